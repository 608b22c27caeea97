/*
 * Maps one row of table s_alertset to an object. The row has a generated key, a s_formwork string,
 * integer equipment and type codes, week, begin and end strings, a port string, a mistiming
 * string, an alert count and a send type code. Four fields are primitive int. Unlike the wrapper
 * and String fields, they can never be null in Java, and a new object carries 0 for each until it
 * is set.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="s_alertset")
public class SAlertset
{
  /**
   * An Integer, unlike the other numbers, so it stays null until the provider assigns it on
   * insert.
   */
  @Id
  @GeneratedValue
  @Column(name="p_id")
  private Integer pId;
  @Column(name="s_formwork")
  private String sFormwork;
  @Column(name="s_equipment")
  private int sEquipment;
  @Column(name="s_type")
  private int sType;
  /**
   * The week, begin, end and mistiming values are raw strings. This class does not parse them, and
   * it does not check that begin comes before end.
   */
  @Column(name="s_alertweek")
  private String sAlertweek;
  @Column(name="s_alertbeging")
  private String sAlertbeging;
  @Column(name="s_alertend")
  private String sAlertend;
  /**
   * The port is kept as a String, so a numeric port must be converted by callers before use.
   */
  @Column(name="s_port")
  private String sPort;
  @Column(name="s_mistiming")
  private String sMistiming;
  @Column(name="s_alertnumber")
  private int sAlertnumber;
  @Column(name="s_sendtype")
  private int sSendtype;
  
  public void setPId(Integer pId)
  {
    this.pId = pId;
  }
  
  public Integer getPId()
  {
    return this.pId;
  }
  
  public void setSFormwork(String sFormwork)
  {
    this.sFormwork = sFormwork;
  }
  
  public String getSFormwork()
  {
    return this.sFormwork;
  }
  
  public void setSEquipment(int sEquipment)
  {
    this.sEquipment = sEquipment;
  }
  
  public int getSEquipment()
  {
    return this.sEquipment;
  }
  
  public void setSType(int sType)
  {
    this.sType = sType;
  }
  
  public int getSType()
  {
    return this.sType;
  }
  
  public void setSAlertweek(String sAlertweek)
  {
    this.sAlertweek = sAlertweek;
  }
  
  public String getSAlertweek()
  {
    return this.sAlertweek;
  }
  
  public void setSAlertbeging(String sAlertbeging)
  {
    this.sAlertbeging = sAlertbeging;
  }
  
  public String getSAlertbeging()
  {
    return this.sAlertbeging;
  }
  
  public void setSAlertend(String sAlertend)
  {
    this.sAlertend = sAlertend;
  }
  
  public String getSAlertend()
  {
    return this.sAlertend;
  }

public String getSPort()
{
	return sPort;
}

public void setSPort(String sPort)
{
	this.sPort = sPort;
}

public String getSMistiming()
{
	return sMistiming;
}

public void setSMistiming(String sMistiming)
{
	this.sMistiming = sMistiming;
}

public int getSAlertnumber()
{
	return sAlertnumber;
}

/**
 * Takes an int, so passing a null Integer unboxes and throws NullPointerException before the
 * setter body runs.
 */
public void setSAlertnumber(int sAlertnumber)
{
	this.sAlertnumber = sAlertnumber;
}

public int getSSendtype()
{
	return sSendtype;
}

public void setSSendtype(int sSendtype)
{
	this.sSendtype = sSendtype;
}

}
