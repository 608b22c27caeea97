/*
 * Polls memory usage and capacity over SNMP and rebuilds the component's memory Cim list. Entry
 * titles from the inherited getTitleForMemoryOrCPU are joined to the SNMP rows by index, and free
 * memory is derived from the total and the usage percentage.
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
 *   	华为内存采集类
 * </pre>
 */
public class CapNetworkMemory_Huawei extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String[]> titleList = this.getTitleForMemoryOrCPU(cred);
		// With no titles nothing could be matched, so the existing Cims and the result flag stay
		// as they were.
		if (CollectionUtils.isEmpty(titleList)) {
			return;
		}
		// 内存容量obj和使用率信息列表
		String[] oids = {
				"1.3.6.1.4.1.2011.5.25.31.1.1.1.1.7",
				"1.3.6.1.4.1.2011.5.25.31.1.1.1.1.9" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// 无数据时依次尝试备用oid
		if (CollectionUtils.isEmpty(infoList)) {
			oids = new String[] {
					"1.3.6.1.4.1.25506.2.6.1.1.1.1.8",
					"1.3.6.1.4.1.25506.2.6.1.1.1.1.10" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			oids = new String[] {
							"1.3.6.1.4.1.2011.10.2.6.1.1.1.1.8",
							"1.3.6.1.4.1.2011.10.2.6.1.1.1.1.10" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// Clearing comes after the data checks, so a poll that finds nothing keeps the previous
		// Cims.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		String title, DD01, DD03, index;
		double DD02;
		Map<String, String> map = null;
		for (String[] titleArr : titleList) {
			index = titleArr[3];
			for (String[] infos : infoList) {
				// 如果对应内存索引的标题存在，并且内存总容量不为0
				if (index.equals(infos[2])
						&& !"0".equals(infos[1])
						&& !"".equals(infos[1])) {
					title = titleArr[0] + "(" + titleArr[1] + ")";
					DD01 = infos[0];
					DD03 = infos[1];
					// 计算内存可用数
					DD02 = Long.parseLong(DD03) * (1 - (Double.parseDouble(DD01) / 100));
					map = new HashMap<>(3);
					map.put("utilization", DD01);
					map.put("free", df.format(DD02));
					map.put("total", DD03);
					itComp.getCimList().add(
							new Cim(cred.getAF_ITCompId(),
									CIType_Host.NetworkMemory.toString(),
									title, null, map));
				}
			}
		}
	}

}
