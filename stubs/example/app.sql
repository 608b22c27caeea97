-- Example components of the application-server families (HTTP, password credential AE_Type 512),
-- all of task 1, user admin / password secret:
--  700 Apache   -> apache2 with mod_status on 127.0.0.1:18580 (stubs/appserver/apache/httpd.conf)
--  701 Tomcat   -> PageServer on 127.0.0.1:18581 serving stubs/appserver/tomcat
--  702 JBoss    -> PageServer on 127.0.0.1:18582 serving stubs/appserver/jboss
--  703 WebLogic -> PageServer on 127.0.0.1:18583 serving stubs/appserver/weblogic
--  704 TongWeb  -> PageServer on 127.0.0.1:18584 serving stubs/appserver/tongweb (the collectors
--                  also read C:/nnomp/config.properties, relative to the agent's directory)
--  705 Tomcat with a wrong password: its credential test fails (A_State 0), nothing collected.
-- Each is monitored for its application items (def_r_compci of its def_comp type).
REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_HostName,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES
  (700, 1, 0, 1, '127.0.0.1', 'example-apache', 1, 107, 100, 103),
  (701, 1, 0, 1, '127.0.0.1', 'example-tomcat', 1, 106, 100, 2000),
  (702, 1, 0, 1, '127.0.0.1', 'example-jboss', 1, 106, 1801, 1001),
  (703, 1, 0, 1, '127.0.0.1', 'example-weblogic', 1, 106, 200, 2304),
  (704, 1, 0, 1, '127.0.0.1', 'example-tongweb', 1, 106, 2003, 4000),
  (705, 1, 0, 1, '127.0.0.1', 'example-tomcat-wrong-password', 1, 106, 100, 2000);
REPLACE INTO c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) VALUES
  (700, 700, 512, '127.0.0.1', 18580, 'admin', 'secret'),
  (701, 701, 512, '127.0.0.1', 18581, 'admin', 'secret'),
  (702, 702, 512, '127.0.0.1', 18582, 'admin', 'secret'),
  (703, 703, 512, '127.0.0.1', 18583, 'admin', 'secret'),
  (704, 704, 512, '127.0.0.1', 18584, 'admin', 'secret'),
  (705, 705, 512, '127.0.0.1', 18581, 'admin', 'wrong');
DELETE FROM r_comp_ci WHERE F_Compid BETWEEN 700 AND 705;
INSERT INTO r_comp_ci (F_Compid, D_Key, D_CIType, D_Caption, A_Type, Period, SaveF, isMonitor, isShow)
SELECT c.P_Guid, d.D_Key, d.D_CIType, d.D_Caption, d.A_Type, d.Period, 1, 1, 1
  FROM c_itcomp c
  JOIN def_comp t ON t.DF_ITCatalog = c.DE_ITCatalog AND t.DF_ITFunction = c.DE_ITFunction
                 AND t.DF_ITManufacturer = c.DE_ITManufacturer AND t.DF_ITProductSeries = c.DE_ITProductSeries
  JOIN def_r_compci r ON r.DF_DefCompId = t.P_Guid
  JOIN def_ci d ON d.P_Guid = r.DF_DefCiId
 WHERE c.P_Guid BETWEEN 700 AND 705 AND d.A_Class LIKE 'com.solbedor.bmp.monitor.application.%';
