/*
 * Lists the user databases of a SQL Server instance, leaving out the four system databases, and
 * replaces the component's Cim list with one entry per database, whose map carries an existState
 * flag. The connection comes from DatabaseUtils and is closed with the statement and result set in
 * the finally block.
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
public class AvaSQLDataBase_SQL extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			String sql = "select name from master..sysdatabases where name not in ('master','tempdb','model','msdb')";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// The list is cleared only after the query succeeds, so a missing connection or a
			// failing query leaves the previous entries in place.
			itComponent.getCimList().clear();
			while (rs.next()) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("existState", rs.getString(1) == null ? "3" : "1");
				// Each entry is named by the trimmed database name followed by a fixed suffix.
				itComponent.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.SQLDataBase.toString(), rs
								.getString(1).trim()+"用户库", null, map));
			}
			// This line is reached only if every row was read without an exception.
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
