/*
 * Reads chassis temperatures from an H3C entity-extension OID, falling back to a second OID when
 * the first returns nothing, and stores their integer average in a single Crate CI. Readings that
 * are zero or below, and readings that are not numeric, are left out of the average. When no
 * readings remain, the stored value is 0.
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

/**
 * 
 * H3C机箱状况监视{温度情况}
 * 
 */
public class CapCrate_H3c extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] oids = new String[] { "1.3.6.1.4.1.25506.2.6.1.1.1.1.12" };// hh3cEntityExtTemperature[温度]
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		if (CollectionUtils.isEmpty(infoList)) {
			// 再次尝试
			oids = new String[] { "1.3.6.1.4.1.2011.2.23.1.9.1.3.1.3" };
			infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		}
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// 取平均值作为返回值
		int num = 0, total = 0;
		for (String[] infos : infoList) {
			try {
				// For example, ["40","0","x","45"] skips "0" and "x", sums 40 + 45 = 85 over two
				// readings, and integer division gives 42.
				int i = Integer.parseInt(infos[0]);
				if (i <= 0) {
					continue;
				}
				total += i;
				num += 1;
			} catch (NumberFormatException e) {
			}
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// 2.依次构建
		Map<String, String> map = new HashMap<String, String>(1);
		// The average is stored under the key fanState, so readers of this Crate CI must use that
		// key. The num == 0 guard avoids dividing by zero when every reading was skipped.
		map.put("fanState", String.valueOf(num == 0 ? 0 : total / num));
		// 扩展属性：机箱{平均}温度
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Crate.toString(), "机箱", null, map));
	}

}
