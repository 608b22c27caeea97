-- Example Linux host (def_comp 1 RedhatLinux) of task 1: this machine itself, watched over SSH
-- (AE_Type 32) through the sshd that stubs/setup.sh starts on 127.0.0.1:18422 (user bmphost /
-- bmphost) by every item of its type (the redhat collectors; Interface items need an SNMP
-- credential, which this host has not).
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_HostName, D_ControlAdderss,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES (600, 1, 0, 1, 'linux', '127.0.0.1', 2, 201, 1801, 1800);
REPLACE INTO c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password)
  VALUES (600, 600, 32, '127.0.0.1', 18422, 'bmphost', 'bmphost');
DELETE FROM r_comp_ci WHERE F_Compid = 600;
INSERT INTO r_comp_ci (F_Compid, D_Key, D_CIType, D_Caption, A_Type, Period, SaveF, isMonitor, isShow)
  SELECT 600, d.D_Key, d.D_CIType, d.D_Caption, d.A_Type, d.Period, 1, 1, 1
    FROM def_ci d JOIN def_r_compci r ON r.DF_DefCiId = d.P_Guid WHERE r.DF_DefCompId = 1;

-- Windows (def_comp 5, WMI credential AE_Type 128: DCOM to the host, domain user and password)
-- and ESXi (def_comp 6, password credential AE_Type 512: the vSphere API at https://<D_IP>[:D_Port]/sdk)
-- hosts are entered the same way; this machine can stand in for neither, e.g.:
--   c_itcomp (..., DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) = (2, 201, 1300, 2300)
--     with c_credence (AE_Type, D_IP, D_UserName, D_Password, D_Timeout_ms) = (128, '<windows host>', '<user>', '<password>', 5000)
--   c_itcomp (...) = (2, 201, 2200, 505)
--     with c_credence (AE_Type, D_IP, D_Port, D_UserName, D_Password) = (512, '<esxi host>', 443, 'root', '<password>')
