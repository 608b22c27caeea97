/*
 * Reads the per-processor load column of the SNMP host-resources processor table and averages the
 * values over all returned rows. It then replaces the component's CIM list with a single "CPU"
 * entry carrying that average as usageRate.
 */
package com.solbedor.bmp.monitor.host.windows;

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

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：CPU数据采集实现类
// ----    功能：通过SNMP协议采集Windows服务器CPU数据信息
// ---------------------------------------------------------------------
public class CapHostProcessor_Windows extends MonitorLoadRealDataBase {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.MonitorLoadRealDataBase#LoadRealData(com.solbedor
	 * .bmp.entity.ItComponent, com.solbedor.bmp.entity.Credence)
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] OIDs = new String[] {
				// CPU利用率（%)	Gauge32	处理器表(Processor Table)	1.3.6.1.2.1.25.3.3.1.2
				"1.3.6.1.2.1.25.3.3.1.2" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// An empty SNMP result returns before the list is cleared or the result flag is set, so
		// the previous data stays in place.
		if(CollectionUtils.isEmpty(infoList)) return ;
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		int usageRate = 0;
		// 所有CPU平均占用率
		for (String[] infos : infoList) {
			// Only one OID is requested, so infos[0] is the load value for that processor row; a
			// non-numeric value makes parseInt throw.
			usageRate += Integer.parseInt(infos[0]);
		}
		// Integer division truncates the average: loads 33 and 34 sum to 67, and 67 / 2 gives 33.
		// The list is known to be non-empty here, so size() is at least 1.
		usageRate = usageRate / infoList.size();
		Map<String, String> map = new HashMap<String, String>(1);
		map.put("usageRate", df.format(usageRate));
		// The entry id is null because this is one aggregate entry for all processors.
		itComp.getCimList().add(
				new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcessor
						.toString(), "CPU", null, map));
	}
}
