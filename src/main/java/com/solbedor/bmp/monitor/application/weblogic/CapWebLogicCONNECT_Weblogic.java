/*
 * Measures how long the WebLogic admin console monitoring page takes to load, and records that
 * duration as one Cim.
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
 * @Descrption TODO(采集WebLogic链接参数)
 */
public class CapWebLogicCONNECT_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=ServerMonitoringTabmonitoringTabPage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3DAdminServer%2CType%3DServer%22%29";
		// The timer brackets only the getWebLogicInfo call, so spendTime is its wall-clock
		// duration in milliseconds; for example, start 1000 and end 1250 give "250".
		long startTime = System.currentTimeMillis();
		String html = PwdUtils.getWebLogicInfo(cred,context);
		long endTime = System.currentTimeMillis();
		// When the page comes back blank, the time is discarded and the existing Cims are left as
		// they were.
		if(StringUtils.isBlank(html)){
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<>(1);
		map.put("spendTime", String.valueOf(endTime-startTime));
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicCONNECT.toString(), "应答时间",null, map));
	}
	
}
