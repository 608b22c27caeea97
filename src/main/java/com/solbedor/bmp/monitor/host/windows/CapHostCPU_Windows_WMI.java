/*
 * Reads each processor's load percentage over WMI and emits one HostCPU Cim per processor, titled
 * by its DeviceID.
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
 * 功能描述：获取各CPU使用率
 */
public class CapHostCPU_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "select DeviceID, LoadPercentage from Win32_Processor";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// Returns early on an empty result, so the earlier Cims stay.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map =null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			map = new HashMap<String, String>(1);
			String loadper="";
			// The check is a substring test on the raw JSON text. When the field is absent,
			// usageRate is stored as an empty string rather than a number.
			if(info.contains("LoadPercentage")){//该字段可能没有值
				loadper=json.getString("LoadPercentage");
			}
			map.put("usageRate", loadper);
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.HostCPU.toString(),
							json.getString("DeviceID"), null, map));
		}
	
	}

}
