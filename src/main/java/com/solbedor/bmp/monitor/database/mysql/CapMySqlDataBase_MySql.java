/*
 * Measures storage per MySQL schema by summing data, index and free bytes over its tables in
 * information_schema, adding one database item per schema. It follows the same steps as the other
 * MySQL loaders: connect, query, replace the component's items, then flag the component reachable;
 * any exception leaves the flag unset.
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

/**实现MYSQL数据库容量**/
public class CapMySqlDataBase_MySql extends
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
			//查询数据库表空间
			String sql="select sum(data_length) as data_size,sum(index_length) as index_size,sum(data_free) as data_free,table_schema from information_schema.tables group by table_schema";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			itComponent.getCimList().clear();//清空缓存
			while(rs.next()){
				Map<String,String> map=new HashMap<String, String>();
				// SQL SUM yields NULL when every summed value is NULL, so each size falls back to
				// "0" instead of calling trim on null.
				map.put("dataSize", rs.getString(1)==null?"0":rs.getString(1).trim());//数据表空间(bytes)
				map.put("indexSize", rs.getString(2)==null?"0":rs.getString(2).trim());//索引表空间(bytes)
				map.put("freeSize", rs.getString(3)==null?"0":rs.getString(3).trim());//空闲表空间(bytes)
				// Column 4 is the schema name and labels the item, e.g. schema shop becomes
				// "shop数据库".
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.MySqlDataBase.toString(),rs.getString(4).trim()+"数据库",null,map));
			}
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
