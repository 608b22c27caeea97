package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.druid.pool.DruidDataSource;
import com.nnomp.console.MessageTipServer;
import com.nnomp.upper.IncidentFaceServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.ProcessMain;
import com.solbedor.bmp.client.IncidentFaceObject;
import com.solbedor.bmp.utils.readXmlUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.ehcache.CacheManager;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The incident path from ProcessMain: a MySQL component (def_comp 40) whose database sizes are
 * monitored (CapMySqlDataBase over a database credential to the local MariaDB). The value moved is
 * the data size of a MyISAM table in a schema of its own, which information_schema reports exactly.
 */
public class IncidentPathTest {

	@Test
	public void aValuePastItsThresholdOpensUpdatesForwardsAndClosesASituation() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		readXmlUtils xml = new readXmlUtils();
		MessageTipServer console = MessageTipServer.start(xml.getnnompIP());
		IncidentFaceServer upper = IncidentFaceServer.start(xml.getXmlDoc().getElementsByTagName("IncidentURL").item(0).getTextContent());

		String probe = jdbc.queryForObject("select database()", String.class) + "_probe";
		String title = probe + "数据库";
		jdbc.execute("create database if not exists " + probe);
		jdbc.execute("create table if not exists " + probe + ".t (v varchar(255)) engine=MyISAM");
		jdbc.execute("truncate table " + probe + ".t");
		jdbc.update("insert into " + probe + ".t values ('past the warning threshold')");

		DruidDataSource db = (DruidDataSource) jdbc.getDataSource();
		Matcher hostPort = Pattern.compile("//([^:/]+):(\\d+)/").matcher(db.getUrl());
		assertTrue(hostPort.find());
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18210, 't', 1)", xml.getnnompIP());
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_Affect,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, ?, 3, 1, 105, 1500, 1300)", hostPort.group(1));
		// database sizes, history every 3rd round; the period is long: the test runs rounds 2 to 5 itself
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, SaveF, isMonitor) values (100, 'MySqlDataBase', 1, 3600, 3, 1)");
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (100, 256, ?, ?, ?, ?)",
				hostPort.group(1), Integer.parseInt(hostPort.group(2)), db.getUsername(), db.getPassword());
		jdbc.update("insert into m_threshold (F_ItCompId, F_CIType, F_CITitle, AE_BSMType, error, waring)"
				+ " values (100, 'MySqlDataBase', ?, 1, '[dataSize] > 100000000', '[dataSize] > 0')", title);

		Thread agent = new Thread(() -> {
			try {
				ProcessMain.main(new String[] { "7" });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		agent.setDaemon(true);
		agent.start();

		// round 1 (scheduled): the warning opens a situation, the console hears of it
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select count(*) from ser_situation where AF_SourceITCompId = 100", Integer.class) == 1));
		CiMonitor monitor = (CiMonitor) CacheManager.getInstance().getCache("CiMonitorCache").get("100MySqlDataBase1").getObjectValue();
		assertTrue(DbTestSupport.waitFor(10, () -> !monitor.isRun()));
		Map<String, Object> situation = jdbc.queryForMap("select * from ser_situation where AF_SourceITCompId = 100");
		assertEquals(hostPort.group(1) + "[MySqlDataBase>>" + title + "]容量性异常", situation.get("D_Title"));
		assertEquals(1, situation.get("D_Urgency"));
		assertEquals(3, situation.get("D_PRI"));
		assertEquals(1, situation.get("Frequency"));
		assertTrue(DbTestSupport.waitFor(5, () -> console.messages.size() == 1));
		assertTrue(console.messages.get(0).contains("\"pGuid\":" + situation.get("P_Guid")));
		assertTrue(console.messages.get(0).contains(title));
		Map<String, Object> cim = jdbc.queryForMap("select * from m_cim where Com_Af_ITCompId = 100 and Com_Title = ?", title);
		assertEquals(1, cim.get("Com_State"));
		assertTrue(cim.get("Com_Datum").toString().matches(".*dataSize=[1-9][0-9]*;.*"));

		// rounds 2 to 4 (as the scheduler runs them): each updates the situation; the 4th occurrence reaches the upper system
		for (int round = 2; round <= 4; round++) {
			assertTrue(upper.incidents.isEmpty());
			monitor.run();
			assertEquals(round, jdbc.queryForObject("select Frequency from ser_situation where AF_SourceITCompId = 100", Integer.class));
		}
		assertEquals(1, upper.incidents.size());
		IncidentFaceObject forwarded = upper.incidents.get(0);
		assertEquals(title, forwarded.getTitle());
		assertTrue(forwarded.getDesc().startsWith(hostPort.group(1) + "MySQL,"));
		assertEquals(xml.getXmlDoc().getElementsByTagName("ProjectNum").item(0).getTextContent(), forwarded.getProject());
		assertEquals("3", forwarded.getAffect());
		assertEquals("1", forwarded.getUrgent());
		// history: round 1 (a situation opened) and round 3 of the hold count
		assertEquals(2, jdbc.queryForObject("select count(*) from m_cim_history where Com_AF_ITCompId = 100 and Com_Title = ?", Integer.class, title));

		// round 5, back under the threshold: the situation is closed
		jdbc.execute("truncate table " + probe + ".t");
		monitor.run();
		situation = jdbc.queryForMap("select * from ser_situation where AF_SourceITCompId = 100");
		assertNotNull(situation.get("D_EndTime"));
		assertEquals(0, jdbc.queryForObject("select Com_State from m_cim where Com_Af_ITCompId = 100 and Com_Title = ?", Integer.class, title));
		assertNull(monitor.getCiBase().getItComponent().getIncidentMap().get(title));
		assertEquals(1, upper.incidents.size());
		assertEquals(1, console.messages.size());
	}
}
