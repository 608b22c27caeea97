/*
 * JPA mapping of one monitor task row: generated key, host IP, port, task name, state and process
 * id, each with a getter and setter.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of m_monitortask: one monitor task, the address and RMI port of the process that runs it.
 */
@Entity
@Table(name = "m_monitortask")
public class MMonitortask {
	/**
	 * Generated on insert; setPGuid lets callers point the object at an existing row.
	 */
	@Id
	@GeneratedValue
	@Column(name = "p_guid")
	private Integer pGuid;
	@Column(name = "ip")
	private String ip;
	/**
	 * Primitive int, so an unset port reads as 0.
	 */
	@Column(name = "port")
	private int port;
	@Column(name = "task_name")
	private String taskName;
	/**
	 * state and pid are Integer, so a row with no value maps to null rather than 0.
	 */
	@Column(name = "state")
	private Integer state;
	@Column(name = "pid")
	private Integer pid;

	public Integer getPGuid() {
		return pGuid;
	}

	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}
}
