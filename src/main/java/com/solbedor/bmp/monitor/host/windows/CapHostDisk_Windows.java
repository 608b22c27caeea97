/*
 * Walks the SNMP storage table and records a HostDisk Cim for each row whose type is the
 * fixed-disk value, with usage percent, free space and total space. Sizes arrive as
 * allocation-unit counts and are scaled by the row's unit size.
 */
package com.solbedor.bmp.monitor.host.windows;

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
 * 
 * 功能描述：磁盘(名称), windows snmp采集
 *
 */
public class CapHostDisk_Windows extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		// hrStorageType, hrStorageDescr, hrStorageAllocationUnits, hrStorageSize, hrStorageUsed
		String[] OIDs = new String[] { "1.3.6.1.2.1.25.2.3.1.2",
				"1.3.6.1.2.1.25.2.3.1.3", "1.3.6.1.2.1.25.2.3.1.4",
				"1.3.6.1.2.1.25.2.3.1.5", "1.3.6.1.2.1.25.2.3.1.6" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// An empty walk returns without clearing the earlier Cims.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map =null;
		for (String[] infos : infoList) {
			// 如果不是固定磁盘类型，则说明不是磁盘信息行
			if (!"1.3.6.1.2.1.25.2.1.4".equals(infos[0])) {
				continue;
			}
			// 获取相关数据
			int base = Integer.parseInt(infos[2]);
			long total = Long.parseLong(infos[3]);
			long used = Long.parseLong(infos[4]);
			long free = total - used;
			// 计算使用率、单位
			double usedRate = ((double) used / (double) total) * 100;
			total *= base;
			free *= base;
			// 获取"描述"
			String title = infos[1];
			// A description made only of colon-separated two-character groups is passed to
			// getChinese before it is trimmed.
			if (title.matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}")) {
				title = getChinese(title);
			}
			// The first replace removes everything from a backslash followed by whitespace up to
			// the last colon, and the second drops everything from the first remaining whitespace.
			// For example, "C:\ Label:Sys  Serial Number 12" becomes "C:Sys".
			title = title.replaceFirst("\\\\\\s+.*:", "").replaceFirst("\\s+.*",
					"");

			// 装载该分区信息
			map = new HashMap<String, String>(3);
			map.put("usageRate", df.format(usedRate));
			map.put("freeSpace", String.valueOf(free));
			map.put("totalSpace", String.valueOf(total));
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.HostDisk.toString(),
							title, null, map));
		}

	}

}
