/*
 * Loads the array's named address table over SNMP and publishes each row as an address-type CIM
 * entry. The name column becomes the entry key and the address column is stored under "addrIP".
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

//地址(static)
public class CapHWAddr_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String oids[] = { "1.3.6.1.4.1.34774.4.1.5.2.1.1", // 名字

					"1.3.6.1.4.1.34774.4.1.5.2.1.2",
					// 地址

			};
			// Row arrays follow the order of oids, so infos[0] is the name and infos[1] the
			// address.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// Returns before clearing when the query gives nothing, so the old address entries
			// survive.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// Past this point the list holds only the rows from this poll.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String addrName = infos[0]; // 名字
				String addrIP = infos[1]; // 地址
				Map<String, String> map = new HashMap<String, String>();
				map.put("addrIP", addrIP);

				// Two rows with the same name produce two entries with the same key, since the
				// list does not deduplicate.
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.HWAddr
								.toString(), addrName, null, map));

			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed after any entries already added.
			e.printStackTrace();
		}
	}
}
