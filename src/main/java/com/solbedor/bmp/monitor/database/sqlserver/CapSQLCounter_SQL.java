/*
 * Gathers instance-wide SQL Server figures by running five queries in turn on one connection: user
 * connections, transaction counts across user databases, the number of user databases, locks, and
 * blocked processes. The results go into a single map, stored as one Cim entry with a fixed name.
 * Before each new query the previous result set and statement are closed and their variables
 * reused, so the finally block only has to close the last pair and the connection.
 */
package com.solbedor.bmp.monitor.database.sqlserver;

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
 * SQL 计数器
 * 
 * 
 */
public class CapSQLCounter_SQL extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// The list is cleared before connecting, so a failed connection leaves it empty.
			itComponent.getCimList().clear();
			Map<String, String> map = new HashMap<String, String>();
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String sql = "select cntr_value from master..sysperfinfo where object_name  like '%:General Statistics%' And counter_name = 'User Connections'";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// Each single-value query is read in a loop, so if several rows come back, the last
			// one sets the key. A null value is stored as 0.
			while (rs.next()) {
				map.put("sessionCount", rs.getString(1)==null? "0": rs.getString(1).trim());
			}
			// Sums each counter over the user databases whose names match the counter rows'
			// instance_name, giving one row per counter name.
			sql = "select sum(sp.cntr_value) v,sp.counter_name from master..sysdatabases sd " +
					"left join master..sysperfinfo sp on sp.object_name like '%:Databases%' and sp.counter_name in " +
					"('Transactions/sec','Active Transactions') where sd.name not in ('master','tempdb','model'," +
					"'msdb') and sd.name=sp.instance_name group by sp.counter_name";
			rs.close(); pstmt.close();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// Rows are told apart by their trimmed counter name, so their order does not
				// matter. A counter that is absent leaves its key out of the map.
				if (rs.getString(2).trim().equals("Active Transactions")) {
					map.put("transacActiveCount", rs.getString(1).trim());
				} else if (rs.getString(2).trim()
						.equals("Transactions/sec")) {
					map.put("transacCount", rs.getString(1).trim());
				}
			}
			sql = "select count(0) from master..sysdatabases where name not in ('master','tempdb','model','msdb')";
			rs.close(); pstmt.close();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				map.put("dbCount", rs.getString(1)==null? "0": rs.getString(1).trim());
			}
			sql = "select count(0) from master..syslockinfo";
			rs.close(); pstmt.close();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				map.put("lockCount", rs.getString(1)==null? "0":rs.getString(1).trim());
			}
			// The first branch selects blocked processes whose blocker is not itself blocked, and
			// the union adds all blocked processes. The count therefore equals the number of
			// distinct spid and blocked pairs where blocked is greater than 0.
			sql = "select count(*) from (SELECT spid ,blocked FROM (SELECT * "
					+ "FROM master..sysprocesses WHERE blocked>0 ) a WHERE NOT "
					+ "EXISTS(SELECT * FROM (SELECT * FROM master..sysprocesses WHERE "
					+ "blocked>0 ) b WHERE a.blocked=spid) UNION SELECT spid,blocked "
					+ "FROM master..sysprocesses WHERE blocked>0) T";
			rs.close(); pstmt.close();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				map.put("deadlockCount", rs.getString(1)==null? "0":rs.getString(1).trim());
			}
			itComponent.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.SQLCounter.toString(),
							"计数器", null, map));
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			// A failure in any of the five queries drops the whole entry, because the entry is
			// added only after the last query.
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
