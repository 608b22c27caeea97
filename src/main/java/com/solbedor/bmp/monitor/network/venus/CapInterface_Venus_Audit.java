/*
 * Polls a device over SNMP for one row per network interface and rebuilds the component's Cim list
 * with one Interface entry per row. Each row's first column becomes the entry title, and the
 * remaining four columns are stored under the keys in propertyNames, in the same order as the OIDs
 * that follow the description. When the title looks like colon-separated byte pairs, it is passed
 * through the inherited getChinese first.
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

public class CapInterface_Venus_Audit extends MonitorLoadRealDataBase {
	/**
	 * The order must match the OID array: propertyNames[i] receives column i+1 of each row.
	 */
	private static final String[] propertyNames = new String[] {"inBetys","outBetys","inPacketCounts", "outPacketCounts" };

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 第一步：按接口读取描述和流量计数
		String[] OIDs = new String[] { "1.3.6.1.2.1.2.2.1.2", // 接口描述
				"1.3.6.1.2.1.2.2.1.10",
				"1.3.6.1.2.1.2.2.1.16",
				"1.3.6.1.2.1.2.2.1.14",
				"1.3.6.1.2.1.2.2.1.20"
		};
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// With no rows the method returns before clearing, so the previous Cim list and result
		// flag are left as they were.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		String title;
		Map<String, String> map = null;
		for (String[] infos : infoList) {
			// 描述为十六进制字节串时转换为中文
			title=infos[0].matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}")?getChinese(infos[0])
							:infos[0];
			map = new HashMap<>(propertyNames.length);
			for (int i = 0; i < propertyNames.length; i++) {
				map.put(propertyNames[i], infos[i + 1]);
			}
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.Interface
							.toString(),title, null, map));
		}
	}
}
