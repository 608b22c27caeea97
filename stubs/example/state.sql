-- Example components of the state sweep (ItCompStateCheck1), all of task 1:
--  900 a MySQL server on 127.0.0.1 whose database credential (bmp/bmp) passes: state 0, its
--      availability and capacity states taken from m_cim;
--  901 a Red Hat host without credentials: state 3;
--  902 a Red Hat host on 127.0.0.77 whose SSH credential goes to a closed port and whose echo
--      requests stubs/setup.sh drops (iptables): offline, state 2, in slot 1 of cabinet 900 (slot
--      state 2 as a sweep leaves a component that answers with failing credentials; offline, 0).
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_HostName,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES
  (900, 1, 0, 1, '127.0.0.1', 'example-mysql', 1, 105, 1500, 1300),
  (901, 1, 0, 1, '127.0.0.1', 'example-nocredence', 2, 201, 1801, 1800),
  (902, 1, 0, 1, '127.0.0.77', 'example-offline', 2, 201, 1801, 1800);
REPLACE INTO c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) VALUES
  (900, 900, 256, '127.0.0.1', 3306, 'bmp', 'bmp'),
  (902, 902, 32, '127.0.0.77', 1, 'u', 'p');
REPLACE INTO y_cabinet (P_Guid, C_Name, C_Slots, C_Type, R_Id) VALUES (900, 'example cabinet', 42, 'standard', 1);
REPLACE INTO r_cab_comp (P_Guid, Comp_Id, Cab_Id, Comp_Slot, Comp_State) VALUES (900, 902, 900, 1, 2);
