/*
 * Walks the storage table for the type, allocation unit, size and used columns, and picks the
 * first row whose type matches one identifier. It then replaces the component's CIM list with a
 * NetworkMemory entry built from that row.
 */
package com.solbedor.bmp.monitor.network.sangfor;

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

public class CapNetworkMemory_Sangfor_Firewall extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 内存使用类型
		// .1.3.6.1.2.1.25.2.3.1.2
		// 内存单位大小
		// .1.3.6.1.2.1.25.2.3.1.4
		// 内存总量
		// .1.3.6.1.2.1.25.2.3.1.5
		// 已使用内存
		// .1.3.6.1.2.1.25.2.3.1.6
		String[] oids = new String[] { ".1.3.6.1.2.1.25.2.3.1.2", ".1.3.6.1.2.1.25.2.3.1.4", ".1.3.6.1.2.1.25.2.3.1.5",
				".1.3.6.1.2.1.25.2.3.1.6" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);

		for (String[] infos : infoList) {
			// Rows of any other type are skipped, and the break after the first match means later
			// matching rows are ignored.
			if (!"1.3.6.1.2.1.25.2.1.2".equals(infos[0])) {
				continue;
			}
			long base = Long.parseLong(infos[1]);
			long total = Long.parseLong(infos[2]);
			long used = Long.parseLong(infos[3]);
			long free = total - used;
			// The rate is computed from unit counts before scaling. Unit 1024, size 1000 and used
			// 250 give 25.0, free 768000 and total 1024000. This is a percentage, unlike the
			// NetChina fractions.
			double usedRate = (double) used / total * 100;
			total *= base;
			used *= base;
			free *= base;
			properties.put("utilization", df.format(usedRate));
			properties.put("free", String.valueOf(free));
			properties.put("total", String.valueOf(total));
			break;
		}

		// The entry is added even when no row matched, in which case its property map is empty.
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory.toString(), "内存", null, properties));
	}

}
