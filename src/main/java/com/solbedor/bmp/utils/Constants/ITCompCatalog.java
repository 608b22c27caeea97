/*
 * Integer category codes for IT components; no constant takes 5, 7, 10 or 12 to 15, and each
 * ITCompFunction code divided by 100 lands on one of these, e.g. Router 401 under Network 4.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * IT计算机设备类别定义
 *
 */
public final class ITCompCatalog {
	
	/**
	 * 0-未知
	 * 1-应用软件
	 * 2-系统软件
	 * 3-主机硬件
	 * 4-网络硬件
	 * 6-存储硬件
	 * 8-环境设备
	 * 9-外围设备
	 * */
	public final static int Unknow                = 0;
	public final static int Application           = 1;
	public final static int Host               = 2;	
	public final static int HostHardware       = 3;
	public final static int Network            = 4;
	public final static int Storage            = 6;
	public final static int Environment        = 8;
	public final static int Peripheral         = 9;
	public final static int Component          = 11;
	
	public final static int Others          = 16;

}
