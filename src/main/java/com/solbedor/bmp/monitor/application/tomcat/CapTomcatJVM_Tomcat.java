/*
 * Reads Tomcat's status document from PwdUtils.getTomcatDoc and takes the status/jvm/memory
 * element. It replaces the component's Cim list with one "JVM" Cim holding free, total and percent
 * used. A null document returns early and leaves the component as it was.
 */
package com.solbedor.bmp.monitor.application.tomcat;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 
 *  Description:服务器连接配置
 */
public class CapTomcatJVM_Tomcat extends  MonitorLoadRealDataBase{
	/*****
	 * 加载数据
	 * @param itComp
	 *            监控站点
	 * @param cred
	 *            凭证对象
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		Document doc = PwdUtils.getTomcatDoc(cred);
		if (doc == null) {
			return;
		}
		// 去除结果
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		// 空闲内存（可扩展内存） 总内存
		Element ele = (Element) doc.selectSingleNode("status/jvm/memory");
		Map<String, String> map = new HashMap<>();
		Attribute item = null;
		String DD02 = "", DD03 = "";
		// Values are stored only when total is reached, so free must come before it. If free comes
		// after total, DD02 is still "" and parseDouble throws.
		for (Iterator it1 = ele.attributeIterator(); it1.hasNext();) {
			item = (Attribute) it1.next();
			if ("free".equals(item.getName())) {
				DD02 = item.getText();
			} else if ("total".equals(item.getName())) {
				DD03 = item.getText();
				map.put("free", DD02);
				map.put("total", DD03);
				// Total 200 with free 50 gives (200-50)/200*100 = 75, formatted by the inherited
				// df.
				map.put("utilization", df.format(((Double.parseDouble(DD03)-Double.parseDouble(DD02))/Double.parseDouble(DD03))*100));
				break;
			}
		}
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.TomcatJVM.toString(), "JVM", null, map));
	}
}
