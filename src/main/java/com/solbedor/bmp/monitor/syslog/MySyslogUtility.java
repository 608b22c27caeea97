/*
 * Thin wrappers over syslog4j's SyslogUtility for facility and level names, plus a sleep that does
 * not throw.
 */
package com.solbedor.bmp.monitor.syslog;

import org.productivity.java.syslog4j.util.SyslogUtility;

/**
 * 描述 syslog 工具：设施与级别的名称，以及等待
 */
public class MySyslogUtility {

	public static String getFacilityString(int syslogFacility) {
		return SyslogUtility.getFacilityString(syslogFacility);
	}

	public static String getLevelString(int syslogLevel) {
		return SyslogUtility.getLevelString(syslogLevel);
	}

	public static void sleep(long duration) {
		try {
			Thread.sleep(duration);
		} catch (InterruptedException ie) {
			// Restores the interrupt flag cleared by the exception, so callers can still see the
			// interruption.
			Thread.currentThread().interrupt();
		}
	}
}
