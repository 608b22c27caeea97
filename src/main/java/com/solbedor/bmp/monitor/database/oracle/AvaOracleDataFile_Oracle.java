/*
 * Checks each Oracle data file's status and online state and records one data-file item per file,
 * labelled with the file name and instance. It first tries a query that includes ONLINE_STATUS
 * and, if that statement fails to prepare or run, falls back to one without it; the row loop reads
 * the column count to tell which query produced the rows.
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

/**实现oracle数据文件可用性 **/
public class AvaOracleDataFile_Oracle extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			itComponent.getCimList().clear();//清空缓存
			conn = DatabaseUtils.getConn(cred,itComponent.getITCompProductSeries()); // 获取数据库连接
			if (conn == null) {return;}
			String sql = "";
			try {
				//查询数据文件状态
				sql="SELECT A.NAME,B.STATUS,B.ONLINE_STATUS FROM V$DATAFILE A LEFT JOIN DBA_DATA_FILES B ON B.FILE_ID=A.FILE#";
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
			} catch (Exception e) {
				// The failed statement is closed before pstmt is reassigned; if the fallback query
				// also fails, the exception goes to the outer catch.
				if (pstmt != null) { try { pstmt.close(); } catch (Exception ignored) {} }
				sql="SELECT A.NAME,B.STATUS FROM V$DATAFILE A LEFT JOIN DBA_DATA_FILES B ON B.FILE_ID=A.FILE#";//不支持ONLINE_STATUS列时改用此查询
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
			}
			while (rs.next()) {
				Map<String,String> map=new HashMap<String, String>();
				String status=rs.getString(2).trim();
				// AVAILABLE maps to state 1; any other status maps to 3.
				if(status.toUpperCase().equals("AVAILABLE")){
					map.put("state", "1");
				}else{
					map.put("state", "3");
				}
				//备用查询没有ONLINE_STATUS列
				String online=rs.getMetaData().getColumnCount()>=3?rs.getString(3).trim():"";
				if(online.toUpperCase().equals("ONLINE")){
					map.put("onlineState", "1");
				}else if(online.toUpperCase().equals("SYSTEM")){
					map.put("onlineState", "2");
				}else if(online.toUpperCase().equals("RECOVER")){
					map.put("onlineState", "3");
				}else if(online.toUpperCase().equals("SYSOFF")){
					map.put("onlineState", "4");
				}else if(online.toUpperCase().equals("OFFLINE")){
					map.put("onlineState", "5");
				}
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.OracleDataFile.toString(),rs.getString(1).trim()+"("+cred.getD_InstanceName()+")",null,map));
			}
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {e.printStackTrace();} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
