/*
 * Reads JVM uptime, heap and memory-pool figures from a TongWeb server and stores them in a single
 * Cim named "JVM" on the component. LoadRealData needs only the host, port, shared HttpClient and
 * session cookie, because no name list is fetched. getJVMCim selects the jvm path and then the
 * memory path, cancelling each selection before the next query, and merges both results into one
 * map. Collection depends on PwdUtils.monitorMap being non-empty and on its JVM value not being
 * "OFF".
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

public class CapTongWebJVM_TongWeb extends MonitorLoadRealDataBase{

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String ip = cred.getD_IP();
			String port = cred.getD_Port()+"";
			String url = "http://"+ip+":"+port+"/twns";
			HttpClient client = PwdUtils.tongweb_map.get(cred.getP_Guid());
			String path = "C:/nnomp/config.properties";
			Properties pro = new Properties();
			// Try-with-resources closes the stream even when load throws.
			try (FileInputStream fis = new FileInputStream(path)) {
				pro.load(fis);
			}
			String cookie = pro.get("tongwebsession").toString();
			Map<String, String> monitor=PwdUtils.monitorMap;
			itComp.getCimList().clear();
			// Reset and success flag come before the monitor check, so a null or empty monitorMap
			// ends with an empty list marked successful.
			itComp.setCurResult(true);
			Map<String, String> cimap=new HashMap<>();
			if (monitor!=null&&monitor.size()>0) {
				// A missing JVM key reads as null and does not match "OFF", so collection
				// proceeds.
				if (!"OFF".equals(monitor.get("JVM"))) {
					cimap=getJVMCim(url, client, cookie,ip);
					// At most one Cim is added per call, always under the fixed name "JVM"; its
					// map is null if getJVMCim failed.
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.TongWebJVM.toString(),"JVM",null,cimap));
				}else {
					System.out.println("JVM没有开启监控");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	private Map<String, String> getJVMCim(String url, HttpClient client, String cookie,String ip) {
		try {
			Map<String, String> map=new HashMap<>();
			// The jvm selection is read under the key "jvm" and supplies UpTime and HeapSize from
			// its first row.
			List<Map<String, String>> list = (List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|jvm|jvm",ip).get("jvm");
			if (list!=null&&list.size()>0) {
				Map<String, String> CIMap=list.get(0);
				if (CIMap!=null&&CIMap.size()>0) {
					 map.put("upTime", CIMap.get("UpTime"));
					 map.put("heapSize", CIMap.get("HeapSize"));
				}
			}
			PwdUtils.SelectedCancle(url, client, "|server|jvm|jvm",ip);
			// The memory selection yields nine heap and non-heap sizes, each copied to a
			// lower-camel key; missing ones are stored as null.
			list = ( List<Map<String, String>>) PwdUtils.getCIMsg(url, client, cookie, "|server|jvm|memory",ip).get("memory");
			if (list!=null&&list.size()>0) {
				Map<String, String> CIMap=list.get(0);
				if (CIMap!=null&&CIMap.size()>0) {
					map.put("committedNonHeapSize", CIMap.get("CommittedNonHeapSize"));
					map.put("committedHeapSize", CIMap.get("CommittedHeapSize"));
					map.put("objectsPendingFinalization", CIMap.get("ObjectsPendingFinalization"));
					map.put("usedHeapSize", CIMap.get("UsedHeapSize"));
					map.put("maxNonHeapSize", CIMap.get("MaxNonHeapSize"));
					map.put("maxHeapSize", CIMap.get("MaxHeapSize"));
					map.put("usedNonHeapSize", CIMap.get("UsedNonHeapSize"));
					map.put("initialNonHeapSize", CIMap.get("InitialNonHeapSize"));
					map.put("initialHeapSize", CIMap.get("InitialHeapSize"));
				}
			}
			// An exception in either query skips the remaining cancels and returns null rather
			// than a partial map.
			PwdUtils.SelectedCancle(url, client, "|server|jvm|memory",ip);
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
