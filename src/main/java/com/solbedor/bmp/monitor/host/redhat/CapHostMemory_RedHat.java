/*
 * Reads the Mem and Swap lines of /proc/meminfo and records one HostMemory entry with the physical
 * and swap usage rates, plus the free and total sizes in bytes. Each value is the second
 * whitespace token of the line labelled MemTotal, MemFree, SwapTotal or SwapFree. A missing label
 * leaves its value at zero.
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
 * 容量:内存
 */
public class CapHostMemory_RedHat extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "awk '/(Mem|Swap)/{print }' /proc/meminfo");//获取虚拟内存、物理内存
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		long phyTotal = 0;//物理内存大小
		long phyFree = 0;//可用物理内存大小
		double phyRate = 0;//物理内存使用率
		long virTotal = 0;//虚拟内存大小
		long virFree = 0;//可用虚拟内存大小
		double virRate = 0;//虚拟内存使用率
		for (String info : infoList) {
			String[] arr = info.trim().split("\\s+");
			// Labels are found with contains, so a label anywhere in the line counts, and a later
			// matching line overwrites an earlier one.
			if(info.contains("MemTotal:")){
				phyTotal = Long.parseLong(arr[1]);//物理内存总大小 (KB)
			}
			if(info.contains("MemFree:")){
				phyFree = Long.parseLong(arr[1]);//物理可用内存大小 (KB)
			}
			if(info.contains("SwapTotal:")){
				virTotal = Long.parseLong(arr[1]);//虚拟内存大小 (KB)
			}
			if(info.contains("SwapFree:")){
				virFree = Long.parseLong(arr[1]);//虚拟可用内存大小 (KB)
			}
		}
		// The rate is the used share of the total, e.g. MemTotal 8000000 and MemFree 2000000 give
		// (8000000-2000000)/8000000*100 = 75. A zero total, as with no swap, leaves the rate at 0
		// instead of dividing by zero.
		if(phyTotal>0){
			phyRate = (double)(phyTotal-phyFree)/phyTotal*100;
		}
		if(virTotal>0){
			virRate = (double)(virTotal-virFree)/virTotal*100;
		}
		Map<String, String> map = new HashMap<String, String>(6);
		map.put("phyMemUsageRate", df.format(phyRate));// 放入物理内存使用率
		// meminfo sizes are in kB, so multiplying by 1024 gives bytes, e.g. 2000000 becomes
		// 2048000000.
		map.put("phyMemFreeSpace", String.valueOf(phyFree*1024));// 放入可用物理内存
		map.put("phyMemTotalSpace", String.valueOf(phyTotal*1024));// 放入物理内存大小
		
		map.put("virMemUsageRate", df.format(virRate));// 放入虚拟内存使用率
		map.put("virMemFreeSpace", String.valueOf(virFree*1024));// 放入可用虚拟内存大小
		map.put("virMemTotalSpace", String.valueOf(virTotal*1024));// 放入虚拟内存大小
		
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostMemory.toString(), "内存", null, map));// 封装到实体中
	}
}
