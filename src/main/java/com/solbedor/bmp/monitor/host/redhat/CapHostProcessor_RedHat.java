/*
 * Samples vmstat twice, one second apart, and records one HostProcessor entry holding CPU usage
 * and run-queue length taken from the last returned line.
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
 * 容量:CPU(redhat linux) 
 */
public class CapHostProcessor_RedHat extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 真实地采集实时数据
		List<String> infoList = SshUtils.getInfoListBySSH(cred, "vmstat 1 2");
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
//	   0 1 2    3    4    5     6  7  8  9  10 11 12 13 14 15 16
//	   r b swpd free buff cache si so bi bo in cs us sy id wa st
		String[] arr = infoList.get(infoList.size() - 1).trim().split("\\s+");
		// The last line is the second sample, because vmstat's first sample reports averages since
		// boot. Usage is us plus sy, e.g. 12 and 5 give 17.
		int usageRate = Integer.parseInt(arr[12])+Integer.parseInt(arr[13]);//用户态cpu使用率+核心态cpu使用率
		Map<String, String> map = new HashMap<String, String>(2);
		// A sum above 100 is capped at 100 before formatting.
		map.put("usageRate", df.format(usageRate>100?100:usageRate));// 放入CPU使用率
		// Column 0 is the r column, the number of runnable processes.
		map.put("queueLength", arr[0]);// 放入队列长度
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcessor.toString(), "CPU", null, map));// 封装到实体中
	}

}
