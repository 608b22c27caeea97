/*
 * Bit flags with one bit per protocol, so several can be combined with | and tested with &; for
 * example SSH|Telnet = 32+64 = 96. Bits 0, 2 and 3 are unassigned.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * 网络协议类型（按位标识）
 * 
 *
 */
public final class NetProtocolType {
	public final static int Unkown           = 0;
	public final static int SNMPV1OrV2           = 1<<1;
	public final static int SNMPV3           = 1<<4;
	public final static int SSH           = 1<<5;
	public final static int Telnet           =1<<6;
	public final static int WMI         = 1<<7;
	public final static int Password         = 1<<9;
	public final static int DataBase         = 1<<8;
	public final static int MQQueue         = 1<<10;
}
