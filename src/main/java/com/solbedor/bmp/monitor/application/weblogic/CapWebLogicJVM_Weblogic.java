/*
 * Reads the current heap size and free heap from the WebLogic server performance page, and records
 * them with a derived usage percentage as one Cim.
 */
package com.solbedor.bmp.monitor.application.weblogic;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @Descrption TODO(采集WebLogic JVM)
 */
public class CapWebLogicJVM_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=ServerMonitoringPerformancePage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3DAdminServer%2CType%3DServer%22%29";
		String html = PwdUtils.getWebLogicInfo(cred,context);
		if(StringUtils.isBlank(html)){
			return;
		}
		String totalMemory = PwdUtils.getWebLogicInfoForSingle(html,"CoreServerServerMonitoringPerformancePortletserverMonitoringPerformance.heapSizeCurrent_row");
		String freeMemory = PwdUtils.getWebLogicInfoForSingle(html,"CoreServerServerMonitoringPerformancePortletserverMonitoringPerformance.heapFreeCurrent_row");
		String usePer = "";
		// Utilization is computed only when both values are non-blank; otherwise it stays an empty
		// string, while free and total are still stored as read.
		if(StringUtils.isNotBlank(totalMemory) && StringUtils.isNotBlank(freeMemory)){
			// The used share is (total minus free) over total times 100, formatted by the
			// inherited df; for example, total 512 and free 128 give 75. Text that does not parse
			// throws out of LoadRealData before the list is cleared.
			double tempUsePre = ((Double.parseDouble(totalMemory)-Double.parseDouble(freeMemory))/Double.parseDouble(totalMemory))*100;
			usePer = df.format(tempUsePre);
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<>(3);
		map.put("free", freeMemory);
		map.put("total", totalMemory);
		map.put("utilization", usePer);
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicJVM.toString(), "JVM内存使用率", null, map));
	}
	
}
