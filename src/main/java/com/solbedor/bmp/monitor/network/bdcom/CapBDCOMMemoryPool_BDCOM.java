/*
 * Queries one BDCOM private OID over SNMP and replaces the component's CI list with a single
 * memory-pool CI whose map holds nmsMemoryPoolUtilization. Any exception is printed and swallowed,
 * so callers never see a failure. If the exception is thrown before the list is cleared, the old
 * CIs remain.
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

/***
 * 
 * 博达网络设备内存池监视
 * 
 */
public class CapBDCOMMemoryPool_BDCOM extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] { "1.3.6.1.4.1.3320.9.48" };
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Only the first column of the first row feeds the map; for example, a first row of
			// ["37"] stores nmsMemoryPoolUtilization as "37".
			String[] infos = infoList.get(0);
			String nmsMemoryPoolUtilization = infos[0];
			String memroySize = infoList.size() > 1 ? infoList.get(1)[0] : null;
			Map<String, String> map = new HashMap<String, String>();
			map.put("nmsMemoryPoolUtilization", nmsMemoryPoolUtilization);
			itComp.getCimList()
					.add(new Cim(cred.getAF_ITCompId(), CIType_Host.BDCOMMemoryPool.toString(), "内存池", null, map));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
