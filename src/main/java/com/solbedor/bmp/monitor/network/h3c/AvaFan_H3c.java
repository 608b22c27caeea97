/*
 * Reads fan states from one H3C private OID and, if that returns nothing, retries under a second
 * OID tree. All rows are then folded into a single Fan CI whose fanState is 1 for normal or 2 for
 * fault. Rows that do not parse as integers are skipped. If both queries come back empty, the
 * existing CIs are kept.
 */
package com.solbedor.bmp.monitor.network.h3c;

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
 * H3c风扇状态监视类
 * 
 */
public class AvaFan_H3c extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] oids = new String[] { "1.3.6.1.4.1.2011.2.23.1.9.1.1.1.2" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// The second tree is queried only when the first answer is null or empty. A non-empty
		// first answer is used as is.
		if (CollectionUtils.isEmpty(infoList)) {
			// 再次尝试
			oids = new String[] { "1.3.6.1.4.1.25506.8.35.9.1.1.1.2" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		int status = 1/* 正常 */;
		for (String[] infos : infoList) {
			try {
				// Values of 1 or above 10 count as normal, and any other integer sets status 2 and
				// stops the loop. For example, ["1","12","4"] yields 2 at the third row, while
				// ["1","11"] stays 1.
				if (Integer.parseInt(infos[0]) > 10 || Integer.parseInt(infos[0]) == 1) {
					continue;
				}
				status = 2/* 风扇故障时 */;
			} catch (Exception e) {
				continue;
			}
			break;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("fanState", String.valueOf(status));
		// 扩展属性：风扇状态
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Fan.toString(), "风扇", null, map));
	}

}
