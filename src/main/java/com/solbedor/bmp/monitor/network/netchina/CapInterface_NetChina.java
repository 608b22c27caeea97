/*
 * Builds Interface entries with byte and packet counters by querying three vendor column pairs
 * over SNMP and joining them on a shared row key. The name list drives the loop, and makeInfoMap
 * turns the two counter lists into lookups keyed by the third element of each row. Only interfaces
 * present in both lookups are kept, and properties hold the raw counter strings.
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
import org.apache.commons.lang3.StringUtils;

public class CapInterface_NetChina extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 网口名称
		// .1.3.6.1.4.1.3000.2.8.1.2
		String[] OIDs1 = new String[] { ".1.3.6.1.4.1.3000.2.8.1.2", ".1.3.6.1.4.1.3000.2.8.1.8" };
		// 网口发送接收字节数
		// .1.3.6.1.4.1.3000.2.8.1.10
		// .1.3.6.1.4.1.3000.2.8.1.16
		String[] OIDs2 = new String[] { ".1.3.6.1.4.1.3000.2.8.1.10", ".1.3.6.1.4.1.3000.2.8.1.16" };
		// 网口发送接收数据包个数
		// .1.3.6.1.4.1.3000.2.8.1.14
		// .1.3.6.1.4.1.3000.2.8.1.20
		String[] OIDs3 = new String[] { ".1.3.6.1.4.1.3000.2.8.1.14", ".1.3.6.1.4.1.3000.2.8.1.20" };
		List<String[]> infoList1 = SnmpUtils.getInfosByOIDs(cred, OIDs1);
		// Only the name query gates the refresh; the counter queries run after it has returned
		// rows.
		if (CollectionUtils.isEmpty(infoList1)) {
			return;
		}
		List<String[]> infoList2 = SnmpUtils.getInfosByOIDs(cred, OIDs2);
		List<String[]> infoList3 = SnmpUtils.getInfosByOIDs(cred, OIDs3);

		Map<String, String[]> infoMap2 = makeInfoMap(infoList2);
		Map<String, String[]> infoMap3 = makeInfoMap(infoList3);

		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = null;
		for (String[] infos : infoList1) {
			// isEmpty keeps whitespace-only names, unlike the blank check in the status loader.
			if (StringUtils.isEmpty(infos[0])) {
				continue;
			}
			// The join uses the third element of the name row; for example, key "3" picks the byte
			// pair and the packet pair also keyed "3".
			String[] infos2 = infoMap2.get(infos[2]);
			String[] infos3 = infoMap3.get(infos[2]);
			// An interface missing from either counter table is skipped rather than stored with
			// partial counters.
			if (infos2 == null || infos3 == null) {
				continue;
			}
			properties = new HashMap<>(4);
			properties.put("inBetys", infos2[0]);
			properties.put("outBetys", infos2[1]);
			properties.put("inPacketCounts", infos3[0]);
			properties.put("outPacketCounts", infos3[1]);
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), infos[0], null, properties));
		}
	}

	/**
	 * Copies the first two values of each row under the row's third value; a later row with the
	 * same key replaces the earlier one.
	 */
	private Map<String, String[]> makeInfoMap(List<String[]> list) {
		Map<String, String[]> map = new HashMap<>();
		for (String[] infos : list) {
			String[] info = new String[] { infos[0], infos[1] };
			map.put(infos[2], info);
		}
		return map;
	}

}
