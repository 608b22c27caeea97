/*
 * Polls a Liebert unit over SNMP for humidity readings and stores them as CIM records on the
 * component. LoadRealData queries the three column OIDs through SnmpUtils.getInfosByOIDs. It then
 * replaces the component's CIM list with one LiebertHumidity record per returned row and marks the
 * result true.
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
 * Liebert精密温控湿度采集实现类
 */
public class CapHumidity_Liebert extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			//1.配置不动的OID值
			String[] oids = new String[]{
				 "1.3.6.1.4.1.476.1.42.3.4.2.2.3.1.3", //传感器当前湿度值
				 "1.3.6.1.4.1.476.1.42.3.4.2.2.3.1.4", //传感器当前湿度值高阀值
				 "1.3.6.1.4.1.476.1.42.3.4.2.2.3.1.5"  //传感器当前湿度值低阀值
			};
			//2.发送SNMP请求，并获取返回
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred,oids);
			// A null or empty reply returns before the clear, so the CIM list and result flag from
			// the previous poll stay as they were.
			if(infoList==null||infoList.size()==0) return;
			//3.生产CIM数据
			itComp.getCimList().clear();
			// The flag is set before the loop, so an exception part way through leaves it true
			// with only the rows built so far.
			itComp.setCurResult(true);
			for(int i=0;i<infoList.size();i++) {
				String[] infos = infoList.get(i);
				// Each row is read by position in OID-array order: index 0 is the reading, 1 the
				// high threshold and 2 the low threshold. A row with fewer than three entries
				// throws into the catch.
				String measurement = infos[0];
				String highThreshold = infos[1];
				String lowThreshold = infos[2];
				Map<String, String> map = new HashMap<String, String>();
				map.put("measurement", measurement);
				map.put("highThreshold", highThreshold);
				map.put("lowThreshold", lowThreshold);
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.LiebertHumidity.toString(), "湿度", null, map));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
