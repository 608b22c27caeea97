-- Example sender of syslog messages and SNMP traps (stand-in data for this machine). The listeners
-- look a sender up as the one component (catalog 2 or 4) at its address, so it has an address of
-- its own: component 800 of task 1, a Cisco switch (catalog 4) at 127.0.0.9, with no credentials
-- and no items. Its syslog strategy keeps levels 2 and 3, its trap strategy keeps every trap; both
-- open a situation and alert user 1 (stubs/example/incidents.sql: SMS through the gateway, mail).
-- Trap varbinds of snmpTrapOID.0 are stored under that name in D_Datum.
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_HostName,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES (800, 1, 0, 1, '127.0.0.9', 'example-sender', 4, 402, 300, 300);
REPLACE INTO m_syslogstrategy (P_Guid, D_Name, D_ControlAddress, DF_DutyUser, D_Prioritys, D_IsIncident)
  VALUES (800, 'example syslog', '127.0.0.9', 1, '2, 3', 1);
REPLACE INTO m_snmptrapstrategy (P_Guid, D_Name, D_ControlAddress, DF_DutyUser, D_IsIncident)
  VALUES (800, 'example trap', '127.0.0.9', 1, 1);
REPLACE INTO m_snmptrap_oid (P_Guid, oid, name) VALUES (800, '1.3.6.1.6.3.1.1.4.1.0', 'snmpTrapOID');
