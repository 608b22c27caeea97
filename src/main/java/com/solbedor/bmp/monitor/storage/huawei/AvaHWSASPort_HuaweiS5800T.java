/*
 * Queries the SAS port table over SNMP and rebuilds the component's CIM list from it, with one
 * entry per row. Each entry is keyed by the port index and stores the health column under
 * "status".
 */
package com.solbedor.bmp.monitor.storage.huawei;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//SAS端口
public class AvaHWSASPort_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// key=ifIndex key=status
			String oids[] = { "1.3.6.1.4.1.34774.4.1.19.8.8.1.1", // 索引
					"1.3.6.1.4.1.34774.4.1.19.8.8.1.4", // 健康状态

			};
			// Each returned array mirrors the order of oids: position 0 is the index and position
			// 1 is the health state.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// No rows means an early return, leaving the earlier entries and flag unchanged.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// Entries are replaced as a whole on every successful poll rather than merged with
			// older ones.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String ifIndex = infos[0];
				String status = infos[1];
				Map<String, String> map = new HashMap<String, String>();
				map.put("status", status);
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HWSASPort.toString(), ifIndex, null, map));

			}
		} catch (Exception e) {
			// A short row throws ArrayIndexOutOfBoundsException here, and the entries already
			// added remain.
			e.printStackTrace();
		}
	}
}
