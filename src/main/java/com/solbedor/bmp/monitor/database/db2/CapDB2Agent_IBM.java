/*
 * Reads DB2 agent counts from the instance snapshot view and stores them in a single Cim for the
 * component. One map collects the values from the result rows. It is then wrapped in a Cim named
 * after the credential's instance, and the component is marked as having a current result. Errors
 * are printed and swallowed after the Cim list has already been cleared.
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
* @ClassName: CapDB2Agent_IBM
* @Description: 数据库DB2数据库代理实时监控实现类
 */
public class CapDB2Agent_IBM extends MonitorLoadRealDataBase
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
			// The map is created once outside the row loop, so later rows overwrite earlier keys.
			// With no rows, a Cim with an empty map is still added.
			Map<String, String> map=new HashMap<String, String>();
			conn=DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(conn==null)
			{
				return;
			}
			//设置读取命令行
			String sql="SELECT AGENTS_REGISTERED_TOP,IDLE_AGENTS,AGENTS_WAITING_TOP FROM SYSIBMADM.SNAPDBM";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				long agentCount = rs.getLong(1);  //DB2代理总数
				long idleAgentCount = rs.getLong(2);  //缓存池中空闲DB2代理数
				long waitAgentCount = rs.getLong(3);  //队列中等待令牌的代理数
				// For example, 50 registered agents and 12 idle ones give 38 active.
				long activeAgentCount=agentCount-idleAgentCount; //活动代理数=DB2代理总数-缓存池中空闲DB2代理数
				map.put("agentCount", agentCount+"");
				map.put("activeAgentCount", activeAgentCount+"");
				map.put("waitAgentCount", waitAgentCount+"");
				map.put("idleAgentCount", idleAgentCount+"");
			}
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.DB2Agent.toString(), "DB2代理("+cred.getD_InstanceName()+")",null,map));
			itComponent.setCurResult(true);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// This also runs after the null-connection return, when all three arguments are still
			// null.
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
