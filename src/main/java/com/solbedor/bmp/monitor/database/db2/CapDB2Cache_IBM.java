/*
 * Computes DB2 package-cache and catalog-cache hit percentages from the database snapshot view and
 * stores them in one Cim for the component. Each row's lookup and insert counters are turned into
 * rounded percentages in a shared map, and the last row read wins. The map is then wrapped in a
 * Cim named after the instance, and the component is flagged as having a current result.
 */
package com.solbedor.bmp.monitor.database.db2;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 
* @ClassName: CapDB2Cache_IBM
* @Description: 数据库DB2缓存实时监控实现类
 */
public class CapDB2Cache_IBM extends MonitorLoadRealDataBase
{

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred)
	{
		Connection conn=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try
		{
			//首先清空cimList列表
			itComponent.getCimList().clear();
			Map<String, String> map=new HashMap<String, String>();
			conn=DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(conn==null)
			{
				return;
			}
			//设置读取命令行
			String sql="SELECT PKG_CACHE_LOOKUPS,PKG_CACHE_INSERTS,CAT_CACHE_LOOKUPS,CAT_CACHE_INSERTS FROM SYSIBMADM.SNAPDB";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				long pkgLookup = rs.getLong(1);  //包缓存的查找总数
				long pkgInsert = rs.getLong(2);  //在包缓存中插入的总数
				// The hit percentage is the share of lookups that needed no insert. For example,
				// 200 lookups with 30 inserts gives round((1 - 0.15) * 100) = 85. A lookup count
				// of zero or less reports 100 instead of dividing by zero.
				long pkgCache=pkgLookup>0?Math.round((1-(double)pkgInsert/pkgLookup)*100):100;
				long catLookup = rs.getLong(3);  //目录缓存的查找总数
				long catInsert = rs.getLong(4);  //在目录缓存中插入的总数
				// The same rule applies to the catalog cache: 400 lookups with 4 inserts gives 99.
				long catCache=catLookup>0?Math.round((1-(double)catInsert/catLookup)*100):100;
				map.put("pkgCache", pkgCache+"");
				map.put("catCache", catCache+"");
			}
			// A Cim is added even when no rows came back, and then its map is empty.
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.DB2Cache.toString(), "DB2缓存("+cred.getD_InstanceName()+")",null,map));
			itComponent.setCurResult(true);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
