/*
 * Collects web application session counts from a WebLogic console page, which PwdUtils returns as
 * JSON strings. One Cim is recorded per application under suffixes 1 to 10 of each string.
 */
package com.solbedor.bmp.monitor.application.weblogic;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * @Descrption TODO(采集WebLogic服务应用)
 */
public class CapWebLogicWebApp_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=AppDeploymentsMonitorWebAppPage&nullhandle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3Dbase_domain%2CType%3DDomain%22%29";
		List<String> infoList = PwdUtils.getWebLogicInfoForList(cred,context);
		// When there is no data the method returns before the clear, so the previous Cims stay in
		// place.
		if(CollectionUtils.isEmpty(infoList)){
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		JSONObject json = null;
		// Blank strings are skipped, and every other string must parse as a JSON object. A
		// fromObject failure is not caught here, so it ends the whole collection after the list
		// was already cleared.
		for (String info : infoList) {
			if(StringUtils.isBlank(info)){
				continue;
			}
			json = JSONObject.fromObject(info);
			// The three session counts for suffix i go into a fresh map; a missing count key
			// throws and is caught below, which drops that application.
			for(int i=1;i<11;i++){
				try {
					map = new HashMap<>(3);
					map.put("openSessionsCurrentCount", json.getString("openSessionsCurrentCount"+i));
					map.put("openSessionsHighCount", json.getString("openSessionsHighCount"+i));
					map.put("sessionsOpenedTotalCount", json.getString("sessionsOpenedTotalCount"+i));
					// Each Cim is named by applicationName<i>; an absent key drops only that suffix.
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicWebApp.toString(), json.getString("applicationName"+i), null, map));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
