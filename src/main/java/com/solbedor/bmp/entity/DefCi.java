/*
 * Maps one row of the def_ci table to a JPA entity, with each stored field tied to its column by
 * @Column. Because @Id is on a field, the provider reads and writes the fields directly, so the
 * accessor names (getdCitype next to getDKey) play no part in the mapping. One field, defCompId,
 * is @Transient and lives only in memory beside the row. Every accessor is a plain get or set with
 * no checks.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * IT对象类型(分组)
 * @see{def_ci}
 *
 */
@Entity
@Table(name = "def_ci")
public class DefCi {
    @Id
    @GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    @Column(name = "AF_Pid")
    private String afPid;
    @Column(name = "D_Key")
    private String dKey;
    @Column(name = "D_Caption")
	private String dCaption;
	@Column(name = "A_PhsicalClass47")
	private String aPhsicalclass47;
	/**
	 * The flag columns are Boolean, not boolean, so a NULL column loads as null and these getters
	 * can return null; using one directly in an if unboxes it and throws NullPointerException.
	 */
	@Column(name = "A_IsGroup")
	private Boolean aIsgroup;
	@Column(name = "A_IsSystem")
	private Boolean aIssystem;
	@Column(name = "A_IsCanMonitor")
	private Boolean aIscanmonitor;
	@Column(name = "A_IsSingle")
	private Boolean aIssingle;
	@Column(name = "A_PRI")
	private Integer aPri;
	@Column(name = "Period")
	private Integer period;
	@Column(name = "A_Class")
	private String aClass;
	@Column(name = "A_Type")
	private Integer aType;
	@Column(name = "D_CIType")
	private String dCitype;
	
	/**
	 * Not mapped to any column, so a freshly loaded DefCi holds null here, and a value set here is
	 * gone after the entity is saved and loaded again.
	 */
	@Transient
	private String defCompId;
	
	
	public String getdCitype() {
		return dCitype;
	}

	public void setdCitype(String dCitype) {
		this.dCitype = dCitype;
	}

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setAfPid(String afPid) {
		this.afPid = afPid;
	}

	public String getAfPid() {
		return this.afPid;
	}

	public void setDKey(String dKey) {
		this.dKey = dKey;
	}

	public String getDKey() {
		return this.dKey;
	}

	public void setDCaption(String dCaption) {
		this.dCaption = dCaption;
	}

	public String getDCaption() {
		return this.dCaption;
	}

	public void setAPhsicalclass47(String aPhsicalclass47) {
		this.aPhsicalclass47 = aPhsicalclass47;
	}

	public String getAPhsicalclass47() {
		return this.aPhsicalclass47;
	}

	public void setAIsgroup(Boolean aIsgroup) {
		this.aIsgroup = aIsgroup;
	}

	public Boolean getAIsgroup() {
		return this.aIsgroup;
	}

	public void setAIssystem(Boolean aIssystem) {
		this.aIssystem = aIssystem;
	}

	public Boolean getAIssystem() {
		return this.aIssystem;
	}

	public void setAIscanmonitor(Boolean aIscanmonitor) {
		this.aIscanmonitor = aIscanmonitor;
	}

	public Boolean getAIscanmonitor() {
		return this.aIscanmonitor;
	}

	public void setAIssingle(Boolean aIssingle) {
		this.aIssingle = aIssingle;
	}

	public Boolean getAIssingle() {
		return this.aIssingle;
	}

	public void setAPri(Integer aPri) {
		this.aPri = aPri;
	}

	public Integer getAPri() {
		return this.aPri;
	}

	public void setPeriod(Integer period) {
		this.period = period;
	}

	public Integer getPeriod() {
		return this.period;
	}

	public void setAClass(String aClass) {
		this.aClass = aClass;
	}

	public String getAClass() {
		return this.aClass;
	}

	public void setAType(Integer aType) {
		this.aType = aType;
	}

	public Integer getAType() {
		return this.aType;
	}

	public String getDefCompId() {
		return defCompId;
	}

	public void setDefCompId(String defCompId) {
		this.defCompId = defCompId;
	}
	
	

}
