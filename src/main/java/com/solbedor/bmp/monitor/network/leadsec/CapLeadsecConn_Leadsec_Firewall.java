/*
 * Reads the four connection figures over SNMP and turns each returned row into a Cim under a fixed
 * title, with the values kept as strings keyed like the CapLeadsecConn fields.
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
 *  	Leadsec防火墙连接数
 * </pre>
 */
public class CapLeadsecConn_Leadsec_Firewall extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String[] oids = new String[] { 
					"1.3.6.1.4.1.9833.1.100.101.1",//连接数阀值 
					"1.3.6.1.4.1.9833.1.100.101.2",//连接数 
					"1.3.6.1.4.1.9833.1.100.101.3",//静态连接数 
					"1.3.6.1.4.1.9833.1.100.101.4"//动态连接数 
					};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// A null or empty answer returns before clearing, so the previous Cims and result flag
			// survive.
			if(infoList==null||infoList.size()==0){
				return;
			}
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Each row must hold at least four values in OID order; a shorter row throws into the
			// catch below after the list was already cleared and the flag set, leaving only the
			// rows added so far.
			for (int i = 0; i < infoList.size(); i++) {
				String[] infos = infoList.get(i);
				String connThresh=infos[0];
				String connNum=infos[1];
				String connStaticNum=infos[2];
				String connDynamicNum=infos[3];
				Map<String, String> map = new HashMap<>();
				map.put("connThresh", connThresh);
				map.put("connNum", connNum);
				map.put("connStaticNum", connStaticNum);
				map.put("connDynamicNum", connDynamicNum);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.LeadsecConn.toString(),"连接数",null,
								map));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
	}

}
