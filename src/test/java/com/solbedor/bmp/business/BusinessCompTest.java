package com.solbedor.bmp.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.appserver.PageServer;
import com.nnomp.console.RmiRemoteClient;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class BusinessCompTest {

	@Test
	public void tomcatBusinessSystemIsMonitoredAndUpdatedFromTheConsole() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		String ip = new readXmlUtils().getnnompIP();
		int rmiPort = 18902, tomcatPort = 18903;
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (11, ?, ?, 'business', 1)", ip, rmiPort);
		// the example business system (the application shop of a Tomcat), its Tomcat on this machine's address
		jdbc.update(Files.readString(Path.of("stubs/example/business.sql")).replaceAll("(?m)^--.*$", "").trim().replaceAll(";$", ""));
		jdbc.update("update s_business_sys set D_Address = ?, D_Port = ? where P_Guid = 1", ip, String.valueOf(tomcatPort));
		PageServer.start(ip, tomcatPort, new File("stubs/business/tomcat"), "tomcat", "tomcat");
		// three results of earlier rounds are stored: this round is the fourth, which also goes to the history
		for (int i = 1; i <= 3; i++) {
			jdbc.update("insert into m_cim (Com_AF_ITCompId, Com_CIType, Com_Title, Com_UTime, AE_BSMType)"
					+ " values (1, 'Tomcat', 'shop', now() - interval ? minute, 3)", 5 * i);
		}

		DbTestSupport.startAgent("11");

		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select count(*) from m_cim_history where Com_AF_ITCompId = 1 and AE_BSMType = 3", Integer.class) == 1));
		String datum = jdbc.queryForObject("select Com_Datum from m_cim where Com_AF_ITCompId = 1 and AE_BSMType = 3"
				+ " and Com_Datum <> '' and Com_Title = 'shop'", String.class);
		assertEquals(4, jdbc.queryForObject("select count(*) from m_cim where Com_AF_ITCompId = 1 and AE_BSMType = 3", Integer.class));
		// the page's 12 active sessions, and an up time counted from its start on 17 Sep (not from 1970)
		assertTrue(datum.contains("sessionCount=12;"), datum);
		long timeUp = Long.parseLong(datum.replaceAll(".*timeUp=(\\d+);.*", "$1"));
		assertTrue(timeUp > 0 && timeUp < 10L * 365 * 86400, datum);

		// the console adds a second business system and removes the first
		jdbc.update("insert into s_business_sys (P_Guid, D_Address, D_Application, D_ProjectName, D_UserName, D_Password, D_Port)"
				+ " values (2, ?, 'Tomcat', 'manager', 'tomcat', 'tomcat', ?)", ip, String.valueOf(tomcatPort));
		RmiRemoteClient.call(ip, rmiPort, "updateBusinessSys", "2", "ADD");
		RmiRemoteClient.call(ip, rmiPort, "updateBusinessSys", "1", "DEL");
		assertEquals("manager", BusinessCache.getCache("2").getProject());
		assertFalse(BusinessCache.hasCache("1"));
	}
}
