/*
 * Reports the state of each Oracle redo log member by joining v$log with v$logfile and adding one
 * item per member file, named by its path and instance. The item list is cleared before
 * connecting, so a failed run leaves it empty, and the component is marked reachable only after
 * every row is read.
 */
package com.solbedor.bmp.monitor.database.oracle;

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

/**实现oracle重做日志可用性 **/
public class AvaOracleRedoLog_Oracle extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			itComponent.getCimList().clear();//清空缓存
			conn = DatabaseUtils.getConn(cred,itComponent.getITCompProductSeries()); 
			if (conn == null) {return;} // 获取数据库连接
			//查询重做日志
			String sql="select A.Group#,A.Thread#,A.bytes,A.Status 状态,B.Type ,B.MEMBER  from v$log A left join v$logfile B on A.Group#=B.Group#";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Map<String,String> map=new HashMap<String, String>();
				String status=rs.getString(4).trim();
				// Only the group currently being written counts as normal (1); any other status
				// gives 3, and every member of a group shares that group's state.
				if(status.toUpperCase().equals("CURRENT")){
					map.put("redoLogState", "1");
				}else{
					map.put("redoLogState", "3");
				}
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.OracleRedoLog.toString(),
						rs.getString(6).trim()+"("+cred.getD_InstanceName()+")",null,map));
			}
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
