/*
 * Reads one SNMP string carrying CPU usage, takes its second whitespace-separated token, removes
 * the percent sign and publishes the result under avg5S in a single NetworkProcessor Cim.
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
import org.apache.commons.lang.StringUtils;

public class CapNetworkProcessor_Venus_NIPS extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 第一步：用SNMP调取数据
		String[] oids = new String[] { "1.3.6.1.4.1.15227.1.4.1.1.2" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// 第二步：封装数据
		String rate="0.0";
		String info=CollectionUtils.isEmpty(infoList)?"":infoList.get(0)[0];
		if (StringUtils.isNotEmpty(info)) {
			// For "x 12%" the split gives ["x", "12%"] and rate becomes "12". A reply with a
			// single token throws ArrayIndexOutOfBoundsException before the list is cleared.
			rate=info.split("\\s+")[1].replaceFirst("%", "").trim();
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(1);
		// The rate is stored as the raw token text, without df formatting.
		map.put("avg5S", rate);
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor
						.toString(), "CPU", null, map));
	}

}
