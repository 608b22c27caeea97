/*
 * Describes one entry of a Leadsec firewall's user table as seven @Column-annotated fields, each
 * bound to a data column, with plain getters and setters. doMonitor chooses
 * CapLeadsecUserTable_Leadsec_Firewall as the loader, but only for an SNMP credential on product
 * series 4400. Otherwise it leaves the inherited monitorLoad unchanged.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * 
 * @Description: Leadsec防火墙--用户表
 */
public class CapLeadsecUserTable extends CiBase {

	
	@Column(DataColumn = "DS01", Name = "用户ID", Description = "用户ID", Unit = "")
	private String userIndex ;
	@Column(DataColumn = "DS02", Name = "用户名", Description = "用户名", Unit = "")
	private String userName ;
	@Column(DataColumn = "DS03", Name = "登录IP", Description = "登录IP", Unit = "")
	private String loginIp ;
	@Column(DataColumn = "DS04", Name = "登录时间", Description = "登录时间", Unit = "")
	private String loginTime ;
	/**
	 * No unit is declared for this value; the loader copies the device value as it arrives,
	 * without parsing it.
	 */
	@Column(DataColumn = "DD05", Name = "登录时长", Description = "登录时长", Unit = "")
	private Double onlineTime ;
	@Column(DataColumn = "DD06", Name = "接收流量", Description = "接收流量", Unit = "KB")
	private Double trafficIn ;
	@Column(DataColumn = "DD07", Name = "发送流量", Description = "发送流量", Unit = "KB")
	private Double trafficOut ;
	
	
	public CapLeadsecUserTable() {
		super();
	}


	public String getUserIndex() {
		return userIndex;
	}


	public void setUserIndex(String userIndex) {
		this.userIndex = userIndex;
	}


	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getLoginIp() {
		return loginIp;
	}


	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}


	public String getLoginTime() {
		return loginTime;
	}


	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}


	public Double getOnlineTime() {
		return onlineTime;
	}


	public void setOnlineTime(Double onlineTime) {
		this.onlineTime = onlineTime;
	}


	public Double getTrafficIn() {
		return trafficIn;
	}


	public void setTrafficIn(Double trafficIn) {
		this.trafficIn = trafficIn;
	}


	public Double getTrafficOut() {
		return trafficOut;
	}


	public void setTrafficOut(Double trafficOut) {
		this.trafficOut = trafficOut;
	}

	


	@Override
	public void doMonitor() {
		// Any credential type other than 2 (SNMP) returns here without choosing a loader.
		switch(credence.getAE_Type()){
			case 2://SNMP
				break;
			default:
				return;
		}
		switch(itComponent.getITCompProductSeries()){
			// Series 4400 is the only series with a loader in this class. Other series return with
			// monitorLoad as it was.
			case 4400: monitorLoad = new CapLeadsecUserTable_Leadsec_Firewall(); break;
			
				
			default:
				return;
		}
			
	}

}
