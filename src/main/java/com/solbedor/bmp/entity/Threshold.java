package com.solbedor.bmp.entity;

/**
 * Thresholds of one monitored item (m_threshold): error and warning expressions, and whether it raises an incident and is monitored.
 */
public class Threshold {
	private String error;
	private String warning;
	private boolean incident;
	private boolean monitor;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getWarning() {
		return warning;
	}

	public void setWarning(String warning) {
		this.warning = warning;
	}

	public boolean isIncident() {
		return incident;
	}

	public void setIncident(boolean incident) {
		this.incident = incident;
	}

	public boolean isMonitor() {
		return monitor;
	}

	public void setMonitor(boolean monitor) {
		this.monitor = monitor;
	}
}
