/*
 * Maps one row of the s_business_sys table to a mutable object through JPA, with one String per D_
 * column plus a generated Integer key. The mapping annotations sit on the fields, so the provider
 * reads and writes the fields directly. The accessor methods therefore only serve application
 * code, and renaming them does not change persistence.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="s_business_sys")
public class SBusinessSys {
	// Fields

	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "D_Address")
	private String dAddress;
	@Column(name = "D_Application")
	private String dApplication;
	@Column(name = "D_BusinessName")
	private String dBusinessname;
	@Column(name = "D_ProjectName")
	private String dProjectname;
	@Column(name = "D_Icon")
	private String dIcon;
	@Column(name = "D_Url")
	private String dUrl;

	@Column(name = "D_UserName")
	private String dUsername;
	@Column(name = "D_Password")
	private String dPassword;
	/**
	 * The port is held as text, so nothing here checks that it is numeric or in range, and callers
	 * must parse it themselves.
	 */
	@Column(name = "D_Port")
	private String dPort;
	
	
	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	/**
	 * Stays null on a new instance until the provider assigns a generated key when the row is
	 * persisted.
	 */
	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setDAddress(String dAddress) {
		this.dAddress = dAddress;
	}

	public String getDAddress() {
		return this.dAddress;
	}

	public void setDApplication(String dApplication) {
		this.dApplication = dApplication;
	}

	public String getDApplication() {
		return this.dApplication;
	}

	public void setDBusinessname(String dBusinessname) {
		this.dBusinessname = dBusinessname;
	}

	public String getDBusinessname() {
		return this.dBusinessname;
	}

	public void setDProjectname(String dProjectname) {
		this.dProjectname = dProjectname;
	}

	public String getDProjectname() {
		return this.dProjectname;
	}

	public void setDIcon(String dIcon) {
		this.dIcon = dIcon;
	}

	public String getDIcon() {
		return this.dIcon;
	}

	public void setDUrl(String dUrl) {
		this.dUrl = dUrl;
	}

	public String getDUrl() {
		return this.dUrl;
	}

	

	
	public String getDUsername() {
		return dUsername;
	}

	public void setDUsername(String dUsername) {
		this.dUsername = dUsername;
	}

	public String getDPassword() {
		return dPassword;
	}

	public void setDPassword(String dPassword) {
		this.dPassword = dPassword;
	}

	public String getDPort() {
		return dPort;
	}

	public void setDPort(String dPort) {
		this.dPort = dPort;
	}

}
