/*
 * Maps one row of table r_ci to an object. Most columns come in two parallel groups, Source and
 * Target. Each group has a type, a type-of-comp code, an id, a virtual flag, an interface guid and
 * index, and three memo strings, so logic written for one side can be mirrored on the other. The
 * remaining columns hold relation, link-drawing, find and bookkeeping values. Annotations sit on
 * the fields, so every accessor is a direct pass-through with no checking.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="r_ci")
public class RCi
{

  /**
   * The key stays null on a new object until the provider assigns it during insert. Callers
   * needing the key must read it after persist.
   */
  @Id
  @GeneratedValue
  @Column(name="P_Guid")
  private Integer pGuid;
  //AE_RelationTitle,AE_RelationPid,AE_RelationType,D_Custom_Text
  //DE_SourceType,DE_SourceTypeOfComp,DF_SourceId,D_SourceIsVirtual,D_SourceMemo
  //D_SourceMemo_Two,D_SourceMemo_Thr,D_SourceIfGuid,D_SourceIfIndex
  //DE_TargetType,DE_TargetTypeOfComp,DF_TargetId,D_TargetIsVirtual
	@Column(name="AE_RelationTitle")
	private String aeRelationtitle;
	/**
	 * AE_RelationPid is a plain Integer rather than a mapped association. The provider does not
	 * load or follow the row it refers to, so callers must resolve it themselves.
	 */
	@Column(name="AE_RelationPid")
	private Integer aeRelationpid;
	@Column(name="AE_RelationType")
	private Integer aeRelationtype;
	@Column(name="D_Custom_Text")
	private String dCustomText;
	@Column(name="DE_SourceType")
	private Integer deSourcetype;
	@Column(name="DE_SourceTypeOfComp")
	private Integer deSourcetypeofcomp;
	/**
	 * Like the relation parent id, the source and target ids are bare numbers. Only the number is
	 * stored here, and nothing in this class checks that it matches the type columns beside it.
	 */
	@Column(name="DF_SourceId")
	private Integer dfSourceid;
	/**
	 * Every Boolean in this entity can be null for a column that was never set. Testing with
	 * Boolean.TRUE.equals avoids the NullPointerException that unboxing null would raise.
	 */
	@Column(name="D_SourceIsVirtual")
	private Boolean dSourceisvirtual;
	/**
	 * The three memo strings on each side are separate columns. Nothing here keeps them in step or
	 * fills one from another.
	 */
	@Column(name="D_SourceMemo")
	private String dSourcememo;
	@Column(name="D_SourceMemo_Two")
	private String dSourcememoTwo;
	@Column(name="D_SourceMemo_Thr")
	private String dSourcememoThr;
	/**
	 * The interface guid is an Integer but the index is a String, on both sides. A numeric index
	 * must be converted before it is compared with or stored in this field.
	 */
	@Column(name="D_SourceIfGuid")
	private Integer dSourceifguid;
	@Column(name="D_SourceIfIndex")
	private String dSourceifindex;
	@Column(name="DE_TargetType")
	private Integer deTargettype;
	@Column(name="DE_TargetTypeOfComp")
	private Integer deTargettypeofcomp;
	@Column(name="DF_TargetId")
	private Integer dfTargetid;
	@Column(name="D_TargetIsVirtual")
	private Boolean dTargetisvirtual;
	@Column(name="D_TargetIfGuid")
	private Integer dTargetifguid;
	@Column(name="D_TargetIfIndex")
	private String dTargetifindex;
	@Column(name="D_TargetMemo")
	private String dTargetmemo;
	@Column(name="D_TargetMemo_Two")
	private String dTargetmemoTwo;
	@Column(name="D_TargetMemo_Thr")
	private String dTargetmemoThr;
	@Column(name="D_IsUserCreate")
	private Boolean dIsusercreate;
	/**
	 * Held as java.util.Date and returned without a copy. Changing the returned object in place
	 * changes this entity's value.
	 */
	@Column(name="D_ModifyTime")
	private Date dModifytime;
	@Column(name="D_LinkCurve")
	private String dLinkcurve;
	/**
	 * Curviness is an Integer while thickness is a Double, so only thickness can hold a fractional
	 * value. For example, 1.5 fits D_LinkThickness but not D_LinkCurviness.
	 */
	@Column(name="D_LinkCurviness")
	private Integer dLinkcurviness;
	@Column(name="D_LinkThickness")
	private Double dLinkthickness;
	@Column(name="A_FindType")
	private Integer aFindtype;

	@Column(name="A_FromWhere")
	private String aFromwhere;

	
	@Column(name="A_Is53")
	private Boolean aIs53;
	
	/**
	 * Stored as one string; this class neither parses nor validates its contents.
	 */
	@Column(name="D_CIIDS")
	private String dCiids;
  
	  public String getDCiids() {
		return dCiids;
	}

	public void setDCiids(String dCiids) {
		this.dCiids = dCiids;
	}

