/*
 * Reads total, available and available-percentage route-table figures over SNMP and records each
 * row as a Cim under a fixed title, keyed by the CapLeadsecRouteTable field names.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * <b>说明：</b>
 *     Leadsec防火墙路由表
 * </pre>
 */
public class CapLeadsecRouteTable_Leadsec_Firewall extends
		MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] {
					"1.3.6.1.4.1.9833.1.100.103.3.1",// 总空间
					"1.3.6.1.4.1.9833.1.100.103.3.2",// 可用空间
					"1.3.6.1.4.1.9833.1.100.103.3.3",// 可用空间百分比
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// An empty poll exits before clearing, so the prior Cims and flag remain.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Values are taken by position in OID order; if a row has fewer than three, the catch
			// below prints the error and the list keeps only the rows added before it.
			for (int i = 0; i < infoList.size(); i++) {
				String[] infos = infoList.get(i);
				String routeTotal = infos[0];
				String routeAvail = infos[1];
				String routeAvailPer = infos[2];
				Map<String, String> map = new HashMap<>();
				map.put("routeTotal", routeTotal);
				map.put("routeAvail", routeAvail);
				map.put("routeAvailPer", routeAvailPer);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.LeadsecRouteTable.toString(),
								"路由表", null, map));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
	}

}
