/*
 * Maps a row of s_sendemail to an object carrying an SMTP host, address and port, a sender name
 * and password, a template, a title and counters, keyed by a generated e_id. Several columns are
 * primitive int, so a new instance starts them at 0. A NULL in those columns cannot be placed into
 * such a field when loading.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="s_sendemail")
public class SSendemail{
	// Fields
	@Id
	@GeneratedValue
	@Column(name = "e_id")
	private Integer eId;
	@Column(name = "e_smtp")
	private String eSmtp;
	@Column(name = "e_address")
	private String eAddress;
	@Column(name = "e_sendname")
	private String eSendname;
	@Column(name = "e_sendpassword")
	private String eSendpassword;
	/**
	 * As a primitive int this defaults to 0 until set, which is not a usable port, so a caller
	 * must set it before the value is used.
	 */
	@Column(name = "e_port")
	private int ePort;
	@Column(name = "e_formwork")
	private String eFormwork;
	@Column(name = "e_equipment")
	private int eEquipment;
	@Column(name = "e_sendytime")
	private int eSendytime;
	@Column(name = "e_title")
	private String eTitle;
	/**
	 * 已发送次数  
	 */
	@Column(name = "e_issend")
	private int eIssend;
	@Column(name = "e_codeing")
	private String eCodeing;

	/**
	 * The lowercase e after get makes the JavaBeans property eCodeing, while the other accessors
	 * expose names such as EIssend. Field access leaves the column mapping unaffected either way.
	 */
	public String geteCodeing() {
		return eCodeing;
	}

	public void seteCodeing(String eCodeing) {
		this.eCodeing = eCodeing;
	}

	public void setEIssend(int eIssend) {
		this.eIssend = eIssend;
	}

	public int getEIssend() {
		return eIssend;
	}

	public void setETitle(String eTitle) {
		this.eTitle = eTitle;
	}

	public String getETitle() {
		return eTitle;
	}

	public void setEId(Integer eId) {
		this.eId = eId;
	}

	public Integer getEId() {
		return this.eId;
	}

	public void setESmtp(String eSmtp) {
		this.eSmtp = eSmtp;
	}

	public String getESmtp() {
		return this.eSmtp;
	}

	public void setEAddress(String eAddress) {
		this.eAddress = eAddress;
	}

	public String getEAddress() {
		return this.eAddress;
	}

	public void setESendname(String eSendname) {
		this.eSendname = eSendname;
	}

	public String getESendname() {
		return this.eSendname;
	}

	public void setESendpassword(String eSendpassword) {
		this.eSendpassword = eSendpassword;
	}

	public String getESendpassword() {
		return this.eSendpassword;
	}

	public void setEPort(int ePort) {
		this.ePort = ePort;
	}

	public int getEPort() {
		return this.ePort;
	}

	public void setEFormwork(String eFormwork) {
		this.eFormwork = eFormwork;
	}

	public String getEFormwork() {
		return this.eFormwork;
	}

	public void setEEquipment(int eEquipment) {
		this.eEquipment = eEquipment;
	}

	public int getEEquipment() {
		return this.eEquipment;
	}

	public void setESendytime(int eSendytime) {
		this.eSendytime = eSendytime;
	}

	public int getESendytime() {
		return this.eSendytime;
	}

}
