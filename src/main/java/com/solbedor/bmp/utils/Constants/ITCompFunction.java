/*
 * Integer codes for the function a component performs. Integer division of each non-zero code by
 * 100 gives an ITCompCatalog category: 101–110 go to Application 1, 201, 203 and 204 to Host 2,
 * 301 to HostHardware 3, 401–412 to Network 4, 600 to Storage 6, 801–807 to Environment 8, 901–903
 * to Peripheral 9, 1101–1116 to Component 11 and 1601–1603 to Others 16. As compile-time int
 * constants, the values are copied into callers, which must be recompiled when a value changes.
 */
package com.solbedor.bmp.utils.Constants;

/**
 * IT计算机设备类别定义
 *
 */
public final class ITCompFunction {
	
	public final static int Unknow                = 0;
	public final static int WebSite                = 101;
	public final static int Mail                = 102;
	public final static int FTP                = 103;
	public final static int WebService                = 104;
	public final static int DataBase                = 105;
	public final static int MiddleWare                = 106;
	public final static int WebServer                = 107;
	public final static int DNS                = 108;
	public final static int Media                = 109;
	public final static int Application                = 110;
	public final static int Server                = 201;
	public final static int Printer                = 203;
	public final static int Videoconferencing                = 204;
	public final static int ServerHardware                = 301;
	public final static int Router                = 401;
	public final static int Switch                = 402;
	public final static int Firewall                = 403;
	public final static int Load_Balancer                = 404;
	public final static int Hub                = 405;
	public final static int QoS                = 406;
	public final static int VPN                = 407;
	public final static int WirelessController                = 408;
	public final static int IDS                = 409;
	public final static int SAS                = 410;
	public final static int ICG                = 411;
	public final static int IPS                = 412;
	/**
	 * Storage is the only code in category 6 and equals the category times 100 with no sequence
	 * number added.
	 */
	public final static int Storage                = 600;
	public final static int Power                = 801;
	public final static int Air_Conditioning                = 802;
	public final static int RoomForbidden                = 803;
	public final static int AgainstThunder                = 804;
	/**
	 * Cabinet, Motivity and FireSafety are declared out of numeric order (807, 806, 805); the
	 * order of declaration has no effect on the values.
	 */
	public final static int Cabinet                = 807;
	public final static int Motivity               = 806;
	public final static int FireSafety                = 805;
	public final static int Communication       = 903;
	public final static int Video           = 902;
	public final static int Audio            = 901;
	/**
	 * The codes 1601 to 1603 divide to 16, which is ITCompCatalog.Others.
	 */
	public final static int VirtualDevice            = 1601;
	public final static int Terminal            = 1602;
	public final static int OfficeFurniture            = 1603;
	/**
	 * Component parts run from 1101 to 1116 with each number used once, so the next free number in
	 * this block is 1117.
	 */
	public final static int Module            = 1102;
	public final static int Board            = 1101;
	public final static int ElectricSource            = 1103;
	public final static int Crate            = 1104;
	public final static int Fan            = 1105;
	public final static int FixedDisk            = 1106;
	public final static int CPU            = 1108;
	public final static int MemoryBank            = 1107;
	public final static int FlashCard            = 1109;
    public final static int SDCard            = 1110;
	public final static int UCard            = 1111;
	public final static int CDROM            = 1113;
	public final static int DVDROM            = 1112;
	public final static int NetCard            = 1114;




    public final static int Keyboard           = 1116;
    public final static int Mouse           = 1115;



}
