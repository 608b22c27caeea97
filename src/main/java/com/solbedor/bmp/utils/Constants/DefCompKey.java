/*
 * String keys that identify kinds of monitored components, kept as public static final fields so
 * other code can compare against them by name. Every value is spelled exactly like its field, so
 * Java's rule that field names in one class differ also keeps every key value distinct; keep that
 * pairing when adding a key. The strings are case-sensitive and compared whole: "ESX" and "ESXI",
 * or "WebLogic8" and "WebLogic9", are separate keys. As constant expressions these Strings are
 * copied into the classes that read them at compile time, so a changed value reaches callers only
 * after they are recompiled.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * 组件标识键值定义
 */
public class DefCompKey {
	
	/**
	 * Each key from Application through Videoconferencing has the same spelling as an
	 * ITCompFunction field. For example, Firewall matches ITCompFunction.Firewall (403), Router
	 * matches 401 and WebSite matches 101.
	 */
	public static final String Application     = "Application";
	public static final String FireSafety      = "FireSafety";
	public static final String Motivity        = "Motivity";
	public static final String OfficeFurniture = "OfficeFurniture";
	public static final String Terminal        = "Terminal";
	public static final String VirtualDevice   = "VirtualDevice";
	public static final String Communication   = "Communication";
	public static final String Printer         = "Printer";
	public static final String WebSite         = "WebSite";
	public static final String Firewall        = "Firewall";
	public static final String Router          = "Router";
	public static final String Switch          = "Switch";
	public static final String Videoconferencing = "Videoconferencing";

	/**
	 * Power, like Audio, Video and RoomForbidden below, has an ITCompFunction field of the same
	 * name (Power 801, Audio 901, Video 902, RoomForbidden 803). Dividing those codes by 100 gives
	 * ITCompCatalog.Environment (8) or Peripheral (9).
	 */
	public static final String Power = "Power";

	public static final String Audio     = "Audio";
	public static final String Video     = "Video";
	public static final String RoomForbidden     = "RoomForbidden";
	/**
	 * The keys from here on name specific products rather than general kinds. Every key from
	 * Oracle to SharePlexTarget has a field of the same spelling in ITCompProductSeries, for
	 * example Oracle 1501, MySql 1300, DB2 400, Informix 901 and LotFlow 1200.
	 */
	public static final String Oracle            = "Oracle";
	public static final String MySql             = "MySql";
	public static final String AS400             = "AS400";
	public static final String LotFlow           = "LotFlow";
	public static final String Sybase            = "Sybase";
	public static final String DominoLotus       = "DominoLotus";
	public static final String DB2               = "DB2";
	public static final String Informix          = "Informix";
	public static final String SQLServer         = "SQLServer";
	public static final String OracleClusters    = "OracleClusters";
	public static final String DotNet            = "DotNet";
	public static final String OpenServer        = "OpenServer";
	public static final String SharePlexSource   = "SharePlexSource";
	public static final String SharePlexTarget   = "SharePlexTarget";
	/**
	 * The application-server keys also match ITCompProductSeries fields letter for letter (Tomcat
	 * 2000, JBOSS 1001, IIS 900, WebLogic8 2301, WebLogic9 2304). The version digit is part of the
	 * string, so WebLogic8 and WebLogic9 never compare equal.
	 */
	public static final String Tomcat            = "Tomcat";
	public static final String WebLogic8         = "WebLogic8";
	public static final String Apache            = "Apache";
	public static final String WebSphere         = "WebSphere";
	public static final String ApusicAppServer   = "ApusicAppServer";
	public static final String Resin             = "Resin";
	public static final String Nginx             = "Nginx";
	public static final String JBOSS             = "JBOSS";
	public static final String IIS               = "IIS";
	public static final String WebLogic9         = "WebLogic9";
	public static final String Tuxedo            = "Tuxedo";
	public static final String JVM               = "JVM";
	/**
	 * DNS matches ITCompFunction.DNS (108) by name rather than any ITCompProductSeries field.
	 */
	public static final String DNS       = "DNS";
	public static final String IBMBlade       = "IBMBlade";
	public static final String HuaweiN8000       = "HuaweiN8000";
	public static final String WebSphereMQ       = "WebSphereMQ";
	public static final String ApusicMQ          = "ApusicMQ";
	public static final String TongLink          = "TongLink";
	public static final String Cache          = "Cache";

