/*
 * Queries three vendor CPU averages with separate SNMP calls and always replaces the component's
 * CIM list with one NetworkProcessor entry.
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

public class CapNetworkProcessor_Sangfor_VPN extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 获取CPU使用率
		// 近一分钟
		// 1.3.6.1.4.1.35047.1.6.1
		// 近五分钟
		// 1.3.6.1.4.1.35047.1.6.2
		// 近十五分钟
		// 1.3.6.1.4.1.35047.1.6.3
		String[] oids1 = new String[] { "1.3.6.1.4.1.35047.1.6.1" };
		String[] oids2 = new String[] { "1.3.6.1.4.1.35047.1.6.2" };
		String[] oids3 = new String[] { "1.3.6.1.4.1.35047.1.6.3" };
		List<String[]> infoList1 = SnmpUtils.getInfosByOIDs(cred, oids1);
		List<String[]> infoList2 = SnmpUtils.getInfosByOIDs(cred, oids2);
		List<String[]> infoList3 = SnmpUtils.getInfosByOIDs(cred, oids3);
		// There is no early return, unlike the other loaders: the list is cleared and the result
		// is set true even when all three queries come back empty.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(3);
		// Each missing reply falls back to the string "0" on its own, so one failed query does not
		// discard the others. For example, if only oids2 answers, avg1M is "0", avg5M holds its
		// value and avg15M is "0".
		properties.put("avg1M", CollectionUtils.isEmpty(infoList1) ? "0" : infoList1.get(0)[0]);
		properties.put("avg5M", CollectionUtils.isEmpty(infoList2) ? "0" : infoList2.get(0)[0]);
		properties.put("avg15M", CollectionUtils.isEmpty(infoList3) ? "0" : infoList3.get(0)[0]);
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(), "CPU", null, properties));
	}

}
