/*
 * Reads every Oracle tablespace together with its free and available byte totals, using one
 * connection from DatabaseUtils, and rebuilds the component's Cim list with one entry per
 * tablespace. Each entry's map holds free, total and utilization as strings. The result flag is
 * set to true only after all rows are read, and the finally block closes the result set, statement
 * and connection.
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

/**
 * Oracle 表空间
 * 
 * 
 */
public class CapOracleTableSpace_Oracle extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// The list is emptied before connecting, so a failed connection leaves it empty rather
			// than holding the previous run's entries.
			itComponent.getCimList().clear();
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String sql = "SELECT A.TABLESPACE_NAME,A.STATUS,B.BYTES FREEBYTES,C.BYTES ALLBYTES FROM DBA_TABLESPACES A LEFT JOIN SYS.SM$TS_FREE B ON A.TABLESPACE_NAME=B.TABLESPACE_NAME LEFT JOIN SYS.SM$TS_AVAIL C ON A.TABLESPACE_NAME=C.TABLESPACE_NAME";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				long free = 0, total = 0, utilization = 0;
				// The left joins return null byte columns for tablespaces missing from the free or
				// available views, and those values stay at 0.
				if (rs.getString(3) != null && !rs.getString(3).equals("")) {
					free = rs.getLong(3);
				}
				if (rs.getString(4) != null && !rs.getString(4).equals("")) {
					total = rs.getLong(4);
				}
				// Utilization is the used share rounded to a whole percent, e.g. free 250 and
				// total 1000 give round((1 - 0.25) * 100) = 75. A total of 0 leaves it at 0 and
				// avoids dividing by zero.
				if (total != 0)
					utilization = Math.round((1 - ((double) free / (double) total)) * 100);
				Map<String, String> map = new HashMap<String, String>();
				map.put("free", free + "");
				map.put("total", total + "");
				map.put("utilization", utilization + "");
				// The entry name is the trimmed tablespace name followed by the credential's
				// instance name in brackets, such as USERS(inst1).
				itComponent.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.OracleTableSpace.toString(), rs
								.getString(1).trim()+"("+cred.getD_InstanceName()+")", null, map));
			}
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			// A failure is only printed, so setCurResult(true) is skipped and any entries added
			// before the failure stay in the list.
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
