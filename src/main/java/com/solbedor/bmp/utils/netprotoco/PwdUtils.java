/*
 * Talks HTTP to the status pages and administration consoles of several application servers for a
 * password credential. It uses either preemptive basic authentication or a j_security_check form
 * login whose session cookie stays inside the HttpClient. testPwdConn picks the check by product
 * series; for TongWeb it also keeps the logged-in client in tongweb_map and fills monitorMap.
 * getNameMeg, getCIMsg and SelectedCancle then work with such a client and a session cookie. Every
 * request goes through execute, which turns a non-200 status or an I/O error into null, and rows
 * turns HTML tables into header-to-cell maps.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.Constants.ITCompProductSeries;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONObject;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 口令凭证（AE_Type 512）的HTTP协议封装：Apache、Tomcat、JBoss、WebLogic、TongWeb的状态页及控制台
 *
 */
public class PwdUtils {
	private static Logger logger = LogManager.getLogger(PwdUtils.class);
	/** TongWeb控制台已登录的客户端，按凭证P_Guid保存（testPwdConn登录时放入） */
	public static Map<Integer, HttpClient> tongweb_map = new ConcurrentHashMap<Integer, HttpClient>();
	/** TongWeb各监控模块的开关（模块名 -> 级别，"OFF"为未开启），testPwdConn登录时读取 */
	public static Map<String, String> monitorMap = new ConcurrentHashMap<String, String>();

	/**
	 * 测试口令凭证能否登录其应用，type为组件的产品系列
	 */
	public static boolean testPwdConn(Credence cred, int type) {
		// A branch succeeds only when its page comes back with status 200 (for Tomcat it must also
		// parse as XML); an unknown series returns false.
		switch (type) {
		case ITCompProductSeries.Apache:
			return get(basicClient(cred), "http://" + cred.getD_IP() + ":" + cred.getD_Port() + "/server-status", null) != null;
		case ITCompProductSeries.Tomcat:
			return getTomcatDoc(cred) != null;
		case ITCompProductSeries.JBOSS:
			return getJBossTest(cred) != null;
		case ITCompProductSeries.WebLogic9:
			return getWebLogicInfo(cred, "/console/console.portal") != null;
		case ITCompProductSeries.TongWeb:
			String url = "http://" + cred.getD_IP() + ":" + cred.getD_Port() + "/twns";
			// 各TongWeb采集线程共用此客户端，故用多线程连接管理器
			HttpClient client = new HttpClient(new MultiThreadedHttpConnectionManager());
			// The timeouts are set on the connection manager's params, so they apply to every
			// later request made through this shared client.
			timeouts(client, cred);
			// The login result is not checked here. Success is judged by whether the levels page
			// then loads with the session cookie that the form post left in the client.
			login(client, url, cred.getD_UserName(), cred.getD_Password());
			String levels = get(client, url + "/levels", null);
			if (levels == null) {
				return false;
			}
			// Each data row of the levels page becomes one entry, keyed by its module column and
			// valued by its level column. Because the map is shared by all credentials, a later
			// login overwrites the value for a module with the same name.
			for (Map<String, String> row : rows(Jsoup.parse(levels))) {
				monitorMap.put(row.get("module"), row.get("level"));
			}
			// The client is stored only after the levels page was read. A second test for the same
			// P_Guid replaces the older client.
			tongweb_map.put(cred.getP_Guid(), client);
			return true;
		case ITCompProductSeries.ESXI:
			return EsxiUtils.connTestByEsxi(cred);
		default:
			return false;
		}
	}

	/**
	 * Tomcat manager的XML状态页（基本认证），失败返回null
	 */
	public static Document getTomcatDoc(Credence cred) {
		String xml = get(basicClient(cred), "http://" + cred.getD_IP() + ":" + cred.getD_Port() + "/manager/status?XML=true", null);
		try {
			// A 200 response that is not well-formed XML is logged and treated like a failed
			// request.
			return xml == null ? null : DocumentHelper.parseText(xml);
		} catch (DocumentException e) {
			logger.error(cred.getD_IP() + "--->Tomcat状态页解析错误：" + e.getMessage());
			return null;
		}
	}

	/**
	 * JBoss web-console的XML状态页文本（基本认证），失败返回null
	 */
	public static String getJBossTest(Credence cred) {
		return get(basicClient(cred), "http://" + cred.getD_IP() + ":" + cred.getD_Port() + "/web-console/status?XML=true", null);
	}

