/*
 * Gets a status XML string from PwdUtils.getJBossTest and parses it with JDOM. For each connector
 * child of the root it adds one Cim named by the connector's name attribute. Each Cim holds the
 * busy, current and maximum thread counts and a busy percentage. A null response leaves the
 * component unchanged. A main method runs one load for manual testing.
 */
package com.solbedor.bmp.monitor.application.jboss;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

/**
 * 
 *  Description:服务器连接配置
 */
public class CapJBOSSEventing_JBOSS extends MonitorLoadRealDataBase{
	private static Logger logger = LogManager.getLogger(CapJBOSSEventing_JBOSS.class);
	/*****
	 * 加载数据
	 * @param itComp
	 *            监控站点
	 * @param cred
	 *            凭证对象
	 */
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		// A null string means no response. The old Cim list and flag then stay as they were.
		String info = PwdUtils.getJBossTest(cred);
		if (info != null) {
			// 去除结果
			itComp.getCimList().clear();
			// The list is cleared and the flag set before parsing; a parse error leaves an
			// empty list and resets the flag to false.
			itComp.setCurResult(true);
			InputSource source = new InputSource(new StringReader(info));
			Document doc;
			SAXBuilder bulider = new SAXBuilder();
			// 不加载外部实体
			bulider.setFeature("http://xml.org/sax/features/external-general-entities", false);
			bulider.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			try {
				doc = bulider.build(source);
				// Only direct children of the root named connector are read, not deeper ones.
				Element nodes = doc.getRootElement();
				// 活动线程 当前总线程数 最大线程数 当前线程利用率
				// currentThreadsBusy currentThreadCount maxThreads
				@SuppressWarnings("unchecked")
				List<Element> list = nodes.getChildren("connector");
				Map<String, String> map = null;
				// Every connector element is recorded.
				for (int i = 0; i < list.size(); i++) {
					// A new map for each connector keeps each Cim's values separate.
					map = new HashMap<>();
					Element root = list.get(i);
					// Each connector needs a threadInfo child. If it is missing, a
					// NullPointerException escapes, because the catch covers only JDOM and IO
					// errors.
					Element threadInfo = root.getChild("threadInfo");
					// 活动线程
					map.put("activeCount", threadInfo.getAttributeValue("currentThreadsBusy"));
					// 当前总线程数
					map.put("corePoolSize", threadInfo.getAttributeValue("currentThreadCount"));
					// 最大线程数
					map.put("largestPoolSize", threadInfo.getAttributeValue("maxThreads"));
					// 当前线程利用率
					String poolUsed = "0";
					// Busy 5 of 20 current threads gives 5/20*100 = 25, formatted by the inherited
					// df. If either count is "0", poolUsed stays "0" and no division is done.
					if (!map.get("activeCount").equals("0") && !map.get("corePoolSize").equals("0")) {
						poolUsed = df.format((Double.parseDouble(map.get("activeCount"))/Double.parseDouble(map.get("corePoolSize"))*100));
					}
					map.put("poolUsed", poolUsed);
					// The connector's name attribute becomes the Cim name, so each connector is a
					// separate entry.
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.JBOSSEventing.toString(), root.getAttributeValue("name"), null, map));
				}
			} catch (JDOMException | IOException e) {
				itComp.setCurResult(false);
				e.printStackTrace();
			}
		}
	}

	/******
	 * 测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		Credence cred = new Credence();
		cred.setD_IP("192.168.1.224");
		cred.setD_Port(8088);
		// The results go to a new ItComponent that is never read, so only exceptions and stack
		// traces show the outcome.
		new CapJBOSSEventing_JBOSS().LoadRealData(new ItComponent(), cred);
	}
}
