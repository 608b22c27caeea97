package com.solbedor.bmp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The syslog strategies of one source address: the levels that count, the users to alert and whether an incident is opened.
 */
public class SyslogConfig {
	private String ip;
	private List<String> level = new ArrayList<String>();
	private List<String> user = new ArrayList<String>();
	private Boolean isincident = false;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public List<String> getLevel() {
		return level;
	}

	public void setLevel(List<String> level) {
		this.level = level;
	}

	public List<String> getUser() {
		return user;
	}

	public void setUser(List<String> user) {
		this.user = user;
	}

	public Boolean isIsincident() {
		return isincident;
	}

	public void setIsincident(Boolean isincident) {
		this.isincident = isincident;
	}
}
