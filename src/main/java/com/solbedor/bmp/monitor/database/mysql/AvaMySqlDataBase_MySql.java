/*
 * Lists every schema that information_schema.tables reports on a MySQL server and records each as
 * a database item on the component. It opens a connection from the credential and product series,
 * runs one grouped query, replaces the component's item list with one entry per schema, and marks
 * the component reachable; a missing connection or any exception leaves the result flag unset.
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

/**实现MYSQL数据库可用性 **/
public class AvaMySqlDataBase_MySql extends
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
			//查询数据库列表
			String sql="select table_schema from information_schema.tables group by table_schema";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			// The list is cleared only after the query has run, so a query that throws keeps the
			// previous items.
			itComponent.getCimList().clear();//清空缓存
			while(rs.next()){
				Map<String,String> map=new HashMap<String, String>();
				map.put("existState", rs.getString(1)==null?"3":"1");//数据库是否存在（1：正常、3：异常）
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.MySqlDataBase.toString(),rs.getString(1).trim()+"数据库",null,map));
			}
			
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
