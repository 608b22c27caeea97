/*
 * Queries WMI for each processor's LoadPercentage and averages the values into usageRate. It then
 * reads the processor queue length from the formatted performance class, and from the raw class
 * only when the first query returns no rows. Both values go into one map in a single "CPU" CIM
 * entry.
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
import org.apache.commons.lang3.StringUtils;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：CPU数据采集实现类
// ----    功能：通过WMI协议采集Windows系统服务器CPU数据信息（CPU利用率、负载队列长度）
// ---------------------------------------------------------------------
public class CapHostProcessor_Windows_WMI extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// CPU利用率
		String query1 = "select DeviceID, LoadPercentage from Win32_Processor";
		// CPU队列长度
		String query2 = "select ProcessorQueueLength from Win32_PerfFormattedData_PerfOS_System";
		// CPU队列长度
		String query3 = "select ProcessorQueueLength from Win32_PerfRawData_PerfOS_System";
		double usedRate = 0;
		// The list is cleared and the result flag set before any query runs. A "CPU" entry is
		// therefore added even when every query returns empty, and then its map is empty.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(2);
		List<String> infoList = WmiUtils.queryWMI(cred, query1);
		// 采集CPU利用率
		if (CollectionUtils.isNotEmpty(infoList)) {
			// CPU总个数
			int count = 0;
			for (String info : infoList) {
				// Rows whose text lacks the LoadPercentage key are skipped and are not counted in
				// the divisor.
				if (info.contains("LoadPercentage")) {
					count++;
					JSONObject json = JSONObject.fromObject(info);
					// 使用率 = 使用率/CPU总个数
					String loadPer = json.getString("LoadPercentage");
					// A row with an empty LoadPercentage still counts as a processor but adds 0.
					// For example, rows with 40 and "" give (40 + 0) / 2 = 20.
					usedRate += StringUtils.isEmpty(loadPer) ? 0 : json
							.getDouble("LoadPercentage");
				}
			}
			usedRate = usedRate / count;
			map.put("usageRate", df.format(usedRate));
		}
		// 采集CPU队列长度，两种采集方式任意一个有值即可
		infoList = WmiUtils.queryWMI(cred, query2);
		// The queue length is taken from one class or the other, never both. The raw class is
		// queried only when the formatted class yields no rows.
		if (CollectionUtils.isNotEmpty(infoList)) {
			// 负载队列长度
			JSONObject json = JSONObject.fromObject(infoList.get(0));
			// Only the first row is read, because the system performance class is expected to
			// return one row.
			map.put("queueLength", json.getString("ProcessorQueueLength"));
		} else {
			infoList = WmiUtils.queryWMI(cred, query3);
			if (CollectionUtils.isNotEmpty(infoList)) {
				JSONObject json = JSONObject.fromObject(infoList.get(0));
				map.put("queueLength", json.getString("ProcessorQueueLength"));
			}
		}
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcessor
						.toString(), "CPU", null, map));
	}

}
