/*
 * Builds an incident record from an Incident and its ItComponent and sends it to a remote incident
 * service through a Hessian proxy. The service URL and project number are read from the XML
 * configuration on every call. Any exception, including a missing configuration tag, is caught and
 * turned into the return value "error"; a completed send returns "success".
 */
package com.solbedor.bmp.interf.impl;

import com.caucho.hessian.client.HessianProxyFactory;
import com.solbedor.bmp.client.IncidentFace;
import com.solbedor.bmp.client.IncidentFaceObject;
import com.solbedor.bmp.entity.Incident;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.interf.IncidentConn;
import com.solbedor.bmp.utils.defCompCache;
import com.solbedor.bmp.utils.readXmlUtils;

import java.text.SimpleDateFormat;

import org.w3c.dom.Document;

public class IncidentConnImpl  implements IncidentConn {
	@Override
	public String sendIncident(Incident incident, ItComponent cItcomp) {
		try {
			SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			readXmlUtils xml = new readXmlUtils();
			Document doc = xml.getXmlDoc();
			// getElementsByTagName(...).item(0) is null when the tag is absent, so the chained
			// call throws and the method returns "error".
			String url = doc.getElementsByTagName("IncidentURL").item(0).getFirstChild().getNodeValue();
			String projectId = doc.getElementsByTagName("ProjectNum").item(0).getFirstChild().getNodeValue();
			HessianProxyFactory hpf = new HessianProxyFactory();
			// Lets the proxy call overloaded remote methods by their argument types.
			hpf.setOverloadEnabled(true);
			//HessianProxyFactory的create方法返回一个代理对象,它实现了IncidentFace接口
			IncidentFace d = (IncidentFace)hpf.create(IncidentFace.class, url);
			IncidentFaceObject obj = new IncidentFaceObject();
			//设置故障故障标题
			obj.setTitle(incident.getComtitle());
			
			String desc = "";
			//判断凭证事件不添加设备说明,凭证事件没有ip的说明,只有具体的一个设备一个事件才需要附加ip
			if(!(incident.getDesc().indexOf("凭证")!=-1)){
				desc += cItcomp.getIp();
				//从缓存获取设备类型的说明
				String cacheId = cItcomp.getITCompCatalog()+"-"+cItcomp.getITCompFunction()+"-"+cItcomp.getITCompManufacturer()+"-"+cItcomp.getITCompProductSeries();
				String compeTypeString = defCompCache.getCache(cacheId);
				desc += compeTypeString +",";
			}
			//添加默认配置的说明描述和设备描述
			desc += incident.getDesc() + ",发生时间："+sm.format(incident.getStarttime());
			//设置故障说明
			obj.setDesc(desc);
			//设置事件的主体标识
			obj.setProject(projectId);
			//设置对用户的影响度
			obj.setAffect(incident.getAffect()+"");
			//设置对紧急度
			obj.setUrgent(incident.getUrgency()+"");
			d.SendObject(obj);
			return "success";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
	}
}
