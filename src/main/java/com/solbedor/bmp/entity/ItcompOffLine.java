/*
 * Maps one offline record of a component for JPA: a generated key, the component id, and start and
 * update times kept as strings.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of m_itcomp_offline: when a component went offline and when it was last seen offline.
 */
@Entity
@Table(name = "m_itcomp_offline")
public class ItcompOffLine {
	/**
	 * Filled in by the persistence provider on insert; the class has no accessor for it.
	 */
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "itcompId")
	private int itcompId;
	@Column(name = "startTime")
	private String startime;
	@Column(name = "updateTime")
	private String updatetime;

	public int getItcompId() {
		return itcompId;
	}

	public void setItcompId(int itcompId) {
		this.itcompId = itcompId;
	}

	public String getStartime() {
		return startime;
	}

	public void setStartime(String startime) {
		this.startime = startime;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
