/*
 * Maps one row of table m_syslogstrategy to an object. The row has a generated key, a name,
 * keyword and priority strings, a control address, two integer references, an incident flag and a
 * D_Itcompids string. Persistence goes through the annotated fields, so the accessors only copy
 * values in and out and never validate them.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="m_syslogstrategy")
public class MSyslogstrategy
{
  @Id
  @GeneratedValue
  @Column(name="P_Guid")
  private Integer pGuid;
  @Column(name="D_Name")
  private String dName;
  @Column(name="D_Keywords")
  private String dKeywords;
  @Column(name="D_ControlAddress")
  private String dControladdress;
  /**
   * DF_DutyRole and DF_DutyUser are plain Integers, not mapped associations. Loading this entity
   * therefore brings back only the numbers, never the rows they may point to.
   */
  @Column(name="DF_DutyRole")
  private Integer dfDutyrole;
  @Column(name="DF_DutyUser")
  private Integer dfDutyuser;
  @Column(name="D_Prioritys")
  private String dPrioritys;
  /**
   * Being a Boolean, this field has three states: true, false, and null for an unset column.
   * Unboxing a null value in a plain if throws NullPointerException.
   */
  @Column(name="D_IsIncident")
  private Boolean dIsincident;
  @Column(name="D_Itcompids")
  private String dItcompids;
  
  
  
  /**
   * The lowercase d after get gives the bean property name dItcompids, while getDName gives DName.
   * The JPA mapping is unaffected because it uses the fields.
   */
  public String getdItcompids() {
	return dItcompids;
}

public void setdItcompids(String dItcompids) {
	this.dItcompids = dItcompids;
}

public void setPGuid(Integer pGuid)
  {
    this.pGuid = pGuid;
  }
  
  public Integer getPGuid()
  {
    return this.pGuid;
  }
  
  public void setDName(String dName)
  {
    this.dName = dName;
  }
  
  public String getDName()
  {
    return this.dName;
  }
  
  public void setDKeywords(String dKeywords)
  {
    this.dKeywords = dKeywords;
  }
  
  public String getDKeywords()
  {
    return this.dKeywords;
  }
  
  public void setDControladdress(String dControladdress)
  {
    this.dControladdress = dControladdress;
  }
  
  public String getDControladdress()
  {
    return this.dControladdress;
  }
  
  public void setDfDutyrole(Integer dfDutyrole)
  {
    this.dfDutyrole = dfDutyrole;
  }
  
  public Integer getDfDutyrole()
  {
    return this.dfDutyrole;
  }
  
  public void setDfDutyuser(Integer dfDutyuser)
  {
    this.dfDutyuser = dfDutyuser;
  }
  
  public Integer getDfDutyuser()
  {
    return this.dfDutyuser;
  }
  
  public void setDPrioritys(String dPrioritys)
  {
    this.dPrioritys = dPrioritys;
  }
  
  public String getDPrioritys()
  {
    return this.dPrioritys;
  }
  
  public void setDIsincident(Boolean dIsincident)
  {
    this.dIsincident = dIsincident;
  }
  
  public Boolean getDIsincident()
  {
    return this.dIsincident;
  }
}
