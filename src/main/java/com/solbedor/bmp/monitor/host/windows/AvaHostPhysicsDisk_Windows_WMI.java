/*
 * Polls each physical disk drive over WMI and turns every returned row into a HostPhysicsDisk Cim
 * on the component, after clearing the Cims it held before. The drive's Status string goes into
 * diskState unchanged.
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
import org.apache.commons.lang.StringUtils;

/**
 * 
 * 功能描述：物理磁盘可用性
 *
 */
public class AvaHostPhysicsDisk_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "Select DeviceID, Caption, Status from Win32_DiskDrive";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// An empty or missing result returns before anything is touched, so the previous Cim list
		// and current result stay as they were.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear(); 
		itComp.setCurResult(true);
		Map<String, String> map = null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			map = new HashMap<String, String>(1);
			map.put("diskState", json.getString("Status"));
			//取Caption+DeviceID
			String title = json.getString("Caption");
			// Caption and DeviceID are joined with no separator, so the title reads as the two
			// values run together.
			title += StringUtils.isEmpty(json.getString("DeviceID")) ? "" : json.getString("DeviceID");
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostPhysicsDisk.toString(),
					title, null, map));
		}

	}

}
