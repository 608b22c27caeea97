/*
 * Reads the CPU usage percentage over SNMP and publishes it, formatted through the inherited df,
 * under avg5S in a single NetworkProcessor Cim.
 */
package com.solbedor.bmp.monitor.network.venus;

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

public class CapNetworkProcessor_Venus_WAG extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 第一步：用SNMP调取数据
		String[] oids = new String[] { "1.3.6.1.4.1.15227.1.5.1.1.1" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// 第二步：封装数据
		itComp.getCimList().clear();
		// The flag is set and the list replaced even when the reply is empty, in which case avg5S
		// is "0.0".
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("avg5S", CollectionUtils.isEmpty(infoList) ? "0.0"
				: df.format(Double.parseDouble(infoList.get(0)[0].replaceFirst("%", "").trim())));
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor
						.toString(), "CPU", null, map));
	}

}
