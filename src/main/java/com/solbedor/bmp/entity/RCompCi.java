/*
 * Maps one row of table r_comp_ci to an object. The row holds a component id, a key, show and
 * monitor flags, a period, a SaveF value, a caption, a string type and an integer type, an address
 * and a sort value. It also carries a list of MCim objects that is not part of the table. Callers
 * fill that list with setCiList and read it back with getCiList. The class implements
 * Serializable, so the whole object, list included, goes through Java serialization.
 */
package com.solbedor.bmp.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="r_comp_ci")
public class RCompCi
  implements Serializable
{
  @Id
  @GeneratedValue
  @Column(name="P_Guid")
  private Integer pGuid;
  /**
   * F_Compid is a bare Integer with no mapped association, so the provider never loads the row it
   * names.
   */
  @Column(name="F_Compid")
  private Integer fCompid;
  @Column(name="D_Key")
  private String dKey;
  /**
   * Both flags are Boolean wrappers, so a NULL column arrives as null. Unboxing it without a check
   * throws NullPointerException.
   */
  @Column(name="isShow")
  private Boolean isshow;
  @Column(name="isMonitor")
  private Boolean ismonitor;
  @Column(name="Period")
  private Integer period;
  @Column(name="SaveF")
  private Integer savef;
  @Column(name="D_Caption")
  private String dCaption;
  @Column(name="D_CIType")
  private String dCitype;
  @Column(name="A_Type")
  private Integer aType;
  
  @Column(name="D_CIAddress")
  private Integer dCiaddress;
  
  @Column(name="D_CISort")
  private Integer dCisort;
  
  /**
   * getdCisort and getdCiaddress use a lowercase d, so bean tools see properties dCisort and
   * dCiaddress. Accessors such as getDKey instead yield DKey.
   */
  public Integer getdCisort() {
	return dCisort;
}

public void setdCisort(Integer dCisort) {
	this.dCisort = dCisort;
}

public Integer getdCiaddress() {
	return dCiaddress;
}

public void setdCiaddress(Integer dCiaddress) {
	this.dCiaddress = dCiaddress;
}

@Transient
  private List<MCim> ciList;
  
  public List<MCim> getCiList()
  {
    // Returns the stored list itself rather than a copy. Adding or removing items through it
    // changes this entity's list.
    return this.ciList;
  }
  
  public void setCiList(List<MCim> ciList)
  {
    this.ciList = ciList;
  }
  
  public void setPGuid(Integer pGuid)
  {
    this.pGuid = pGuid;
  }
  
  public Integer getPGuid()
  {
    return this.pGuid;
  }
  
  public void setFCompid(Integer fCompid)
  {
    this.fCompid = fCompid;
  }
  
  public Integer getFCompid()
  {
    return this.fCompid;
  }
  
  public void setDKey(String dKey)
  {
    this.dKey = dKey;
  }
  
  public String getDKey()
  {
    return this.dKey;
  }
  
  public void setIsshow(Boolean isshow)
  {
    this.isshow = isshow;
  }
  
  public Boolean getIsshow()
  {
    return this.isshow;
  }
  
  public void setIsmonitor(Boolean ismonitor)
  {
    this.ismonitor = ismonitor;
  }
  
  public Boolean getIsmonitor()
  {
    return this.ismonitor;
  }
  
  public void setPeriod(Integer period)
  {
    this.period = period;
  }
  
  public Integer getPeriod()
  {
    return this.period;
  }
  
  public void setSavef(Integer savef)
  {
    this.savef = savef;
  }
  
  public Integer getSavef()
  {
    return this.savef;
  }
  
  public void setDCaption(String dCaption)
  {
    this.dCaption = dCaption;
  }
  
  public String getDCaption()
  {
    return this.dCaption;
  }
  
  public void setDCitype(String dCitype)
  {
    this.dCitype = dCitype;
  }
  
  public String getDCitype()
  {
    return this.dCitype;
  }
  
  public void setAType(Integer aType)
  {
    this.aType = aType;
  }
  
  public Integer getAType()
  {
    return this.aType;
  }
}
