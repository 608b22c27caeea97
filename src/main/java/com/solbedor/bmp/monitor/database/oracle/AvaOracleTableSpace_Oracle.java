/*
 * Reads the status of every Oracle tablespace from DBA_TABLESPACES and adds one tablespace item
 * per row, labelled with its name and instance. The list is cleared first, each status is mapped
 * to an existence code, and the component is flagged reachable once all rows are read.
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

/**实现oracle表空间可用性 **/
public class AvaOracleTableSpace_Oracle extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			itComponent.getCimList().clear();//清空缓存
			conn = DatabaseUtils.getConn(cred,itComponent.getITCompProductSeries()); 
			if (conn == null) {return;} // 获取数据库连接
			//查询数据库表空间
			String sql="SELECT TABLESPACE_NAME,STATUS FROM DBA_TABLESPACES";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				Map<String,String> map=new HashMap<String, String>();
				String status=rs.getString(2).trim();
				if(status.toUpperCase().equals("ONLINE")){
					map.put("existState", "1");
				}else if(status.toUpperCase().replace(" ","").equals("READONLY")){
					map.put("existState", "2");
				}else{
					map.put("existState", "3");
				}
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
						CIType_Host.OracleTableSpace.toString(),
						rs.getString(1).trim()+"("+cred.getD_InstanceName()+")",null,map));
			}
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
