/*
 * Polls CPU usage over SNMP and rebuilds the component's processor Cim list. Titles from the
 * inherited getTitleForMemoryOrCPU are matched to SNMP rows by index, where infos[0] is the usage
 * and infos[1] the index.
 */
package com.solbedor.bmp.monitor.network.huawei;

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
 * <pre>
 * <b>说明：</b>
 *   	华为处理器采集类
 * </pre>
 */
public class CapNetworkProcessor_Huawei extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String[]> titleList = this.getTitleForMemoryOrCPU(cred);
		if (CollectionUtils.isEmpty(titleList)) {
			return;
		}
		// cpu使用率信息oids
		String[] oids = { 
				"1.3.6.1.4.1.2011.5.25.31.1.1.1.1.5" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// 无数据时依次尝试备用oid
		if (CollectionUtils.isEmpty(infoList)) {
			oids = new String[] {
					"1.3.6.1.4.1.25506.2.6.1.1.1.1.6" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			oids = new String[] {
					"1.3.6.1.4.1.2011.10.2.6.1.1.1.1.6" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			oids = new String[] {
								"1.3.6.1.4.1.2011.6.1.1.1.3"
								};
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// Reached only with data in hand; an empty poll returns earlier and keeps the previous
		// Cims and flag.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		String title, index;
		Map<String, String> map = null;
		for (String[] titleArr : titleList) {
			index = titleArr[3];
			for (String[] infos : infoList) {
				// 如果对应cpu索引存在，并且使用率不为空
				if (index.equals(infos[1]) && !"".equals(infos[0]) ) {
					// Builds name(suffix): titleArr[0] "A" and titleArr[1] "B" give "A(B)", and a
					// null first element becomes "null".
					title = new StringBuilder(String.valueOf(titleArr[0])).append("(")
							.append(titleArr[1]).append(")").toString();
					map = new HashMap<>(3);
					// The single usage reading is stored under all three averaging keys, so they
					// always hold the same value.
					map.put("avg5S", infos[0]);
					map.put("avg1M", infos[0]);
					map.put("avg5M", infos[0]);
					itComp.getCimList().add(
							new Cim(cred.getAF_ITCompId(),
									CIType_Host.NetworkProcessor.toString(),
									title, null, map));
				}
			}
		}
	}

}
