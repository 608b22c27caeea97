/*
 * Fetches the interface board table over SNMP and turns each row into a CIM entry of the
 * interface-board type. The board index becomes the entry key and the state column goes under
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

//接口板(static)
public class AvaHWInterfaceBoard_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// key=ifIndex key=status
			String oids[] = { "1.3.6.1.4.1.34774.4.1.19.8.4.1.1", // 接口板索引
					"1.3.6.1.4.1.34774.4.1.19.8.4.1.6", // 状态
			};
			// The second OID asks for column 6 of the table, not column 4 as in the port readers,
			// so infos[1] holds that column.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// An empty or null reply exits early, before any change to the component.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// The clear and the true result are reached only when at least one row was returned.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String ifIndex = infos[0];
				String status = infos[1];
				Map<String, String> map = new HashMap<String, String>();
				map.put("status", status);
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HWInterfaceBoard.toString(), ifIndex, null, map));
			}
		} catch (Exception e) {
			// Errors are printed and not rethrown, so the caller cannot tell a failed poll from an
			// unchanged one.
			e.printStackTrace();
		}
	}

}
