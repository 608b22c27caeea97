/*
 * Reads every Windows service over WMI and emits one HostService Cim per service, titled by its
 * display name, with a numeric state code and the raw start mode.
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
 * 功能描述：服务可用性(服务名称)
 *
 */
public class AvaHostService_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "select StartMode,State,DisplayName from Win32_Service";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// Returns early on no rows, so the earlier Cims survive a poll that returns nothing.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear(); 
		itComp.setCurResult(true);
		Map<String, String> valMap = null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			// The state stays "3" for any value other than Running ("1") or Stopped ("2"), for
			// example a paused or pending service.
			String state = "3";
			if ("Running".equals(json.getString("State"))) {
				state = "1";
			} else if ("Stopped".equals(json.getString("State"))) {
				state = "2";
			}
			valMap = new HashMap<String, String>(2);
			valMap.put("serviceState", state);
			// StartMode is copied as WMI reports it, with no mapping.
			valMap.put("startMode", json.getString("StartMode"));
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(),
							CIType_Host.HostService.toString(),
							json.getString("DisplayName"), null, valMap));
		}
	}

}
