/*
 * Maps one row of table m_syslog_datum to an object. The row has a generated integer key, two
 * integer codes, a control address, detail text, a start time and a source string. It also has
 * generic slots: two Double, two Integer and three String columns. All JPA annotations sit on
 * fields, so the provider reads and writes the fields directly, and the getters and setters only
 * pass values through, with no checks or conversion. Every field is a wrapper type, so a NULL
 * column loads as null rather than as zero or false.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="m_syslog_datum")
public class MSyslogDatum
{
	//P_Guid,AE_Priority,AE_Facility,D_ControlAddress,D_Detail,D_StartTime
	//DD01,DD02,DI01,DI02,DS01,DS02,DS03,D_Source
  @Id
  @GeneratedValue
  @Column(name="P_Guid")
  private Integer pGuid;
  @Column(name="AE_Priority")
  private Integer aePriority;
  @Column(name="AE_Facility")
  private Integer aeFacility;
  @Column(name="D_ControlAddress")
  private String dControladdress;
  @Column(name="D_Detail")
  private String dDetail;
  /**
   * Declared as java.util.Date and returned by getDStarttime without a copy. A caller that changes
   * the returned object in place changes this entity's value too.
   */
  @Column(name="D_StartTime")
  private Date dStarttime;
  
  /**
   * This class gives the DD, DI and DS slots no meaning of their own. Whatever code sets them
   * decides what each holds, so any reader must agree with that writer.
   */
  @Column(name="DD01")
  private Double dd01;
  @Column(name="DD02")
  private Double dd02;
  
  @Column(name="DI01")
  private Integer di01;
  @Column(name="DI02")
  private Integer di02;
  
  @Column(name="DS01")
  private String ds01;
  @Column(name="DS02")
  private String ds02;
  @Column(name="DS03")
  private String ds03;
  
  @Column(name="D_Source")
  private String dsource;
  
  public void setPGuid(Integer pGuid)
  {
    this.pGuid = pGuid;
  }
  
  public Integer getPGuid()
  {
    return this.pGuid;
  }
  
  public void setAePriority(Integer aePriority)
  {
    this.aePriority = aePriority;
  }
  
  public Integer getAePriority()
  {
    return this.aePriority;
  }
  
  public void setAeFacility(Integer aeFacility)
  {
    this.aeFacility = aeFacility;
  }
  
  public Integer getAeFacility()
  {
    return this.aeFacility;
  }
  
  public void setDControladdress(String dControladdress)
  {
    this.dControladdress = dControladdress;
  }
  
  public String getDControladdress()
  {
    return this.dControladdress;
  }
  
  public void setDDetail(String dDetail)
  {
    this.dDetail = dDetail;
  }
  
  public String getDDetail()
  {
    return this.dDetail;
  }
  
  public void setDStarttime(Date dStarttime)
  {
    this.dStarttime = dStarttime;
  }
  
  public Date getDStarttime()
  {
    return this.dStarttime;
  }

	public Double getDd01() {
		return dd01;
	}
	
	public void setDd01(Double dd01) {
		this.dd01 = dd01;
	}
	
	public Double getDd02() {
		return dd02;
	}
	
	public void setDd02(Double dd02) {
		this.dd02 = dd02;
	}
	
	public Integer getDi01() {
		return di01;
	}
	
	public void setDi01(Integer di01) {
		this.di01 = di01;
	}
	
	public Integer getDi02() {
		return di02;
	}
	
	public void setDi02(Integer di02) {
		this.di02 = di02;
	}
	
	public String getDs01() {
		return ds01;
	}
	
	public void setDs01(String ds01) {
		this.ds01 = ds01;
	}
	
	public String getDs02() {
		return ds02;
	}
	
	public void setDs02(String ds02) {
		this.ds02 = ds02;
	}
	
	public String getDs03() {
		return ds03;
	}
	
	public void setDs03(String ds03) {
		this.ds03 = ds03;
	}
	
	public void setDsource(String dsource)
	  {
	    this.dsource = dsource;
	  }
	  
	  public String getDsource()
	  {
	    return this.dsource;
	  }
  
}
