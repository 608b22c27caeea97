/*
 * Flat enumeration of configuration-item kinds, grouped by blank lines into host operating-system
 * metrics, network-device parts, web and application-server metrics, several database engines,
 * storage-array parts, environmental and firewall readings, video-device metrics and
 * virtual-machine parts. It has no fields or methods, so each constant is identified only by
 * name() and ordinal().
 */
package com.solbedor.bmp.utils.enums;

public enum CIType_Host {
	/**
	 * Constants keep their source order, so adding one anywhere but the end shifts ordinal() for
	 * every later constant.
	 */
	Address,
	
	HostCounter,
	HostCPU,
	HostDisk,
	HostPhysicsDisk,
	HostMemory,
	HostProcess,
	HostService,	
	HostProcessor,
	HostTcpConnection,
	Interface,
	HostNetWork,
	HostVM,

	NetworkMemory,
	NetworkProcessor,
	NetworkDisk,

	RouterTable,
	Fan,
	Crate,
	Power,

	IISCounter,
 
	TomcatConnector,	
	TomcatJVM,
	ApacheCounter,
	JBOSSEventing,
 
	WebLogicJVM,
	WebLogicWebApp,
	WebLogicCONNECT,
	WebLogicCounter,
	WebLogicJDBCConn,
	WebLogicExecQ,
	WebLogicJMS,

	MySqlCounter,
	MySqlDataBase,
	MySqlMemory,

	SQLBufferManager,
	SQLCounter,
	SQLDataBase,
	SQLJobs,
	SQLMemory,

	OracleASM,
	OracleCounter,
	OracleCpu, //CPU
	OracleDataFile,
	OracleMemory, 
	OraclePGA,
	OracleRedoLog, //redo日志
	OracleSGA,
	OracleTableSpace,
	
	SybaseCounter,
	SybaseDataBase,

	DB2Agent,
	DB2Cache,
	DB2Counter,
	DB2TableSpace,

	MongoDBDataBase,
	MongoDBCounter,
	MongoDBNetwork,
	MongoDBOpcounter,

	TongWebJVM,
	TongWebJDBC,
	TongWebJMS,
	TongWebThreadPool,
	TongWebHttpGallery,
	TongWebAJPGallery,

	HWCommon,
	HWLun, //LUN
	HWCache, //CACHE
	HWAddr, //地址
	HWInterfaceBoard, //接口板
	HWFCPort, //FC端口
	HWSASPort, //SAS端口
	HWISCSIPort, //ISCSI端口

	//精密空调
	LiebertTemperature,
	LiebertHumidity,
	LiebertState,

	// 立思达防火墙
	LeadsecCtrlInfo,
	LeadsecNPBoard,
	LeadsecConn,
	LeadsecRouteTable,
	LeadsecUserTable,
	LeadsecUpgradeCtrl,
	
	BDCOMOptical,
	BDCOMPower,
	BDCOMMemoryPool,

	HikCPU,
	HikMemory,
	HikDisk,
	HikCommon,

	VM,//VM虚拟机
	VMHba,//VM存储- 主机总线适配器
	VMStorage,//VM存储
	VMNet,//VM网络
	VMCdrom,//VM CD/DVD驱动器
	VMSystem,//VM系统
}
