/*
 * Two int codes, 0 and 1, one for each monitoring kind.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * 监控类型： 
 * 
 * 可用性
 * 性能
 * 
 *
 */
public final class MonitorCiType {
	public final static int Ava               = 0;
	public final static int Cap               = 1;
}
