/*
 * Reads JMS resource statistics from a TongWeb server and records them as one Cim per resource
 * name. The connection details come from the credential, the session cookie comes from a
 * properties file, and the names come from PwdUtils.getNameMeg under the JMS category. getJMSCim
 * selects each name under the resources tree, maps fourteen connection-pool counters to
 * lower-camel keys and cancels the selection afterwards. Everything depends on PwdUtils.monitorMap
 * being non-null and non-empty, and on its JMS value not being "OFF".
 */
package com.solbedor.bmp.monitor.application.tongweb;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;

public class CapTongWebJMS_TongWeb extends MonitorLoadRealDataBase{

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String username = cred.getD_UserName();
			String password = cred.getD_Password();
			String ip = cred.getD_IP();
			String port = cred.getD_Port()+"";
			String url = "http://"+ip+":"+port+"/twns";
			// The HttpClient is not created here; it is taken from the static PwdUtils.tongweb_map
			// by the credential's P_Guid.
			HttpClient client = PwdUtils.tongweb_map.get(cred.getP_Guid());
			String path = "C:/nnomp/config.properties";
			FileInputStream fis = new FileInputStream(path);
			Properties pro = new Properties();
			try {
				pro.load(fis);
			} finally {
				fis.close();
			}
			String cookie = pro.get("tongwebsession").toString();
			@SuppressWarnings("unchecked")
			List<String> jmslist =PwdUtils.getNameMeg(url, client, cookie, username, password ,path, pro, "JMS",ip);
			Map<String, String> monitor=PwdUtils.monitorMap;
			// Clearing first means that a run with no names, or with monitoring off, leaves an
			// empty list while curResult is still set to true.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			if (monitor!=null&&monitor.size()>0) {
				// A missing JMS key reads as null, which differs from "OFF", so a map without that
				// key still collects JMS data.
				if (!"OFF".equals(monitor.get("JMS"))) {
					if (jmslist!=null&&jmslist.size()>0) {
						for (String name:jmslist) {
							Map<String, String> cimap=new HashMap<>();
							cimap=getJMSCim(url, client, cookie,name,ip);
							// Each returned name becomes one Cim, even when getJMSCim returned
							// null after an error.
							itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.TongWebJMS.toString(),name,null,cimap));
						}
					}
				}else {
					System.out.println("JMS没有开启监控");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    @SuppressWarnings("unchecked")
    private Map<String, String> getJMSCim(String url, HttpClient client, String cookie, String name,String ip) {
	   try {
		  Map<String, String> map=new HashMap<>();
		  // A resource named q1 uses the path |resources|q1, and its rows are taken from the map
		  // under q1; only the first row matters.
		  List<Map<String, String>> list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|resources|"+name,ip).get(name);
		  if (list!=null&&list.size()>0) {
			  Map<String, String> CIMap=list.get(0);
			 if (CIMap!=null&&CIMap.size()>0) {
				  // Source keys start with a capital letter and target keys with a lower-case one;
				  // an absent source key stores a null value.
				  map.put("numConnUsed", CIMap.get("NumConnUsed"));
				  map.put("numConnSuccessfullyMatched", CIMap.get("NumConnSuccessfullyMatched"));
				  map.put("waitQueueLength", CIMap.get("WaitQueueLength"));
				  map.put("numConnDestroyed", CIMap.get("NumConnDestroyed"));
				  map.put("connRequestWaitTime", CIMap.get("ConnRequestWaitTime"));
				  map.put("numConnFailedValidation", CIMap.get("NumConnFailedValidation"));
				  map.put("numConnReleased", CIMap.get("NumConnReleased"));
				  map.put("numConnFree", CIMap.get("NumConnFree"));
				  map.put("numPotentialConnLeak", CIMap.get("NumPotentialConnLeak"));
				  map.put("numConnTimedOut", CIMap.get("NumConnTimedOut"));
				  map.put("averageConnWaitTime", CIMap.get("AverageConnWaitTime"));
				  map.put("numConnCreated", CIMap.get("NumConnCreated"));
			 	  map.put("numConnAcquired", CIMap.get("NumConnAcquired"));
				  map.put("numConnNotSuccessfullyMatched", CIMap.get("NumConnNotSuccessfullyMatched"));
 			  }
		  }
		  // The cancel is reached only on success; on an exception the method prints the trace and
		  // returns null.
		  PwdUtils.SelectedCancle(url, client, "|resources|"+name,ip);
		  return map;
	   } catch (Exception e) {
	    e.printStackTrace();
		return null;
	}
   }
}
