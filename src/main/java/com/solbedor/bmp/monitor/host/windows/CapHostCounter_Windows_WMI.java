/*
 * Gathers host-wide counters over WMI into a single HostCounter Cim: the number of server
 * connections, the process and thread totals, and the disk read and write rates. The rates come
 * from two reads of the raw disk totals taken DELAY_MS apart, so each call blocks for about two
 * seconds. The list is cleared and the result is set before any query, so one Cim is added even
 * when every query returns nothing.
 */
package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * 功能描述：计数器(会话数量，进程数量，线程数量，磁盘读取速度，磁盘写入速度)
 *
 */
public class CapHostCounter_Windows_WMI extends MonitorLoadRealDataBase {
	

	/**
	 * This is the gap between the two disk samples. The rate formula divides by it in seconds, so
	 * the rates stay per second if it changes.
	 */
	private static final int DELAY_MS = 2000;

	@Override
	public void LoadRealData(ItComponent itComp , Credence cred) {
		String query1 = "select * from Win32_ServerConnection";//会话数量
		String query2 = "select Processes, Threads from Win32_PerfRawData_PerfOS_System";//进程&线程数量
		String query3 = "Select DiskReadBytesPersec,DiskWriteBytesPersec from Win32_PerfRawData_PerfDisk_PhysicalDisk where Name='_Total'";
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(7);
		List<String> infoList = WmiUtils.queryWMI(cred, query1);
		// Each returned connection row counts as one session, and no rows gives 0.
		int sessionCount = CollectionUtils.isEmpty(infoList) ? 0
				: infoList.size();
		map.put("sessionCount", String.valueOf(sessionCount));
		//进程&线程数量
		infoList = WmiUtils.queryWMI(cred, query2);
		if (CollectionUtils.isNotEmpty(infoList)) {
			// If more than one row comes back, the last row's values are the ones kept.
			for (String info : infoList) {
				JSONObject json = JSONObject.fromObject(info);
				map.put("processCount", json.getString("Processes"));
				map.put("threadCount", json.getString("Threads"));
			}
		}
		//磁盘读写速度
		long temp1 = 0;
		long temp2 = 0;
		infoList = WmiUtils.queryWMI(cred, query3);
		if (CollectionUtils.isNotEmpty(infoList)) {
			for (String info : infoList) {
				JSONObject json = JSONObject.fromObject(info);
				temp1 = json.getLong("DiskReadBytesPersec");
				temp2 = json.getLong("DiskWriteBytesPersec");
			}
		}
		try {
			Thread.sleep(DELAY_MS);
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Setting the interrupt flag again lets the next line see it and skip the second
			// sample. The speed and byte keys are then left out of the map.
			Thread.currentThread().interrupt();
		}
		// Without the full gap the speeds would be wrong, so the second sample is skipped.
		infoList = Thread.currentThread().isInterrupted() ? null : WmiUtils.queryWMI(cred, query3);
		if (CollectionUtils.isNotEmpty(infoList)) {
			for (String info : infoList) {
				JSONObject json = JSONObject.fromObject(info);
				long temp3 = json.getLong("DiskReadBytesPersec");
				long temp4 = json.getLong("DiskWriteBytesPersec");
				// The result is bytes per second to two decimals. A read total rising from 1000000
				// to 1005000 over 2 s gives round(5000 * 100 / 2.0) / 100 = 2500.0.
				double readSpeed = Math
						.round((temp3 - temp1) * 100.0 / (DELAY_MS / 1000.0)) / 100.0;
				double writeSpeed = Math
						.round((temp4 - temp2) * 100.0 / (DELAY_MS / 1000.0)) / 100.0;
				map.put("readSpeed", String.valueOf(readSpeed));
				map.put("writeSpeed", String.valueOf(writeSpeed));
				// The byte entries hold the second raw sample, not the difference.
				map.put("readBetys", String.valueOf(temp3));
				map.put("writeBetys", String.valueOf(temp4));
			}
		}
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.HostCounter.toString(),
						"计数器", null, map));
	}

}