	/**
	 * 登录WebLogic控制台（表单登录）后读取context页面的HTML，失败返回null
	 */
	public static String getWebLogicInfo(Credence cred, String context) {
		String url = "http://" + cred.getD_IP() + ":" + cred.getD_Port();
		// A fresh client is made for each call, so the console session from the form login serves
		// only this one page read.
		HttpClient client = client(cred);
		login(client, url + "/console", cred.getD_UserName(), cred.getD_Password());
		return get(client, url + context, null);
	}

	/**
	 * 页面中每个表格一个JSON：列名（th的id）加行号（从1起）为键，单元格文字为值；第一行的值另以不带行号的列名存放
	 */
	public static List<String> getWebLogicInfoForList(Credence cred, String context) {
		String html = getWebLogicInfo(cred, context);
		if (html == null) {
			return null;
		}
		List<String> list = new ArrayList<String>();
		// For a table with th ids name and state and two data rows, the JSON holds name1, state1,
		// name2 and state2, plus name and state copied from the first row. Tables that yield no
		// cells are left out. A failed page read returns null rather than an empty list.
		for (Element table : Jsoup.parse(html).select("table")) {
			Elements ths = table.select("th");
			JSONObject json = new JSONObject();
			int i = 0;
			// tr:has(td) skips header rows made only of th cells, so i counts data rows from 1.
			// Cells beyond the number of headers are ignored.
			for (Element tr : table.select("tr:has(td)")) {
				i++;
				Elements tds = tr.select("td");
				for (int j = 0; j < tds.size() && j < ths.size(); j++) {
					String key = ths.get(j).id();
					json.put(key + i, tds.get(j).text());
					if (i == 1) {
						json.put(key, tds.get(j).text());
					}
				}
			}
			if (!json.isEmpty()) {
				list.add(json.toString());
			}
		}
		return list;
	}

	/**
	 * 页面中id为elementId的元素的值：其最后一个单元格的文字（无单元格时为元素本身的文字），没有该元素时为""
	 */
	public static String getWebLogicInfoForSingle(String html, String elementId) {
		Element el = Jsoup.parse(html).getElementById(elementId);
		if (el == null) {
			return "";
		}
		Elements tds = el.select("td");
		// Taking the last cell fits rows laid out as a label followed by a value.
		return (tds.isEmpty() ? el : tds.last()).text().trim();
	}

	/**
	 * TongWeb控制台中type类监控对象的名称列表；会话失效时重新登录，并把新会话存入配置文件path的tongwebsession
	 */
	public static List<String> getNameMeg(String url, HttpClient client, String cookie, String user, String pwd, String path, Properties pro, String type, String ip) {
		// A null page is taken as an expired session. The client logs in again, its new JSESSIONID
		// becomes the cookie and is saved to the properties file at path, and the request is
		// retried once.
		String html = get(client, url + "/names/" + type, cookie);
		if (html == null) {
			login(client, url, user, pwd);
			// The JSESSIONID cookie is formatted as a Cookie header value name=value; if the
			// client holds several, the last one wins.
			for (Cookie c : client.getState().getCookies()) {
				if ("JSESSIONID".equals(c.getName())) {
					cookie = c.getName() + "=" + c.getValue();
				}
			}
			pro.setProperty("tongwebsession", cookie);
			// A failure to write the file is only logged; the retry still uses the new cookie from
			// memory.
			try (FileOutputStream out = new FileOutputStream(path)) {
				pro.store(out, null);
			} catch (IOException e) {
				logger.error(ip + "--->TongWeb会话保存失败：" + e.getMessage());
			}
			html = get(client, url + "/names/" + type, cookie);
		}
		if (html == null) {
			logger.error(ip + "--->TongWeb" + type + "名称读取失败");
			return null;
		}
		List<String> names = new ArrayList<String>();
		// Names come from the column headed name in each data row of the page.
		for (Map<String, String> row : rows(Jsoup.parse(html))) {
			names.add(row.get("name"));
		}
		return names;
	}

	/**
	 * 选中TongWeb监控树上的path（如|server|jvm|memory）并读取其数据：表格标题 -> 各行（列名 -> 值）
	 */
	public static Map<String, Object> getCIMsg(String url, HttpClient client, String cookie, String path, String ip) {
		Map<String, Object> map = new HashMap<String, Object>();
		// A path such as |server|jvm|memory becomes /monitor/server/jvm/memory?action=select. On
		// failure an empty map is returned, not null, so callers can iterate the result directly.
		String html = get(client, url + "/monitor" + path.replace('|', '/') + "?action=select", cookie);
		if (html == null) {
			logger.error(ip + "--->TongWeb" + path + "读取失败");
			return map;
		}
		for (Element table : Jsoup.parse(html).select("table")) {
			// Each table is keyed by its caption text, so tables with the same caption, or with
			// none, keep only the last one.
			map.put(table.select("caption").text(), rows(table));
		}
		return map;
	}

