/*
 * Reads the route-destination column of the SNMP routing table. It records one RouterTable CIM per
 * returned row, named by its destination and carrying no id or values. Availability is shown by
 * the presence of entries.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：路由表可用性信息采集实现类
// ----    功能：通过SNMP协议采集网络设备路由表可用性信息
// ---------------------------------------------------------------------
public class AvaRouterTable_SNMP extends MonitorLoadRealDataBase {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.MonitorLoadRealDataBase#LoadRealData(com.solbedor
	 * .bmp.entity.ItComponent, com.solbedor.bmp.entity.Credence)
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] oids = new String[] {
				// 此路由的目的地址	IP地址	1.3.6.1.2.1.4.21.1.1
				"1.3.6.1.2.1.4.21.1.1" };
		// 查询网管数据
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
		// An empty result returns early and leaves the previous list and the result flag
		// untouched.
		if (CollectionUtils.isEmpty(infoList))
			return;
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// 列表可用，表示连接正常，连接不正常所有查询不上
		for (String[] infos : infoList) {
			// With one OID, infos[0] is the destination, and repeated destinations produce
			// repeated entries.
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(), CIType_Host.RouterTable
							.toString(), infos[0], null, null));
		}
	}
}
