/*
 * Reports the state of each SQL Server Agent job. It reads all jobs, then for each job runs a
 * second query on the same connection to fetch the latest history row, and adds an entry whose map
 * holds that run's run_status as runState. The connection stays open across the per-job queries
 * and is closed only in the outer finally block, after all jobs are processed.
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
 * SQL 作业
 * 
 * 
 */
public class AvaSQLJobs_SQL extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			itComponent.getCimList().clear();
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String sql = "select name as field,job_id as value from msdb.dbo.sysjobs";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// Jobs without an id are skipped, because the id is the key for the history
				// lookup.
				if (rs.getString(2) == null || rs.getString(2).equals("")) {
					continue;
				}
				PreparedStatement pstmt1 = null;
				ResultSet rs1 = null;
				// This inner try has no catch, so a failing history query ends the whole loop
				// through the outer catch, and the result flag is not set.
				try {
					// The sort is descending on run_date and run_time, so "top 1" picks the
					// latest recorded run.
					sql = "select top 1 job_id,run_duration,run_status from msdb.dbo.sysjobhistory where job_id=?"
							+ " ORDER BY run_date DESC,run_time DESC";
					pstmt1 = conn.prepareStatement(sql);
					pstmt1.setString(1, rs.getString(2).trim());
					rs1 = pstmt1.executeQuery();
					// A job with no history rows adds nothing. Each entry added here is named
					// after its job.
					if (rs1.next()) {
						Map<String, String> map = new HashMap<String, String>();
						// run_status is taken from the third column of the newest history row and
						// trimmed.
						map.put("runState", rs1.getString(3).trim());
						itComponent.getCimList().add(
								new Cim(cred.getAF_ITCompId(), CIType_Host.SQLJobs.toString(),
										rs.getString(1), null, map));
					}
				} finally {
					// Passing null as the connection closes only this job's result set and
					// statement, which keeps the shared connection open for the next job.
					DatabaseUtils.closeAll(rs1, pstmt1, null);
				}
			}
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
