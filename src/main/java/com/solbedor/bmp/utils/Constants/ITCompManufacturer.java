/*
 * Integer codes for product vendors. Below 3000, the hundreds part of each non-zero code is the
 * alphabet position of the field's first letter, from A as 1 to X as 24. The last two digits tell
 * apart names that share a letter, as in Apache 100, APC 101, Cisco 300, Dell 401, Sun 1900 and
 * Xtera 2400. Codes from 3000 upward do not follow that letter rule, as with ZTE 3003, NetChina
 * 4000 and Hikvision 4600. No two fields in the class share a value.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * IT产品销售商定义
 * 
 */
public final class ITCompManufacturer {

	public final static int Unknow      = 0;
	public final static int Bea         = 200;
	public final static int IBM         = 900;
	public final static int Sun         = 1900;
	public final static int Internet    = 901;
	public final static int Apache    = 100;
	public final static int APC    = 101;
	public final static int A10    = 102;
	public final static int Amaranten    = 103;
	public final static int Anchiva    = 105;
	public final static int Aruba    = 104;
	public final static int APPEX    = 106;
	public final static int AMD    = 107;

	public final static int Brocade    = 201;
	public final static int Bluecoat    = 202;
	public final static int BDCOM 		  = 203;
	
	
	public final static int ZTE         = 3003;
	/**
	 * These two fields have Chinese identifiers, which Java allows, and they sit with ZTE in the
	 * 3000 block at 3001 and 3002.
	 */
	public final static int 中标         = 3001;
	public final static int 中科红旗         = 3002;
	
	
	/**
	 * KYOCERA, KELONG and Kingdee share the K block (1100–1102), though they are declared out of
	 * numeric order.
	 */
	public final static int KELONG         = 1101;
	public final static int Kingdee         = 1102;
	public final static int KYOCERA         = 1100;
	
	
	
	public final static int SECWORLD         = 1904;
	public final static int Cisco         = 300;
	public final static int Citrix         = 301;
	public final static int Caucho         = 302;
	public final static int ChinaNetWork         = 303;
	public final static int Hillstone         = 804;
	/**
	 * Emerson, at 4300, lies outside the letter-ordered range below 3000, together with the other
	 * codes of 4000 and up.
	 */
	public final static int Emerson         = 4300;


	public final static int TippingPoint = 2000;
	//slb
	public final static int F5 = 600;
	public final static int Venus = 2201;
	//链路负载均衡器
	public final static int Radware = 1802;
	//存储管理
	public final static int EMC = 500;
	public final static int Quantum = 1701;
	//美国Novell(诺威)
	public final static int Novell = 1403;
	//邮件服务器
	public final static int Mirapoint = 1301;

	public static final  int POLYCOM = 1601;
	
	//防火墙
	public static final int Fortinet =601;
	
	/**
	 * NetChina, Leadsec, PwdSafe, MongoDB and Hikvision use round hundreds from 4000 to 4600 along
	 * with Emerson 4300. None of these overlaps the letter-ordered codes below 3000.
	 */
	public static final int NetChina = 4000;
	
	public static final int Inspur = 902;
	public static final int Sugon = 1907;
	
	public static final int Leadsec = 4400;
	
	public static final int PwdSafe = 4500;

	public static final int D_Link = 400;
	public static final int Dell = 401;
	public static final int DPtech = 402;
	public static final int Extreme = 501;
	public static final int Founder = 602;
	public static final int Fujitsu = 603;
	public static final int GreenNet = 700;
	public static final int H3C = 800;
	public static final int Huawei = 801;
	public static final int HP = 802;
	public static final int HP_3Com = 803;
	public static final int HITACHI = 805;
	public static final int InterSystems = 903;
	public static final int Intel = 904;
	public static final int Juniper = 1000;
	public static final int Lenovo = 1200;
	public static final int Microsoft = 1300;
	public static final int Maipu = 1302;
	public static final int Nortel = 1400;
	public static final int NetApp = 1401;
	public static final int NSFOCUS = 1402;
	public static final int Nginx = 1404;
	public static final int Netgear = 1405;
	public static final int Netentsec = 1406;
	public static final int Oracle = 1500;
	public static final int Panasonic = 1600;
	public static final int Quest = 1700;
	public static final int Ruijie = 1800;
	public static final int RedHat = 1801;
	public static final int Sco = 1901;
	public static final int Sybase = 1902;
	public static final int StoneSoft = 1903;
	public static final int Sangfor = 1905;
	public static final int SonicWALL = 1906;
	public static final int Topsec = 2001;
	public static final int TOSHIBA = 2002;
	public static final int TongTech = 2003;
	public static final int TREND = 2004;
	public static final int VMWare = 2200;
	public static final int Xtera = 2400;
	public static final int MongoDB = 4200;
	public static final int Hikvision = 4600;
}
