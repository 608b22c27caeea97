/*
 * Reads size and utilization figures for each DB2 table space and adds one Cim per table space to
 * the component. The Cim list is cleared before the connection is opened. Every row of the
 * utilization view becomes a separate Cim keyed by table-space name plus instance. After all rows
 * are read, the component is marked as having a current result.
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
* @ClassName: CapDB2TableSpace_IBM
* @Description: 表空间利用率IBM实时监控实现类
 */
public class CapDB2TableSpace_IBM extends MonitorLoadRealDataBase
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
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(conn==null)
			{
				return;
			}
			//获取表空间信息
			String sql="select TBSP_NAME,TBSP_TOTAL_SIZE_KB,TBSP_FREE_SIZE_KB,TBSP_UTILIZATION_PERCENT from SYSIBMADM.TBSP_UTILIZATION";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while(rs.next())
			{
				// A fresh map for each row keeps each table space's figures separate from the
				// others.
				Map<String, String> map=new HashMap<String, String>();
				// Null columns become "0". The values stay as trimmed strings in kilobytes and
				// percent, as the query columns name them.
				map.put("utilization", rs.getString(4)==null?"0":rs.getString(4).trim());
				map.put("free", rs.getString(3)==null?"0":rs.getString(3).trim());
				map.put("total", rs.getString(2)==null?"0":rs.getString(2).trim());
				// The Cim name is the trimmed table-space name followed by the instance name in
				// parentheses, for example "NAME(inst)".
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.DB2TableSpace.toString(), rs.getString(1).trim()+"("+cred.getD_InstanceName()+")", null, map));
			}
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
