/*
 * Maps a row of s_note to an object holding a send time, a send number, a user id and a send type,
 * plus a generated key. Its column names are lower snake case, unlike the other entities in this
 * package.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "s_note")
public class SNote {
	@Id
	@GeneratedValue
	@Column(name = "p_guid")
	private Integer pGuid;
	@Column(name = "i_id")
	private Integer iId;
	/**
	 * The time is stored as free text, so its format is whatever the writer used, and nothing here
	 * parses or validates it.
	 */
	@Column(name = "send_time")
	private String sendTime;
	@Column(name = "send_number")
	private Integer sendNumber;
	@Column(name = "user_id")
	private Integer userId;
	@Column(name = "send_type")
	private Integer sendType;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getSendType() {
		return sendType;
	}

	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setIId(Integer iId) {
		this.iId = iId;
	}

	public Integer getIId() {
		return this.iId;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getSendTime() {
		return this.sendTime;
	}

	public void setSendNumber(Integer sendNumber) {
		this.sendNumber = sendNumber;
	}

	public Integer getSendNumber() {
		return this.sendNumber;
	}
}
