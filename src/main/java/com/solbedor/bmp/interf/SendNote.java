/*
 * Declares sending by text message or email, either from an IIncident or from a content string and
 * a title.
 */
package com.solbedor.bmp.interf;

import com.solbedor.bmp.entity.IIncident;

/**
 * 发送短信接口
 *
 */
public interface SendNote {
 
	/**短信发送接口*/
	public void SendAlert(IIncident incident);
	/**邮件发送接口*/
	public void SendEmail(IIncident incident);
	/**收到一次SYSLOG 或 SNMPTRAP 发送一次短信*/
	public void SendAlertSyslogOrSnmpTrap(String content,String title,String ip);
	public void SendEmailSyslogOrSnmpTrap(String content,String title);
	
}
