/*
 * Samples MySQL query-cache and InnoDB buffer-pool status values and stores them as one memory
 * item. The status query's name/value rows are matched by name and copied under short keys into a
 * single map, which becomes the only item in the component's list once the loop ends; the
 * component is flagged reachable only if no exception occurs.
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

/**实现MYSQL数据库内存**/
public class CapMySqlMemory_MySql extends
		MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			// Unlike the other MySQL loaders, the list is emptied before connecting, so a missing
			// connection or a failed query leaves the component with no items rather than the
			// previous ones.
			itComponent.getCimList().clear();//清空缓存
			Map<String,String> map=new HashMap<String, String>();
			conn = DatabaseUtils.getConn(cred,
					itComponent.getITCompProductSeries());
			if (conn == null) {
				return;
			} // 获取数据库连接
			//查询内存信息
			String sql="show status where Variable_name in ('QCACHE_free_memory','Innodb_buffer_pool_pages_dirty','Innodb_buffer_pool_pages_flushed','Innodb_buffer_pool_pages_latched','Innodb_buffer_pool_pages_misc')";
			pstmt=conn.prepareStatement(sql);
			rs=pstmt.executeQuery();
			while(rs.next()){
				// Each branch copies the value of one status name into its key; rows whose name
				// matches no branch are ignored.
				if(rs.getString(1).trim().equals("Qcache_free_memory")){
					map.put("cacheMemory", rs.getString(2).trim());//缓存内存
				}else if(rs.getString(1).trim().equals("Innodb_buffer_pool_pages_dirty")){
					map.put("dirty", rs.getString(2).trim());//脏页
				}else if(rs.getString(1).trim().equals("Innodb_buffer_pool_pages_flushed")){
					map.put("flushed", rs.getString(2).trim());//已刷新
				}else if(rs.getString(1).trim().equals("Innodb_buffer_pool_pages_latched")){
					map.put("latched", rs.getString(2).trim());//锁页
				}else if(rs.getString(1).trim().equals("Innodb_buffer_pool_pages_misc")){
					map.put("misc", rs.getString(2).trim());//其他
				}		
			}
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.MySqlMemory.toString(),"内存",null,map));
			itComponent.setCurResult(true); //连接正常
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
