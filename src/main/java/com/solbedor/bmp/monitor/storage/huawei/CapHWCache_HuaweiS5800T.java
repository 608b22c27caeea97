/*
 * Reads the cache table over SNMP and emits one cache-type CIM entry per row, holding total
 * capacity and the high and low water levels. The entry key is the cache name prefixed with
 * "HWCache", and the three other columns are copied as unparsed strings.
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

//缓存大小能力接口 (static)
public class CapHWCache_HuaweiS5800T extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String oids[] = { "1.3.6.1.4.1.34774.4.1.19.9.1.1.1", // 缓存名称

					"1.3.6.1.4.1.34774.4.1.19.9.1.1.2",
					// 缓存总容量

					"1.3.6.1.4.1.34774.4.1.19.9.1.1.3",
					// 缓存高水位

					"1.3.6.1.4.1.34774.4.1.19.9.1.1.4",
					// 缓存低水位

			};
			// Each array holds four values in oids order: name, total capacity, high water level
			// and low water level.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// An empty or null reply leaves the existing cache entries and result flag alone.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			// The list is cleared only after rows arrived, so a failed query never blanks it.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String infos[] = infoList.get(i);
				String cacheId = infos[0]; // 缓存名称
				String cacheTotalCapacity = infos[1]; // 缓存总容量
				String cacheHighWaterLevel = infos[2]; // 缓存高水位
				String cacheLowWaterLevel = infos[3]; // 缓存低水位

				Map<String, String> map = new HashMap<String, String>();
				map.put("cacheTotalCapacity", cacheTotalCapacity);
				map.put("cacheHighWaterLevel", cacheHighWaterLevel);
				map.put("cacheLowWaterLevel", cacheLowWaterLevel);

				// The key is built by concatenation; a cache named "0" becomes "HWCache0".
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.HWCache
								.toString(), "HWCache" + cacheId, null, map));

			}
		} catch (Exception e) {
			// A row with fewer than four values throws here; the entries added so far stay in the
			// list.
			e.printStackTrace();
		}

	}
}
