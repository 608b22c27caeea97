/*
 * Collects TongWeb thread pool metrics over HTTP for one monitored component. LoadRealData loads a
 * session cookie from a properties file and asks PwdUtils for the pool names. Unless the shared
 * PwdUtils.monitorMap marks ThreadPool as OFF, it calls getThreadPoolCim once per name and builds
 * one Cim from each result. getThreadPoolCim reads a pool's attributes, then calls
 * PwdUtils.SelectedCancle on the same path, so each read is followed by that call. The HttpClient
 * comes from PwdUtils.tongweb_map, keyed by the credential's P_Guid.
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

/**
 * @Descrption TODO(采集TongWeb线程池监控)
 */
public class CapTongWebThreadPool_TongWeb extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			String username = cred.getD_UserName();
			String password = cred.getD_Password();
			String ip = cred.getD_IP();		
			String port = cred.getD_Port() + "";		
			String url = "http://" + ip + ":" + port + "/twns";
			HttpClient client = PwdUtils.tongweb_map.get(cred.getP_Guid());
			String path = "C:/nnomp/config.properties";
			Properties pro = new Properties();
			try (FileInputStream fis = new FileInputStream(path)) {
				pro.load(fis);
			}
			// The tongwebsession property supplies the cookie, and the loaded Properties and its
			// file path are also handed on to getNameMeg.
			String cookie = pro.get("tongwebsession").toString();
			List<String> threadpoollist = PwdUtils.getNameMeg(url, client, cookie, username, password, path, pro, "ThreadPool", ip);
			Map<String, String> monitor = PwdUtils.monitorMap;
			// The list is cleared only after the name list is fetched, so an exception before this
			// point leaves the previous Cims in place. From here on the result is marked true,
			// even when the monitor map is null or empty and no pool gets recorded.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			if(monitor != null && monitor.size() >0) {
				if(!"OFF".equals(monitor.get("ThreadPool"))) {
					if (threadpoollist != null && threadpoollist.size() > 0) {
						for (String string : threadpoollist) {//循环普通线程池或调度线程池
							Map<String, String> cimap = new HashMap<>();
							cimap = getThreadPoolCim(url, client, cookie, string, ip);
							itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.TongWebThreadPool.toString(), string, null, cimap));
						}
					}
				}else {
					System.out.println("ThreadPool没有开启监控");
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取普通或调度线程池的监控信息
	 * @param url
	 * @param client
	 * @param cookie
	 * @param threadPoolName
	 * @param ip
	 * @return
	 */
	private Map<String, String> getThreadPoolCim(String url, HttpClient client, String cookie, String threadPoolName, String ip) {
		try {
			Map<String, String> map = new HashMap<>();
			// Only the first map under the key orb.threadpool.<name> is read; for example, pool
			// foo uses path |server|thread-pools|orb.threadpool.foo. On an exception the method
			// returns null, and the caller passes that on as the Cim's map.
			List<Map<String, String>> list = (List) PwdUtils.getCIMsg(url, client, cookie, "|server|thread-pools|orb.threadpool."+threadPoolName, ip).get("orb.threadpool."+threadPoolName);
			if(list != null && list.size() > 0) {
				Map<String, String> CIMap = list.get(0);
				if(CIMap != null && CIMap.size() > 0) {
					map.put("workItemsInQueue", CIMap.get("workItemsInQueue"));
					map.put("numberOfBusyThreads", CIMap.get("numberOfBusyThreads"));
					map.put("averageWorkCompletionTime", CIMap.get("averageWorkCompletionTime"));
					map.put("currentNumberOfThreads", CIMap.get("currentNumberOfThreads"));
					map.put("numberOfAvailableThreads", CIMap.get("numberOfAvailableThreads"));
					map.put("totalWorkItemsAdded", CIMap.get("totalWorkItemsAdded"));
					map.put("averageTimeInQueue", CIMap.get("averageTimeInQueue"));
				}
			}
			PwdUtils.SelectedCancle(url, client, "|server|thread-pools|orb.threadpool."+threadPoolName, ip); //关闭监控
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
