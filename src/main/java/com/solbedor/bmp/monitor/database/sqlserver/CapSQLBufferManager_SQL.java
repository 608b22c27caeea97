/*
 * Collects SQL Server buffer manager counters from master..sysperfinfo into one map and stores it
 * as a single Cim entry with a fixed name. Rows are matched on their trimmed counter name.
 * Recognised counters are copied under short keys, while the two hit-ratio rows are held back and
 * combined into a percentage after the loop. Other counters are ignored. The finally block closes
 * the result set, statement and connection obtained from DatabaseUtils.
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
 * SQL 缓存管理
 * 
 * 
 */
public class CapSQLBufferManager_SQL extends MonitorLoadRealDataBase {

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
			String sql = "select counter_name, cntr_value from master..sysperfinfo where [object_name] like 'SQLServer:Buffer Manager%'";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// The list is cleared only after the query succeeds, so a missing connection leaves
			// the earlier entries untouched.
			itComponent.getCimList().clear();
			Map<String, String> map = new HashMap<String, String>();
			// The hit ratio counter only makes sense divided by its base counter, so both values
			// are kept aside until every row has been seen, whatever order the rows arrive in.
			String hitRatio = null, hitRatioBase = null;
			while (rs.next()) {
				// If the same counter name appears on several rows, the last row read overwrites
				// the earlier value in the map.
				if (rs.getString(1).trim().equals("AWE lookup maps/sec")) {
					map.put("aweLookup", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("AWE stolen maps/sec")) {
					map.put("aweStolen", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("AWE write maps/sec")) {
					map.put("aweWrite", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("Buffer cache hit ratio")) {
					hitRatio = rs.getString(2).trim();
				} else if (rs.getString(1).trim().equals("Buffer cache hit ratio base")) {
					hitRatioBase = rs.getString(2).trim();
				} else if (rs.getString(1).trim().equals("Page life expectancy")) {
					map.put("pageLifeExpectancy", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("Page lookups/sec")) {
					map.put("pageLookups", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("Page reads/sec")) {
					map.put("pageReads", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("Page writes/sec")) {
					map.put("pageWrites", rs.getString(2).trim());
				} else if (rs.getString(1).trim().equals("Readahead pages/sec")) {
					map.put("readaheadPages", rs.getString(2).trim());
				}
			}
			// The ratio is added only when both rows were found and the base is not zero, e.g. 950
			// over 1000 gives round(0.95 * 100) = 95. If either row is missing, the key is left
			// out of the map.
			if (hitRatio != null && hitRatioBase != null && Double.parseDouble(hitRatioBase) != 0) {
				map.put("bufferCacheHitRatio", Math.round(Double.parseDouble(hitRatio) / Double.parseDouble(hitRatioBase) * 100) + "");
			}
			// The entry is added even when no counter matched, and in that case its map is empty.
			itComponent.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.SQLBufferManager.toString(),
							"缓存管理", null, map));
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
