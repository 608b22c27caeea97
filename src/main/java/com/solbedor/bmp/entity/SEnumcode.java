/*
 * Maps a row of s_enumcode to an object that ties a name and an integer value to a code, a display
 * text, a show flag and a sort number. The annotations are on the fields, so JPA accesses the
 * fields directly and the accessors carry no persistence logic.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="s_enumcode")
public class SEnumcode{
	// Fields
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "D_EnumName")
	private String dEnumname;
	@Column(name = "D_EnumValue")
	private Integer dEnumvalue;
	@Column(name = "D_Code")
	private String dCode;
	@Column(name = "D_Text")
	private String dText;
	/**
	 * This is a Boolean wrapper, so a NULL column loads as null rather than false, and callers
	 * testing it must handle null.
	 */
	@Column(name = "D_show")
	private Boolean dShow;
	/**
	 * This is an Integer rather than an int, so a row with no sort value loads as null.
	 */
	@Column(name = "D_Sort")
	private Integer dSort;

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setDEnumname(String dEnumname) {
		this.dEnumname = dEnumname;
	}

	public String getDEnumname() {
		return this.dEnumname;
	}

	

	public void setDEnumvalue(Integer dEnumvalue) {
		this.dEnumvalue = dEnumvalue;
	}

	
	public Integer getDEnumvalue() {
		return this.dEnumvalue;
	}

	public void setDCode(String dCode) {
		this.dCode = dCode;
	}

	public String getDCode() {
		return this.dCode;
	}

	public void setDText(String dText) {
		this.dText = dText;
	}

	public String getDText() {
		return this.dText;
	}

	public void setDShow(Boolean dShow) {
		this.dShow = dShow;
	}

	public Boolean getDShow() {
		return this.dShow;
	}

	public void setDSort(Integer dSort) {
		this.dSort = dSort;
	}

	public Integer getDSort() {
		return this.dSort;
	}

}
