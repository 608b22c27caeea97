/*
 * Reads free and total disk space from two vendor scalar values. It replaces the component's CIM
 * list with one NetworkDisk entry holding the usage rate and both sizes.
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

public class CapNetworkDisk_NetChina extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 磁盘可用空间
		// .1.3.6.1.4.1.3000.2.10
		// 磁盘总空间
		// .1.3.6.1.4.1.3000.2.9
		String[] oids = new String[] { ".1.3.6.1.4.1.3000.2.10", ".1.3.6.1.4.1.3000.2.9" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);
		// Only the first row is read: column 0 is free and column 1 is total, matching the order
		// of oids.
		String[] disk = infoList.get(0);
		long free = Long.parseLong(disk[0]);
		long total = Long.parseLong(disk[1]);
		// Usage is the used fraction, not a percentage: free 250 and total 1000 give 0.75 before
		// df formats it.
		double rate = (double) (total - free) / total;
		properties.put("usageRate", df.format(rate));
		// Sizes are scaled by 1024*1024, so a reported 250 becomes 262144000.
		properties.put("freeSpace", String.valueOf(free * 1024 * 1024));
		properties.put("totalSpace", String.valueOf(total * 1024 * 1024));
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkDisk.toString(), "磁盘", null, properties));
	}

}
