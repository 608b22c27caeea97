/*
 * Reads the upgrade settings of a Leadsec firewall over SNMP and turns each returned row into one
 * Cim record. LoadRealData queries nine OIDs together and treats each returned String array as one
 * row whose values follow the OID order. It copies those values unchanged into a map keyed by the
 * field names of CapLeadsecUpgradeCtrl, then appends the records to the component's Cim list after
 * clearing it. Any exception is printed and swallowed, so the caller sees no failure.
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
 * 
 * @Description: Leadsec防火墙--升级设置
 */
public class CapLeadsecUpgradeCtrl_Leadsec_Firewall extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// OID的数组
			String oids[] = new String[] { // OID
					"1.3.6.1.4.1.9833.1.100.300.1",
					"1.3.6.1.4.1.9833.1.100.300.2", 
					"1.3.6.1.4.1.9833.1.100.300.3", 
					"1.3.6.1.4.1.9833.1.100.300.4", 
					"1.3.6.1.4.1.9833.1.100.300.5", 
					"1.3.6.1.4.1.9833.1.100.300.6", 
					"1.3.6.1.4.1.9833.1.100.300.7",
					"1.3.6.1.4.1.9833.1.100.300.8",
					"1.3.6.1.4.1.9833.1.100.300.9",
			};
			
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// A null or empty result returns before the list is cleared, so the records from the
			// previous poll stay in place and the result flag is not set.
			if(infoList==null || infoList.size()==0) {
				return;
			}

			// 将原来的先移除
			itComp.getCimList().clear();
			itComp.setCurResult(true);

			String[] infos ;
			String upgradeServer;//主机名地址  1
			String upgradePort ;//端口		2
			String upgradeUser ;//用户名		3
			String upgradePass ;//密码		4
			String upgradePacks ;//升级包		5
			String upgradeRetry ;//重试执行升级的次数		6
			String upgradeAct ;//升级		7
			String upgradeState ;//升级状态		8
			String upgradeDesc ;//当前状态的描述		9
			
			for (int j = 0; j < infoList.size(); j++) {
				infos = infoList.get(j);
				
				// Each row is expected to hold nine values, at index 0 to 8, in the same order as
				// the oids array above.
				upgradeServer = infos[0];
				upgradePort = infos[1];
				upgradeUser = infos[2];
				upgradePass = infos[3];
				upgradePacks = infos[4];
				upgradeRetry = infos[5];
				upgradeAct = infos[6];
				upgradeState = infos[7];
				upgradeDesc = infos[8];
				
				Map<String, String> map = new HashMap<String, String>();
				map.put("upgradeServer" , upgradeServer );//主机名地址
				map.put("upgradePort"   , upgradePort   );//端口
				map.put("upgradeUser"   , upgradeUser   );//用户名
				map.put("upgradePass"   , upgradePass   );//密码
				map.put("upgradePacks"  , upgradePacks  );//升级包
				map.put("upgradeRetry"  , upgradeRetry  );//重试执行升级的次数
				map.put("upgradeAct"    , upgradeAct    );//升级
				map.put("upgradeState"  , upgradeState  );//升级状态
				map.put("upgradeDesc"   , upgradeDesc   );//当前状态的描述
				
				// Every row gets the same type tag and the same label, so the rows differ only in
				// their map values.
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.LeadsecUpgradeCtrl.toString(),
								"升级设置", null, map));
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	

	public static void main(String[] args) {
	}

}
