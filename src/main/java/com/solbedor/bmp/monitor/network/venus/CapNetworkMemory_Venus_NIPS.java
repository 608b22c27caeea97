/*
 * Reads one SNMP string holding total, free and used memory as name:value pairs and turns it into
 * a NetworkMemory Cim with utilization, free bytes and total bytes. Utilization is derived here
 * from the used and total values rather than read from the device.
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

public class CapNetworkMemory_Venus_NIPS extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 第一步：用SNMP调取数据
		String[] oids = new String[] { "1.3.6.1.4.1.15227.1.4.1.1.1" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// 第二步：封装数据，返回值为"名称:值"以空白分隔，依次为总量、空闲、已用
		String[] infos = infoList.get(0)[0].split("\\s+");
		String used = infos[2].split(":")[1];
		String free = infos[1].split(":")[1];
		String total = infos[0].split(":")[1];
		// For "a:1000 b:250 c:750" this gives 750 / 1000 * 100 = 75.0. A total of zero makes the
		// double division yield infinity or NaN instead of throwing.
		double usedRate = Double.parseDouble(used) / Double.parseDouble(total)
				* 100d;
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(3);
		map.put("utilization", df.format(usedRate)); // 注意：此处利用率是用已用量占总量的百分比计算
		// Values are taken as kB and multiplied by 1024, so a free value of 250 is stored as
		// "256000".
		map.put("free", String.valueOf(Long.parseLong(free) * 1024l));
		map.put("total", String.valueOf(Long.parseLong(total) * 1024l));
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory
						.toString(), "内存", null, map));
	}

}
