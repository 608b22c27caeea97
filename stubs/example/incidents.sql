-- Example incidents and alerts (stand-in data for this machine). Component 301 of task 1 is the
-- local MariaDB as a MySQL component (def_comp 40) whose database sizes are monitored every 60 s,
-- with a warning threshold on the data size of the schema bmp_probe: its MyISAM table t holds one
-- row, so the first round opens a situation (console, SMS, e-mail), every round updates it and the
-- 4th occurrence goes to the upper system; `truncate table bmp_probe.t` closes it at the next round.
-- Alerts go to user 1 (the component's contact): SMS through the HTTP gateway (send type 1; 0 is
-- the modem), e-mail through the SMTP receiver on 127.0.0.1:8025.
CREATE DATABASE IF NOT EXISTS bmp_probe;
CREATE TABLE IF NOT EXISTS bmp_probe.t (v VARCHAR(255)) ENGINE=MyISAM;
INSERT INTO bmp_probe.t SELECT 'past the warning threshold' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM bmp_probe.t);

REPLACE INTO c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_HostName, D_Affect, D_LinkManId,
  DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) VALUES (301, 1, 0, 1, '127.0.0.1', 'mariadb', 3, '1', 1, 105, 1500, 1300);
DELETE FROM r_comp_ci WHERE F_Compid = 301;
INSERT INTO r_comp_ci (F_Compid, D_Key, D_Caption, A_Type, Period, SaveF, isMonitor) VALUES (301, 'MySqlDataBase', 'MySQL database size', 1, 60, 3, 1);
DELETE FROM c_credence WHERE AF_ITCompId = 301;
INSERT INTO c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) VALUES (301, 256, '127.0.0.1', 3306, 'bmp', 'bmp');
DELETE FROM m_threshold WHERE F_ItCompId = 301;
INSERT INTO m_threshold (F_ItCompId, F_CIType, F_CITitle, AE_BSMType, error, waring)
  VALUES (301, 'MySqlDataBase', 'bmp_probe数据库', 1, '[dataSize] > 100000000', '[dataSize] > 0');

REPLACE INTO s_user (P_Guid, D_UserName, D_FullName, D_Mobil, D_Mail) VALUES (1, 'duty', '值班员', '13800000001', 'duty@example.com');
-- exactly one row of each: every day, all day, priority 3 and up; an SMS at most 3 times, 5 minutes apart
DELETE FROM s_alertset;
INSERT INTO s_alertset (s_formwork, s_equipment, s_type, s_alertweek, s_alertbeging, s_alertend, s_port, s_mistiming, s_alertnumber, s_sendtype)
  VALUES ('【监控告警】', 3, 1, '1,2,3,4,5,6,7', '00:00', '23:59', '3', '5', 3, 1);
DELETE FROM s_sendemail;
INSERT INTO s_sendemail (e_smtp, e_address, e_sendname, e_sendpassword, e_port, e_formwork, e_equipment, e_sendytime, e_title, e_issend, e_codeing)
  VALUES ('127.0.0.1', 'bmp@example.com', 'bmp', 'bmp', 8025, '【监控告警】', 3, 5000, '监控告警', 1, 'UTF-8');
