/*
 * Reads four MySQL server status counters and stores them as one counter item on the component.
 * The status query returns name/value rows; each row's name is matched against the four known
 * names and its value copied under a shorter key, so a counter the server does not return is
 * simply absent from the map. The item list is replaced, and the component flagged reachable, only
 * when the query completes.
 */
package com.solbedor.bmp.monitor.database.mysql;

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

/**实现MYSQL数据库计数器**/
public class CapMySqlCounter_MySql extends
		MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			
			conn = DatabaseUtils.getConn(cred,
					itComponent.getITCompProductSeries());
			if (conn == null) {
				return;
			} // 获取数据库连接
			//查询计数器信息
			String sql="show status where Variable_name in ('Connections','Threads_connected','Aborted_clients','Com_rollback')";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			itComponent.getCimList().clear();//清空缓存
			// One map is shared across all rows, so the single counter item collects every matched
			// value; e.g. rows Threads_connected=5 and Connections=120 give sessionCount=5 and
			// connections=120.
			Map<String,String> map=new HashMap<String, String>();
			while(rs.next()){
				if(rs.getString(1).trim().equals("Threads_connected")){
					map.put("sessionCount", rs.getString(2).trim());//会话数
				}else if(rs.getString(1).trim().equals("Aborted_clients")){
					map.put("abortedCount", rs.getString(2).trim());//异常中断的客户端数
				}else if(rs.getString(1).trim().equals("Connections")){
					map.put("connections", rs.getString(2).trim());//尝试连接数
				}else if(rs.getString(1).trim().equals("Com_rollback")){
					map.put("rollbackCount", rs.getString(2).trim());//回滚
				}		
			}
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.MySqlCounter.toString(),"计数器",null,map));
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
