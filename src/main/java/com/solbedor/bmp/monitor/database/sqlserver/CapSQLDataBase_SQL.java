/*
 * Builds one Cim entry per SQL Server user database, holding its file sizes, log use, transaction,
 * session and lock figures. The outer query lists the databases. For each one, three more queries
 * run on the same connection: a counter lookup bound to the database name, a session count grouped
 * by database and host, and a lock count grouped the same way; the last two are filtered to the
 * current database in Java. Each database has its own try block, so a failure skips only that
 * database, and the shared connection is closed once in the outer finally block.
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
 * SQL 用户库
 * 
 * 
 */
public class CapSQLDataBase_SQL extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// The list is cleared before connecting, so a failed connection leaves it empty.
			itComponent.getCimList().clear();
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String sql = "select name from master..sysdatabases where name not in ('master','tempdb','model','msdb')";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				PreparedStatement pstmt1 = null;
				ResultSet rs1 = null;
				try {
					// These values are reset for each database, so figures from the previous
					// database never carry over.
					long logUsed = 0, logTotal = 0, dataTotal = 0;
					sql = "select sd.name,sp.counter_name,sp.cntr_value v from master..sysdatabases sd left join " +
							"master..sysperfinfo sp on sp.object_name like '%:Databases%' and sp.counter_name in " +
							"('Transactions/sec','Active Transactions','Data File(s) Size (KB)'," +
							"'Log File(s) Size (KB)','Log File(s) Used Size (KB)','Percent Log Used') where sd.name not " +
							"in ('master','tempdb','model','msdb') and sd.name=sp.instance_name and " +
							"sd.name=?";
					pstmt1 = conn.prepareStatement(sql);
					// The trimmed name from the outer row is bound to the parameter, which
					// restricts the counter rows to this database.
					pstmt1.setString(1, rs.getString(1).trim());
					rs1 = pstmt1.executeQuery();
					Map<String, String> map = new HashMap<String, String>();
					while (rs1.next()) {
						if (rs1.getString(2).trim().equals("Data File(s) Size (KB)")) {
							// The size counters are in KB and are converted to bytes, e.g. 2048 KB
							// becomes 2048 * 1024 = 2097152.
							dataTotal = Long.parseLong(rs1.getString(3).trim())*1024;
							map.put("dataTotal", dataTotal+"");
						} else if (rs1.getString(2).trim()
								.equals("Log File(s) Size (KB)")) {
							logTotal = Long.parseLong(rs1.getString(3).trim())*1024;
							map.put("logTotal", logTotal+"");
						} else if (rs1.getString(2).trim()
								.equals("Log File(s) Used Size (KB)")) {
							// Log used is kept only to work out logFree and is not stored on its
							// own.
							logUsed = Long.parseLong(rs1.getString(3).trim())*1024;
						} else if (rs1.getString(2).trim()
								.equals("Percent Log Used")) {
							map.put("logUtilization", rs1.getString(3).trim());
						} else if (rs1.getString(2).trim()
								.equals("Active Transactions")) {
							map.put("transacActiveCount", rs1.getString(3).trim());
						} else if (rs1.getString(2).trim()
								.equals("Transactions/sec")) {
							map.put("transacCount", rs1.getString(3).trim());
						}
					}
					// logFree is added only when both log figures are non-zero, e.g. a 4096 KB log
					// with 1024 KB used gives (4096 - 1024) * 1024 = 3145728 bytes. The value is
					// formatted with the inherited df.
					if(logTotal!=0&&logUsed!=0){
						map.put("logFree", df.format(logTotal-logUsed));
					}
					// total is the log size plus the data size in bytes, and it too needs both
					// values to be non-zero.
					if(logTotal!=0&&dataTotal!=0){
						map.put("total", df.format(logTotal+dataTotal));
					}
					// This query has no parameter. Only the rows of the current database are
					// summed.
					sql = "select sd.name,sp.hostname,count(0) v from  master..sysprocesses sp left join master..sys" +
							"databases sd on sd.name not in ('master','tempdb','model','msdb') " +
							"where sp.spid>50 and sp.dbid=sd.dbid group by sd.name,sp.hostname";
					// The counter query's result set and statement are closed before the variables
					// are reused. Passing null keeps the connection open.
					DatabaseUtils.closeAll(rs1, pstmt1, null);
					pstmt1 = conn.prepareStatement(sql);
					rs1 = pstmt1.executeQuery();
					long sessionCount = 0;
					while (rs1.next()) {
						// Counts are summed over all hosts for this database, e.g. hosts with 3
						// and 2 sessions give 5. The outer name is trimmed but the inner one is
						// compared as returned, and a null inner name never matches.
						if (rs.getString(1).trim().equals(rs1.getString(1)))
							sessionCount=sessionCount+Long.parseLong(rs1.getString(3).trim());
					}
					map.put("sessionCount", sessionCount+"");
					// The lock count likewise covers only the rows of the current database.
					sql = "select sd.name,sp.hostname,count(0) v from master..syslockinfo sl left join master..sysda" +
							"tabases sd on sd.name not in ('master','tempdb','model','msdb')" +
							" and sl.rsc_dbid=sd.dbid left join master..sysprocesses sp on sp.spid=sl.req_spid group by sd.name,sp.hostname";
					DatabaseUtils.closeAll(rs1, pstmt1, null);
					pstmt1 = conn.prepareStatement(sql);
					rs1 = pstmt1.executeQuery();
					long lockCount = 0;
					while (rs1.next()) {
						if (rs.getString(1).trim().equals(rs1.getString(1)))
							lockCount=lockCount+Long.parseLong(rs1.getString(3).trim());
					}
					map.put("lockCount", lockCount+"");
					// The entry name uses the untrimmed database name followed by a fixed suffix.
					itComponent.getCimList().add(
							new Cim(cred.getAF_ITCompId(), CIType_Host.SQLDataBase.toString(),
									rs.getString(1) + "用户库", null, map));
				} catch (Exception ex) {
					// Printing the error and carrying on lets the loop move to the next database.
					// No entry is added for the one that failed.
					ex.printStackTrace();
				} finally {
					DatabaseUtils.closeAll(rs1, pstmt1, null);
				}
			}
			// The flag is set even when some databases failed inside their own try blocks.
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
