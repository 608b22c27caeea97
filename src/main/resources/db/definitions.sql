-- BMP monitoring agent: monitor definitions (def_comp, def_ci, def_r_compci).
--
-- Load after schema.sql:  mysql bmp < schema.sql && mysql bmp < definitions.sql
-- Re-runnable: the three definition tables are emptied and refilled with fixed ids.
--
-- How the agent uses these rows (ProcessMain.initCiMonitor, RmiRemoteImpl, DefCompDao, DefCiDao):
--  * def_comp: a component (c_itcomp) finds its type by the exact four codes
--    DE_ITCatalog/DE_ITFunction/DE_ITManufacturer/DE_ITProductSeries = DF_IT*; exactly one row
--    must match. D_Key is handed to every monitor as dKey (the families switch on it, e.g.
--    "RedhatLinux", "Solaris", "Windows", "ESXI", "SangforFirewall", "VenusNIPS").
--    Codes: utils/Constants/ITCompCatalog, ITCompFunction, ITCompManufacturer, ITCompProductSeries.
--  * def_ci: one row per CiBase subclass. A_Class is loaded by reflection; D_Key is the CI type the
--    collectors write to m_cim.Com_CIType (utils/enums/CIType_Host) and the key of m_threshold;
--    A_Type is the monitor kind (utils/Constants/MonitorCiType): 0 = availability (Ava*),
--    1 = capacity/performance (Cap*); it becomes m_cim.AE_BSMType. Period is in seconds
--    (CiMonitorCache.checkReadyMonitor). The protocol is not chosen here: each family switches on
--    the credential's c_credence.AE_Type (2 SNMP, 32 SSH, 64 Telnet, 128 WMI, 256 database,
--    512 password/HTTP).
--  * def_r_compci: which items apply to which component type, with default thresholds
--    CI_Warning / CI_Error (left empty here: no default alarms).
--  * An item only runs for a component that also has an r_comp_ci row (F_Compid = c_itcomp.P_Guid,
--    same D_Key and A_Type, isMonitor = 1); r_comp_ci.Period overrides def_ci.Period. The
--    management side normally writes those rows; see the example at the end of this file.

START TRANSACTION;

DELETE FROM def_r_compci;
DELETE FROM def_ci;
DELETE FROM def_comp;

