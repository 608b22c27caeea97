/*
 * Reads NP board memory and CPU usage over SNMP, one Cim per returned row under a fixed title,
 * with values keyed memoryUsed and cpuUsed as in CapLeadsecNPBoard.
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
 *  		Leadsec防火墙NP板
 * </pre>
 */
public class CapLeadsecNPBoard_Leadsec_Firewall extends
		MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] { "1.3.6.1.4.1.9833.1.100.2.1",//内存使用率
					                                 "1.3.6.1.4.1.9833.1.100.2.2"//cpu使用率
					};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// Null or empty results return before the clear, keeping the earlier Cims.
			if(infoList==null||infoList.size()==0){
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (int i = 0; i < infoList.size(); i++) {
				String[] infos = infoList.get(i);
				// infos[0] is memory and infos[1] is CPU because of the OID order above; a row
				// shorter than two values throws into the catch with the list already cleared.
				String memoryUsed=infos[0];
				String cpuUsed=infos[1];
				Map<String, String> map = new HashMap<>();
				map.put("memoryUsed", memoryUsed);
				map.put("cpuUsed", cpuUsed);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.LeadsecNPBoard.toString(),"NP板",null,
								map));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
	}

}
