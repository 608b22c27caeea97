/*
 * Collects three Sybase counts and stores them together as one counter item on the component:
 * processes that are not sleeping, transactions joined to their databases, and databases outside a
 * fixed id set. Each query returns a single count. The queries run in array order on one shared
 * connection, and their results are gathered in one map before the item is added.
 */
package com.solbedor.bmp.monitor.database.sybase;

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
 * 性能视图:sybase计数器
 */
public class CapSybaseCounter_Sybase extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			itComponent.getCimList().clear();
			Map<String, String> map = new HashMap<String, String>();
			conn = DatabaseUtils.getConn(cred,
					itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String[] sql={
					"select count(0) from master..sysprocesses where status <> 'sleeping'"
					,"select count(0) from master..systransactions as a join master..sysdatabases as b on a.masterdbid = b.dbid"
					,"select count(0) from master..sysdatabases where dbid not in(1,2,3,31513,31514)"
			};
			// The loop index selects the map key in the switch, so reordering the array requires
			// reordering the cases to match.
			for (int i=0;i<sql.length;i++) {
				pstmt = conn.prepareStatement(sql[i]);
				rs = pstmt.executeQuery();
				// A query that returns no row leaves its key out of the map, and a null count is
				// stored as 0.
				if(rs.next()){
					switch (i) {
							case 0:map.put("sessionCount", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
							case 1:map.put("transacActiveCount", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
							case 2:map.put("dbCount", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
						default:
							break;
					}
				}
				// Closed on every pass because the next query overwrites these variables; the
				// finally block only sees the last pair.
				rs.close();
				pstmt.close();
			}
			
			itComponent.getCimList().add(
					new Cim(cred.getAF_ITCompId(),
							CIType_Host.SybaseCounter.toString(), "计数器", null,
							map));
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}

	}
}
