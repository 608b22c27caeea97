/*
 * Reads the df lines matching /dev/sda and records one HostDisk entry per line, named by the
 * filesystem column, with the usage percentage and the free and total space converted from
 * kilobytes to bytes.
 */
package com.solbedor.bmp.monitor.host.redhat;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SshUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 容量:linux物理磁盘
 */
public class CapHostDisk_RedHat extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "df | grep '/dev/sda*'");//需要获取的命令行 获取磁盘列表
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		for (String info : infoList) {
			String[] arr = info.trim().split("\\s+");
			map = new HashMap<String, String>(3);
			// Columns are read by position: 1 is total, 3 is available and 4 is the use
			// percentage. For example, "/dev/sda1 1000 400 600 40% /" gives usageRate 40,
			// freeSpace 614400 and totalSpace 1024000. A line without these numeric columns makes
			// the parse or the index fail.
			long free = Long.parseLong(arr[3]);//可用磁盘空间(KB)
			long total = Long.parseLong(arr[1]);//总磁盘空间(KB)
			map.put("usageRate", arr[4].replace("%", ""));//放入磁盘使用率%
			map.put("freeSpace", String.valueOf(free*1024));//放入可用磁盘空间(Byte)
			map.put("totalSpace", String.valueOf(total*1024));//放入总磁盘空间(Byte)
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostDisk.toString(), arr[0], null, map));// 封装到实体中
		}
	}
}
