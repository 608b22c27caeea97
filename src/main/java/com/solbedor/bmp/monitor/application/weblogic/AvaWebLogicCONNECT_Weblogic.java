/*
 * Checks whether the WebLogic admin server reports a running state by fetching its console
 * monitoring page through PwdUtils, then records a single status Cim.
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
 * @Descrption TODO(采集WebLogic链接可用性)
 */
public class AvaWebLogicCONNECT_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=ServerMonitoringTabmonitoringTabPage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3DAdminServer%2CType%3DServer%22%29";
		String html = PwdUtils.getWebLogicInfo(cred,context);
		// A blank page returns before the list is cleared, so the previous Cims stay unchanged.
		if(StringUtils.isBlank(html)){
			return;
		}
		String responseState = PwdUtils.getWebLogicInfoForSingle(html,"CoreServerServerMonitoringGeneralPortletserverMonitoringGeneral.state_row");
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<>(1);
		// Any state text containing RUNNING is stored as 1; anything else is stored as 2.
		map.put("responseState", responseState.contains("RUNNING")?"1":"2");
		// Uses the same Cim type and label as CapWebLogicCONNECT_Weblogic.
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicCONNECT.toString(), "应答时间",null, map));
	}
	
}
