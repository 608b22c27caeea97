/*
 * Maps one row of table r_cab_comp, which links a Comp_Id to a Cab_Id with a slot number and a
 * stored state. Three more status fields are @Transient. They are never read from or written to
 * the table, and they stay null on a loaded entity until a caller sets them.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="r_cab_comp")
public class RCabComp
{
  @Id
  @GeneratedValue
  @Column(name="P_Guid")
  private Integer pGuid;
  /**
   * Both ids are plain Integers with no mapped association, so the provider does not load the rows
   * they name.
   */
  @Column(name="Comp_Id")
  private Integer compId;
  @Column(name="Cab_Id")
  private Integer cabId;
  @Column(name="Comp_Slot")
  private Integer compSlot;
  @Column(name="Comp_State")
  private Integer compState;
  /**
   * Because this field is not persisted, setting it has no effect on the database, and the value
   * is lost when the entity is reloaded.
   */
  @Transient
  private Integer cState;//监控状态
  @Transient
  private Integer avaState;//可用性状态
  @Transient
  private Integer capState;//容量状态
  
  
  public void setPGuid(Integer pGuid)
  {
    this.pGuid = pGuid;
  }
  
  public Integer getPGuid()
  {
    return this.pGuid;
  }
  
  public void setCompId(Integer compId)
  {
    this.compId = compId;
  }
  
  public Integer getCompId()
  {
    return this.compId;
  }
  
  public void setCabId(Integer cabId)
  {
    this.cabId = cabId;
  }
  
  public Integer getCabId()
  {
    return this.cabId;
  }
  
  public void setCompSlot(Integer compSlot)
  {
    this.compSlot = compSlot;
  }
  
  public Integer getCompSlot()
  {
    return this.compSlot;
  }
  
  public void setCompState(Integer compState)
  {
    this.compState = compState;
  }
  
  public Integer getCompState()
  {
    return this.compState;
  }

	/**
	 * For a field whose first letter is lowercase and second is uppercase, bean naming keeps the
	 * property as cState, which this getter matches.
	 */
	public Integer getcState() {
		return cState;
	}

	public void setcState(Integer cState) {
		this.cState = cState;
	}

	public Integer getAvaState() {
		return avaState;
	}

	public void setAvaState(Integer avaState) {
		this.avaState = avaState;
	}

	public Integer getCapState() {
		return capState;
	}

	public void setCapState(Integer capState) {
		this.capState = capState;
	}
  
  
  
}