-- ---------------------------------------------------------------------------------------------
-- def_comp: component types the monitor families tell apart
-- ---------------------------------------------------------------------------------------------
INSERT INTO def_comp (P_Guid, D_Key, D_Caption, DF_ITCatalog, DF_ITFunction, DF_ITManufacturer, DF_ITProductSeries, A_NeedParent, D_IsShow) VALUES
  (1, 'RedhatLinux', 'Red Hat Linux', 2, 201, 1801, 1800, 0, 1),  -- credentials: SSH (32); SNMP (2) for interfaces
  (2, 'RedFlagLinux', 'Red Flag Linux', 2, 201, 3002, 808, 0, 1),  -- credentials: SSH (32); SNMP (2) for interfaces
  (3, 'ZBQLinux', 'NeoKylin (Zhongbiao) Linux', 2, 201, 3001, 3002, 0, 1),  -- credentials: SSH (32); SNMP (2) for interfaces
  (4, 'Solaris', 'Solaris', 2, 201, 1900, 1901, 0, 1),  -- credentials: SSH (32) or Telnet (64); SNMP (2) for interfaces
  (5, 'Windows', 'Windows', 2, 201, 1300, 2300, 0, 1),  -- credentials: WMI (128) or SNMP (2)
  (6, 'ESXI', 'VMware ESXi', 2, 201, 2200, 505, 0, 1),  -- credentials: password (512) for the host, SNMP (2) for VM tables
  (7, 'HikVision', 'HikVision video device', 9, 902, 4600, 4900, 0, 1),  -- credentials: SNMP (2)
  (10, 'CiscoSwitch', 'Cisco Catalyst switch', 4, 402, 300, 300, 0, 1),  -- credentials: SNMP (2)
  (11, 'H3CSwitch', 'H3C switch', 4, 402, 800, 801, 0, 1),  -- credentials: SNMP (2)
  (12, 'HuaweiSwitch', 'Huawei switch', 4, 402, 801, 0, 0, 1),  -- credentials: SNMP (2)
  (13, 'BDCOMSwitch', 'BDCOM switch', 4, 402, 203, 4500, 0, 1),  -- credentials: SNMP (2)
  (14, 'BDCOMRouter', 'BDCOM 3800 router', 4, 401, 203, 4600, 0, 1),  -- credentials: SNMP (2)
  (15, 'NetChina', 'NetChina firewall', 4, 403, 4000, 0, 0, 1),  -- credentials: SNMP (2)
  (16, 'SangforFirewall', 'Sangfor firewall', 4, 403, 1905, 0, 0, 1),  -- credentials: SNMP (2)
  (17, 'SangforVPN', 'Sangfor VPN', 4, 407, 1905, 0, 0, 1),  -- credentials: SNMP (2)
  (18, 'SangforQos', 'Sangfor QoS', 4, 406, 1905, 0, 0, 1),  -- credentials: SNMP (2)
  (19, 'VenusAudit', 'Venus audit system', 4, 410, 2201, 0, 0, 1),  -- credentials: SNMP (2)
  (20, 'VenusNIPS', 'Venus NIPS', 4, 412, 2201, 0, 0, 1),  -- credentials: SNMP (2)
  (21, 'VenusWAG', 'Venus web application gateway', 4, 403, 2201, 0, 0, 1),  -- credentials: SNMP (2)
  (22, 'LeadsecFirewall', 'Leadsec firewall', 4, 403, 4400, 4400, 0, 1),  -- credentials: SNMP (2)
  (30, 'HuaweiS5800T', 'Huawei OceanStor S5800T', 6, 600, 801, 4100, 0, 1),  -- credentials: SNMP (2)
  (31, 'Liebert', 'Liebert precision air conditioner', 8, 802, 4300, 4300, 0, 1),  -- credentials: SNMP (2)
  (40, 'MySql', 'MySQL', 1, 105, 1500, 1300, 0, 1),  -- credentials: database (256)
  (41, 'Oracle', 'Oracle Database', 1, 105, 1500, 1501, 0, 1),  -- credentials: database (256)
  (42, 'SQLServer', 'Microsoft SQL Server', 1, 105, 1300, 1900, 0, 1),  -- credentials: database (256)
  (43, 'DB2', 'IBM DB2', 1, 105, 900, 400, 0, 1),  -- credentials: database (256)
  (44, 'Sybase', 'Sybase ASE', 1, 105, 1902, 1902, 0, 1),  -- credentials: database (256)
  (45, 'MongoDB', 'MongoDB', 1, 105, 4200, 4200, 0, 1),  -- credentials: database (256)
  (50, 'Tomcat', 'Apache Tomcat', 1, 106, 100, 2000, 0, 1),  -- credentials: password (512)
  (51, 'Apache', 'Apache HTTP Server', 1, 107, 100, 103, 0, 1),  -- credentials: password (512)
  (52, 'WebLogic9', 'Oracle WebLogic', 1, 106, 200, 2304, 0, 1),  -- credentials: password (512)
  (53, 'TongWeb', 'TongWeb', 1, 106, 2003, 4000, 0, 1),  -- credentials: password (512)
  (54, 'JBOSS', 'JBoss', 1, 106, 1801, 1001, 0, 1),  -- credentials: password (512)
  (55, 'IIS', 'Microsoft IIS', 1, 107, 1300, 900, 0, 1);  -- credentials: WMI (128)