	/**
	 * 取消TongWeb监控树上path的选中
	 */
	public static void SelectedCancle(String url, HttpClient client, String path, String ip) {
		// No cookie header is sent; the request relies on the session already held in the client.
		// A failure is only logged.
		if (get(client, url + "/monitor" + path.replace('|', '/') + "?action=cancel", null) == null) {
			logger.error(ip + "--->TongWeb" + path + "取消选中失败");
		}
	}

	/**
	 * 带单位（B、kB、MB、GB、TB）的大小换算为字节数，如"3.5","MB" -> 3670016
	 */
	public static long unitConverter(String value, String unit) {
		// The unit is upper-cased before the lookup, so kB matches KB. The list position is the
		// power of 1024: B is 0 and MB is 2.
		int power = Arrays.asList("B", "KB", "MB", "GB", "TB").indexOf(unit.toUpperCase());
		// The cast to long drops any fraction of a byte.
		return (long) (Double.parseDouble(value) * Math.pow(1024, power));
	}

	private static HttpClient client(Credence cred) {
		// With SimpleHttpConnectionManager(true) the connection is closed after each request.
		return timeouts(new HttpClient(new SimpleHttpConnectionManager(true)), cred);
	}

	private static HttpClient timeouts(HttpClient client, Credence cred) {
		// The same millisecond value is used for connecting and for reading.
		client.getHttpConnectionManager().getParams().setConnectionTimeout(cred.getD_Timeout_ms());
		client.getHttpConnectionManager().getParams().setSoTimeout(cred.getD_Timeout_ms());
		return client;
	}

	private static HttpClient basicClient(Credence cred) {
		HttpClient client = client(cred);
		// The credentials are scoped to the credential's host and port with any realm. Preemptive
		// mode sends them with the first request instead of waiting for a 401 challenge.
		client.getState().setCredentials(new AuthScope(cred.getD_IP(), cred.getD_Port(), null),
				new UsernamePasswordCredentials(cred.getD_UserName(), cred.getD_Password()));
		client.getParams().setAuthenticationPreemptive(true);
		return client;
	}

	/** 表单登录（j_security_check），会话cookie留在client中 */
	private static void login(HttpClient client, String url, String user, String pwd) {
		// j_security_check is resolved under the given url, so WebLogic passes url/console and
		// TongWeb passes its /twns base.
		PostMethod post = new PostMethod(url + "/j_security_check");
		post.addParameter("j_username", user);
		post.addParameter("j_password", pwd);
		execute(client, post);
	}

	private static String get(HttpClient client, String url, String cookie) {
		GetMethod get = new GetMethod(url);
		// A blank cookie adds no header, leaving only the cookies already in the client's state.
		if (StringUtils.isNotBlank(cookie)) {
			get.setRequestHeader("Cookie", cookie);
		}
		return execute(client, get);
	}

	/** 执行请求，状态200时返回内容，否则null */
	private static String execute(HttpClient client, HttpMethod method) {
		try {
			// A redirect, an error or any status other than 200 gives null, the single failure
			// signal that every caller tests for.
			return client.executeMethod(method) == 200 ? method.getResponseBodyAsString() : null;
		} catch (IOException e) {
			logger.error(method.getPath() + "--->连接错误：" + e.getMessage());
			return null;
		} finally {
			// The connection is released on every path, so the body has to be read inside the try,
			// before this runs.
			method.releaseConnection();
		}
	}

	/** 表格（或整页）的数据行：列名（th的文字） -> 单元格文字 */
	private static List<Map<String, String>> rows(Element table) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// Headers are taken from the whole element. When a page is passed in, its th cells line up
		// by position with each row's cells.
		Elements ths = table.select("th");
		for (Element tr : table.select("tr:has(td)")) {
			Elements tds = tr.select("td");
			Map<String, String> row = new HashMap<String, String>();
			for (int j = 0; j < tds.size() && j < ths.size(); j++) {
				row.put(ths.get(j).text(), tds.get(j).text());
			}
			// A row is added even when it produces no entries, so the list length equals the
			// number of data rows.
			rows.add(row);
		}
		return rows;
	}
}
