package com.solbedor.bmp.monitor.application.tomcat;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 
 *  Description:服务器连接配置
 */
public class CapTomcatConnector_Tomcat extends MonitorLoadRealDataBase{
	/*****
	 * 加载数据
	 * @param itComp
	 *            监控站点
	 * @param cred
	 *            凭证对象
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// A null document returns before clearing, which keeps earlier results.
		Document doc = PwdUtils.getTomcatDoc(cred);
		if (doc == null) {
			return;
		}
		// 去除结果
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// 活动线程 当前总线程数 计算请求数 计算请求错误数
		// currentThreadsBusy currentThreadCount requestCount errorCount
		List<Element> nodes = doc.selectNodes("status/connector");
		Map<String, String> map = null;
		for (Element el : nodes) {
			Attribute item = null;
			String title = "";
			map = new HashMap<>();
			// 获取标题
			for (Iterator it3 = el.attributeIterator(); it3.hasNext();) {
				item = (Attribute) it3.next();
				title = item.getValue();
				// 获取子节点1
				Element ele1 = (Element) el.selectSingleNode("threadInfo");
				Iterator m1 = ele1.attributeIterator();
				while (m1.hasNext()) {
					Attribute item1 = (Attribute) m1.next();
					// Only these two thread attributes are kept, under their own names.
					if ("currentThreadCount".equals(item1.getName()) || "currentThreadsBusy".equals(item1.getName())) {
						map.put(item1.getName(), item1.getText());
					}
				}
				// 获取子节点2
				Element ele2 = (Element) el.selectSingleNode("requestInfo");
				String time = "", DD03 = "", DD04 = "";
				Iterator m2 = ele2.attributeIterator();
				while (m2.hasNext()) {
					Attribute item2 = (Attribute) m2.next();
					if ("processingTime".equals(item2.getName())) {
						time = item2.getText();
					} else if ("requestCount".equals(item2.getName())) {
						DD03 = item2.getText();
					} else if ("errorCount".equals(item2.getName())) {
						// Values are stored once errorCount is reached, so processingTime and
						// requestCount must come before it in attribute order. The break then ends
						// the scan.
						DD04 = item2.getText();
						map.put("requestCount", DD03);
						map.put("errorCount", DD04);
						String DD01 = "0";
						String DD02 = "0";
						// Each rate is count / processingTime (total ms spent on requests) * 1000.
						// For example, 500 requests in 61000 ms give 8.2. A processingTime of zero
						// leaves both rates at "0".
						if (Double.parseDouble(time) > 0) {
							// 每秒请求数
							DD01 = df.format(Double.parseDouble(DD03) / Double.parseDouble(time) * 1000);
							// 每秒错误数
							DD02 = df.format(Double.parseDouble(DD04) / Double.parseDouble(time) * 1000);
						}
						map.put("requestPerSec", DD01);
						map.put("errorPerSec", DD02);
						break;
					}
				}
			}
			// One entry is added per connector.
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.TomcatConnector.toString(), title, null, map));
		}
	}
}
