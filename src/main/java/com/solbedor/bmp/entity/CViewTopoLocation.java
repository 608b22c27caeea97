package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "c_view_topo_location")
public class CViewTopoLocation
{

	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "AF_ViewId")
	private Integer afViewid;
	@Column(name = "A_ITCompId")
	private Integer aItcompid;
	/**
	 * Position and size are Double, so a row without coordinates loads as null. Unboxing one
	 * without a check throws NullPointerException.
	 */
	@Column(name = "A_PointX")
	private Double aPointx;
	@Column(name = "A_PointY")
	private Double aPointy;
	/**
	 * The flags are Boolean wrappers: null is a third state distinct from false, and must be
	 * tested before unboxing.
	 */
	@Column(name = "A_IsVirtual")
	private Boolean aIsvirtual;
	/**
	 * This column is held as a String, unlike the Integer ids in this class.
	 */
	@Column(name = "A_ParentVirualId")
	private String aParentvirualid;
	@Column(name = "A_Width")
	private Double aWidth;
	@Column(name = "A_Height")
	private Double aHeight;
	@Column(name = "A_IsExpand")
	private Boolean aIsexpand;
	@Column(name = "A_GroupText")
	private Integer aGrouptext;
	@Column(name = "A_IconUrl")
	private String aIconurl;

	/**
	 * @param pGuid
	 *            the pGuid to set
	 */
	public void setPGuid(Integer pGuid)
	{
		this.pGuid = pGuid;
	}

	/**
	 * @return the pGuid
	 */
	public Integer getPGuid()
	{
		return pGuid;
	}

	/**
	 * @param afViewid
	 *            the afViewid to set
	 */
	public void setAfViewid(Integer afViewid)
	{
		this.afViewid = afViewid;
	}

	/**
	 * @return the afViewid
	 */
	public Integer getAfViewid()
	{
		return afViewid;
	}

	/**
	 * @param aItcompid
	 *            the aItcompid to set
	 */
	public void setAItcompid(Integer aItcompid)
	{
		this.aItcompid = aItcompid;
	}

	/**
	 * @return the aItcompid
	 */
	public Integer getAItcompid()
	{
		return aItcompid;
	}

	/**
	 * @param aPointx
	 *            the aPointx to set
	 */
	public void setAPointx(Double aPointx)
	{
		this.aPointx = aPointx;
	}

	/**
	 * @return the aPointx
	 */
	public Double getAPointx()
	{
		return aPointx;
	}

	/**
	 * @param aPointy
	 *            the aPointy to set
	 */
	public void setAPointy(Double aPointy)
	{
		this.aPointy = aPointy;
	}

	/**
	 * @return the aPointy
	 */
	public Double getAPointy()
	{
		return aPointy;
	}

	/**
	 * @param aIsvirtual
	 *            the aIsvirtual to set
	 */
	public void setAIsvirtual(Boolean aIsvirtual)
	{
		this.aIsvirtual = aIsvirtual;
	}

	/**
	 * @return the aIsvirtual
	 */
	public Boolean getAIsvirtual()
	{
		return aIsvirtual;
	}

	/**
	 * @param aParentvirualid
	 *            the aParentvirualid to set
	 */
	public void setAParentvirualid(String aParentvirualid)
	{
		this.aParentvirualid = aParentvirualid;
	}

	/**
	 * @return the aParentvirualid
	 */
	public String getAParentvirualid()
	{
		return aParentvirualid;
	}

	/**
	 * @param aWidth
	 *            the aWidth to set
	 */
	public void setAWidth(Double aWidth)
	{
		this.aWidth = aWidth;
	}

	/**
	 * @return the aWidth
	 */
	public Double getAWidth()
	{
		return aWidth;
	}

	/**
	 * @param aHeight
	 *            the aHeight to set
	 */
	public void setAHeight(Double aHeight)
	{
		this.aHeight = aHeight;
	}

	/**
	 * @return the aHeight
	 */
	public Double getAHeight()
	{
		return aHeight;
	}

	/**
	 * @param aIsexpand
	 *            the aIsexpand to set
	 */
	public void setAIsexpand(Boolean aIsexpand)
	{
		this.aIsexpand = aIsexpand;
	}

	/**
	 * @return the aIsexpand
	 */
	public Boolean getAIsexpand()
	{
		return aIsexpand;
	}

	/**
	 * @param aGrouptext
	 *            the aGrouptext to set
	 */
	public void setAGrouptext(Integer aGrouptext)
	{
		this.aGrouptext = aGrouptext;
	}

	/**
	 * @return the aGrouptext
	 */
	public Integer getAGrouptext()
	{
		return aGrouptext;
	}

	/**
	 * @param aIconurl
	 *            the aIconurl to set
	 */
	public void setAIconurl(String aIconurl)
	{
		this.aIconurl = aIconurl;
	}

	/**
	 * @return the aIconurl
	 */
	public String getAIconurl()
	{
		return aIconurl;
	}

}
