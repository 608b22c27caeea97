/*
 * Collects WebLogic execute thread figures from the console threads page. PwdUtils returns that
 * page as a list of JSON strings, and each numbered group of fields becomes a Cim.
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
 * @Descrption TODO(采集WebLogic线程参数)
 */
public class CapWebLogicExecuteQueue_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=ServerMonitoringThreadsPage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3DAdminServer%2CType%3DServer%22%29";
		List<String> infoList = PwdUtils.getWebLogicInfoForList(cred,context);
		if(CollectionUtils.isEmpty(infoList)){
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		JSONObject json = null;
		int index = 0;
		for (String info : infoList) {
			if(StringUtils.isBlank(info)){
				continue;
			}
			json = JSONObject.fromObject(info);
			// Each JSON string is probed for suffixes 1 to 10. JSONObject.getString throws on a
			// missing key, and the catch skips only that suffix.
			for(int i=1;i<11;i++){
				// index counts every attempt across all strings and is incremented before the try,
				// so labels keep running numbers past skipped suffixes. For example, two strings
				// give labels 线程池1 to 线程池20, and a failed suffix 3 leaves 线程池3 absent.
				index++;
				try {
					map = new HashMap<>();
					map.put("executeThreadCurrentCount", json.getString("activeExecuteThreads"+i));
					map.put("executeThreadCurrentIdleCount", json.getString("executeThreadIdleCount"+i));
					map.put("executeThreadTotalCount", json.getString("executeThreadTotalCount"+i));
					map.put("pendingRequestCurrentCount", json.getString("pendingUserRequestCount"+i));
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicExecQ.toString(), "线程池"+index, null, map));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
