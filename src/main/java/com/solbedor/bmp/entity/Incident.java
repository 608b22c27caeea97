/*
 * Bean for one open alarm: its id, description, start time, component title, affect and urgency
 * levels, source object id, a counter and a current flag, each with a getter and setter.
 */
package com.solbedor.bmp.entity;

/**
 * In-memory state of one open alarm of a component (see ItComponent.incidentMap); its row is the ser_situation record with the same id.
 */
public class Incident {
	/**
	 * Integer, so null until an id is assigned, unlike the primitive fields below that default to
	 * 0 or false.
	 */
	private Integer id;
	private String desc;
	/**
	 * Primitive long, so an unset start reads as 0 rather than null.
	 */
	private long starttime;
	private String comtitle;
	private int affect;
	private int urgency;
	/**
	 * The field keeps its upper-case form, and its accessors are named after it.
	 */
	private Integer AF_SourceObjectId;
	private int count;
	private boolean current;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getStarttime() {
		return starttime;
	}

	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}

	public String getComtitle() {
		return comtitle;
	}

	public void setComtitle(String comtitle) {
		this.comtitle = comtitle;
	}

	public int getAffect() {
		return affect;
	}

	public void setAffect(int affect) {
		this.affect = affect;
	}

	public int getUrgency() {
		return urgency;
	}

	public void setUrgency(int urgency) {
		this.urgency = urgency;
	}

	public Integer getAF_SourceObjectId() {
		return AF_SourceObjectId;
	}

	public void setAF_SourceObjectId(Integer AF_SourceObjectId) {
		this.AF_SourceObjectId = AF_SourceObjectId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}
}