-- ---------------------------------------------------------------------------------------------
-- def_ci: one monitor item per CiBase subclass (A_Type 0 = availability, 1 = capacity)
-- ---------------------------------------------------------------------------------------------
INSERT INTO def_ci (P_Guid, D_Key, D_Caption, A_IsGroup, A_IsSystem, A_IsCanMonitor, A_IsSingle, A_PRI, Period, A_Class, A_Type, D_CIType) VALUES
  (1, 'Address', 'Address reachability', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.common.AvaAddress', 0, 'Address'),
  (2, 'Interface', 'Interface status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.common.AvaInterface', 0, 'Interface'),
  (3, 'Interface', 'Interface traffic', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.common.CapInterface', 1, 'Interface'),
  (10, 'HostPhysicsDisk', 'Physical disk status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.host.AvaHostPhysicsDisk', 0, 'HostPhysicsDisk'),
  (11, 'HostProcess', 'Process presence', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.host.AvaHostProcess', 0, 'HostProcess'),
  (12, 'HostService', 'Windows service state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.host.AvaHostService', 0, 'HostService'),
  (13, 'HostVM', 'Virtual machine run state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.host.AvaHostVM', 0, 'HostVM'),
  (14, 'HostCPU', 'CPU usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostCPU', 1, 'HostCPU'),
  (15, 'HostCounter', 'Host counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostCounter', 1, 'HostCounter'),
  (16, 'HostDisk', 'File system usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostDisk', 1, 'HostDisk'),
  (17, 'HostMemory', 'Memory usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostMemory', 1, 'HostMemory'),
  (18, 'HostNetWork', 'ESXi network', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostNetWork', 1, 'HostNetWork'),
  (19, 'HostProcess', 'Process resources', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostProcess', 1, 'HostProcess'),
  (20, 'HostProcessor', 'Processor load', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostProcessor', 1, 'HostProcessor'),
  (21, 'HostTcpConnection', 'TCP connections', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostTcpConnection', 1, 'HostTcpConnection'),
  (22, 'HostVM', 'Virtual machines', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHostVM', 1, 'HostVM'),
  (23, 'VM', 'VM guests (SNMP)', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapVM', 1, 'VM'),
  (24, 'VMCdrom', 'VM CD/DVD drives', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapVMCdrom', 1, 'VMCdrom'),
  (25, 'VMHba', 'VM host bus adapters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapVMHba', 1, 'VMHba'),
  (26, 'VMNet', 'VM network adapters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapVMNet', 1, 'VMNet'),
  (27, 'HikCPU', 'HikVision CPU', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.host.CapHikCPU', 1, 'HikCPU'),
  (28, 'HikCommon', 'HikVision device info', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.host.CapHikCommon', 1, 'HikCommon'),
  (29, 'HikDisk', 'HikVision disks', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.host.CapHikDisk', 1, 'HikDisk'),
  (30, 'HikMemory', 'HikVision memory', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.host.CapHikMemory', 1, 'HikMemory'),
  (40, 'Fan', 'Fan status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.network.AvaFan', 0, 'Fan'),
  (41, 'RouterTable', 'Routing table', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.network.AvaRouterTable', 0, 'RouterTable'),
  (42, 'Crate', 'Chassis boards', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.CapCrate', 1, 'Crate'),
  (43, 'NetworkDisk', 'Device disk usage', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.network.CapNetworkDisk', 1, 'NetworkDisk'),
  (44, 'NetworkMemory', 'Device memory usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.CapNetworkMemory', 1, 'NetworkMemory'),
  (45, 'NetworkProcessor', 'Device CPU usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.CapNetworkProcessor', 1, 'NetworkProcessor'),
  (46, 'BDCOMMemoryPool', 'BDCOM memory pool', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.network.bdcom.CapBDCOMMemoryPool', 1, 'BDCOMMemoryPool'),
  (47, 'LeadsecConn', 'Leadsec connections', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecConn', 1, 'LeadsecConn'),
  (48, 'LeadsecCtrlInfo', 'Leadsec alarm thresholds', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecCtrlInfo', 1, 'LeadsecCtrlInfo'),
  (49, 'LeadsecNPBoard', 'Leadsec NP board', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecNPBoard', 1, 'LeadsecNPBoard'),
  (50, 'LeadsecRouteTable', 'Leadsec routing table', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecRouteTable', 1, 'LeadsecRouteTable'),
  (51, 'LeadsecUpgradeCtrl', 'Leadsec upgrade settings', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecUpgradeCtrl', 1, 'LeadsecUpgradeCtrl'),
  (52, 'LeadsecUserTable', 'Leadsec user table', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.network.leadsec.CapLeadsecUserTable', 1, 'LeadsecUserTable'),
  (60, 'HWFCPort', 'FC port status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.storage.AvaHWFCPort', 0, 'HWFCPort'),
  (61, 'HWISCSIPort', 'iSCSI port status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.storage.AvaHWISCSIPort', 0, 'HWISCSIPort'),
  (62, 'HWInterfaceBoard', 'Interface board status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.storage.AvaHWInterfaceBoard', 0, 'HWInterfaceBoard'),
  (63, 'HWSASPort', 'SAS port status', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.storage.AvaHWSASPort', 0, 'HWSASPort'),
  (64, 'HWAddr', 'Storage addresses', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.storage.CapHWAddr', 1, 'HWAddr'),
  (65, 'HWCache', 'Storage cache', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.storage.CapHWCache', 1, 'HWCache'),
  (66, 'HWCommon', 'Storage system info', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.storage.CapHWCommon', 1, 'HWCommon'),
  (67, 'HWLun', 'Storage LUNs', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.storage.CapHWLun', 1, 'HWLun'),
  (70, 'LiebertHumidity', 'Humidity', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.powerEnvirconment.CapHumidity', 1, 'LiebertHumidity'),
  (71, 'LiebertState', 'Unit state', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.powerEnvirconment.CapState', 1, 'LiebertState'),
  (72, 'LiebertTemperature', 'Temperature', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.powerEnvirconment.CapTemperature', 1, 'LiebertTemperature'),
  (75, 'Online', 'Online state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.pwdSafe.AvaOnline', 0, 'Online'),
  (76, 'Working', 'Working state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.pwdSafe.AvaWorking', 0, 'Working'),
  (80, 'DB2TableSpace', 'DB2 table space state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaDB2TableSpace', 0, 'DB2TableSpace'),
  (81, 'DB2Agent', 'DB2 agents', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapDB2Agent', 1, 'DB2Agent'),
  (82, 'DB2Cache', 'DB2 cache', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapDB2Cache', 1, 'DB2Cache'),
  (83, 'DB2Counter', 'DB2 counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapDB2Counter', 1, 'DB2Counter'),
  (84, 'DB2TableSpace', 'DB2 table space usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapDB2TableSpace', 1, 'DB2TableSpace'),
  (85, 'MongoDBDataBase', 'MongoDB database state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaMongoDBDataBase', 0, 'MongoDBDataBase'),
  (86, 'MongoDBCounter', 'MongoDB counters', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.database.CapMongoDBCounter', 1, 'MongoDBCounter'),
  (87, 'MongoDBDataBase', 'MongoDB database size', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapMongoDBDataBase', 1, 'MongoDBDataBase'),
  (88, 'MongoDBNetwork', 'MongoDB network', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.database.CapMongoDBNetwork', 1, 'MongoDBNetwork'),
  (89, 'MongoDBOpcounter', 'MongoDB operations', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.database.CapMongoDBOpcounter', 1, 'MongoDBOpcounter'),
  (90, 'MySqlDataBase', 'MySQL database state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaMySqlDataBase', 0, 'MySqlDataBase'),
  (91, 'MySqlCounter', 'MySQL counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapMySqlCounter', 1, 'MySqlCounter'),
  (92, 'MySqlDataBase', 'MySQL database size', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapMySqlDataBase', 1, 'MySqlDataBase'),
  (93, 'MySqlMemory', 'MySQL memory', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapMySqlMemory', 1, 'MySqlMemory'),
  (94, 'OracleDataFile', 'Oracle data file state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaOracleDataFile', 0, 'OracleDataFile'),
  (95, 'OracleRedoLog', 'Oracle redo logs', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaOracleRedoLog', 0, 'OracleRedoLog'),
  (96, 'OracleTableSpace', 'Oracle table space state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaOracleTableSpace', 0, 'OracleTableSpace'),
  (97, 'OracleASM', 'Oracle ASM', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleASM', 1, 'OracleASM'),
  (98, 'OracleCounter', 'Oracle counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleCounter', 1, 'OracleCounter'),
  (99, 'OracleCpu', 'Oracle CPU', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleCpu', 1, 'OracleCpu'),
  (100, 'OracleDataFile', 'Oracle data file I/O', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleDataFile', 1, 'OracleDataFile'),
  (101, 'OracleMemory', 'Oracle memory', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleMemory', 1, 'OracleMemory'),
  (102, 'OraclePGA', 'Oracle PGA', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOraclePGA', 1, 'OraclePGA'),
  (103, 'OracleSGA', 'Oracle SGA', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleSGA', 1, 'OracleSGA'),
  (104, 'OracleTableSpace', 'Oracle table space usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapOracleTableSpace', 1, 'OracleTableSpace'),
  (105, 'SQLDataBase', 'SQL Server database state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaSQLDataBase', 0, 'SQLDataBase'),
  (106, 'SQLJobs', 'SQL Server job state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaSQLJobs', 0, 'SQLJobs'),
  (107, 'SQLBufferManager', 'SQL Server buffer manager', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSQLBufferManager', 1, 'SQLBufferManager'),
  (108, 'SQLCounter', 'SQL Server counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSQLCounter', 1, 'SQLCounter'),
  (109, 'SQLDataBase', 'SQL Server database usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSQLDataBase', 1, 'SQLDataBase'),
  (110, 'SQLJobs', 'SQL Server jobs', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSQLJobs', 1, 'SQLJobs'),
  (111, 'SQLMemory', 'SQL Server memory', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSQLMemory', 1, 'SQLMemory'),
  (112, 'SybaseDataBase', 'Sybase database state', 0, 1, 1, 0, 0, 60, 'com.solbedor.bmp.monitor.database.AvaSybaseDataBase', 0, 'SybaseDataBase'),
  (113, 'SybaseCounter', 'Sybase counters', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSybaseCounter', 1, 'SybaseCounter'),
  (114, 'SybaseDataBase', 'Sybase database usage', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.database.CapSybaseDataBase', 1, 'SybaseDataBase'),
  (120, 'WebLogicCONNECT', 'WebLogic console reachability', 0, 1, 1, 1, 0, 60, 'com.solbedor.bmp.monitor.application.AvaWebLogicCONNECT', 0, 'WebLogicCONNECT'),
  (121, 'ApacheCounter', 'Apache server-status', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.application.CapApacheCounter', 1, 'ApacheCounter'),
  (122, 'IISCounter', 'IIS counters', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.application.CapIISCounter', 1, 'IISCounter'),
  (123, 'JBOSSEventing', 'JBoss thread pools', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapJBOSSEventing', 1, 'JBOSSEventing'),
  (124, 'TomcatConnector', 'Tomcat connectors', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTomcatConnector', 1, 'TomcatConnector'),
  (125, 'TomcatJVM', 'Tomcat JVM memory', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTomcatJVM', 1, 'TomcatJVM'),
  (126, 'TongWebAJPGallery', 'TongWeb AJP channels', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebAJPGallery', 1, 'TongWebAJPGallery'),
  (127, 'TongWebHttpGallery', 'TongWeb HTTP channels', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebHttpGallery', 1, 'TongWebHttpGallery'),
  (128, 'TongWebJDBC', 'TongWeb JDBC pools', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebJDBC', 1, 'TongWebJDBC'),
  (129, 'TongWebJMS', 'TongWeb JMS', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebJMS', 1, 'TongWebJMS'),
  (130, 'TongWebJVM', 'TongWeb JVM', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebJVM', 1, 'TongWebJVM'),
  (131, 'TongWebThreadPool', 'TongWeb thread pools', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapTongWebThreadPool', 1, 'TongWebThreadPool'),
  (132, 'WebLogicCONNECT', 'WebLogic connection', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicCONNECT', 1, 'WebLogicCONNECT'),
  (133, 'WebLogicExecQ', 'WebLogic execute queues', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicExecuteQueue', 1, 'WebLogicExecQ'),
  (134, 'WebLogicJDBCConn', 'WebLogic JDBC pools', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicJDBCConnection', 1, 'WebLogicJDBCConn'),
  (135, 'WebLogicJMS', 'WebLogic JMS', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicJMS', 1, 'WebLogicJMS'),
  (136, 'WebLogicJVM', 'WebLogic JVM', 0, 1, 1, 1, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicJVM', 1, 'WebLogicJVM'),
  (137, 'WebLogicWebApp', 'WebLogic web applications', 0, 1, 1, 0, 0, 300, 'com.solbedor.bmp.monitor.application.CapWebLogicWebApp', 1, 'WebLogicWebApp');

-- ---------------------------------------------------------------------------------------------
-- def_r_compci: items of each component type
-- ---------------------------------------------------------------------------------------------
INSERT INTO def_r_compci (P_Guid, DF_DefCompId, DF_DefCiId) VALUES
  -- 1 RedhatLinux: AvaAddress, AvaInterface, CapInterface, AvaHostPhysicsDisk, AvaHostProcess, CapHostCounter, CapHostDisk, CapHostMemory, CapHostProcess, CapHostProcessor, CapHostTcpConnection
  (1, 1, 1), (2, 1, 2), (3, 1, 3), (4, 1, 10), (5, 1, 11), (6, 1, 15), (7, 1, 16), (8, 1, 17),
  (9, 1, 19), (10, 1, 20), (11, 1, 21),
  -- 2 RedFlagLinux: AvaAddress, AvaInterface, CapInterface, AvaHostPhysicsDisk, AvaHostProcess, CapHostCounter, CapHostDisk, CapHostMemory, CapHostProcess, CapHostProcessor, CapHostTcpConnection
  (12, 2, 1), (13, 2, 2), (14, 2, 3), (15, 2, 10), (16, 2, 11), (17, 2, 15), (18, 2, 16),
  (19, 2, 17), (20, 2, 19), (21, 2, 20), (22, 2, 21),
  -- 3 ZBQLinux: AvaAddress, AvaInterface, CapInterface, AvaHostPhysicsDisk, AvaHostProcess, CapHostCounter, CapHostDisk, CapHostMemory, CapHostProcess, CapHostProcessor, CapHostTcpConnection
  (23, 3, 1), (24, 3, 2), (25, 3, 3), (26, 3, 10), (27, 3, 11), (28, 3, 15), (29, 3, 16),
  (30, 3, 17), (31, 3, 19), (32, 3, 20), (33, 3, 21),
  -- 4 Solaris: AvaAddress, AvaInterface, CapInterface, AvaHostProcess, CapHostCounter, CapHostDisk, CapHostMemory, CapHostProcess, CapHostProcessor
  (34, 4, 1), (35, 4, 2), (36, 4, 3), (37, 4, 11), (38, 4, 15), (39, 4, 16), (40, 4, 17),
  (41, 4, 19), (42, 4, 20),
  -- 5 Windows: AvaAddress, AvaInterface, CapInterface, AvaHostPhysicsDisk, AvaHostProcess, AvaHostService, CapHostCPU, CapHostCounter, CapHostDisk, CapHostMemory, CapHostProcess, CapHostProcessor, CapHostTcpConnection
  (43, 5, 1), (44, 5, 2), (45, 5, 3), (46, 5, 10), (47, 5, 11), (48, 5, 12), (49, 5, 14),
  (50, 5, 15), (51, 5, 16), (52, 5, 17), (53, 5, 19), (54, 5, 20), (55, 5, 21),
  -- 6 ESXI: AvaAddress, AvaInterface, CapInterface, CapHostDisk, CapHostMemory, CapHostNetWork, CapHostVM, CapVM, CapVMCdrom, CapVMHba, CapVMNet
  (56, 6, 1), (57, 6, 2), (58, 6, 3), (60, 6, 16), (61, 6, 17), (62, 6, 18),
  (63, 6, 22), (64, 6, 23), (65, 6, 24), (66, 6, 25), (67, 6, 26),
  -- 7 HikVision: AvaAddress, CapHikCPU, CapHikCommon, CapHikDisk, CapHikMemory
  (68, 7, 1), (69, 7, 27), (70, 7, 28), (71, 7, 29), (72, 7, 30),
  -- 10 CiscoSwitch: AvaAddress, AvaInterface, CapInterface, AvaFan, CapNetworkMemory, CapNetworkProcessor
  (73, 10, 1), (74, 10, 2), (75, 10, 3), (76, 10, 40), (77, 10, 44), (78, 10, 45),
  -- 11 H3CSwitch: AvaAddress, AvaInterface, CapInterface, AvaFan, AvaRouterTable, CapCrate, CapNetworkMemory, CapNetworkProcessor
  (79, 11, 1), (80, 11, 2), (81, 11, 3), (82, 11, 40), (83, 11, 41), (84, 11, 42), (85, 11, 44),
  (86, 11, 45),
  -- 12 HuaweiSwitch: AvaAddress, AvaInterface, CapInterface, AvaFan, AvaRouterTable, CapCrate, CapNetworkMemory, CapNetworkProcessor
  (87, 12, 1), (88, 12, 2), (89, 12, 3), (90, 12, 40), (91, 12, 41), (92, 12, 42), (93, 12, 44),
  (94, 12, 45),
  -- 13 BDCOMSwitch: AvaAddress, AvaInterface, CapInterface, CapNetworkProcessor, CapBDCOMMemoryPool
  (95, 13, 1), (96, 13, 2), (97, 13, 3), (98, 13, 45), (99, 13, 46),
  -- 14 BDCOMRouter: AvaAddress, AvaInterface, CapInterface, CapNetworkProcessor, CapBDCOMMemoryPool
  (100, 14, 1), (101, 14, 2), (102, 14, 3), (103, 14, 45), (104, 14, 46),
  -- 15 NetChina: AvaAddress, AvaInterface, CapInterface, CapNetworkDisk, CapNetworkMemory, CapNetworkProcessor
  (105, 15, 1), (106, 15, 2), (107, 15, 3), (108, 15, 43), (109, 15, 44), (110, 15, 45),
  -- 16 SangforFirewall: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (111, 16, 1), (112, 16, 2), (113, 16, 3), (114, 16, 44), (115, 16, 45),
  -- 17 SangforVPN: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (116, 17, 1), (117, 17, 2), (118, 17, 3), (119, 17, 44), (120, 17, 45),
  -- 18 SangforQos: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (121, 18, 1), (122, 18, 2), (123, 18, 3), (124, 18, 44), (125, 18, 45),
  -- 19 VenusAudit: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (126, 19, 1), (127, 19, 2), (128, 19, 3), (129, 19, 44), (130, 19, 45),
  -- 20 VenusNIPS: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (131, 20, 1), (132, 20, 2), (133, 20, 3), (134, 20, 44), (135, 20, 45),
  -- 21 VenusWAG: AvaAddress, AvaInterface, CapInterface, CapNetworkMemory, CapNetworkProcessor
  (136, 21, 1), (137, 21, 2), (138, 21, 3), (139, 21, 44), (140, 21, 45),
  -- 22 LeadsecFirewall: AvaAddress, AvaInterface, CapInterface, CapLeadsecConn, CapLeadsecCtrlInfo, CapLeadsecNPBoard, CapLeadsecRouteTable, CapLeadsecUpgradeCtrl, CapLeadsecUserTable
  (141, 22, 1), (142, 22, 2), (143, 22, 3), (144, 22, 47), (145, 22, 48), (146, 22, 49),
  (147, 22, 50), (148, 22, 51), (149, 22, 52),
  -- 30 HuaweiS5800T: AvaAddress, AvaHWFCPort, AvaHWISCSIPort, AvaHWInterfaceBoard, AvaHWSASPort, CapHWAddr, CapHWCache, CapHWCommon, CapHWLun
  (150, 30, 1), (151, 30, 60), (152, 30, 61), (153, 30, 62), (154, 30, 63), (155, 30, 64),
  (156, 30, 65), (157, 30, 66), (158, 30, 67),
  -- 31 Liebert: AvaAddress, CapHumidity, CapState, CapTemperature
  (159, 31, 1), (160, 31, 70), (161, 31, 71), (162, 31, 72),
  -- 40 MySql: AvaAddress, AvaMySqlDataBase, CapMySqlCounter, CapMySqlDataBase, CapMySqlMemory
  (163, 40, 1), (164, 40, 90), (165, 40, 91), (166, 40, 92), (167, 40, 93),
  -- 41 Oracle: AvaAddress, AvaOracleDataFile, AvaOracleRedoLog, AvaOracleTableSpace, CapOracleASM, CapOracleCounter, CapOracleCpu, CapOracleDataFile, CapOracleMemory, CapOraclePGA, CapOracleSGA, CapOracleTableSpace
  (168, 41, 1), (169, 41, 94), (170, 41, 95), (171, 41, 96), (172, 41, 97), (173, 41, 98),
  (174, 41, 99), (175, 41, 100), (176, 41, 101), (177, 41, 102), (178, 41, 103), (179, 41, 104),
  -- 42 SQLServer: AvaAddress, AvaSQLDataBase, AvaSQLJobs, CapSQLBufferManager, CapSQLCounter, CapSQLDataBase, CapSQLJobs, CapSQLMemory
  (180, 42, 1), (181, 42, 105), (182, 42, 106), (183, 42, 107), (184, 42, 108), (185, 42, 109),
  (186, 42, 110), (187, 42, 111),
  -- 43 DB2: AvaAddress, AvaDB2TableSpace, CapDB2Agent, CapDB2Cache, CapDB2Counter, CapDB2TableSpace
  (188, 43, 1), (189, 43, 80), (190, 43, 81), (191, 43, 82), (192, 43, 83), (193, 43, 84),
  -- 44 Sybase: AvaAddress, AvaSybaseDataBase, CapSybaseCounter, CapSybaseDataBase
  (194, 44, 1), (195, 44, 112), (196, 44, 113), (197, 44, 114),
  -- 45 MongoDB: AvaAddress, AvaMongoDBDataBase, CapMongoDBCounter, CapMongoDBDataBase, CapMongoDBNetwork, CapMongoDBOpcounter
  (198, 45, 1), (199, 45, 85), (200, 45, 86), (201, 45, 87), (202, 45, 88), (203, 45, 89),
  -- 50 Tomcat: AvaAddress, CapTomcatConnector, CapTomcatJVM
  (204, 50, 1), (205, 50, 124), (206, 50, 125),
  -- 51 Apache: AvaAddress, CapApacheCounter
  (207, 51, 1), (208, 51, 121),
  -- 52 WebLogic9: AvaAddress, AvaWebLogicCONNECT, CapWebLogicCONNECT, CapWebLogicExecuteQueue, CapWebLogicJDBCConnection, CapWebLogicJMS, CapWebLogicJVM, CapWebLogicWebApp
  (209, 52, 1), (210, 52, 120), (211, 52, 132), (212, 52, 133), (213, 52, 134), (214, 52, 135),
  (215, 52, 136), (216, 52, 137),
  -- 53 TongWeb: AvaAddress, CapTongWebAJPGallery, CapTongWebHttpGallery, CapTongWebJDBC, CapTongWebJMS, CapTongWebJVM, CapTongWebThreadPool
  (217, 53, 1), (218, 53, 126), (219, 53, 127), (220, 53, 128), (221, 53, 129), (222, 53, 130),
  (223, 53, 131),
  -- 54 JBOSS: AvaAddress, CapJBOSSEventing
  (224, 54, 1), (225, 54, 123),
  -- 55 IIS: CapIISCounter
  (227, 55, 122);

COMMIT;

-- Not linked to any component type: AvaOnline, AvaWorking (password-safe items;
-- their doMonitor has no collector yet) and AvaHostVM (its doMonitor is empty; CapHostVM writes
-- each VM's power state). IIS has no AvaAddress: AvaAddress routes only the Windows key under WMI.
--
-- Example (not executed): enable every item of its type for one component, here c_itcomp 42,
-- with the default period:
--
-- INSERT INTO r_comp_ci (F_Compid, D_Key, D_CIType, D_Caption, A_Type, Period, SaveF, isMonitor, isShow)
-- SELECT c.P_Guid, d.D_Key, d.D_CIType, d.D_Caption, d.A_Type, d.Period, 1, 1, 1
--   FROM c_itcomp c
--   JOIN def_comp t ON t.DF_ITCatalog = c.DE_ITCatalog AND t.DF_ITFunction = c.DE_ITFunction
--                  AND t.DF_ITManufacturer = c.DE_ITManufacturer AND t.DF_ITProductSeries = c.DE_ITProductSeries
--   JOIN def_r_compci r ON r.DF_DefCompId = t.P_Guid
--   JOIN def_ci d ON d.P_Guid = r.DF_DefCiId
--  WHERE c.P_Guid = 42;
