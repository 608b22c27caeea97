/*
 * Polls running processes over WMI and records one HostProcess Cim per process, titled by its
 * name, with the process ID passed as the second identifier.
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

/**
 * 
 * 功能描述：进程可用性(进程名称，进程ID)
 *
 */
public class AvaHostProcess_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "SELECT ProcessId,Name,ThreadCount from Win32_Process Where Name != '_Total'";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// No rows means an early return, which leaves the component's previous Cims and result
		// flag in place.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> valMap = null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			valMap = new HashMap<String, String>(1);
			// The processCount entry carries each process's ThreadCount field as WMI returns it.
			valMap.put("processCount", json.getString("ThreadCount"));
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(),
							CIType_Host.HostProcess.toString(),
							json.getString("Name"),
							json.getString("ProcessId"), valMap));
		}
	}

}
