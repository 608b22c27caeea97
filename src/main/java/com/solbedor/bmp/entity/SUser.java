/*
 * JPA mapping of a user row with a generated key, mobile number, mail address, full name and user
 * name, each read and written through a getter and setter.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of s_user: a user who receives alerts.
 */
@Entity
@Table(name = "s_user")
public class SUser {
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	/**
	 * Fields keep the D prefix of their columns, and the accessors capitalise it, as in getDMobil.
	 */
	@Column(name = "D_Mobil")
	private String dMobil;
	@Column(name = "D_Mail")
	private String dMail;
	@Column(name = "D_FullName")
	private String dFullname;
	@Column(name = "D_UserName")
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
