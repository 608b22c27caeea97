/*
 * Collects AJP connector metrics from a TongWeb management endpoint and adds one Cim per connector
 * to the component. LoadRealData builds the /twns URL, takes a shared HttpClient from
 * PwdUtils.tongweb_map, reads a session cookie from a properties file and gets the connector names
 * from PwdUtils.getNameMeg. For each name, getAJPGalleryCim queries the basic path and then the
 * pool path, cancelling each selection before the next query, and merges both results into one
 * flat map. The static PwdUtils.monitorMap decides whether any Cim is added.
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

public class CapTongWebAJPGallery_TongWeb extends MonitorLoadRealDataBase{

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
			// Properties.get returns null for a missing tongwebsession key, so toString throws;
			// the outer catch then reports it before the Cim list is touched, and the previous
			// list stays in place.
			String cookie = pro.get("tongwebsession").toString();
			@SuppressWarnings("unchecked")
			List<String> ajpgallerylist =PwdUtils.getNameMeg(url, client, cookie, username, password ,path, pro, "AJPGallery",ip);
			Map<String, String> monitor=PwdUtils.monitorMap;
			// The list is cleared and the result marked true before the monitor checks, so a null
			// or empty monitorMap leaves an empty list that still counts as a success.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			if (monitor!=null&&monitor.size()>0) {
				// Only the exact value "OFF" disables collection; a missing AJPGallery key gives
				// null, and null counts as enabled.
				if (!"OFF".equals(monitor.get("AJPGallery"))) {
					if (ajpgallerylist!=null&&ajpgallerylist.size()>0) {
						for (String name:ajpgallerylist) {
							Map<String, String> cimap=new HashMap<>();
							cimap=getAJPGalleryCim(url, client, cookie,name,ip);
							// getAJPGalleryCim returns null when a query throws, so a failing
							// connector still adds a Cim, with a null value map.
							itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.TongWebAJPGallery.toString(),name, null, cimap));
						}
					}
				}else {
					System.out.println("AJPGallery没有开启监控");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
   @SuppressWarnings("unchecked")
   private Map<String, String> getAJPGalleryCim(String url, HttpClient client, String cookie, String name,String ip){
	   try {
		  Map<String, String> map=new HashMap<>();
		  // For a name such as ajp1, the path is |server|ajp|ajp1|basic and the rows are read
		  // under the key "ajp1 基本信息"; only the first row is used.
		  List<Map<String, String>> list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|ajp|"+name+"|basic",ip).get(name+" 基本信息");
		  if (list!=null&&list.size()>0) {
			  Map<String, String> CIMap=list.get(0);
			  if (CIMap!=null&&CIMap.size()>0) {
				  map.put("bytesReceived", CIMap.get("bytesReceived"));
				  map.put("bytesSent", CIMap.get("bytesSent"));
				  map.put("errorCount", CIMap.get("errorCount"));
				  map.put("maxTime", CIMap.get("maxTime"));
				  map.put("AverageTime", CIMap.get("AverageTime"));
				  map.put("requestCount", CIMap.get("requestCount"));
 			  }
		  }
		  // If either getCIMsg call throws, the cancels after it are skipped and the caller gets
		  // null instead of a partial map.
		  PwdUtils.SelectedCancle(url, client, "|server|ajp|"+name+"|basic",ip);
		  list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|ajp|"+name+"|pool",ip).get(name+" 线程池信息");
		  if (list!=null&&list.size()>0) {
			  Map<String, String> CIMap=list.get(0);
			  if (CIMap!=null&&CIMap.size()>0) {
				  map.put("currentThreadCount", CIMap.get("currentThreadCount"));
				  map.put("currentThreadsBusy", CIMap.get("currentThreadsBusy"));
				  map.put("maxThreads", CIMap.get("maxThreads"));
				  map.put("maxSpareThreads", CIMap.get("maxSpareThreads"));
				  map.put("minSpareThreads", CIMap.get("minSpareThreads"));
 			  }
		  }
		  PwdUtils.SelectedCancle(url, client, "|server|ajp|"+name+"|pool",ip);
		  return map;
	   } catch (Exception e) {
		   e.printStackTrace();
		return null;
	}
   }
}
