/*
 * Runs a WMI query for the web service performance counters through WmiUtils using the credential.
 * It parses the first returned row as a JSON object and replaces the component's Cim list with one
 * counter Cim mapping 19 values to camelCase keys. A null or empty result returns at once and
 * leaves the earlier list and flag in place.
 */
package com.solbedor.bmp.monitor.application.iis;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 *  Description: iis计数器
 */
public class CapIISCounter_IIS extends MonitorLoadRealDataBase{
	/*****
	 * 加载数据
	 * @param itComp
	 *            监控站点
	 * @param cred
	 *            凭证对象
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// The query returns every instance of the class, but only the first row is read below.
		String query = "select * from Win32_PerfFormattedData_W3SVC_WebService";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// CollectionUtils.isEmpty is true for both null and an empty list.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// 去除结果
		itComp.getCimList().clear();
		// The flag is set only after at least one row has come back.
		itComp.setCurResult(true);
		Map<String, String> map = new HashMap<>();
		// json-lib's getString throws JSONException for an absent key. By then the old list has
		// already been cleared.
		JSONObject json = JSONObject.fromObject(infoList.get(0));
		// 当前连接数
		map.put("currentConnections", json.getString("CurrentConnections"));
		// 当前匿名用户
		map.put("currentAnonymousUsers", json.getString("CurrentAnonymousUsers"));
		// 当前非匿名用户
		map.put("currentNonAnonymousUsers", json.getString("CurrentNonAnonymousUsers"));
		// 每秒处理开启连接匿名用户数
		map.put("anonymousUsersPerSec", json.getString("AnonymousUsersPersec"));
		// 每秒接收开启连接非匿名用户数
		map.put("nonAnonymousUsersPerSec", json.getString("NonAnonymousUsersPersec"));
		// 每秒接收HTTP中GET的请求次数
		map.put("getRequestsPerSec", json.getString("GetRequestsPersec"));
		// 每秒接收http中post的请求次数
		map.put("postRequestsPerSec", json.getString("PostRequestsPersec"));
		// 每秒锁定错误次数
		map.put("lockedErrorsPerSec", json.getString("LockedErrorsPersec"));
		// 每秒请求锁定次数
		map.put("lockRequestsPerSec", json.getString("LockRequestsPersec"));
		// 每秒接收字节数
		map.put("bytesReceivedPerSec", json.getString("BytesReceivedPersec").replace("\"", "").trim());
		// 每秒发送字节
		map.put("bytesSentPerSec", json.getString("BytesSentPersec").replace("\"", "").trim());
		// 总的匿名用户数
		map.put("anonymousUsersTotal", json.getString("TotalAnonymousUsers"));
		// 总的非匿名用户数
		map.put("nonAnonymousUsersTotal", json.getString("TotalNonAnonymousUsers"));
		// 总的http中几个GET请求
		map.put("getRequestsTotal", json.getString("TotalGetRequests"));
		// 总的http中几个POST请求
		map.put("postRequestsTotal", json.getString("TotalPostRequests"));
		// 总锁定错误次数
		map.put("lockedErrorsTotal", json.getString("TotalLockedErrors"));
		// 总请求锁定次数
		map.put("lockRequestsTotal", json.getString("TotalLockRequests"));
		// 总接收字节数
		map.put("bytesReceivedTotal", json.getString("TotalBytesReceived").replace("\"", "").trim());
		// 总发送字节数
		map.put("bytesSentTotal", json.getString("TotalBytesSent").replace("\"", "").trim());
		// All counters go into one map under the fixed name "计数器", owned by the credential's
		// component id.
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.IISCounter.toString(), "计数器", null, map));
	}
}