	public static final String Exchange2003          = "Exchange2003";
	public static final String Exchange2007          = "Exchange2007";
	public static final String F5_VPN          = "F5_VPN";
	/**
	 * Windows, AIX, Solaris, SUSE, RedhatLinux, ZBQLinux, UnixWare and HPUnix each have an
	 * ITCompProductSeries field of the same spelling (for example Windows 2300, AIX 100, Solaris
	 * 1901). Those codes fall in unrelated blocks, so only these names group them.
	 */
	public static final String Windows          = "Windows";
	public static final String ESX          = "ESX";
	public static final String XenServer          = "XenServer";
	public static final String XenApp          = "XenApp";
	public static final String GlassFish          = "GlassFish";
	public static final String AIX          = "AIX";
	public static final String Solaris         = "Solaris";
	public static final String SUSE          = "SUSE";
	public static final String RedhatLinux          = "RedhatLinux";
	public static final String RedFlagLinux          = "RedFlagLinux";
	public static final String ZBPHLinux          = "ZBPHLinux";
	public static final String ZBQLinux          = "ZBQLinux";
	public static final String UnixWare          = "UnixWare";
	public static final String HPUnix          = "HPUnix";
	
	/**
	 * Cabinet and AgainstThunder belong with the environment keys above, since both have
	 * ITCompFunction codes in the 800 block (807 and 804).
	 */
	public static final String Cabinet          = "Cabinet";
	public static final String AgainstThunder          = "AgainstThunder";
	
	
	
	/**
	 * Many vendor-specific device keys begin with a name that is also an ITCompManufacturer field,
	 * followed by the device type. Examples are H3CSwitch with H3C (800), MaipuRouter with Maipu
	 * (1302) and JuniperSwitch with Juniper (1000).
	 */
	public static final String HPEVA  ="HPEVA";
	public static final String HPiLO2  ="HPiLO2";
	public static final String H3CRouter  ="H3CRouter";
	public static final String H3CRouterSR66xx  ="H3CRouterSR66xx";
	public static final String H3CRouterMSRxx  ="H3CRouterMSRxx";
	public static final String H3CSwitch  ="H3CSwitch";
	public static final String H3CSwitchS55xx  ="H3CSwitchS55xx";
	public static final String H3CSwitchS75xx  ="H3CSwitchS75xx";
	public static final String H3CFirewall  ="H3CFirewall";
	public static final String HuaweiRouterNE  ="HuaweiRouterNE";
	public static final String HPSwitch  ="HPSwitch";
	public static final String MaipuSwitch  ="MaipuSwitch";
	public static final String GreenNetSwitch  ="GreenNetSwitch";
	public static final String IBMFiberSwitch  ="IBMFiberSwitch";
	public static final String JuniperSwitch  ="JuniperSwitch";
	public static final String DESSwitch  ="DESSwitch";
	public static final String MaipuRouter  ="MaipuRouter";
	public static final String MaipuFirewall  ="MaipuFirewall";
	public static final String StoneSoftFirewall  ="StoneSoftFirewall";
	public static final String SangforFirewall  ="SangforFirewall";
	public static final String LenovoFirewall  ="LenovoFirewall";
	public static final String SECWorldFirewall  ="SECWorldFirewall";
	public static final String DPFirewall  ="DPFirewall";
	public static final String TippingPointFirewall="TippingPointFirewall";
	public static final String HillstoneFirewall="HillstoneFirewall"; 
	public static final String LoadBalancer="LoadBalancer"; 
	public static final String AlteonLoad="AlteonLoad"; 
	public static final String BrocadeLoad="BrocadeLoad"; 
	/**
	 * Air_Conditioning keeps its underscore, so it matches ITCompFunction.Air_Conditioning (802)
	 * letter for letter.
	 */
	public static final String Air_Conditioning="Air_Conditioning"; 
	public static final String NsfocusSAS="NsfocusSAS"; 
	public static final String SonicWALL="SonicWALL"; 
	public static final String RadwareLinkproof="RadwareLinkproof"; 
	public static final String Anchiva="Anchiva"; 
	public static final String ArubaController="ArubaController";
	public static final String RadWareLoad="RadWareLoad";
	public static final String FounderHardWare="FounderHardWare";
	public static final String FujitsuHardWare="FujitsuHardWare";
	public static final String AmarantenFirewall="AmarantenFirewall";
	public static final String BDCOMRouter="BDCOMRouter";
	public static final String JuniperController="JuniperController";
	public static final String A10Load="A10Load";
	public static final String ZTESwitch="ZTESwitch";
	public static final String ZTERouter="ZTERouter";
	public static final String DellCompellent="DellCompellent";
	public static final String DellSwitch="DellSwitch";
	public static final String PanasonicPrinter="PanasonicPrinter";
	public static final String HuaweiStorage="HuaweiStorage";
	public static final String HitachiStorage="HitachiStorage";
	public static final String EMCStorage="EMCStorage";
	public static final String CiscoISE="CiscoISE";
	public static final String EMC_VNX="EMC_VNX";
	public static final String MediaServices="MediaServices";
	public static final String HuaweiS5600T="HuaweiS5600T";
	public static final String IronPort="IronPort";
	public static final String F5Load="F5Load";
	public static final String SangforVPN="SangforVPN";
	public static final String SangforQos="SangforQos";
	public static final String PacketeerQos="PacketeerQos";
	public static final String NsfocusQoS="NsfocusQoS";
	public static final String HuaweiSwitch="HuaweiSwitch";
	public static final String HPLeftHand="HPLeftHand";
	public static final String Mirapoint="Mirapoint";
	public static final String VenusFirewall="VenusFirewall";
	public static final String IBMStorage="IBMStorage";
	public static final String NsfocusIDS="NsfocusIDS";
	public static final String CiscoController="CiscoController";
	public static final String JuniperFirewall="JuniperFirewall";
	public static final String CiscoFirewall="CiscoFirewall";
	public static final String NetAppStorage="NetAppStorage";
	public static final String EqualLogic="EqualLogic";
	public static final String CiscoRouter="CiscoRouter";
	public static final String CiscoRouterASR="CiscoRouterASR";
	public static final String NortelSwitch="NortelSwitch";
	public static final String HPPrinter = "HPPrinter";
	public static final String TOSHIBAPrinter = "TOSHIBAPrinter";
	public static final String KYOCERAPrinter = "KYOCERAPrinter";
	/**
	 * Each BackUp_ key adds a prefix to a part name that appears without the prefix in
	 * ITCompFunction's 1100 block. For example, BackUp_CPU pairs with CPU 1108 and BackUp_Fan with
	 * Fan 1105; 1100 divided by 100 gives ITCompCatalog.Component, 11.
	 */
	public static final String BackUp_Board         = "BackUp_Board";
	public static final String BackUp_CDROM         = "BackUp_CDROM";
	public static final String BackUp_CPU         = "BackUp_CPU";
	public static final String BackUp_Crate         = "BackUp_Crate";


