/*
 * Reads SQL Server memory performance counters from master..sysperfinfo and publishes them as one
 * memory item on the component. The connection is built from the credential and the component's
 * product series. Two queries run in turn on that connection: the buffer-manager pair yields a hit
 * percentage, and the memory-manager rows yield sizes converted from KB to bytes. The component's
 * item list is cleared first, and the current result is set to true only after the item has been
 * added.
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
 * 性能视图:SQL内存
 */
public class CapSQLMemory_SQL extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Cleared before connecting, so a missing connection or a failed query leaves the
			// component with no items rather than stale ones.
			itComponent.getCimList().clear();
			Map<String, String> map = new HashMap<String, String>();
			conn = DatabaseUtils.getConn(cred,
					itComponent.getITCompProductSeries());
			// A null connection returns early without marking success, and the finally block still
			// runs.
			if (conn == null)
				return;
			//缓冲命中率
			String sql = "select counter_name,cntr_value from  master..sysperfinfo where object_name like '%:Buffer Manager%' and counter_name in ('Buffer cache hit ratio','Buffer cache hit ratio base')";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			// Both stay 0 if their counter row is absent, which the check below turns into a ratio
			// of 0.
			long temp1=0;
			long temp2=0;
				while(rs.next()){
					if(rs.getString(1).trim().equals("Buffer cache hit ratio")){
						temp1=Long.parseLong(rs.getString(2).trim());
					}else if(rs.getString(1).trim().equals("Buffer cache hit ratio base")){
						temp2=Long.parseLong(rs.getString(2).trim());
					}
				}
				// The zero guard prevents dividing by a zero base; for example, a ratio of 900 and
				// a base of 1000 give round(0.9 * 100) = 90.
				if(temp1==0||temp2==0){
					map.put("bufferRatio", "0");
				}else{
					map.put("bufferRatio", Math.round(((double)temp1/(double)temp2)*100)+"");
				}
				// The first result set and statement are closed here because the variables are
				// reused for the second query; the finally block would only close the last pair.
				rs.close();
				pstmt.close();
				sql="select counter_name,cntr_value from  master..sysperfinfo where object_name like '%:Memory Manager%'";
				pstmt = conn.prepareStatement(sql);
				rs = pstmt.executeQuery();
				// Each matching counter value is in KB and is multiplied by 1024 to give bytes, so
				// 2048 becomes 2097152. Counters that are not returned leave their key out of the
				// map, and a non-numeric value throws and drops the whole item.
				while(rs.next()){
					if(rs.getString(1).trim().equals("Connection Memory (KB)")){
						map.put("connection_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}else if(rs.getString(1).trim().equals("Granted Workspace Memory (KB)")){
						map.put("granted_Workspace_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}else if(rs.getString(1).trim().equals("Lock Memory (KB)")){
						map.put("lock_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}else if(rs.getString(1).trim().equals("Optimizer Memory (KB)")){
						map.put("optimizer_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");	
					}else if(rs.getString(1).trim().equals("SQL Cache Memory (KB)")){
						map.put("sql_Cache_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}else if(rs.getString(1).trim().equals("Target Server Memory (KB)")){
						map.put("target_Server_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}else if(rs.getString(1).trim().equals("Total Server Memory (KB)")){
						map.put("total_Server_Memory", (Long.parseLong(rs.getString(2).trim())*1024)+"");
					}
				}
			
			
			
			
			itComponent.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.SQLMemory
							.toString(), "内存", null, map));
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			// Any failure is only printed, and the current result is left unset.
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
	}

}
