/*
 * Lists every process with ps and records one HostProcess entry per process, named by its full
 * command line and keyed by its pid, holding its CPU and memory percentages.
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
 * 容量:进程
 */
public class CapHostProcess_RedHat extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "ps -eo pid,pcpu,pmem,command");//需要获取的命令行
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		// The header line is removed first, and the last returned line is removed as well before
		// parsing.
		infoList.remove(0);
		infoList.remove(infoList.size()-1);
		for (String info : infoList) {
			// A limit of 4 keeps the command as one token, e.g. "42 0.5 1.2 java -jar app.jar"
			// gives pid 42, cpu 0.5, memory 1.2 and command "java -jar app.jar".
			String[] arr = info.trim().split("\\s+",4);
			map = new HashMap<String, String>(2);
			map.put("cpuUsedRate", arr[1]);//放入进程cpu使用率
			map.put("memoryUsedRate", arr[2]);//放入进程内存使用率
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcess.toString(), arr[3], arr[0], map));// 封装到实体中
		}
	}
}
