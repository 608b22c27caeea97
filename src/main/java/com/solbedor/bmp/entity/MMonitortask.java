package com.solbedor.bmp.entity;

/**
 * Row of m_monitortask: one monitor task, the address and RMI port of the process that runs it.
 */
public class MMonitortask {
	private Integer pGuid;
	private String ip;
	private int port;
	private String taskName;
	private Integer state;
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