public Integer getPGuid() {
		return pGuid;
	}

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public String getAeRelationtitle() {
		return aeRelationtitle;
	}

	public void setAeRelationtitle(String aeRelationtitle) {
		this.aeRelationtitle = aeRelationtitle;
	}

	public Integer getAeRelationpid() {
		return aeRelationpid;
	}

	public void setAeRelationpid(Integer aeRelationpid) {
		this.aeRelationpid = aeRelationpid;
	}

	public Integer getAeRelationtype() {
		return aeRelationtype;
	}

	public void setAeRelationtype(Integer aeRelationtype) {
		this.aeRelationtype = aeRelationtype;
	}

	public String getDCustomText() {
		return dCustomText;
	}

	public void setDCustomText(String dCustomText) {
		this.dCustomText = dCustomText;
	}

	public Integer getDeSourcetype() {
		return deSourcetype;
	}

	public void setDeSourcetype(Integer deSourcetype) {
		this.deSourcetype = deSourcetype;
	}

	public Integer getDeSourcetypeofcomp() {
		return deSourcetypeofcomp;
	}

	public void setDeSourcetypeofcomp(Integer deSourcetypeofcomp) {
		this.deSourcetypeofcomp = deSourcetypeofcomp;
	}

	public Integer getDfSourceid() {
		return dfSourceid;
	}

	public void setDfSourceid(Integer dfSourceid) {
		this.dfSourceid = dfSourceid;
	}

	public Boolean getDSourceisvirtual() {
		return dSourceisvirtual;
	}

	public void setDSourceisvirtual(Boolean dSourceisvirtual) {
		this.dSourceisvirtual = dSourceisvirtual;
	}

	public String getDSourcememo() {
		return dSourcememo;
	}

	public void setDSourcememo(String dSourcememo) {
		this.dSourcememo = dSourcememo;
	}

	public String getDSourcememoTwo() {
		return dSourcememoTwo;
	}

	public void setDSourcememoTwo(String dSourcememoTwo) {
		this.dSourcememoTwo = dSourcememoTwo;
	}

	public String getDSourcememoThr() {
		return dSourcememoThr;
	}

	public void setDSourcememoThr(String dSourcememoThr) {
		this.dSourcememoThr = dSourcememoThr;
	}

	public Integer getDSourceifguid() {
		return dSourceifguid;
	}

	public void setDSourceifguid(Integer dSourceifguid) {
		this.dSourceifguid = dSourceifguid;
	}

	
	
	public String getDSourceifindex() {
		return dSourceifindex;
	}

	public void setDSourceifindex(String dSourceifindex) {
		this.dSourceifindex = dSourceifindex;
	}

	public Integer getDeTargettype() {
		return deTargettype;
	}

	public void setDeTargettype(Integer deTargettype) {
		this.deTargettype = deTargettype;
	}

	public Integer getDeTargettypeofcomp() {
		return deTargettypeofcomp;
	}

	public void setDeTargettypeofcomp(Integer deTargettypeofcomp) {
		this.deTargettypeofcomp = deTargettypeofcomp;
	}

	public Integer getDfTargetid() {
		return dfTargetid;
	}

	public void setDfTargetid(Integer dfTargetid) {
		this.dfTargetid = dfTargetid;
	}

	public Boolean getDTargetisvirtual() {
		return dTargetisvirtual;
	}

	public void setDTargetisvirtual(Boolean dTargetisvirtual) {
		this.dTargetisvirtual = dTargetisvirtual;
	}

	public Integer getDTargetifguid() {
		return dTargetifguid;
	}

	public void setDTargetifguid(Integer dTargetifguid) {
		this.dTargetifguid = dTargetifguid;
	}

	public String getDTargetifindex() {
		return dTargetifindex;
	}

	public void setDTargetifindex(String dTargetifindex) {
		this.dTargetifindex = dTargetifindex;
	}

	public String getDTargetmemo() {
		return dTargetmemo;
	}

	public void setDTargetmemo(String dTargetmemo) {
		this.dTargetmemo = dTargetmemo;
	}

	public String getDTargetmemoTwo() {
		return dTargetmemoTwo;
	}

	public void setDTargetmemoTwo(String dTargetmemoTwo) {
		this.dTargetmemoTwo = dTargetmemoTwo;
	}

	public String getDTargetmemoThr() {
		return dTargetmemoThr;
	}

	public void setDTargetmemoThr(String dTargetmemoThr) {
		this.dTargetmemoThr = dTargetmemoThr;
	}

	public Boolean getDIsusercreate() {
		return dIsusercreate;
	}

	public void setDIsusercreate(Boolean dIsusercreate) {
		this.dIsusercreate = dIsusercreate;
	}

	public Date getDModifytime() {
		return dModifytime;
	}

	public void setDModifytime(Date dModifytime) {
		this.dModifytime = dModifytime;
	}

	public String getDLinkcurve() {
		return dLinkcurve;
	}

	public void setDLinkcurve(String dLinkcurve) {
		this.dLinkcurve = dLinkcurve;
	}

	public Integer getDLinkcurviness() {
		return dLinkcurviness;
	}

	public void setDLinkcurviness(Integer dLinkcurviness) {
		this.dLinkcurviness = dLinkcurviness;
	}

	public Double getDLinkthickness() {
		return dLinkthickness;
	}

	public void setDLinkthickness(Double dLinkthickness) {
		this.dLinkthickness = dLinkthickness;
	}

	public Integer getAFindtype() {
		return aFindtype;
	}

	public void setAFindtype(Integer aFindtype) {
		this.aFindtype = aFindtype;
	}

	public String getAFromwhere() {
		return aFromwhere;
	}

	public void setAFromwhere(String aFromwhere) {
		this.aFromwhere = aFromwhere;
	}

	public Boolean getAIs53() {
		return aIs53;
	}

	public void setAIs53(Boolean aIs53) {
		this.aIs53 = aIs53;
	}

	  
	
}
