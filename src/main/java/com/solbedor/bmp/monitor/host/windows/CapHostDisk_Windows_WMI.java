/*
 * Lists local fixed disks (DriveType 3) over WMI and records one HostDisk Cim per volume, with
 * usage percent and the free and total sizes as WMI returns them.
 */
package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * 功能描述：获取所有本地磁盘信息：盘符+卷名,总容量,可用容量,使用率
 */
public class CapHostDisk_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "select DeviceID,VolumeName, FreeSpace,Size from Win32_LogicalDisk where DriveType = 3";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		if (CollectionUtils.isEmpty(infoList)) {
			// An empty result returns early and keeps the earlier Cims.
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map =null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			String free = json.getString("FreeSpace") == null ? "0" : json
					.getString("FreeSpace");
			String total = json.getString("Size") == null ? "0" : json
					.getString("Size");
			// A total of "0" skips the division and reports 0. Otherwise a Size of 100000 with
			// FreeSpace 25000 gives (100000 - 25000) * 100.0 / 100000 = 75.0 before df formats it.
			String usedRate = "0".equals(total) ? "0" : df.format((Long
					.parseLong(total) - Long.parseLong(free)) * 100.0 / Long
					.parseLong(total));
			String title = json.getString("DeviceID");
			// The volume label, when present, is appended directly to the drive letter, so C:
			// labelled System becomes C:System.
			title += StringUtils.isEmpty(json.getString("VolumeName")) ? ""
					: json.getString("VolumeName");
			// 装载该分区信息
			map = new HashMap<String, String>(3);
			map.put("usageRate", usedRate);
			map.put("freeSpace", free);
			map.put("totalSpace", total);
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.HostDisk.toString(),
							title, null, map));
		}
	
	}

}
