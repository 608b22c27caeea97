/*
 * Four monitoring categories: management, availability, capacity and finance.
 */
package com.solbedor.bmp.utils.enums;

public enum MonitorBSMType {

	管理,
	可用性,
	容量,
	财务,
}
