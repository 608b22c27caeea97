/*
 * Fetches a web server's /server-status HTML page over HTTP with Jsoup, reads the totals line, the
 * rates line and the worker line from its dt elements, and replaces the component's Cim list with
 * one counter Cim holding seven string values. A value whose line is missing stays "0". An
 * IOException leaves the component untouched; it marks the credential as failed, writes it back to
 * CredenceCache and logs the IP and port.
 */
package com.solbedor.bmp.monitor.application.apache;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 
 *  Description:apache
 */
public class CapApacheCounter_Apache extends MonitorLoadRealDataBase {
	private static Logger logger = LogManager.getLogger(CapApacheCounter_Apache.class);
	/*****
	 * 加载数据
	 * @param itComp
	 *            监控站点
	 * @param cred
	 *            凭证对象
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		Document doc = null;
		String url="";
		try {
			url = new StringBuilder("http://").append(cred.getD_IP()).append(":").append(cred.getD_Port()).append("/server-status").toString();
			// The credential's millisecond timeout bounds the request. A timeout or an unreachable
			// host raises an IOException, which goes to the catch below.
			doc = Jsoup.connect(url).timeout(cred.getD_Timeout_ms()).get();
			// first() returns null when no dt matches, so each parse block below runs only when
			// its line was found.
			Element el1 = doc.select("dt:matches(\\s*Total.*)").first();
			Element el2 = doc.select("dt:matches(requests/sec)").first();
			Element el3 = doc.select("dt:matches(idle\\s+workers)").first();
			String[] infos1, totalBytesArr, infos2, infos3;
			// 总请求，总流量
			String totalBytes = "0", totalAccesses = "0", busyWorkers = "0", idleWorkers = "0", 
					reqPerSec = "0", bytesPerSec = "0", bytesPerReq = "0";
			if (el1 != null) {
				// For "Total accesses: 120 - Total Traffic: 3.5 MB" the "-" split puts "3.5" and
				// "MB" into totalBytesArr. PwdUtils.unitConverter converts them, and totalAccesses
				// becomes "120".
				infos1 = el1.text().split("-");
				totalBytesArr = infos1[1].split(":")[1].trim().split("\\s+");
				totalBytes = String.valueOf(PwdUtils.unitConverter(totalBytesArr[0].trim(), totalBytesArr[1].trim()));
				totalAccesses = infos1[0].split(":")[1].trim();
			}
			if (el2 != null) {
				// For "2.5 requests/sec - 1.2 kB/second - 512 B/request", reqPerSec is "2.5".
				// bytesPerSec comes from "1.2" and "kB", the unit cut at "/". bytesPerReq comes
				// from "512" and "B".
				infos2 = el2.text().split("-");
				// 每秒请求数
				reqPerSec = infos2[0].trim().split("\\s+")[0].trim();
				// A rate that starts with a dot gets a leading zero, so ".5" becomes "0.5". Other
				// values are left as they are.
				reqPerSec = new StringBuilder(String.valueOf(reqPerSec.indexOf(".")==0?"0":"")).append(reqPerSec).toString();
				// 每秒流量
				String[] bytesPerSecArr = infos2[1].trim().split("\\s+");
				bytesPerSec = String.valueOf(PwdUtils.unitConverter(bytesPerSecArr[0].trim(), bytesPerSecArr[1].split("/")[0].trim()));
				// If the line has fewer than three dash-separated parts, bytesPerReq stays "0".
				bytesPerReq = infos2.length<3?"0":String.valueOf(PwdUtils.unitConverter(infos2[2].trim().split("\\s+")[0].trim(), infos2[2].trim().split("\\s+")[1].split("/")[0].trim()));
			}
			if (el3 != null) {
				// For "3 requests currently being processed, 7 idle workers", busy is "3" and idle
				// is "7" (the last part: Apache 2.4 puts "N workers gracefully restarting" between).
				infos3 = el3.text().split(",");
				// 繁忙请求
				busyWorkers = infos3[0].trim().split("\\s+")[0].trim();
				// 空闲请求
				idleWorkers = infos3[infos3.length - 1].trim().split("\\s+")[0].trim();
			}
			// 去除结果
			itComp.getCimList().clear();
			// The flag is set only on this path. Every parse above has already succeeded.
			itComp.setCurResult(true);
			Map<String, String> map = new HashMap<>(7);
			// 总访问数
			map.put("totalAccesses", totalAccesses);
			// 总流量
			map.put("totalBytes", totalBytes);
			// 繁忙线程
			map.put("busyWorkers", busyWorkers);
			// 空闲线程
			map.put("idleWorkers", idleWorkers);
			// 每秒请求数
			map.put("reqPerSec", reqPerSec);
			// 每秒流量数
			map.put("bytesPerSec", bytesPerSec);
			// 每个请求消耗
			map.put("bytesPerReq", bytesPerReq);
			// The credential's component id is the Cim's owner. The fixed name "计数器" makes this
			// the single counter entry.
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.ApacheCounter.toString(), "计数器", null, map));
		} catch (IOException e) {
			// Only IOException is caught here. An index or parsing error from an unexpected page
			// layout goes up to the caller.
			e.printStackTrace();
			//更新为连接错误状态
			cred.setA_State(false);
			// The cache is keyed by the component id as a string, so later lookups see the failed
			// state.
			CredenceCache.updateCredence(cred.getAF_ITCompId().toString(), cred);
			logger.error(new StringBuilder(String.valueOf(cred.getD_IP())).append("--->").append(cred.getD_Port()).append("凭证连接错误！").toString());
		}
	}

}
