/*
 * Polls the array over SNMP for its Fibre Channel port table and rebuilds the component's CIM list
 * with one entry per returned row. Each entry is keyed by the index column and carries the
 * health-state column under "status".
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

//光纤通道端口(static)
public class AvaHWFCPort_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// key=ifIndex key=status
			String oids[] = { "1.3.6.1.4.1.34774.4.1.19.8.7.1.1", // 索引
					"1.3.6.1.4.1.34774.4.1.19.8.7.1.4", // 健康状态
			};
			// Each array is one table row, read in the same order as oids: index at 0 and health
			// state at 1.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// A null or empty reply returns before the clear, so the previous entries and result
			// flag stay as they were.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// Clearing happens only once rows exist, and the current result is set true only on
			// this path.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String ifIndex = infos[0];
				String status = infos[1];
				Map<String, String> map = new HashMap<String, String>();
				map.put("status", status);
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HWFCPort.toString(), ifIndex, null, map));
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so a row with fewer than two values leaves the
			// list partly rebuilt.
			e.printStackTrace();
		}
	}

}
