/*
 * Reads free and total memory from two vendor scalar values. It replaces the component's CIM list
 * with a single NetworkMemory entry holding utilization, free and total.
 */
package com.solbedor.bmp.monitor.network.netchina;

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

public class CapNetworkMemory_NetChina extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 内存可用空间
		// .1.3.6.1.4.1.3000.2.4
		// 内存总空间
		// .1.3.6.1.4.1.3000.2.3
		String[] oids = new String[] { ".1.3.6.1.4.1.3000.2.4", ".1.3.6.1.4.1.3000.2.3" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);
		// Only the first row is used, with column 0 as free and column 1 as total, as ordered in
		// oids.
		String[] memory = infoList.get(0);
		long free = Long.parseLong(memory[0]);
		long total = Long.parseLong(memory[1]);
		// Utilization is a fraction: free 256 of total 1024 gives 0.75, which df then formats.
		double rate = (double) (total - free) / total;
		properties.put("utilization", df.format(rate));
		// Sizes scale by 1024 only, unlike the disk loader's 1024*1024, so 256 becomes 262144.
		properties.put("free", String.valueOf(free * 1024));
		properties.put("total", String.valueOf(total * 1024));
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory.toString(), "内存", null, properties));
	}

}