	public static final String BackUp_DVDROM         = "BackUp_DVDROM";
	public static final String BackUp_ElectricSourc         = "BackUp_ElectricSourc";
	public static final String BackUp_Fan         = "BackUp_Fan";
	public static final String BackUp_FixedDisk         = "BackUp_FixedDisk";


	public static final String BackUp_FlashCard         = "BackUp_FlashCard";
	public static final String BackUp_Keyboard         = "BackUp_Keyboard";
	public static final String BackUp_MemoryBank         = "BackUp_MemoryBank";
	public static final String BackUp_Module         = "BackUp_Module";


	public static final String BackUp_Mouse         = "BackUp_Mouse";
	public static final String BackUp_NetCard         = "BackUp_NetCard";
	public static final String BackUp_SDCard         = "BackUp_SDCard";
	public static final String BackUp_UCard         = "BackUp_UCard";


	/**
	 * IBM_Tape and IBM_IMM keep the underscore of their ITCompProductSeries counterparts (905 and
	 * 903). DellHardware (431) and PolycomRMX (1802) also match fields there by spelling.
	 */
	public static final String IBM_Tape="IBM_Tape";
	public static final String Quantum="Quantum";
	public static final String IBM_IMM="IBM_IMM";
	public static final String IBMV7000="IBMV7000";
	public static final String DellHardware="DellHardware";
	public static final String LenovoHardWare="LenovoHardWare";
	public static final String KingdeeK3="KingdeeK3";
	public static final String InspurHardWare="InspurHardWare";
	public static final String SugonHardWare="SugonHardWare";
	public static final String PolycomRMX="PolycomRMX";
	public static final String APCUPS="APCUPS";
	/**
	 * These are three separate keys. String equality on CiscoSwitch does not accept CiscoSwitchNX
	 * or CiscoSwitch45XX, even though the shorter string is a prefix of both.
	 */
	public static final String CiscoSwitch="CiscoSwitch";
	public static final String CiscoSwitchNX="CiscoSwitchNX";
	public static final String CiscoSwitch45XX="CiscoSwitch45XX";
	public static final String ExtremeSwitch="ExtremeSwitch";
	public static final String BrocadeSwitch="BrocadeSwitch";
	public static final String RuijieSwitch="RuijieSwitch";
	public static final String NsfocusIPS="NsfocusIPS";
	public static final String TopsecTopIDP="TopsecTopIDP";
	public static final String FortinetFirewall="FortinetFirewall";
	public static final String TopsecFirewall="TopsecFirewall";
	public static final String TopsecTopGate="TopsecTopGate";
	public static final String NetentsecICG="NetentsecICG";
	public static final String NetgearController="NetgearController";
	public static final String NetgearProSafe="NetgearProSafe";
	/**
	 * AscenFlow, AscenLink and NIView have ITCompProductSeries fields of the same spelling (109,
	 * 120 and 1402).
	 */
	public static final String AscenFlow="AscenFlow";
	public static final String AscenLink="AscenLink";
	public static final String NIView="NIView";
	public static final String VenusAudit="VenusAudit";
	public static final String VenusNIPS="VenusNIPS";
	public static final String VenusWAG="VenusWAG";
	
	/**
	 * ESXI is a separate key from ESX, and ITCompProductSeries also gives the two different codes,
	 * 505 and 504.
	 */
	public static final String ESXI="ESXI";
}
