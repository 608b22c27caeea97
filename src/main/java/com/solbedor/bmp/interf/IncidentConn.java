package com.solbedor.bmp.interf;

import com.solbedor.bmp.entity.Incident;
import com.solbedor.bmp.entity.ItComponent;

/**
 * 事件连接
 *
 */
public interface IncidentConn {
	
	/**
	 * 发送事件(创建邮件,上级系统)
	 * @param incident
	 * @return
	 * 发送失败返回 msg 
	 */
	public String sendIncident(Incident incident,ItComponent itComponent);
	
}
