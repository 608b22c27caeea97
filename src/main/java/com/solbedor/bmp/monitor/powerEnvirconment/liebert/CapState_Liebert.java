/*
 * Polls a Liebert unit's state subtree over SNMP and stores the result as a single CIM record on
 * the component. LoadRealData walks the whole subtree and picks twelve rows by fixed position. It
 * copies the first value of each into one map and adds one LiebertState Cim. The result flag is
 * cleared before the record is built and set again only after the record has been added.
 */
package com.solbedor.bmp.monitor.powerEnvirconment.liebert;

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
 * Liebert精密温控状态采集实现类
 */
public class CapState_Liebert extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			//1.配置动的OID值
			String[] oids = new String[]{
				"1.3.6.1.4.1.476.1.42.3.4.3.1.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.2.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.4.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.5.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.7.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.8.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.11.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.14.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.15.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.20.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.21.0",
				"1.3.6.1.4.1.476.1.42.3.4.3.22.0"
			};
			//单个OID列表被整个状态子树的查询替代
			oids=new String[]{".1.3.6.1.4.1.476.1.42.3.4.3"};
			//2.发送SNMP请求，并获取返回
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred,oids); 
			// A null or empty reply returns before anything is cleared, so the previous CIM list
			// and flag are kept.
			if(infoList==null||infoList.size()==0) return;

			//3.生产CIM数据
			itComp.getCimList().clear();
			itComp.setCurResult(false);
			
			// Rows are taken by their position in the subtree reply, not by OID. Rows 0 to 5, 8 to
			// 10 and 15 to 17 are read and the rest are skipped, so the reply must hold at least
			// 18 rows. Only the first value of each row is used.
			String stateSystem = infoList.get(0)[0];
			String stateCooling = infoList.get(1)[0];
			String stateHumidifying = infoList.get(2)[0];
			String stateDehumidifying = infoList.get(3)[0];
			String stateFan = infoList.get(4)[0];
			String stateGeneralAlarmOutput = infoList.get(5)[0];
			String stateAudibleAlarm = infoList.get(8)[0];
			String stateOperatingReason = infoList.get(9)[0];
			String stateOperatingMode = infoList.get(10)[0];
			String stateFreeCooling = infoList.get(15)[0];
			String stateElectricHeater = infoList.get(16)[0];
			String stateHotWater = infoList.get(17)[0];
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("stateSystem", stateSystem);
			map.put("stateCooling", stateCooling);
			map.put("stateHumidifying", stateHumidifying);
			map.put("stateDehumidifying", stateDehumidifying);
			map.put("stateFan", stateFan);
			map.put("stateGeneralAlarmOutput", stateGeneralAlarmOutput);
			map.put("stateAudibleAlarm", stateAudibleAlarm);
			map.put("stateOperatingReason", stateOperatingReason);
			map.put("stateOperatingMode", stateOperatingMode);
			map.put("stateFreeCooling", stateFreeCooling);
			map.put("stateElectricHeater", stateElectricHeater);
			map.put("stateHotWater", stateHotWater);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.LiebertState.toString(), "状态",null, map));
			// This line is reached only after the record is in the list, so true here means a
			// complete state record was built in this poll.
			itComp.setCurResult(true);
		} catch (Exception e) {
			// Exceptions are printed and swallowed. One thrown after the clear leaves an empty CIM
			// list with the result flag false.
			e.printStackTrace();
		}
	}
}
