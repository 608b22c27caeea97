/*
 * Collects WebLogic JDBC data source statistics from a console monitoring page, which PwdUtils
 * returns as JSON strings. One Cim is recorded per data source found under suffixes 1 to 10 of
 * each string.
 */
package com.solbedor.bmp.monitor.application.weblogic;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * @Descrption TODO(采集WebLogic数据源链接)
 */
public class CapWebLogicJDBCConnection_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=AppDeploymentsMonitorJDBCTablePage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3Dbase_domain%2CType%3DDomain%22%29";
		List<String> infoList = PwdUtils.getWebLogicInfoForList(cred,context);
		if(CollectionUtils.isEmpty(infoList)){
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		JSONObject json = null;
		for (String info : infoList) {
			if(StringUtils.isBlank(info)){
				continue;
			}
			json = JSONObject.fromObject(info);
			// A missing key for suffix i makes getString throw; the catch drops that suffix's Cim
			// and moves on to the next one.
			for(int i=1;i<11;i++){
				try {
					map = new HashMap<>();
					map.put("activeConnectionsCurrentCount", json.getString("ActiveConnectionsCurrentCount"+i));
					map.put("activeConnectionsAverageCount", json.getString("ActiveConnectionsAverageCount"+i));
					map.put("connectionsTotalCount", json.getString("ConnectionsTotalCount"+i));
					if(map.get("activeConnectionsCurrentCount") != null && map.get("connectionsTotalCount") != null){
						// The usage percentage is current active connections over total
						// connections times 100, formatted by the inherited df; for example, 5
						// active of 20 total gives 25. A value that does not parse throws
						// NumberFormatException, which also drops this suffix.
						map.put("connectionPer", df.format(Double.parseDouble(map.get("activeConnectionsCurrentCount")) / Double.parseDouble(map.get("connectionsTotalCount")) * 100));
					}
					map.put("failuresToReconnectCount", json.getString("FailuresToReconnectCount"+i));
					map.put("leakedConnectionCount", json.getString("LeakedConnectionCount"+i));
					map.put("connectionDelayTime", json.getString("ConnectionDelayTime"+i));
					map.put("waitingForConnectionCurrentCount", json.getString("WaitingForConnectionCurrentCount"+i));
					map.put("waitSecondsHighCount", json.getString("WaitSecondsHighCount"+i));
					// The Cim is named by Name<i>, which is read last, so a data source without a
					// name is skipped even when all its counters were read.
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicJDBCConn.toString(), json.getString("Name"+i), null, map));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
