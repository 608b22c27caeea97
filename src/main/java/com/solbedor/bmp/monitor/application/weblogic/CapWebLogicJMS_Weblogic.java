/*
 * Collects WebLogic JMS byte and message counts from a console monitoring page, which PwdUtils
 * returns as JSON strings. One Cim is recorded per destination under suffixes 1 to 10.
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
 * @Descrption TODO(采集WebLogic JMS)
 */
public class CapWebLogicJMS_Weblogic extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		String context = "/console/console.portal?_nfpb=true&_pageLabel=AppDeploymentsMonitorJMSPage&handle=com.bea.console.handles.JMXHandle%28%22com.bea%3AName%3Dbase_domain%2CType%3DDomain%22%29";
		List<String> infoList = PwdUtils.getWebLogicInfoForList(cred,context);
		// An empty or null list returns before the clear, keeping the previous Cims.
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
			// Each suffix is tried on its own; a getString failure on any key skips only that
			// suffix's Cim.
			for(int i=1;i<11;i++){
				try {
					map = new HashMap<>();
					map.put("bytesCurrentCount", json.getString("BytesCurrentCount"+i));
					map.put("bytesPendingCount", json.getString("BytesPendingCount"+i));
					// The two per-count entries are filled from the BytesThresholdTime and
					// MessagesThresholdTime fields of the JSON.
					map.put("bytesPerCount", json.getString("BytesThresholdTime"+i));
					map.put("messagesCurrentCount", json.getString("MessagesCurrentCount"+i));
					map.put("messagesPendingCount", json.getString("MessagesPendingCount"+i));
					map.put("messagesPerCount", json.getString("MessagesThresholdTime"+i));
					// Name<i> is read after every counter and becomes the Cim's label.
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.WebLogicJMS.toString(), json.getString("Name"+i), null, map));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
