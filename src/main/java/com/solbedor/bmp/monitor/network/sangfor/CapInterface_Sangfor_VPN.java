/*
 * Walks the standard interface table for name, octet and packet counters. It replaces the
 * component's CIM list with one Interface entry per returned row.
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

public class CapInterface_Sangfor_VPN extends MonitorLoadRealDataBase {

	/**
	 * The order must match OIDs after the name: inBetys pairs with .10, outBetys with .16,
	 * inPacketCounts with .14 and outPacketCounts with .20.
	 */
	private final static String[] propertyNames = { "inBetys", "outBetys", "inPacketCounts", "outPacketCounts" };

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 网口名称
		// 1.3.6.1.2.1.2.2.1.2
		// 网口接收字节数
		// 1.3.6.1.2.1.2.2.1.10
		// 网口发送字节数
		// 1.3.6.1.2.1.2.2.1.16
		// 网口接收包个数
		// 1.3.6.1.2.1.2.2.1.14
		// 网口发送包个数
		// 1.3.6.1.2.1.2.2.1.20

		String[] OIDs = new String[] { "1.3.6.1.2.1.2.2.1.2", "1.3.6.1.2.1.2.2.1.10", "1.3.6.1.2.1.2.2.1.16",
				"1.3.6.1.2.1.2.2.1.14", "1.3.6.1.2.1.2.2.1.20" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}

		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> properties = null;
		for (String[] infos : infoList) {
			// Names made of two-character lowercase-or-digit groups joined by colons, such as
			// "ab:01", go through the inherited getChinese, and any other name is used as is.
			// Uppercase letters do not match.
			String title = infos[0].matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}") ? getChinese(infos[0]) : infos[0];
			properties = new HashMap<>(propertyNames.length);
			for (int i = 0; i < propertyNames.length; i++) {
				// The index is offset by one because column 0 holds the name.
				properties.put(propertyNames[i], infos[i + 1]);
			}
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, properties));
		}
	}

}
