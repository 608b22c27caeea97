/*
 * Holds an online-status monitoring item made of a status code, alert text and online hours, each
 * bound through @Column to a data column. doMonitor stops for any credential whose type is not 2.
 * For type 2 it switches on the component's manufacturer, and the only branch is default, which
 * sets nothing.
 */
package com.solbedor.bmp.monitor.pwdSafe;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * 在线状态
 */
public class AvaOnline extends CiBase {
	
	@Column(Name = "状态" , DataColumn = "DI01" , Description = "在线状态 (正常=1,异常=0)" , Unit = "")
	private Integer status;
	@Column(Name = "告警信息" , DataColumn = "DS01" , Description = "告警信息" , Unit = "")
	private String info;
	@Column(Name = "时长" , DataColumn = "DI02" , Description = "在线时长" , Unit = "H")
	private Integer online;
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public Integer getOnline() {
		return online;
	}
	public void setOnline(Integer online) {
		this.online = online;
	}
	@Override
	public void doMonitor() {
		
		//1.0凭证类型不是2则终止
		if(credence.getAE_Type()!=2) return;
		
		//2.0按厂商区分，目前无处理
		switch (itComponent.getITCompManufacturer()) {
			default: break;
		}
	}
}
