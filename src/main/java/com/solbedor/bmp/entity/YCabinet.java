/*
 * Maps a row of y_cabinet to an object with a name, a voltage, row and column numbers, a slot
 * count, a type and an R_Id integer, plus a generated key. Only cState is marked transient, so it
 * exists in memory only and is never written to or read from the table.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="y_cabinet")
public class YCabinet {
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "C_Name")
	private String cName;
	@Column(name = "C_Voltage")
	private Integer cVoltage;
	@Column(name = "C_Row")
	private Integer cRow;
	@Column(name = "C_Col")
	private Integer cCol;
	@Column(name = "C_Slots")
	private Integer cSlots;
	@Column(name = "C_Type")
	private String cType;
	/**
	 * This is stored as a bare integer with no association mapping, so loading a cabinet performs
	 * no join, and the value is not checked against any other table here.
	 */
	@Column(name = "R_Id")
	private Integer rId;
	/**
	 * This field is null after every load, so code that reads it must set it first.
	 */
	@Transient
	private Integer cState;

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setCName(String cName) {
		this.cName = cName;
	}

	public String getCName() {
		return this.cName;
	}

	public void setCVoltage(Integer cVoltage) {
		this.cVoltage = cVoltage;
	}

	public Integer getCVoltage() {
		return this.cVoltage;
	}

	public void setCRow(Integer cRow) {
		this.cRow = cRow;
	}

	public Integer getCRow() {
		return this.cRow;
	}

	public void setCCol(Integer cCol) {
		this.cCol = cCol;
	}

	public Integer getCCol() {
		return this.cCol;
	}

	public void setCSlots(Integer cSlots) {
		this.cSlots = cSlots;
	}

	public Integer getCSlots() {
		return this.cSlots;
	}

	public void setCType(String cType) {
		this.cType = cType;
	}

	public String getCType() {
		return this.cType;
	}

	public void setRId(Integer rId) {
		this.rId = rId;
	}

	public Integer getRId() {
		return this.rId;
	}

	public void setCState(Integer cState) {
		this.cState = cState;
	}

	public Integer getCState() {
		return this.cState;
	}
}
