/*
 * Reads JDBC resource statistics from a TongWeb server and records one Cim per resource on the
 * component. LoadRealData builds the /twns URL from the credential's host and port, loads a
 * session cookie from a properties file, and asks PwdUtils.getNameMeg for the resource names under
 * the JDBC category. For each name, getJDBCCim makes a single selection under the resources tree,
 * copies fourteen pool counters into a map with lower-camel keys, and then cancels that selection.
 * Results are added only when PwdUtils.monitorMap is non-empty and its JDBC value is not "OFF".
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

public class CapTongWebJDBC_TongWeb extends MonitorLoadRealDataBase{

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String username = cred.getD_UserName();
			String password = cred.getD_Password();
			String ip = cred.getD_IP();
			String port = cred.getD_Port()+"";
			String url = "http://"+ip+":"+port+"/twns";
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
			List<String> jdbclist =PwdUtils.getNameMeg(url, client, cookie, username, password ,path, pro, "JDBC",ip);
			Map<String, String> monitor=PwdUtils.monitorMap;
			// An exception raised before this line leaves the earlier Cim list as it was; after
			// it, the list holds only this run's entries.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			if (monitor!=null&&monitor.size()>0) {
				// Only the literal "OFF" suppresses collection; any other value, including a
				// missing key, lets it run.
				if (!"OFF".equals(monitor.get("JDBC"))) {
					if (jdbclist!=null&&jdbclist.size()>0) {
						for (String name:jdbclist) {
							Map<String, String> cimap=new HashMap<>();
							// A null result from getJDBCCim is still wrapped in a Cim under that
							// resource name.
							cimap=getJDBCCim(url, client, cookie,name,ip);
							itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.TongWebJDBC.toString(), name,null,cimap));
						}
					}
				}else {
					System.out.println("JDBC没有开启监控");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    @SuppressWarnings("unchecked")
    private Map<String, String> getJDBCCim(String url, HttpClient client, String cookie, String name,String ip) {
	   try {
		  Map<String, String> map=new HashMap<>();
		  // A resource named ds1 is selected at |resources|ds1, and its rows are read back under
		  // the key ds1 itself; only the first row is used.
		  List<Map<String, String>> list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|resources|"+name,ip).get(name);
		  if (list!=null&&list.size()>0) {
			  Map<String, String> CIMap=list.get(0);
			 if (CIMap!=null&&CIMap.size()>0) {
				  // Capitalised source keys are copied into lower-camel keys, for example
				  // NumConnUsed into numConnUsed; a missing source key stores null.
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
		  // This cancel runs only when the query did not throw, since an exception jumps straight
		  // to the catch.
		  PwdUtils.SelectedCancle(url, client, "|resources|"+name,ip);
		  return map;
	   } catch (Exception e) {
	    e.printStackTrace();
		return null;
	}
   }
}
