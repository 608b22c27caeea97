/*
 * Walks the per-processor load column over SNMP and records one HostCPU Cim per returned row.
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
 * 功能描述：CPU使用率, windows snmp采集
 *
 */
public class CapHostCPU_Windows extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		// hrProcessorLoad
		String[] OIDs = new String[] { "1.3.6.1.2.1.25.3.3.1.2" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// An empty walk returns before the old list is cleared, so the previous readings remain.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map =null;
		for (int i = 0; i < infoList.size(); i++) {
			map = new HashMap<String, String>(1);
			// Only the first column of each row is read, and rows are named by list position, so
			// the third row becomes CPU2.
			map.put("usageRate", infoList.get(i)[0]);
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.HostCPU.toString(),
							"CPU" + i, null, map));
		}
	
	}

}
