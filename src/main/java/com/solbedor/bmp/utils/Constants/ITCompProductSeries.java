/*
 * Integer codes for product lines and models. Many codes sit in or near the ITCompManufacturer
 * block of the matching vendor: Oracle is 1501 next to manufacturer Oracle 1500, the Cisco models
 * fill 300–305 alongside Cisco 300, and the H3C models 801–807 sit near H3C 800. Some codes equal
 * a manufacturer code exactly, such as MongoDB 4200 and Mirapoint 1301, so a number alone does not
 * show which of the two classes it comes from. Callers copy these compile-time constants in, so
 * any change needs a recompile of code that reads them.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * IT产品型号类别定义：
 * 
 * 
 */
public final class ITCompProductSeries {
	public final static int Unknow                = 0;
	//操作系统
	public final static int AIX                = 100;
	public final static int RedhatLinux                = 1800;
	public final static int Windows                = 2300;                       
	public final static int Solaris                = 1901;                       
	public final static int RedFlag_Linux                 = 808;	
	public final static int SUSE                 = 1906;	
	public final static int ZBQLinux                 = 3002;	
	                     
	/**
	 * Exchange2003 and Exchange2007 take the consecutive codes 500 and 501, and F5_VPN at 600
	 * equals manufacturer F5's code.
	 */
	public final static int Exchange2003                = 500;                       
	public final static int Exchange2007                = 501;                       
	public final static int F5_VPN                = 600;                       
	public final static int AS400                = 107;                       
	public final static int GlassFish                = 700;                       
	public final static int AscenFlow                = 109;                       
	public final static int AscenLink                = 120;                       
	public final static int OracleClusters                = 1502;                       
	             
	//Compellent 存储控制器 
	public final static int Compellent                = 309;                       
	             
	//WEB服务器
	public final static int JBOSS                = 1001;                       
	/**
	 * Tomcat and Tuxedo (2000, 2001) share the 2000 block with TongLink 2002, TopIDP 2003 and
	 * TopGate 2004, so that block mixes server, queue and security products.
	 */
	public final static int Tomcat                = 2000;                       
	/**
	 * WebLogic8, WebSphere, WebSqhereMQ and WebLogic9 take 2301 to 2304 after Windows at 2300, and
	 * their order of declaration differs from their numeric order.
	 */
	public final static int WebLogic8                = 2301;                       
	public final static int WebLogic9                = 2304;                       
	public final static int Apache                = 103;                       
	public final static int Nginx                = 1400;                       
	public final static int ApusicAppServer                = 104;                       
	public final static int Resin                = 1803;                       
	public final static int WebSphere                = 2302;                       
	public final static int IIS                = 900;                       
	public final static int Tuxedo                = 2001;                       
	//消息队列
	public final static int WebSqhereMQ                = 2303;                       
	public final static int ApusicMQ                = 105;                       
	public final static int TongLink                = 2002;                       
	public final static int DominoLotus                = 420;                       
	//虚拟化平台  
	public final static int ESX                = 504;                       
	public final static int ESXI                = 505;                       
	public final static int XenServer                = 2400;                       
	public final static int XenApp                = 2401;
	public final static int MongoDB                = 4200;
	public final static int HyperV                = 815;
	                     
	//数据库             
	public final static int Oracle                = 1501;                       
	/**
	 * DMDataBase holds -1, the only negative code in this class, outside every block the other
	 * codes use.
	 */
	public final static int DMDataBase                = -1;//暂定
	public final static int MySql                = 1300;                       
	public final static int Informix                = 901;                       
	public final static int DB2                = 400;                       
	public final static int SQLServer                = 1900;   
	/**
	 * HuaweiS5800T and TongWeb sit at 4100 and 4000, away from the 800-range Huawei codes such as
	 * Huawei_S5600T 814.
	 */
	public final static int HuaweiS5800T                = 4100;
	public final static int TongWeb                = 4000;
	public final static int SharePlexSource                = 1903;                       
	public final static int SharePlexTarget                = 1904;                       
	public final static int Sybase                = 1902;                       
	public final static int OpenServer                = 1500;                       
	public final static int UnixWare                = 2100;                       
	/**
	 * This field has a non-ASCII identifier, which Java allows, and takes 310 next to Compellent
	 * 309.
	 */
	public final static int Caché                = 310;                       
	public final static int ENSEMBLE                = 505;                       
	             
