package com.solbedor.bmp.entity;

/**
 * A message pushed to the console (IncidentMessageTip). json-lib serialises it through its getters.
 */
public class MessageTip {
	public String icon = "";
	public String hostname = "";
	public String ip = "";
	public String title = "";
	public String detail = "";
	public int pGuid;

	public String getIcon() {
		return icon;
	}

	public String getHostname() {
		return hostname;
	}

	public String getIp() {
		return ip;
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}

	public int getpGuid() {
		return pGuid;
	}
}
