/*
 * Reads the LUN table over SNMP and rebuilds the component's CIM list with one LUN-type entry per
 * row. Each entry is keyed by the LUN name and stores capacity, write policy and prefetch policy.
 * The capacity is copied as returned, unlike the general reader, which scales its capacities.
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

//LUN能力接口 (static)
public class CapHWLun_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// These OIDs pick columns 2, 5, 8 and 9 of the same table, and each returned array
			// holds them in that order.
			String oids[] = { "1.3.6.1.4.1.34774.4.1.19.9.4.1.2", // LUN名称

					"1.3.6.1.4.1.34774.4.1.19.9.4.1.5",
					// LUN容量

					"1.3.6.1.4.1.34774.4.1.19.9.4.1.8",
					// lun写策略

					"1.3.6.1.4.1.34774.4.1.19.9.4.1.9",
					// 预取策略

			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// With no rows, the method returns without clearing or flagging anything.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// Replacement happens only once data is present, so a failed query keeps the last LUN
			// list.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String lunName = infos[0]; // LUN名称
				String lunCapacity = infos[1]; // LUN容量
				String lunWriteStrategy = infos[2]; // lun写策略
				String lunPrefetchStrategy = infos[3]; // 预取策略

				Map<String, String> map = new HashMap<String, String>();
				map.put("lunCapacity", lunCapacity);
				map.put("lunWriteStrategy", lunWriteStrategy);
				map.put("lunPrefetchStrategy", lunPrefetchStrategy);

				// Duplicate LUN names give duplicate keys, because entries are simply appended.
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.HWLun
								.toString(), lunName, null, map));

			}
		} catch (Exception e) {
			// A row shorter than four values throws, and the entries added before it remain.
			e.printStackTrace();
		}

	}
}
