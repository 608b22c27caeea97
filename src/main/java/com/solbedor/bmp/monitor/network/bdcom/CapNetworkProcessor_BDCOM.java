/*
 * Reads three BDCOM private CPU OIDs in one SNMP request and replaces the CI list with one CPU CI
 * that holds the three load averages from the first returned row. Exceptions are printed and
 * swallowed. One example is a row with fewer than three columns, which would leave the earlier
 * list cleared but with no CPU CI.
 */
package com.solbedor.bmp.monitor.network.bdcom;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 
 * 博达网络设备cpu监视
 * 
 */
public class CapNetworkProcessor_BDCOM extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] { "1.3.6.1.4.1.3320.9.109.1.1.1.1.3", "1.3.6.1.4.1.3320.9.109.1.1.1.1.4",
					"1.3.6.1.4.1.3320.9.109.1.1.1.1.5" };
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Columns follow the oids array order: index 0 (the .3 OID) becomes avg5S, index 1
			// (.4) becomes avg1M and index 2 (.5) becomes avg5M. For example, the row
			// ["12","9","7"] stores 12, 9 and 7. Rows after the first are ignored.
			String[] infos = infoList.get(0);
			String avg5S = infos[0];
			String avg1M = infos[1];
			String avg5M = infos[2];
			Map<String, String> map = new HashMap<String, String>();
			map.put("avg5S", avg5S);
			map.put("avg1M", avg1M);
			map.put("avg5M", avg5M);
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(), "CPU", null, map));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
