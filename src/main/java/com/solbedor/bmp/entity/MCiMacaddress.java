/*
 * Maps one row of the m_ci_macaddress table to a JPA entity. The row records a MAC address
 * together with an IP address, a subnet mask, subnet region text, an interface id, three Boolean
 * flags, and create, update and end times. @Id is on a field, so the provider uses field access
 * and the accessors only store and return values.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * MAC地址记录
 * @see{m_ci_macaddress}
 *
 */
@Entity
@Table(name = "m_ci_macaddress")
public class MCiMacaddress {
    /**
     * Null until the provider generates a key on persist; the generation strategy is left to the
     * provider.
     */
    @Id
    @GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    /**
     * A_AF_IfGuid is a plain Integer column, not a JPA relationship, so loading this row never
     * loads the record whose id it holds, and nothing checks that such a record exists.
     */
    @Column(name = "A_AF_IfGuid")
    private Integer aAfIfguid;
    /**
     * MAC, IP and mask are free-form Strings. The setters do no parsing or normalising, so the
     * same address written with different letter case or separators is stored as two different
     * values.
     */
    @Column(name = "D_MACAddress")
	private String dMacaddress;
	@Column(name = "D_IPAddress")
	private String dIpaddress;
	@Column(name = "D_SubNetRegionText")
	private String dSubnetregiontext;
	@Column(name = "D_SubNetMask")
	private String dSubnetmask;
	/**
	 * The three flags are Boolean, so each can be true, false or null, and a null flag must be
	 * checked before it is unboxed in a condition.
	 */
	@Column(name = "A_IsAllow")
	private Boolean aIsallow;
	@Column(name = "A_IsNetworkMac")
	private Boolean aIsnetworkmac;
	/**
	 * Each Date getter returns the stored object itself, so changing a returned Date in place
	 * changes this entity as well.
	 */
	@Column(name = "D_CreateTime")
	private Date dCreatetime;
	@Column(name = "D_UpdateTime")
	private Date dUpdatetime;
	@Column(name = "D_EndTime")
	private Date dEndtime;
	@Column(name = "A_IsDesktop")
	private Boolean aIsdesktop;

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setAAfIfguid(Integer aAfIfguid) {
		this.aAfIfguid = aAfIfguid;
	}

	public Integer getAAfIfguid() {
		return this.aAfIfguid;
	}

	public void setDMacaddress(String dMacaddress) {
		this.dMacaddress = dMacaddress;
	}

	public String getDMacaddress() {
		return this.dMacaddress;
	}

	public void setDIpaddress(String dIpaddress) {
		this.dIpaddress = dIpaddress;
	}

	public String getDIpaddress() {
		return this.dIpaddress;
	}

	public void setDSubnetregiontext(String dSubnetregiontext) {
		this.dSubnetregiontext = dSubnetregiontext;
	}

	public String getDSubnetregiontext() {
		return this.dSubnetregiontext;
	}

	public void setDSubnetmask(String dSubnetmask) {
		this.dSubnetmask = dSubnetmask;
	}

	public String getDSubnetmask() {
		return this.dSubnetmask;
	}

	public void setAIsallow(Boolean aIsallow) {
		this.aIsallow = aIsallow;
	}

	public Boolean getAIsallow() {
		return this.aIsallow;
	}

	public void setAIsnetworkmac(Boolean aIsnetworkmac) {
		this.aIsnetworkmac = aIsnetworkmac;
	}

	public Boolean getAIsnetworkmac() {
		return this.aIsnetworkmac;
	}

	public void setDCreatetime(Date dCreatetime) {
		this.dCreatetime = dCreatetime;
	}

	public Date getDCreatetime() {
		return this.dCreatetime;
	}

	public void setDUpdatetime(Date dUpdatetime) {
		this.dUpdatetime = dUpdatetime;
	}

	public Date getDUpdatetime() {
		return this.dUpdatetime;
	}

	public void setDEndtime(Date dEndtime) {
		this.dEndtime = dEndtime;
	}

	public Date getDEndtime() {
		return this.dEndtime;
	}

	public void setAIsdesktop(Boolean aIsdesktop) {
		this.aIsdesktop = aIsdesktop;
	}

	public Boolean getAIsdesktop() {
		return this.aIsdesktop;
	}

}
