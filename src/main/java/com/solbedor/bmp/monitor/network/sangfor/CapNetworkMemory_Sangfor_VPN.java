/*
 * Reads one vendor free-memory value and replaces the component's CIM list with a NetworkMemory
 * entry holding only free.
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

public class CapNetworkMemory_Sangfor_VPN extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 可用内存
		// 1.3.6.1.4.1.35047.1.4
		String[] oids = new String[] { "1.3.6.1.4.1.35047.1.4" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = new HashMap<>(1);
		// Only the first whitespace-separated token is parsed, so text after the number is
		// dropped. A reply of "512 x" gives 512 times 1048576, which is 536870912, before df
		// formats it.
		properties.put("free", String.valueOf(df.format(Double.parseDouble(infoList.get(0)[0].split("\\s+")[0]) * 1024 * 1024)));
		itComp.getCimList()
				.add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory.toString(), "内存", null, properties));
	}

}
