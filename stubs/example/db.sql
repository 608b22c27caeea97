-- Example MySQL component (def_comp 40 MySql) of task 1: the local MariaDB itself, watched through
-- a database credential (AE_Type 256, 127.0.0.1:3306, bmp/bmp) by the MySQL family
-- (AvaMySqlDataBase, CapMySqlCounter, CapMySqlDataBase, CapMySqlMemory).
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_HostName, D_ControlAdderss,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES (40, 1, 0, 1, 'mariadb', '127.0.0.1', 1, 105, 1500, 1300);
REPLACE INTO c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password, D_InstanceName)
  VALUES (40, 40, 256, '127.0.0.1', 3306, 'bmp', 'bmp', 'bmp');
DELETE FROM r_comp_ci WHERE F_Compid = 40;
INSERT INTO r_comp_ci (F_Compid, D_Key, D_CIType, D_Caption, A_Type, Period, SaveF, isMonitor, isShow)
  SELECT 40, D_Key, D_CIType, D_Caption, A_Type, Period, 1, 1, 1 FROM def_ci
   WHERE A_Class IN ('com.solbedor.bmp.monitor.database.AvaMySqlDataBase', 'com.solbedor.bmp.monitor.database.CapMySqlCounter',
                     'com.solbedor.bmp.monitor.database.CapMySqlDataBase', 'com.solbedor.bmp.monitor.database.CapMySqlMemory');
