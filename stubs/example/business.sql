-- Example business system (stand-in data for this machine): the application "shop" of a Tomcat
-- whose manager status page is served by the stand-in on 127.0.0.1:18980 (user tomcat/tomcat),
-- see "Business systems and the console's RMI calls" in README.md.
REPLACE INTO s_business_sys (P_Guid, D_Address, D_Application, D_BusinessName, D_ProjectName, D_UserName, D_Password, D_Port) VALUES (1, '127.0.0.1', 'Tomcat', 'Shop', 'shop', 'tomcat', 'tomcat', '18980');
