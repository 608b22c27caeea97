/*
 * Int state codes run from -1 to 3, and among 1, 2 and 3 a larger value means a more severe state.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * IT产品监控数据状态： 
 * 
 * 正常：1
 * 警告：2
 * 错误：3
 * 未知状态：-1
 *
 */
public final class MonitorState {
	public final static int 未调度           = 0;
	public final static int 正常           = 1;
	public final static int 警告           = 2;
	public final static int 错误           =3;
	public final static int 未知状态         = -1;
}