	//主机硬件
	public final static int DellHardware                = 431;                       
	public final static int Blade                = 200;                       
	             
	//网络设备型号
	public final static int Cisco_Catalyst                = 300;                       
	public final static int Cisco_Catalyst_45xx                = 301;                       
	public final static int Cisco_36xx                = 302;                       
	public final static int Cisco_Cxx                = 303;                       
	public final static int Cisco_72xx                = 304;                       
	public final static int Cisco_NXxx                = 305;                       
	public final static int ASR1000                = 108;                       
	/**
	 * The 800 block mixes HP, H3C, Huawei, Hitachi and RedFlag_Linux models. It runs from HPUnix
	 * 800 to HyperV 815, and each number in it is used exactly once.
	 */
	public final static int HPUnix                = 800;                       
	public final static int HPEva                = 811;                       
	public final static int HPiLO2                = 806;                       
	public final static int HPLeftHand                = 810;                       
	public final static int H3C                = 801;                       
	public final static int H3C_S75xx                = 802;                       
	public final static int H3C_SR66xx                = 803;                       
	public final static int H3C_S55xx                = 805;                       
	public final static int H3C_MSRxx               = 807;                       
	public final static int Huawei_NE                = 804;                       
	public final static int Huawei_S2600T                = 812;                       
	public final static int Huawei_N8000               = 813;                       
	public final static int Huawei_S5600T               = 814;                       
	public final static int IBM_FiberSwitch                = 902;                       
	public final static int Hitachi_Storage                = 809;                       
	public final static int DellCompellent                = 430;                       
	public final static int DellSwitch                = 432;                       
	public final static int EMC_CXxx                = 502;                       
	public final static int EqualLogic                = 503;                       
	public final static int EMC_VNX                = 506;                       
	public final static int Netgear_ProSafe                = 1401;                       
	public final static int NIView                = 1402;                       
	public final static int SonicWALL                = 1905;                       
	public final static int Anchiva                = 121;                       
	public final static int TopIDP                = 2003;                       
	public final static int TopGate                = 2004;                       
	/**
	 * LeadsecFirewall at 4400 equals manufacturer Leadsec's code. The BDCOM products at 4500 and
	 * 4600 do not equal manufacturer BDCOM's 203.
	 */
	public final static int BDCOMSwitch                = 4500;                       
	public final static int BDCOMRouter3800                = 4600;                       
	public final static int LeadsecFirewall                = 4400;                       
	
	             
	//Avamar
	public final static int Avamar                = 110;                       
	             
	/**
	 * The 900 block holds IIS 900 and Informix 901, then IBM, IronPort, IPMI and ISE products from
	 * 902 to 908, with each number used once.
	 */
	public final static int IBM_IMM                = 903;                       
	public final static int IBM_Tape                = 905;                       
	public final static int IBM_V7000                = 907;                       
	public final static int IronPort                = 904;                       
	public final static int AC                = 106;                       
	public final static int ISE                = 908;                       
	public final static int IPMI                = 906;                       
	public final static int K3                = 1101;                       
	public final static int Quantum_Scalar                = 1700;                       
	             
	//邮件服务器
	public final static int Mirapoint                = 1301;                       
	             
	//不间断电源管理
	public final static int APC                = 102;                       
	/**
	 * Liebert at 4300 has the same value as ITCompManufacturer.Emerson.
	 */
	public final static int Liebert                = 4300;                       
	             
	public final static int LotFlow                = 1200;                       
	             
	//虚拟                  
	public final static int JVM                = 1000;                       
	             
	public final static int DotNet                = 401;                       

	/**
	 * This field takes 3001, the same number as the manufacturer field 中标, and sits next to
	 * ZBQLinux at 3002, which has the same value as manufacturer 中科红旗.
	 */
	public final static int 中标普华                = 3001;

	public final static int MediaServices          = 1303;
	public final static int PwdSafe                = 4700;
	public final static int SDT                    = 4800;
	public final static int Hikvision              = 4900;

	/**
	 * RadwareLinkproof 1801 and PolycomRMX 1802 fill the gap between RedhatLinux 1800 and Resin
	 * 1803, and MSR at 1302 sits between Mirapoint 1301 and MediaServices 1303.
	 */
	public final static int RadwareLinkproof       = 1801;                       
	public final static int PolycomRMX             = 1802;                       
        
	public final static int MSR                      = 1302;    
}
