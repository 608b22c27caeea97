/*
 * Builds one NetworkMemory CI per Cisco memory pool row, deriving utilization, free and total from
 * the pool's used and free counters and titling each CI with the pool name. If
 * getTitleForMemoryOrCPU returns nothing, the poll stops before the memory OIDs are queried. An
 * empty memory query also returns early and keeps the earlier CIs.
 */
package com.solbedor.bmp.monitor.network.cisco;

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

/***
 * 
 * 网络设备内存采集
 * 
 */
public class CapNetworkMemory_Cisco extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 先获取存储描述
		List<String[]> titleList = getTitleForMemoryOrCPU(cred);
		if (CollectionUtils.isEmpty(titleList)) {
			return;
		}
		// 1.获取内存空间信息
		String[] oids = new String[] { "1.3.6.1.4.1.9.9.48.1.1.1.5", "1.3.6.1.4.1.9.9.48.1.1.1.6",
				"1.3.6.1.4.1.9.9.48.1.1.1.2" };
		// Each row's columns follow the oids order: 0 is used bytes, 1 is free bytes and 2 is the
		// pool name.
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// 2.依次构建
		double DD01/* 利用率 */;
		long DD02/* 空闲大小 */, DD03;/* 存储总大小 */
		Map<String, String> map = null;
		for (String[] infos : infoList) {
			// A non-numeric counter throws NumberFormatException out of the method, after the list
			// has already been cleared.
			DD02 = Long.parseLong(infos[1]);
			DD03 = DD02 + Long.parseLong(infos[0]);// 空闲 + 已用
			// For example, used 300 and free 700 give a total of 1000 and a utilization of 300 /
			// 1000 * 100 = 30, which df then formats.
			DD01 = Long.parseLong(infos[0]) / (double) DD03 * 100;
			map = new HashMap<String, String>(3);
			map.put("utilization", df.format(DD01));
			map.put("free", String.valueOf(DD02));
			map.put("total", String.valueOf(DD03));
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory.toString(), infos[2], null, map));
		}
	}
}
