/*
 * Walks one load column over SNMP and replaces the component's CIM list with a NetworkProcessor
 * entry taken from its first three rows.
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

public class CapNetworkProcessor_Sangfor_Firewall extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 获取CPU使用率
		// .1.3.6.1.4.1.2021.10.1.3
		String[] oids = new String[] { ".1.3.6.1.4.1.2021.10.1.3" };
		// A single OID is walked, so the three averages arrive as separate rows rather than as
		// columns.
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (infoList == null || infoList.size() < 3) {
			// A reply of fewer than three rows returns before the clear, keeping the previous CPU entry.
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);
		// Row order sets the meaning: rows 0, 1 and 2 fill avg1M, avg5M and avg15M, each from the
		// first column.
		properties.put("avg1M", infoList.get(0)[0]);
		properties.put("avg5M", infoList.get(1)[0]);
		properties.put("avg15M", infoList.get(2)[0]);
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(), "CPU", null, properties));
	}

}
