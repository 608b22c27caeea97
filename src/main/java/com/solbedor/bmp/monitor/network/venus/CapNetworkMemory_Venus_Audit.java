/*
 * Reads total memory, used memory and a usage percentage over SNMP from the first returned row,
 * and publishes them as a single NetworkMemory Cim. Sizes arrive in kB and are stored in bytes,
 * and free memory is derived as total minus used. All parsing runs before the Cim list is cleared,
 * so an empty reply or an unparsable value leaves the previous data in place.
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

public class CapNetworkMemory_Venus_Audit extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 第一步：用SNMP调取数据
		String[] oids = new String[] { 
				"1.3.6.1.4.1.15227.1.2.3.0.101", // 总内存
				"1.3.6.1.4.1.15227.1.2.4.0.101", // 已用内存
				"1.3.6.1.4.1.15227.1.2.5.0.101" }; // 使用率
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// Strips the first "kB" and surrounding blanks, so "2048 kB" gives 2048; a used value of
		// 512 then yields a free value of 1536.
		long total = Long.parseLong(infoList.get(0)[0].replaceFirst("kB", "").trim());
		long used = Long.parseLong(infoList.get(0)[1].replaceFirst("kB", "").trim());
		long free = total - used;
		String rate = infoList.get(0)[2].replaceFirst("%", "").trim();
		// 第二步：封装数据
		itComp.getCimList().clear();
		itComp.setCurResult(true);

		Map<String, String> map = new HashMap<String, String>(3);
		map.put("utilization", df.format(Double.parseDouble(rate)));
		// Multiplying by 1024 converts to bytes, so free 1536 kB is stored as "1572864".
		map.put("free", String.valueOf(free * 1024l));
		map.put("total", String.valueOf(total * 1024l));
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory
						.toString(), "内存", null, map));
	}

}
