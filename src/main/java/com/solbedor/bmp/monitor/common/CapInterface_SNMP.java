/*
 * Collects one Interface CI per SNMP interface row: five columns are read through SnmpUtils,
 * column one becomes the title and the other four are stored under the names in propertyNames.
 */
package com.solbedor.bmp.monitor.common;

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

/**
 * 接口流量（SNMP设备，IF-MIB ifTable）
 */
public class CapInterface_SNMP extends MonitorLoadRealDataBase {

	/**
	 * Order matters: entry i is paired with column i+1 of each row, so inBetys takes infos[1] and
	 * outPacketCounts takes infos[4].
	 */
	private static final String[] propertyNames = new String[] { "inBetys", "outBetys", "inPacketCounts", "outPacketCounts" };

	/**
	 * 加载实时数据
	 * @param itComp 设备信息
	 * @param cred 凭证信息
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 1.采集指标：名称、接收字节数、发送字节数、接收错包数、发送错包数（与其他SNMP接口采集相同）
		String[] OIDs = { "1.3.6.1.2.1.2.2.1.2", "1.3.6.1.2.1.2.2.1.10", "1.3.6.1.2.1.2.2.1.16",
				"1.3.6.1.2.1.2.2.1.14", "1.3.6.1.2.1.2.2.1.20" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// On a null or empty result nothing is cleared and curResult is left as it was, so the
		// previous CIs stay.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// 2.补录数据
		itComp.getCimList().clear();
		itComp.setCurResult(true);// 采集成功
		Map<String, String> map = null;
		String title = null;
		for (String[] infos : infoList) {
			title = infos[0];
			// The pattern needs at least two two-character groups of digits or lower-case letters
			// joined by colons: "e5:9c" matches, "eth0" does not and is kept as is.
			if (title.matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}")) {// 如果标题为冒号分隔的十六进制串，转换为中文接口名称
				title = getChinese(title);
			}
			// A new map per row, so each Cim keeps its own values.
			map = new HashMap<>(propertyNames.length);
			for (int i = 0; i < propertyNames.length; i++) {
				map.put(propertyNames[i], infos[i + 1]);
			}
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));
		}
	}

}
