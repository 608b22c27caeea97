/*
 * Starts the agent for task 7 once, against two MySQL components on the local server, and polls
 * what its collectors write to m_cim and c_credence. Both components have the same items, address
 * and schema, and differ only in their password. The tests share the seeded database and the one
 * running agent, and each waits up to 30 s for the agent's writes.
 */
package com.solbedor.bmp.monitor.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The MySQL family (def_comp 40) run by ProcessMain against the local MariaDB (127.0.0.1:3306,
 * bmp/bmp): component 100 has the right password, component 101 a wrong one.
 */
public class MySqlMonitorTest {

	private static JdbcTemplate jdbc;

	@BeforeAll
	public static void startAgent() throws Exception {
		jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18601, 't', 1)",
				new readXmlUtils().getnnompIP());
		// Each component gets every def_ci item whose class lies in the database package with
		// MySql in its name. Its credential points at the current schema, through database().
		for (int id = 100; id <= 101; id++) {
			jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
					+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (?, 7, 0, 1, '127.0.0.1', 1, 105, 1500, 1300)", id);
			jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, isMonitor) select ?, D_Key, A_Type, Period, 1"
					+ " from def_ci where A_Class like 'com.solbedor.bmp.monitor.database.%MySql%'", id);
			jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password, D_InstanceName, A_State)"
					+ " values (?, 256, '127.0.0.1', 3306, 'bmp', ?, database(), 1)", id, id == 100 ? "bmp" : "wrong");
		}
		DbTestSupport.startAgent("7");
	}

	/**
	 * Spring's queryForObject fails unless exactly one row matches, so each call also checks that
	 * the row is unique.
	 */
	private static String datum(int comp, String ciType, int bsmType, String title) {
		return jdbc.queryForObject("select Com_Datum from m_cim where Com_Af_ITCompId=? and Com_CIType=? and AE_BSMType=? and Com_Title=?",
				String.class, comp, ciType, bsmType, title);
	}

	@Test
	public void theFourCollectorsWriteTheServersValues() throws Exception {
		// The database cim's title is the schema name followed by 数据库.
		String db = jdbc.queryForObject("select database()", String.class) + "数据库";
		// Waits for four distinct (type, BSM type) pairs: MySqlDataBase with 0 and 1, MySqlCounter
		// with 1, and MySqlMemory with 1.
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select count(distinct Com_CIType, AE_BSMType) from m_cim where Com_Af_ITCompId=100", Integer.class) == 4));
		assertEquals("existState=1;", datum(100, "MySqlDataBase", 0, db));
		assertTrue(datum(100, "MySqlDataBase", 1, db).matches(".*dataSize=[1-9]\\d*;.*"));
		assertTrue(datum(100, "MySqlCounter", 1, "计数器").matches(".*connections=[1-9]\\d*;.*"));
		assertTrue(datum(100, "MySqlMemory", 1, "内存").matches(".*dirty=\\d+;.*"));
	}

	@Test
	public void aWrongPasswordFailsTheCredentialAndWritesNothing() throws Exception {
		// Component 101's credential is inserted with A_State 1, so a value of 0 can only come
		// from the agent's failed login.
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select A_State from c_credence where AF_ITCompId=101", Integer.class) == 0));
		assertEquals(1, jdbc.queryForObject("select A_State from c_credence where AF_ITCompId=100", Integer.class));
		assertEquals(0, jdbc.queryForObject("select count(*) from m_cim where Com_Af_ITCompId=101", Integer.class));
	}
}
