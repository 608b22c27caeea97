-- BMP monitoring agent: application database schema (MariaDB / MySQL).
--
-- Creates every table and column that the agent's SQL reads or writes, plus the columns of the
-- entity classes (com.solbedor.bmp.entity.*) that are mapped with BeanPropertyRowMapper.
-- Safe to re-run: every statement is CREATE TABLE IF NOT EXISTS; no data is touched.
--
--   mysql bmp < schema.sql && mysql bmp < definitions.sql
--
-- Notes for whoever edits this file:
--  * Table names are case-sensitive on Linux (lower_case_table_names=0): the code writes
--    m_cim_CPUMemory with capitals, so that table is created with exactly that name.
--  * Column names are case-insensitive; the spelling here follows the entity @Column names.
--  * Flags are TINYINT(1): the JDBC drivers return them as Boolean, which DefCiDao casts
--    (e.g. (Boolean) map.get("isMonitor")).
--  * Columns the code unboxes into Java primitives (int/boolean setters, or Integer values
--    passed to int parameters) are NOT NULL with a default, so a missing value cannot throw.
--  * sql_mode is strict by default, so every NOT NULL column has a default.

SET NAMES utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Monitor tasks (MMonitortask; MonitortaskDao, CItcompDao.upMonitorTaskById, ProcessMain)
-- One row per agent process; config.xml <taskId> names the p_guid, port is the RMI registry port.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS m_monitortask (
  p_guid    INT NOT NULL AUTO_INCREMENT,
  ip        VARCHAR(64),
  port      INT NOT NULL DEFAULT 1099,
  task_name VARCHAR(255),
  state     INT NOT NULL DEFAULT 1,
  pid       INT,
  PRIMARY KEY (p_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Monitored IT components (CItcomp; CItcompDao, Runtask, ItCompStateCheck*, IsOffline, ...)
-- DE_ITCatalog/DE_ITFunction/DE_ITManufacturer/DE_ITProductSeries select the def_comp row.
-- D_ControlAdderss (sic) is the management IP, possibly SM4-encrypted.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS c_itcomp (
  P_Guid                 INT NOT NULL AUTO_INCREMENT,
  AF_Pid                 VARCHAR(255),
  D_AVA_STATE            INT,
  D_CAP_STATE            INT,
  D_STATE                INT NOT NULL DEFAULT 0,
  IsOffline              TINYINT(1) NOT NULL DEFAULT 0,
  Com_Duration           DOUBLE,
  Com_StartTime          DATETIME,
  Com_EndTime            DATETIME,
  Com_A_IsUserComfirmed  TINYINT(1) NOT NULL DEFAULT 0,
  A_CanManage            TINYINT(1),
  A_CanMonitor           TINYINT(1),
  A_IsStop               TINYINT(1),
  A_CIChanged            INT,
  A_IsEdge               TINYINT(1),
  D_BusinessName         VARCHAR(255),
  D_Useage               TEXT,
  D_Descr                TEXT,
  D_BusinessCode         VARCHAR(255),
  D_HostName             VARCHAR(255),
  D_ControlAdderss       VARCHAR(255),
  DE_UseState            INT,
  DF_DutyRole            VARCHAR(255),
  DF_DutyUser            VARCHAR(255),
  DE_ITCatalog           INT NOT NULL DEFAULT 0,
  DE_ITFunction          INT NOT NULL DEFAULT 0,
  DE_ITManufacturer      INT NOT NULL DEFAULT 0,
  DE_ITProductSeries     INT NOT NULL DEFAULT 0,
  DF_Path_Site           VARCHAR(255),
  DF_Path_Location       VARCHAR(255),
  DF_Path_Custom         VARCHAR(255),
  DF_Right_R             VARCHAR(255),
  DF_Right_W             VARCHAR(255),
  D_CPU_Unilization      DOUBLE,
  D_Mem_Unilization      DOUBLE,
  D_CPU_State            INT,
  D_Mem_State            INT,
  D_CIP_Building         TEXT,
  D_CIP_Floor            TEXT,
  D_CIP_OPSystem         TEXT,
  D_CIP_Bed              TEXT,
  D_CIP_SlotInBed        TEXT,
  D_CIP_Room             TEXT,
  DF_CreateUserId        VARCHAR(255),
  D_CreateTime           DATETIME,
  DF_UpdateUserId        VARCHAR(255),
  D_UpdateTime           DATETIME,
  DF_CheckUserId         VARCHAR(255),
  D_CheckTime            DATETIME,
  D_Price                DOUBLE,
  D_UsefulYear           DOUBLE,
  D_NetSalvageValue      DOUBLE,
  D_ExternalSN           VARCHAR(255),
  D_ProductSN            VARCHAR(255),
  D_Brand                VARCHAR(255),
  D_BuyTime              DATETIME,
  D_BuyCost              DOUBLE,
  D_WarrantyTime         DATETIME,
  DF_CostCustomer        VARCHAR(255),
  DF_CostUser            VARCHAR(255),
  D_ImageUrl             TEXT,
  D_RunTime              DOUBLE,
  D_AssetCode            VARCHAR(255),
  D_ProviderOrg          TEXT,
  D_BuyContract          TEXT,
  D_ServiceOrg           TEXT,
  D_ServiceRole          TEXT,
  D_ServiceContract      TEXT,
  D_OldAssetValue        DOUBLE,
  D_FixedAssetValue      DOUBLE,
  D_CIP_BusinessDepart   TEXT,
  D_CIP_Cabinets         TEXT,
  D_CIP_Model            TEXT,
  D_CIP_CPU              TEXT,
  D_CIP_Memory           TEXT,
  D_CIP_HDD              TEXT,
  D_CIP_NIC              TEXT,
  D_CIP_FiberCard        TEXT,
  D_CIP_Power            TEXT,
  D_CIP_UsedPowerCount   TEXT,
  D_CIP_DataBase         TEXT,
  D_CIP_Middleware       TEXT,
  D_CIP_Administrator    TEXT,
  D_CIP_Developer        TEXT,
  D_CIP_StartUseTime     TEXT,
  D_CIP_ServiceStartTime TEXT,
  D_CIP_ServiceEndTime   TEXT,
  D_CIP_ServiceProvider  TEXT,
  D_CIP_Contact          TEXT,
  D_CIP_ContactTel       TEXT,
  D_IPLong               BIGINT,
  D_ControlUrl           TEXT,
  DF_LinkTopoID          VARCHAR(255),
  D_CIP_BatchNumber      TEXT,
  D_Affect               INT NOT NULL DEFAULT 1,
  D_Urgency              INT,
  DF_LifeCycle           VARCHAR(255),
  D_SupportCompModel     VARCHAR(255),
  D_CIP_SlotCount        INT,
  D_ExpiryDate           DATETIME,
  AF_SlaId               VARCHAR(255),
  F_MonitorTaskId        INT,
  D_IsDelete             TINYINT(1) NOT NULL DEFAULT 0,
  D_LinkManId            VARCHAR(255),
  D_BackerId             VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Credentials of a component (Credence and CCredence; CredenceDao, CredenceCache, Runtask)
-- AE_Type is the protocol: 2 SNMP v1/v2c, 16 SNMPv3, 32 SSH, 64 Telnet, 128 WMI,
-- 256 database (JDBC / MongoDB), 512 password (HTTP login), 1024 MQ (NetProtocolType).
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS c_credence (
  P_Guid         INT NOT NULL AUTO_INCREMENT,
  AF_ITCompId    INT,
  AE_Type        INT NOT NULL DEFAULT 0,
  D_SnmpCWordOr  VARCHAR(255),
  D_SnmpCWordRw  VARCHAR(255),
  D_Port         INT NOT NULL DEFAULT 0,
  D_UserName     VARCHAR(255),
  D_Password     VARCHAR(255),
  D_Timeout_ms   INT NOT NULL DEFAULT 3000,
  A_IsUse        TINYINT(1) NOT NULL DEFAULT 1,
  A_State        TINYINT(1) NOT NULL DEFAULT 0,
  D_ObjectName   VARCHAR(255),
  D_IP           VARCHAR(255),
  D_InstanceName VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Component type definitions (DefComp; DefCompDao.findDefComp matches all four DF_IT* codes,
-- defCompCache). D_Key is passed to the monitor families as dKey. Rows: definitions.sql.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS def_comp (
  P_Guid             INT NOT NULL AUTO_INCREMENT,
  AF_Pid             VARCHAR(255),
  D_Key              VARCHAR(255),
  D_Caption          VARCHAR(255),
  DF_ITCatalog       INT NOT NULL DEFAULT 0,
  DF_ITFunction      INT NOT NULL DEFAULT 0,
  DF_ITManufacturer  INT NOT NULL DEFAULT 0,
  DF_ITProductSeries INT NOT NULL DEFAULT 0,
  A_FacePlateId      VARCHAR(255),
  A_NeedParent       TINYINT(1) NOT NULL DEFAULT 0,
  D_KeyWord          VARCHAR(255),
  D_IconName         VARCHAR(255),
  D_IsShow           TINYINT(1) NOT NULL DEFAULT 1,
  D_credencetype     VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Monitor item definitions (DefCi; DefCiDao). A_Class is the CiBase subclass loaded by
-- reflection, D_Key the CI type written to m_cim.Com_CIType, A_Type 0 = availability (Ava*),
-- 1 = capacity/performance (Cap*); Period in seconds. Rows: definitions.sql.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS def_ci (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  AF_Pid           VARCHAR(255),
  D_Key            VARCHAR(255),
  D_Caption        VARCHAR(255),
  A_PhsicalClass47 VARCHAR(255),
  A_IsGroup        TINYINT(1) NOT NULL DEFAULT 0,
  A_IsSystem       TINYINT(1) NOT NULL DEFAULT 0,
  A_IsCanMonitor   TINYINT(1) NOT NULL DEFAULT 1,
  A_IsSingle       TINYINT(1) NOT NULL DEFAULT 0,
  A_PRI            INT,
  Period           INT NOT NULL DEFAULT 300,
  A_Class          VARCHAR(255),
  A_Type           INT NOT NULL DEFAULT 0,
  D_CIType         VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Links def_comp -> def_ci, with the default thresholds of the item for that component type
-- (DefCiDao: r.DF_DefCompId, r.df_defciid, r.CI_Warning, r.CI_Error). Rows: definitions.sql.
-- Threshold syntax (CiBase.checkThreshold): "[field] > 90", joined with AND / OR.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS def_r_compci (
  P_Guid       INT NOT NULL AUTO_INCREMENT,
  DF_DefCompId INT NOT NULL,
  DF_DefCiId   INT NOT NULL,
  CI_Warning   VARCHAR(1000),
  CI_Error     VARCHAR(1000),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Per-component monitor item settings (RCompCi; DefCiDao, RmiRemoteImpl). A def_ci item runs
-- for a component only when a row here has F_Compid = c_itcomp.P_Guid, the same D_Key and
-- A_Type, and isMonitor = 1. Period (seconds) overrides def_ci.Period; SaveF is the history
-- hold count. D_CIType is the m_cim.Com_CIType deleted when the item is switched off.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS r_comp_ci (
  P_Guid      INT NOT NULL AUTO_INCREMENT,
  F_Compid    INT,
  D_Key       VARCHAR(255),
  isShow      TINYINT(1) NOT NULL DEFAULT 1,
  isMonitor   TINYINT(1) NOT NULL DEFAULT 1,
  Period      INT NOT NULL DEFAULT 300,
  SaveF       INT NOT NULL DEFAULT 1,
  D_Caption   VARCHAR(255),
  D_CIType    VARCHAR(255),
  A_Type      INT NOT NULL DEFAULT 0,
  D_CIAddress INT,
  D_CISort    INT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Per-title thresholds (DefCiDao.findDefCiByCompId; RmiRemoteImpl.saveInterface inserts one
-- row per interface). "waring" (sic) is the warning expression.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS m_threshold (
  P_Guid     INT NOT NULL AUTO_INCREMENT,
  F_ItCompId INT,
  F_CIType   VARCHAR(255),
  F_CITitle  VARCHAR(1000),
  AE_BSMType INT,
  error      VARCHAR(1000),
  waring     VARCHAR(1000),
  isIncident TINYINT(1) NOT NULL DEFAULT 1,
  isMonitor  TINYINT(1) NOT NULL DEFAULT 1,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Current measurements (Cim, MCim; CiBase.saveMcimList, BusinessComp, Runtask).
-- AE_BSMType: 0 availability, 1 capacity, 3 business system. Com_Datum holds "key=value;" pairs.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS m_cim (
  P_Guid            INT NOT NULL AUTO_INCREMENT,
  Com_AF_ITCompId   INT,
  Com_CIType        VARCHAR(255),
  Com_Title         TEXT,
  Com_State         INT NOT NULL DEFAULT 0,
  Com_ErrorMsg      TEXT,
  Com_Snapshot      TEXT,
  Com_Datum         TEXT,
  Com_UTime         DATETIME,
  Com_Warning       VARCHAR(1000),
  Com_Error         VARCHAR(1000),
  Com_Frequency     INT,
  Com_DatumLastId   VARCHAR(255),
  Com_A_IsMonitor   TINYINT(1),
  Com_A_IsForbid    TINYINT(1),
  Com_A_NotIncident TINYINT(1),
  Com_A_IsShowRCI   TINYINT(1),
  Com_InstanceIndex VARCHAR(255),
  Com_MibRowId      VARCHAR(255),
  Com_Memo          VARCHAR(255),
  AE_BSMType        INT,
  DB01 TINYINT(1), DB02 TINYINT(1), DB03 TINYINT(1), DB04 TINYINT(1), DB05 TINYINT(1), DB06 TINYINT(1),
  DI01 INT, DI02 INT, DI03 INT, DI04 INT, DI05 INT,
  DD01 DOUBLE, DD02 DOUBLE, DD03 DOUBLE,
  DS01 VARCHAR(255), DS02 VARCHAR(255), DS03 VARCHAR(255), DS04 VARCHAR(255), DS05 VARCHAR(255), DS06 VARCHAR(255),
  DT01 TEXT, DT02 TEXT, DT03 TEXT, DT04 TEXT, DT05 TEXT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- History of measurements (CiBase.saveHistoryCim, BusinessComp.saveHistoryCim). CDDY = yyyyMMdd.
CREATE TABLE IF NOT EXISTS m_cim_history (
  P_Guid          INT NOT NULL AUTO_INCREMENT,
  Com_AF_ITCompId INT,
  Com_CIType      VARCHAR(255),
  Com_Title       TEXT,
  Com_MibRowId    VARCHAR(255),
  Com_State       INT,
  Com_Datum       TEXT,
  AE_BSMType      INT,
  Start_Time      DATETIME,
  End_Time        DATETIME,
  CDDY            INT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CPU and memory history (CiBase.saveCPUMemorycim): the same row as m_cim_history. Mixed-case
-- name exactly as in the code.
CREATE TABLE IF NOT EXISTS m_cim_CPUMemory LIKE m_cim_history;

-- ---------------------------------------------------------------------------------------------
-- Incidents / situations (IIncident; CiBase, CredenceCache, IsOffline, Runtask,
-- SingleItCompStateCheck, ItCompStateCheck, RmiRemoteImpl, syslog and SNMP trap listeners).
-- An open situation has D_EndTime NULL. AE_ChannelModule as written by the agent: 0 credential /
-- online state (AE_BSMType = credential type, 3 = offline), 1 threshold alarm, 3 syslog, 4 SNMP trap.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS ser_situation (
  P_Guid              INT NOT NULL AUTO_INCREMENT,
  D_Owner             VARCHAR(255),
  D_Title             VARCHAR(1000),
  D_Title_Confirm     VARCHAR(1000),
  AE_ChannelModule    INT,
  AE_BSMType          INT,
  D_StartTime         DATETIME,
  D_UpdateTime        DATETIME,
  D_EndTime           DATETIME,
  D_Affect            INT,
  D_Urgency           INT,
  D_PRI               INT,
  D_OPTimes           INT,
  DF_DutyRoleText     VARCHAR(255),
  DF_UpdateUserId     VARCHAR(255),
  D_Detail            TEXT,
  D_Detail_Confirm    TEXT,
  A_AlarmCount        INT,
  DE_ITManufacturer   INT,
  DE_ITCatalog        INT,
  DE_ITFunction       INT,
  DE_ITProductSeries  INT,
  DE_CITypeKey        VARCHAR(255),
  A_RelatvieServiceId VARCHAR(255),
  DF_Path_Custom      VARCHAR(255),
  A_RelaMainService   VARCHAR(255),
  AF_LastHistoryId    VARCHAR(255),
  D_CustomerDegree    INT,
  D_DegreeDetail      TEXT,
  AF_SLAId            VARCHAR(255),
  D_HopeEndTime       DATETIME,
  AF_SourceITCompId   INT,
  AF_SourceObjectId   INT,
  D_MState            INT,
  Frequency           INT NOT NULL DEFAULT 1,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Offline periods of a component (IsOffline.updateItcompOffline; entity ItcompOffLine).
CREATE TABLE IF NOT EXISTS m_itcomp_offline (
  P_Guid     INT NOT NULL AUTO_INCREMENT,
  itcompId   INT,
  startTime  DATETIME,
  updateTime DATETIME,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Alert delivery (SAlertset, SSendemail, SNote, SUser; SendNoteDao, SendNoteImpl)
-- ---------------------------------------------------------------------------------------------
-- SMS alert settings. s_alertweek holds weekday names, s_alertbeging/s_alertend "HH:mm",
-- s_mistiming minutes between repeats; s_sendtype 0 = GSM modem, 1 = HTTP SMS gateway.
CREATE TABLE IF NOT EXISTS s_alertset (
  p_id          INT NOT NULL AUTO_INCREMENT,
  s_formwork    TEXT,
  s_equipment   INT NOT NULL DEFAULT 0,
  s_type        INT NOT NULL DEFAULT 0,
  s_alertweek   VARCHAR(255),
  s_alertbeging VARCHAR(32),
  s_alertend    VARCHAR(32),
  s_port        VARCHAR(255),
  s_mistiming   VARCHAR(32),
  s_alertnumber INT NOT NULL DEFAULT 0,
  s_sendtype    INT NOT NULL DEFAULT 0,
  PRIMARY KEY (p_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Mail alert settings.
CREATE TABLE IF NOT EXISTS s_sendemail (
  e_id           INT NOT NULL AUTO_INCREMENT,
  e_smtp         VARCHAR(255),
  e_address      VARCHAR(255),
  e_sendname     VARCHAR(255),
  e_sendpassword VARCHAR(255),
  e_port         INT NOT NULL DEFAULT 25,
  e_formwork     TEXT,
  e_equipment    INT NOT NULL DEFAULT 0,
  e_sendytime    INT NOT NULL DEFAULT 0,
  e_title        VARCHAR(255),
  e_issend       INT NOT NULL DEFAULT 0,
  e_codeing      VARCHAR(64),
  PRIMARY KEY (e_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Sent-alert log; send_time is written as a "yyyy-MM-dd HH:mm" string and read back as a String.
CREATE TABLE IF NOT EXISTS s_note (
  p_guid      INT NOT NULL AUTO_INCREMENT,
  i_id        INT,
  send_time   VARCHAR(32),
  send_number INT NOT NULL DEFAULT 0,
  user_id     INT,
  send_type   INT,
  PRIMARY KEY (p_guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Users who receive alerts (SUser). D_Mobil and D_Mail may be SM4-encrypted.
CREATE TABLE IF NOT EXISTS s_user (
  P_Guid     INT NOT NULL AUTO_INCREMENT,
  D_UserName VARCHAR(255),
  D_FullName VARCHAR(255),
  D_Mobil    VARCHAR(255),
  D_Mail     VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Enumeration codes (SEnumcode; IncidentMessageTip.GetItCompIcon reads D_EnumName/D_EnumValue/D_Code).
CREATE TABLE IF NOT EXISTS s_enumcode (
  P_Guid      INT NOT NULL AUTO_INCREMENT,
  D_EnumName  VARCHAR(255),
  D_EnumValue INT,
  D_Code      VARCHAR(255),
  D_Text      VARCHAR(255),
  D_show      TINYINT(1),
  D_Sort      INT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Business systems (SBusinessSys; BusinessComp, BusinessSysDao). D_Application: "IIS" or "Tomcat";
-- D_Port is a string parsed with Integer.valueOf.
CREATE TABLE IF NOT EXISTS s_business_sys (
  P_Guid         INT NOT NULL AUTO_INCREMENT,
  D_Address      VARCHAR(255),
  D_Application  VARCHAR(255),
  D_BusinessName VARCHAR(255),
  D_ProjectName  VARCHAR(255),
  D_Icon         VARCHAR(255),
  D_Url          VARCHAR(1000),
  D_UserName     VARCHAR(255),
  D_Password     VARCHAR(255),
  D_Port         VARCHAR(16),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Cabinets (YCabinet, RCabComp; UpdateCabComp)
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS y_cabinet (
  P_Guid    INT NOT NULL AUTO_INCREMENT,
  C_Name    VARCHAR(255),
  C_Voltage INT,
  C_Row     INT,
  C_Col     INT,
  C_Slots   INT,
  C_Type    VARCHAR(255),
  R_Id      INT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS r_cab_comp (
  P_Guid     INT NOT NULL AUTO_INCREMENT,
  Comp_Id    INT,
  Cab_Id     INT,
  Comp_Slot  INT,
  Comp_State INT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Syslog and SNMP trap (MSyslogstrategy, MSnmptrapstrategy, MSyslogDatum, MSnmptrapDatum,
-- MSnmptrapOid; SyslogCache, SnmptrapCache, OidCache, MyUDPNetSyslogServer, ListenSnmpTrap)
-- D_ControlAddress of a strategy is a comma-separated list of device IPs.
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS m_syslogstrategy (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  D_Name           VARCHAR(255),
  D_Keywords       TEXT,
  D_ControlAddress TEXT,
  DF_DutyRole      INT,
  DF_DutyUser      INT,
  D_Prioritys      VARCHAR(255),
  D_IsIncident     TINYINT(1) NOT NULL DEFAULT 0,
  D_Itcompids      TEXT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS m_snmptrapstrategy (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  D_Name           VARCHAR(255),
  D_Keywords       TEXT,
  D_ControlAddress TEXT,
  DF_DutyRole      INT,
  DF_DutyUser      INT,
  D_IsIncident     TINYINT(1) NOT NULL DEFAULT 0,
  D_Itcompids      TEXT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Received syslog messages; D_Source is always 'syslog' from the agent.
CREATE TABLE IF NOT EXISTS m_syslog_datum (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  AE_Priority      INT,
  AE_Facility      INT,
  D_ControlAddress VARCHAR(255),
  D_Detail         TEXT,
  D_StartTime      DATETIME,
  DD01 DOUBLE, DD02 DOUBLE,
  DI01 INT, DI02 INT,
  DS01 VARCHAR(255), DS02 VARCHAR(255), DS03 VARCHAR(255),
  D_Source         VARCHAR(32),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Received SNMP traps: D_Detail the raw OIDs and values, D_Datum the labelled form.
CREATE TABLE IF NOT EXISTS m_snmptrap_datum (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  D_ControlAddress VARCHAR(255),
  D_Detail         TEXT,
  D_StartTime      DATETIME,
  D_Datum          TEXT,
  DD01 DOUBLE, DD02 DOUBLE,
  DI01 INT, DI02 INT,
  DS01 VARCHAR(255), DS02 VARCHAR(255), DS03 VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- OID -> display name used to label traps (MSnmptrapOid: oid, name).
CREATE TABLE IF NOT EXISTS m_snmptrap_oid (
  P_Guid INT NOT NULL AUTO_INCREMENT,
  oid    VARCHAR(255),
  name   VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------------------------
-- Tables declared by entity classes that the agent's own SQL does not use (shared with the
-- management side: topology, relations, MAC addresses, discovery settings).
-- ---------------------------------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS r_ci (
  P_Guid              INT NOT NULL AUTO_INCREMENT,
  AE_RelationTitle    VARCHAR(255),
  AE_RelationPid      INT,
  AE_RelationType     INT,
  D_Custom_Text       VARCHAR(255),
  DE_SourceType       INT,
  DE_SourceTypeOfComp INT,
  DF_SourceId         INT,
  D_SourceIsVirtual   TINYINT(1),
  D_SourceMemo        VARCHAR(255),
  D_SourceMemo_Two    VARCHAR(255),
  D_SourceMemo_Thr    VARCHAR(255),
  D_SourceIfGuid      INT,
  D_SourceIfIndex     VARCHAR(255),
  DE_TargetType       INT,
  DE_TargetTypeOfComp INT,
  DF_TargetId         INT,
  D_TargetIsVirtual   TINYINT(1),
  D_TargetIfGuid      INT,
  D_TargetIfIndex     VARCHAR(255),
  D_TargetMemo        VARCHAR(255),
  D_TargetMemo_Two    VARCHAR(255),
  D_TargetMemo_Thr    VARCHAR(255),
  D_IsUserCreate      TINYINT(1),
  D_ModifyTime        DATETIME,
  D_LinkCurve         VARCHAR(255),
  D_LinkCurviness     INT,
  D_LinkThickness     DOUBLE,
  A_FindType          INT,
  A_FromWhere         VARCHAR(255),
  A_Is53              TINYINT(1),
  D_CIIDS             TEXT,
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS c_view_topo_location (
  P_Guid           INT NOT NULL AUTO_INCREMENT,
  AF_ViewId        INT,
  A_ITCompId       INT,
  A_PointX         DOUBLE,
  A_PointY         DOUBLE,
  A_IsVirtual      TINYINT(1),
  A_ParentVirualId VARCHAR(255),
  A_Width          DOUBLE,
  A_Height         DOUBLE,
  A_IsExpand       TINYINT(1),
  A_GroupText      INT,
  A_IconUrl        VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS m_ci_macaddress (
  P_Guid             INT NOT NULL AUTO_INCREMENT,
  A_AF_IfGuid        INT,
  D_MACAddress       VARCHAR(255),
  D_IPAddress        VARCHAR(255),
  D_SubNetRegionText VARCHAR(255),
  D_SubNetMask       VARCHAR(255),
  A_IsAllow          TINYINT(1),
  A_IsNetworkMac     TINYINT(1),
  D_CreateTime       DATETIME,
  D_UpdateTime       DATETIME,
  D_EndTime          DATETIME,
  A_IsDesktop        TINYINT(1),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS m_nd_communities (
  P_Guid      INT NOT NULL AUTO_INCREMENT,
  D_Community VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS m_nd_netregion (
  P_Guid             INT NOT NULL AUTO_INCREMENT,
  D_SubNetAddress    VARCHAR(255),
  A_PID              VARCHAR(255),
  D_SubNetMask       VARCHAR(255),
  D_SubNetMaskPrefix VARCHAR(255),
  D_SubNetRegionText VARCHAR(255),
  D_MaxHostCount     INT,
  D_IsStoped         TINYINT(1),
  D_BroadCastAddress VARCHAR(255),
  DF_Path_Site       VARCHAR(255),
  DF_Path_Location   VARCHAR(255),
  DF_Path_Custom     VARCHAR(255),
  DF_Organ           VARCHAR(255),
  DF_State           VARCHAR(255),
  D_Memo             VARCHAR(255),
  D_User             VARCHAR(255),
  D_Usefulness       VARCHAR(255),
  PRIMARY KEY (P_Guid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
