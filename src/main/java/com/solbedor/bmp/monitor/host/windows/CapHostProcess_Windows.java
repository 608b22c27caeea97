/*
 * Joins two SNMP walks, process names and per-process memory, on the row key in the second column
 * of each result. It emits one HostProcess Cim per memory row, holding that process's share of
 * total host memory.
 */
package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * 功能描述：进程(进程名称，进程ID)
 *
 */
public class CapHostProcess_Windows extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		// 获取内存大小信息
		String[] OIDs1 = new String[] { "1.3.6.1.2.1.25.2.2" };
		List<String[]> infoList1 = SnmpUtils.getInfosByOIDs(cred, OIDs1);
		long totalMem = Long.parseLong(CollectionUtils.isNotEmpty(infoList1) ? infoList1
				.get(0)[0] : "0");
		// 获取进程名称信息
		String[] OIDsForProcessName = new String[] { "1.3.6.1.2.1.25.4.2.1.2" };
		List<String[]> listForProcessName = SnmpUtils.getInfosByOIDs(cred,
				OIDsForProcessName);
		if (CollectionUtils.isEmpty(listForProcessName)) {
			return;
		}
		Map<String, String> nameMap = new HashMap<String, String>(
				listForProcessName.size());
		for (String[] nameInfos : listForProcessName) {
			// The map goes from row key to process name so that each memory row can look up its
			// name. A memory row whose key is missing gets a null title.
			nameMap.put(nameInfos[1], nameInfos[0]);
		}
		// 获取进程内存占用信息
		String[] OIDsForProcessMem = new String[] { "1.3.6.1.2.1.25.5.1.1.2" };
		List<String[]> listForProcessMem = SnmpUtils.getInfosByOIDs(cred,
				OIDsForProcessMem);
		// If either walk returns nothing, the call ends before the old Cims are cleared.
		if (CollectionUtils.isEmpty(listForProcessMem)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map=null;
		for (String[] infos : listForProcessMem) {
			// This is the process's share of host memory in percent. A process value of 40960
			// against a totalMem of 4096000 gives 1.0 before df formats it.
			double memRate = Double.parseDouble(infos[0]) / totalMem * 100;
			map = new HashMap<String, String>(1);
			map.put("memoryUsedRate", df.format(memRate));// 内存占用
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(),
							CIType_Host.HostProcess.toString(),
							nameMap.get(infos[1]), infos[1], map));
		}
	}

}
