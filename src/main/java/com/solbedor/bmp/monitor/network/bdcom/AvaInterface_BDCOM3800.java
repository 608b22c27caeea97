/*
 * Reads the interface description column over SNMP and rebuilds the component's CI list with one
 * Interface CI per returned row, titled by that row's text. Titles that look like colon-joined
 * character pairs are first passed through getChinese. When the query returns nothing, the method
 * leaves the existing CIs and result flag untouched.
 */
package com.solbedor.bmp.monitor.network.bdcom;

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

/*****
 * 
 * 博达网络设备接口监视
 * 
 */
public class AvaInterface_BDCOM3800 extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] OIDs = new String[] { "1.3.6.1.2.1.2.2.1.2" };// ifDescr
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// Clearing happens only after a non-empty answer, so a poll that gets no rows keeps the
		// previous interface CIs.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		for (String[] infos : infoList) {
			String title = infos[0];
			// The pattern needs two or more two-character groups of digits or lowercase letters
			// joined by colons; for example "0a:1b:2c" is converted, while "Ethernet0/1" and
			// "0A:1B" keep their text.
			if (title.matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}")) {
				title = getChinese(title);// 转换为中文含义
			}
			// 添加CI
			map = new HashMap<String, String>(1);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));
		}
	}

}
