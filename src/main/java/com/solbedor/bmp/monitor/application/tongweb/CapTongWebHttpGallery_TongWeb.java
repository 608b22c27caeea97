/*
 * Gathers per-connector HTTP metrics from a TongWeb server through its /twns management URL and
 * stores them as Cim entries on the given component. The credential supplies the host, port and
 * login, and a properties file supplies the session cookie. Connector names come from
 * PwdUtils.getNameMeg under the HttpGallery category, and getHttpGalleryCim makes two selections
 * per name, basic counters and then thread-pool figures, cancelling each before the next one. The
 * entries are added only if the shared PwdUtils.monitorMap is non-empty and does not hold "OFF"
 * for HttpGallery.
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

public class CapTongWebHttpGallery_TongWeb extends MonitorLoadRealDataBase{

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String username = cred.getD_UserName();
			String password = cred.getD_Password();
			String ip = cred.getD_IP();
			String port = cred.getD_Port()+"";
			String url = "http://"+ip+":"+port+"/twns";
			// The session client is shared through a static map keyed by the credential's P_Guid;
			// when no entry exists, null is passed on to PwdUtils.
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
			List<String> httpgallerylist =PwdUtils.getNameMeg(url, client, cookie, username, password ,path, pro, "HttpGallery",ip);
			Map<String, String> monitor=PwdUtils.monitorMap;
			itComp.getCimList().clear();
			// This reset runs on every call that gets this far, so the component never keeps the
			// previous cycle's entries, even when monitoring is disabled.
			itComp.setCurResult(true);
			if (monitor!=null&&monitor.size()>0) {
				// A monitorMap without an HttpGallery entry returns null here, which is not "OFF",
				// so collection goes ahead.
				if (!"OFF".equals(monitor.get("HttpGallery"))) {
					if (httpgallerylist!=null&&httpgallerylist.size()>0) {
						for (String name:httpgallerylist) {
							Map<String, String> cimap=new HashMap<>();
							cimap=getHttpGalleryCim(url, client, cookie,name,ip);
							itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.TongWebHttpGallery.toString(), name,null,cimap));
						}
					}
				}else {
					System.out.println("HttpGallery没有开启监控");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    @SuppressWarnings("unchecked")
    private Map<String, String> getHttpGalleryCim(String url, HttpClient client, String cookie, String name,String ip) {
		try {
	   		Map<String, String> map=new HashMap<>();
			// A connector named http1 is selected at |server|http|http1|basic, and its rows are
			// looked up under "http1 基本信息".
			List<Map<String, String>> list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|http|"+name+"|basic",ip).get(name+" 基本信息");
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
			PwdUtils.SelectedCancle(url, client, "|server|http|"+name+"|basic",ip);
			list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|http|"+name+"|pool",ip).get(name+" 线程池信息");
			if (list!=null&&list.size()>0) {
				Map<String, String> CIMap=list.get(0);
				if (CIMap!=null&&CIMap.size()>0) {
					 // The pool values keep their Stats-suffixed keys, except InitThreads, which
					 // is stored as initThreads; a key absent from the row stores a null value,
					 // which HashMap accepts.
					 map.put("currentThreadCountStats", CIMap.get("currentThreadCountStats"));
					 map.put("currentThreadsBusyStats", CIMap.get("currentThreadsBusyStats"));
				     map.put("maxThreadsStats", CIMap.get("maxThreadsStats"));
				     map.put("initThreads", CIMap.get("InitThreads"));
 				}
			}
			// Each selected path is cancelled once its data is read; an exception earlier in the
			// method skips these cancels and returns null.
			PwdUtils.SelectedCancle(url, client, "|server|http|"+name+"|pool",ip);
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
