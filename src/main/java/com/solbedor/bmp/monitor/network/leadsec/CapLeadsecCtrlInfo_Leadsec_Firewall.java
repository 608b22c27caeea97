/*
 * Queries the five threshold-setting OIDs over SNMP and stores each returned row as a Cim under a
 * fixed settings title, keying the string values by the CapLeadsecCtrlInfo field names.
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
 *  	Leadsec防火墙告警阀值设置
 * </pre>
 */
public class CapLeadsecCtrlInfo_Leadsec_Firewall extends
		MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] {
					"1.3.6.1.4.1.9833.1.100.1.1",// 磁盘阀值
					"1.3.6.1.4.1.9833.1.100.1.2",// cpu阀值
					"1.3.6.1.4.1.9833.1.100.1.3",// 内存阀值
					"1.3.6.1.4.1.9833.1.100.1.4",// 发送间隔
					"1.3.6.1.4.1.9833.1.100.1.5", // 阀值设置是否生效
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// Nothing returned means nothing to replace, so the method exits before clearing the
			// existing Cims.
			if (infoList == null || infoList.size() == 0) {
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Positions in infos follow the OID order, so reordering the array moves values to
			// other keys; a row with fewer than five values throws into the catch after clearing
			// and setting the flag.
			for (int i = 0; i < infoList.size(); i++) {
				String[] infos = infoList.get(i);
				String diskThreshhold = infos[0];
				String cpuThreshhold = infos[1];
				String memoryThreshhold = infos[2];
				String trapInterval = infos[3];
				String isEffect = infos[4];
				Map<String, String> map = new HashMap<>();
				map.put("diskThreshhold", diskThreshhold);
				map.put("cpuThreshhold", cpuThreshhold);
				map.put("memoryThreshhold", memoryThreshhold);
				map.put("trapInterval", trapInterval);
				map.put("isEffect", isEffect);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.LeadsecCtrlInfo.toString(), "阀值设置",
								null, map));
			}
		} catch (Exception e) {
			// Errors are only printed; the component keeps whatever Cims were added before the
			// failure.
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
	}

}
