/*
 * Reads six scalar device values over SNMP, covering ID, type, status, used and total capacity,
 * and software version. It replaces the component's CIM list with a single entry under the fixed
 * key "常规". Only the first returned row is used.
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

//常规(static)
public class CapHWCommon_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String oids[] = { "1.3.6.1.4.1.34774.4.1.1.1", // 设备ID

					"1.3.6.1.4.1.34774.4.1.1.2",
					// 设备类型

					"1.3.6.1.4.1.34774.4.1.1.3",
					// 设备状态

					"1.3.6.1.4.1.34774.4.1.1.4",
					// 已用容量统计

					"1.3.6.1.4.1.34774.4.1.1.5",
					// 总容量统计

					"1.3.6.1.4.1.34774.4.1.1.6",
					// 存储软件版本

			};
			// Any rows after the first are ignored.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// infos follows oids order, so positions 0 to 5 line up with the six values above.
			String[] infos = infoList.get(0);
			String deviceID = infos[0]; // 设备ID
			String deviceType = infos[1]; // 设备类型
			String status = infos[2]; // 设备状态
			// Both capacities are multiplied by 1024 twice in long arithmetic, so "2048" becomes
			// "2147483648". A non-numeric value throws NumberFormatException before the clear,
			// which leaves the old entry intact.
			String usedCapacity = Long.parseLong(infos[3]) * 1024 * 1024 + ""; // 已用容量统计
			String totalCapacity = Long.parseLong(infos[4]) * 1024 * 1024 + ""; // 总容量统计
			String version = infos[5]; // 存储软件版本
			// Clearing comes after parsing so that bad capacity text cannot leave the list empty.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			Map<String, String> map = new HashMap<String, String>();
			map.put("deviceID", deviceID);
			map.put("deviceType", deviceType);
			map.put("status", status);
			map.put("usedCapacity", usedCapacity);
			map.put("totalCapacity", totalCapacity);
			map.put("version", version);
			// The key is always the same literal, so at most one entry exists after a successful
			// poll.
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HWCommon.toString(), "常规", null, map));

		} catch (Exception e) {
			// Exceptions are printed and swallowed, and the flag is not reset on failure.
			e.printStackTrace();
		}
	}

}
