/*
 * Polls a Liebert unit for temperature readings over SNMP and stores one CIM record per returned
 * row on the component. The flow matches the humidity collector: query the three column OIDs and
 * return early on an empty reply. It then clears the CIM list, sets the result true and maps each
 * row's reading and thresholds into a LiebertTemperature Cim. A main method runs one poll against
 * a hard-wired component and credential.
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
 * Liebert精密温控温度采集实现类
 */
public class CapTemperature_Liebert extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			//1.配置不动的OID值
			String[] oids = new String[]{
				 "1.3.6.1.4.1.476.1.42.3.4.1.3.3.1.3", //传感器当前温度值
				 "1.3.6.1.4.1.476.1.42.3.4.1.3.3.1.4", //传感器当前温度值高阀值
				 "1.3.6.1.4.1.476.1.42.3.4.1.3.3.1.5"  //传感器当前温度值低阀值
			};
			
			// Each returned row is expected to carry the values of the three OIDs in array order,
			// one row per sensor.
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred,oids);
			if(infoList==null||infoList.size()==0) return;

			itComp.getCimList().clear();
			// This is set before the loop, so a row that throws leaves the flag true with a
			// partial list.
			itComp.setCurResult(true);
			for(int i=0;i<infoList.size();i++) {
				String[] infos = infoList.get(i);
				String measurement = infos[0];
				String highThreshold = infos[1];
				String lowThreshold = infos[2];
				Map<String, String> map = new HashMap<String, String>();
				map.put("measurement", measurement);
				map.put("highThreshold", highThreshold);
				map.put("lowThreshold", lowThreshold);
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.LiebertTemperature.toString(), "温度", null, map));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a credential of type 2 on port 161 with a 5000 ms timeout and runs a single poll. The
	 * CIMs stay in the component and are not printed, so only exceptions produce output.
	 */
	public static void main(String[] args)  {
		CapTemperature_Liebert t = new CapTemperature_Liebert();
		ItComponent itComponent = new ItComponent();
		itComponent.setIp("192.168.2.251");
		itComponent.setITCompProductSeries(4300);
		itComponent.setITCompManufacturer(4300);
		itComponent.setMonitorType(1);
		itComponent.setdAffect(1);
		itComponent.setITCompFunction(802);
		itComponent.setITCompCatalog(8);
		Credence cred = new Credence();
		cred.setAE_Type(2);
		cred.setD_Port(161);
		cred.setD_IP("192.168.2.251");
		cred.setD_SnmpCWordOr("<snmp-community>");
		cred.setD_Timeout_ms(5000);
		t.LoadRealData(itComponent, cred);
	}
}
