/*
 * Maps one row of the def_comp table to a JPA entity holding a key, a caption, four Integer
 * columns named DF_ITCatalog, DF_ITFunction, DF_ITManufacturer and DF_ITProductSeries, display
 * settings and two Boolean flags. @Id sits on a field, so the provider uses field access and the
 * accessors can be renamed without changing the mapping. Every setter stores its argument
 * unchanged and every getter returns the stored value.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 组件对象
 * @see{def_comp}
 *
 */
@Entity
@Table(name = "def_comp")
public class DefComp {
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
	/**
	 * The four DF_IT columns are Integer, so a NULL column loads as null rather than 0; comparing
	 * them with the int fields of ItComponent that have matching names unboxes them and throws
	 * NullPointerException when they are null.
	 */
	@Column(name = "DF_ITCatalog")
	private Integer dfItcatalog;
	@Column(name = "DF_ITFunction")
	private Integer dfItfunction;
	@Column(name = "DF_ITManufacturer")
	private Integer dfItmanufacturer;
	@Column(name = "DF_ITProductSeries")
	private Integer dfItproductseries;
	@Column(name = "A_FacePlateId")
	private String aFaceplateid;
	/**
	 * A_NeedParent and D_IsShow are Boolean, so three states are possible (true, false, null), and
	 * a null flag must be handled before it is used as a condition.
	 */
	@Column(name = "A_NeedParent")
	private Boolean aNeedparent;
	@Column(name = "D_KeyWord")
	private String dKeyword;
	@Column(name = "D_IconName")
	private String dIconname;
	@Column(name = "D_IsShow")
	private Boolean dIsshow;
	/**
	 * D_credencetype is a String column, unlike the Integer DF_IT columns; its setter keeps the
	 * value as given, with no trimming or checks.
	 */
	@Column(name = "D_credencetype")
	private String dCredencetype;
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

	public void setDfItcatalog(Integer dfItcatalog) {
		this.dfItcatalog = dfItcatalog;
	}

	public Integer getDfItcatalog() {
		return this.dfItcatalog;
	}

	public void setDfItfunction(Integer dfItfunction) {
		this.dfItfunction = dfItfunction;
	}

	public Integer getDfItfunction() {
		return this.dfItfunction;
	}

	public void setDfItmanufacturer(Integer dfItmanufacturer) {
		this.dfItmanufacturer = dfItmanufacturer;
	}

	public Integer getDfItmanufacturer() {
		return this.dfItmanufacturer;
	}

	public void setDfItproductseries(Integer dfItproductseries) {
		this.dfItproductseries = dfItproductseries;
	}

	public Integer getDfItproductseries() {
		return this.dfItproductseries;
	}

	public void setAFaceplateid(String aFaceplateid) {
		this.aFaceplateid = aFaceplateid;
	}

	public String getAFaceplateid() {
		return this.aFaceplateid;
	}

	public void setANeedparent(Boolean aNeedparent) {
		this.aNeedparent = aNeedparent;
	}

	public Boolean getANeedparent() {
		return this.aNeedparent;
	}

	public void setDKeyword(String dKeyword) {
		this.dKeyword = dKeyword;
	}

	public String getDKeyword() {
		return this.dKeyword;
	}

	public void setDIconname(String dIconname) {
		this.dIconname = dIconname;
	}

	public String getDIconname() {
		return this.dIconname;
	}

	public void setDIsshow(Boolean dIsshow) {
		this.dIsshow = dIsshow;
	}

	public Boolean getDIsshow() {
		return this.dIsshow;
	}

	public void setDCredencetype(String dCredencetype) {
		this.dCredencetype = dCredencetype;
	}

	public String getDCredencetype() {
		return this.dCredencetype;
	}

}
