/*
 * Walks the SNMP storage table and keeps only the two row types that it maps to virtual and
 * physical memory. Those rows fill one shared map, which becomes a single HostMemory Cim. Sizes
 * are unit counts scaled by each row's unit size.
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
 * 功能描述：通过snmp获取（物理，虚拟）内存性能
 *
 */
public class CapHostMemory_Windows extends MonitorLoadRealDataBase {
	
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// hrStorageType, hrStorageDescr, hrStorageAllocationUnits, hrStorageSize, hrStorageUsed
		String[] OIDs = new String[] { "1.3.6.1.2.1.25.2.3.1.2",
				"1.3.6.1.2.1.25.2.3.1.3", "1.3.6.1.2.1.25.2.3.1.4",
				"1.3.6.1.2.1.25.2.3.1.5", "1.3.6.1.2.1.25.2.3.1.6" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		if (CollectionUtils.isEmpty(infoList)) {
			// An empty walk returns before the old Cims are cleared.
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// One map collects both memory types. If several rows share a type, the last one
		// overwrites the others, and if no row matches, the Cim is still added with an empty map.
		Map<String, String> map =new HashMap<String, String>(6);
		for (String[] infos : infoList) {
			// 只处理虚拟内存和物理内存信息行
			if (!"1.3.6.1.2.1.25.2.1.3".equals(infos[0])
					&& !"1.3.6.1.2.1.25.2.1.2".equals(infos[0])) {
				continue;
			}
			// 获取相关数据
			int base = Integer.parseInt(infos[2]);
			long total = Long.parseLong(infos[3]);
			long used = Long.parseLong(infos[4]);
			long free = total - used;
			// The percent is taken from unit counts, where the unit size cancels out: 250 of 1000
			// units gives 25.0. With a unit of 65536 bytes, free then becomes 750 * 65536 =
			// 49152000.
			double usedRate = ((double) used / (double) total) * 100;
			total *= base;
			free *= base;
			// 装载内存信息
			if ("1.3.6.1.2.1.25.2.1.3".equals(infos[0])) {
				map.put("virMemUsageRate", df.format(usedRate));//虚拟内存
				map.put("virMemFreeSpace", String.valueOf(free));
				map.put("virMemTotalSpace", String.valueOf(total));
			} else if ("1.3.6.1.2.1.25.2.1.2".equals(infos[0])) {
				map.put("phyMemUsageRate", df.format(usedRate));//物理内存
				map.put("phyMemFreeSpace", String.valueOf(free));
				map.put("phyMemTotalSpace", String.valueOf(total));
			}
		}
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.HostMemory.toString(),
						"内存", null, map));
	}

}
