package com.solbedor.bmp.entity;

/**
 * Row of s_user: a user who receives alerts.
 */
public class SUser {
	private Integer pGuid;
	private String dMobil;
	private String dMail;
	private String dFullname;
	private String dUsername;

	public Integer getPGuid() {
		return pGuid;
	}

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public String getDMobil() {
		return dMobil;
	}

	public void setDMobil(String dMobil) {
		this.dMobil = dMobil;
	}

	public String getDMail() {
		return dMail;
	}

	public void setDMail(String dMail) {
		this.dMail = dMail;
	}

	public String getDFullname() {
		return dFullname;
	}

	public void setDFullname(String dFullname) {
		this.dFullname = dFullname;
	}

	public String getDUsername() {
		return dUsername;
	}

	public void setDUsername(String dUsername) {
		this.dUsername = dUsername;
	}
}
