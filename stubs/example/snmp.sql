-- Example SNMP devices of task 1 (stand-in data for this machine): one component per SNMP
-- family, each with every monitor item of its type and an SNMP v2c credential (community public)
-- pointing at its agent stand-in on 127.0.0.1 (stubs/snmp/agents.sh: ports 18361-18373).
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_HostName,
    DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES
  (501, 1, 0, 1, '127.0.0.1', 'cisco-switch', 4, 402, 300, 300),
  (502, 1, 0, 1, '127.0.0.1', 'h3c-switch', 4, 402, 800, 801),
  (503, 1, 0, 1, '127.0.0.1', 'huawei-switch', 4, 402, 801, 0),
  (504, 1, 0, 1, '127.0.0.1', 'bdcom-switch', 4, 402, 203, 4500),
  (505, 1, 0, 1, '127.0.0.1', 'netchina-firewall', 4, 403, 4000, 0),
  (506, 1, 0, 1, '127.0.0.1', 'sangfor-firewall', 4, 403, 1905, 0),
  (507, 1, 0, 1, '127.0.0.1', 'venus-nips', 4, 412, 2201, 0),
  (508, 1, 0, 1, '127.0.0.1', 'venus-audit', 4, 410, 2201, 0),
  (509, 1, 0, 1, '127.0.0.1', 'leadsec-firewall', 4, 403, 4400, 4400),
  (510, 1, 0, 1, '127.0.0.1', 'windows-server', 2, 201, 1300, 2300),
  (511, 1, 0, 1, '127.0.0.1', 'oceanstor-s5800t', 6, 600, 801, 4100),
  (512, 1, 0, 1, '127.0.0.1', 'liebert-aircon', 8, 802, 4300, 4300),
  (513, 1, 0, 1, '127.0.0.1', 'hikvision-nvr', 9, 902, 4600, 4900),
  (514, 1, 0, 1, '127.0.0.1', 'esxi-host', 2, 201, 2200, 505);

REPLACE INTO c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_SnmpCWordOr, D_Timeout_ms) VALUES
  (501, 501, 2, '127.0.0.1', 18361, 'public', 1000),
  (502, 502, 2, '127.0.0.1', 18362, 'public', 1000),
  (503, 503, 2, '127.0.0.1', 18363, 'public', 1000),
  (504, 504, 2, '127.0.0.1', 18364, 'public', 1000),
  (505, 505, 2, '127.0.0.1', 18365, 'public', 1000),
  (506, 506, 2, '127.0.0.1', 18366, 'public', 1000),
  (507, 507, 2, '127.0.0.1', 18367, 'public', 1000),
  (508, 508, 2, '127.0.0.1', 18367, 'public', 1000),
  (509, 509, 2, '127.0.0.1', 18368, 'public', 1000),
  (510, 510, 2, '127.0.0.1', 18369, 'public', 1000),
  (511, 511, 2, '127.0.0.1', 18370, 'public', 1000),
  (512, 512, 2, '127.0.0.1', 18371, 'public', 1000),
  (513, 513, 2, '127.0.0.1', 18372, 'public', 1000),
  (514, 514, 2, '127.0.0.1', 18373, 'public', 1000);

DELETE FROM r_comp_ci WHERE F_Compid BETWEEN 501 AND 514;
INSERT INTO r_comp_ci (F_Compid, D_Key, D_CIType, D_Caption, A_Type, Period, SaveF, isMonitor, isShow)
SELECT c.P_Guid, d.D_Key, d.D_CIType, d.D_Caption, d.A_Type, d.Period, 1, 1, 1
  FROM c_itcomp c
  JOIN def_comp t ON t.DF_ITCatalog = c.DE_ITCatalog AND t.DF_ITFunction = c.DE_ITFunction
                 AND t.DF_ITManufacturer = c.DE_ITManufacturer AND t.DF_ITProductSeries = c.DE_ITProductSeries
  JOIN def_r_compci r ON r.DF_DefCompId = t.P_Guid
  JOIN def_ci d ON d.P_Guid = r.DF_DefCiId
 WHERE c.P_Guid BETWEEN 501 AND 514;
