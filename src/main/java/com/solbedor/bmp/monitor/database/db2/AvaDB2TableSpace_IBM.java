/*
 * Reads each table-space name from the DB2 utilization view and adds one Cim per row to the
 * component, each holding an existState entry. The component's Cim list is cleared first. The
 * connection comes from the credential and the product series, and the result set, statement and
 * connection are closed in the finally block.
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
* @ClassName: AvaDB2TableSpace_IBM
* @Description: 表空间存在状态IBM实时监控实现类
 */
public class AvaDB2TableSpace_IBM extends MonitorLoadRealDataBase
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
			String sql="select TBSP_NAME from SYSIBMADM.TBSP_UTILIZATION";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while(rs.next())
			{
				Map<String, String> map=new HashMap<String, String>();
				// A null name maps to "3" and any other name to "1", which are the absent and
				// present codes the existState column describes.
				map.put("existState", rs.getString(1)==null?"3":"1");
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.DB2TableSpace.toString(), rs.getString(1).trim()+"("+cred.getD_InstanceName()+")", null, map));
			}
			// This is reached only when a connection opened and every row was read; a null
			// connection or a caught exception skips it.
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
