package com.solbedor.bmp.entity;

/**
 * Row of m_itcomp_offline: when a component went offline and when it was last seen offline.
 */
public class ItcompOffLine {
	private int itcompId;
	private String startime;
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
