/*
 * Lists every process with ps and records one HostProcess entry per process, named by its command
 * line, keyed by its pid and holding the thread count from the nlwp column.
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
 * 可用性-进程
 */
public class AvaHostProcess_RedHat extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "ps -eo pid,nlwp,command");//需要获取的命令行
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		// The first line is the ps column header and is dropped, and the last returned line is
		// dropped as well before parsing.
		infoList.remove(0);
		infoList.remove(infoList.size()-1);
		for (String info : infoList) {
			// A limit of 3 keeps the command with its spaces as one token, e.g. "42 8 java -jar
			// app.jar" gives pid 42, count 8 and command "java -jar app.jar".
			String[] arr = info.trim().split("\\s+",3);
			map = new HashMap<String, String>(1);
			map.put("processCount", arr[1]);//放入进程的线程数
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcess.toString(), arr[2], arr[0], map));// 封装到实体中
		}
	}
}
