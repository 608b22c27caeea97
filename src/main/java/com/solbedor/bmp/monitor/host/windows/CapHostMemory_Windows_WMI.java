/*
 * Reads the operating system's memory figures over WMI and turns them into one HostMemory Cim with
 * usage percent, free bytes and total bytes for both physical and virtual memory. It uses the same
 * map keys as the SNMP memory collector.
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
 * 功能描述：通过wmi获取（物理，虚拟）内存性能
 *
 */
public class CapHostMemory_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp ,Credence cred) {
		String query = "select TotalVirtualMemorySize,FreeVirtualMemory,TotalVisibleMemorySize,FreePhysicalMemory from Win32_OperatingSystem";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		if (CollectionUtils.isEmpty(infoList)) {
			// An empty result returns early and leaves the earlier Cims in place.
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map =new HashMap<String, String>(6);
		// Only the first returned row is read.
		JSONObject json = JSONObject.fromObject(infoList.get(0));
		//物理内存
		String freePhy = json.getString("FreePhysicalMemory");//KB
		String totalPhy = json.getString("TotalVisibleMemorySize");
		// The rate is rounded to two decimals before df formats it. A total of 8000000 KB with
		// 2000000 free gives round(6000000 * 10000.0 / 8000000) / 100.0 = 75.0.
		String phyRate = df.format(Math.round((Long.parseLong(totalPhy) - Long
				.parseLong(freePhy)) * 10000.0 / Long.parseLong(totalPhy)) / 100.0);
		//虚拟内存
		String freeVir = json.getString("FreeVirtualMemory");
		String totalVir = json.getString("TotalVirtualMemorySize");
		String virRate = df.format(Math.round((Long.parseLong(totalVir) - Long
				.parseLong(freeVir)) * 10000.0 / Long.parseLong(totalVir)) / 100.0);
		map.put("phyMemUsageRate", phyRate);
		// Multiplying the KB values by 1024 gives bytes, so 2000000 KB becomes 2048000000.
		map.put("phyMemFreeSpace", String.valueOf(Long.parseLong(freePhy) * 1024));
		map.put("phyMemTotalSpace", String.valueOf(Long.parseLong(totalPhy) * 1024));
		map.put("virMemUsageRate", virRate);
		map.put("virMemFreeSpace", String.valueOf(Long.parseLong(freeVir) * 1024));
		map.put("virMemTotalSpace", String.valueOf(Long.parseLong(totalVir) * 1024));
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.HostMemory.toString(),
						"内存", null, map));
	}

}
