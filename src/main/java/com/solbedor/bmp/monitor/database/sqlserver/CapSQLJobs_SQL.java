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
public class CapSQLJobs_SQL extends MonitorLoadRealDataBase {

	/**
	 * Adds one entry per job that has history, holding run_duration from the latest recorded
	 * run.
	 */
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
				// Jobs without a job_id are skipped before the per-job lookup.
				if (rs.getString(2) == null || rs.getString(2).equals("")) {
					continue;
				}
				PreparedStatement pstmt1 = null;
				ResultSet rs1 = null;
				try {
					// Descending run_date and run_time with "top 1" selects the latest history row.
					sql = "select top 1 job_id,run_duration,run_status from msdb.dbo.sysjobhistory where job_id=?"
							+ " ORDER BY run_date DESC,run_time DESC";
					pstmt1 = conn.prepareStatement(sql);
					pstmt1.setString(1, rs.getString(2).trim());
					rs1 = pstmt1.executeQuery();
					// A job with no history adds no entry. Each entry is named after its job.
					if (rs1.next()) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("duration", rs1.getString(2).trim());
						itComponent.getCimList().add(
								new Cim(cred.getAF_ITCompId(), CIType_Host.SQLJobs.toString(),
										rs.getString(1), null, map));
					}
				} finally {
					// Only the per-job statement is closed here. The connection is closed in the
					// outer finally.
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
