/*
 * Reads Cisco CPU load averages over SNMP and stores each CPU row as a NetworkProcessor CI with
 * its 5-second, 1-minute and 5-minute values.
 */
package com.solbedor.bmp.monitor.network.cisco;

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

/***
 * 
 * 网络设备cpu采集（CISCO-PROCESS-MIB cpmCPUTotalTable）
 * 
 */
public class CapNetworkProcessor_Cisco extends MonitorLoadRealDataBase {

	/**
	 * One NetworkProcessor CI per CPU row, titled CPU plus the row index.
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// cpmCPUTotal5sec、cpmCPUTotal1min、cpmCPUTotal5min
		String[] oids = new String[] { "1.3.6.1.4.1.9.9.109.1.1.1.1.3", "1.3.6.1.4.1.9.9.109.1.1.1.1.4",
				"1.3.6.1.4.1.9.9.109.1.1.1.1.5" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// A null or empty result leaves the previous CIs and curResult untouched.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		for (String[] infos : infoList) {
			map = new HashMap<String, String>(3);
			// The keys follow the OID order, so reordering oids would put values under the wrong
			// key.
			map.put("avg5S", infos[0]);
			map.put("avg1M", infos[1]);
			map.put("avg5M", infos[2]);
			// infos[3] is the row index after the three requested columns; row 1 becomes the title
			// CPU1.
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(), "CPU" + infos[3], null, map));
		}
	}
}
