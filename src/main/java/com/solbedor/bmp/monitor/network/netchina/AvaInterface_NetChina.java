/*
 * Reads interface names and status over SNMP from two vendor table columns. It replaces the
 * component's CIM list with one Interface entry per named row, each carrying only a status
 * property.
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
import org.apache.commons.lang.StringUtils;

public class AvaInterface_NetChina extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 网口名称
		// .1.3.6.1.4.1.3000.2.8.1.2
		// 网口状态
		// .1.3.6.1.4.1.3000.2.8.1.8
		String[] OIDs = new String[] { ".1.3.6.1.4.1.3000.2.8.1.2", ".1.3.6.1.4.1.3000.2.8.1.8" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// An empty or null reply returns before the clear, so the previous list and result flag
		// stay untouched.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}

		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = null;
		for (String[] infos : infoList) {
			// Rows with a blank name, including whitespace-only names, are dropped instead of
			// producing an unnamed interface.
			if (StringUtils.isBlank(infos[0])) {
				continue;
			}
			properties = new HashMap<>(1);
			properties.put("status", infos[1]);
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), infos[0], null, properties));
		}
	}

}
