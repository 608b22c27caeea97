/*
 * Reads one vendor CPU usage value over SNMP and replaces the component's CIM list with a single
 * NetworkProcessor entry.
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

public class CapNetworkProcessor_NetChina extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 获取CPU使用率
		// .1.3.6.1.4.1.3000.2.2
		String[] oids = new String[] { ".1.3.6.1.4.1.3000.2.2" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// An empty reply leaves the old entry and the result flag in place.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);
		// Only one OID is queried, so avg5S, avg1M and avg5M all receive the same value, the first
		// column of the first row.
		properties.put("avg5S", infoList.get(0)[0]);
		properties.put("avg1M", infoList.get(0)[0]);
		properties.put("avg5M", infoList.get(0)[0]);
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(), "CPU", null, properties));
	}

}
