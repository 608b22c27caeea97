/*
 * Polls the Cisco fan status column and reduces all fans to a single Fan CI. Its fanState is 1
 * when every parseable status is 1, 5 or 6. It becomes 2 as soon as any other number appears.
 * Non-numeric rows are skipped, and the CI list is replaced only when the query returns rows.
 */
package com.solbedor.bmp.monitor.network.cisco;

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

/****
 * 
 * Cisco风扇状态
 * 
 */
public class AvaFan_Cisco extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] oids = new String[] { "1.3.6.1.4.1.9.9.13.1.4.1.3" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		int status = 1/* 正常 */;
		for (String[] infos : infoList) {
			try {
				// For example, with ["1","x","3"], the 1 passes, "x" is skipped by the catch, and
				// the 3 sets status to 2 and ends the loop.
				if (Integer.parseInt(infos[0]) == 1 || Integer.parseInt(infos[0]) == 5
						|| Integer.parseInt(infos[0]) == 6) {
					continue;
				}
				status = 2/* 风扇故障时 */;
			} catch (Exception e) {
				continue;
			}
			// This line is reached only after status has been set to 2, because the normal and
			// parse-error paths both continue.
			break;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("fanState", String.valueOf(status));
		// 扩展属性：风扇状态{正常/故障}
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Fan.toString(), "风扇", null, map));
	}

}
