/*
 * Drives the agent's RMI interface the way the console does and checks the effect on its caches
 * and on the database. startAgent resets the database and adds task 9 with MySQL component 4020.
 * It then waits until that monitor is cached and an addOidCache call returns null, which is taken
 * to mean the RMI service is reachable. Each test inserts rows, calls one or more remote methods
 * by name, and then checks CiMonitorCache, CiConfigCache, CredenceCache, the strategy maps or
 * m_cim.
 */
package com.solbedor.bmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.druid.pool.DruidDataSource;
import com.nnomp.console.RmiRemoteClient;
import com.solbedor.bmp.monitor.snmptrap.ListenSnmpTrap;
import com.solbedor.bmp.monitor.syslog.MyUDPNetSyslogServer;
import com.solbedor.bmp.utils.CiConfigCache;
import com.solbedor.bmp.utils.CiMonitorCache;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.readXmlUtils;

import java.net.URI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The console's calls to RmiRemote, made through the console stand-in against ProcessMain running
 * task 9 in-process. The components are MySQL servers (def_comp 40) whose database credential
 * points at the application database itself.
 */
public class RmiRemoteTest {

	/**
	 * Task 9's RMI service listens on port 18901 at ip.
	 */
	static final int TASK = 9, PORT = 18901;
	static JdbcTemplate jdbc;
	static String ip;

	@BeforeAll
	static void startAgent() throws Exception {
		jdbc = DbTestSupport.resetDatabase();
		ip = new readXmlUtils().getnnompIP();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (?, ?, ?, 'rmi', 1)", TASK, ip, PORT);
		addMySql(4020, "MySqlDataBase", 0);
		DbTestSupport.startAgent(String.valueOf(TASK));
		assertTrue(DbTestSupport.waitFor(30, () -> CiMonitorCache.hasCache("4020MySqlDataBase0")
				&& RmiRemoteClient.call(ip, PORT, "addOidCache") == null));
	}

	/** A MySQL component of the task monitored for one item, with a credential to the application database. */
	static void addMySql(int id, String key, int type) {
		DruidDataSource db = (DruidDataSource) jdbc.getDataSource();
		URI url = URI.create(db.getUrl().substring("jdbc:".length()));
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (?, ?, 0, 1, ?, 1, 105, 1500, 1300)",
				id, TASK, url.getHost());
		monitor(id, key, type, 1);
		// AE_Type 256 is the database credential type; it reuses the pool's own user name and
		// password.
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (?, 256, ?, ?, ?, ?)",
				id, url.getHost(), url.getPort(), db.getUsername(), db.getPassword());
	}

	static void monitor(int id, String key, int type, int isMonitor) {
		// Copies the definition's key, CI type, type and period for the matching D_Key and A_Type.
		// isMonitor 0 or 1 decides whether the agent runs the item.
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, D_CIType, A_Type, Period, isMonitor) select ?, D_Key, D_CIType, A_Type, Period, ?"
				+ " from def_ci where D_Key = ? and A_Type = ?", id, isMonitor, key, type);
	}

	static int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	@Test
	public void componentsAreAddedRunRebuiltAndDeleted() throws Exception {
		// The rows are written first; the RMI call only tells the agent to load them.
		addMySql(402, "MySqlDataBase", 0);
		RmiRemoteClient.call(ip, PORT, "addItComp", "402");
		assertTrue(CiMonitorCache.hasCache("402MySqlDataBase0"));
		assertEquals(1, CredenceCache.getCredence("402").size());
		// run now: the schemas of the database server come back as m_cim rows
		RmiRemoteClient.call(ip, PORT, "doMonitor", "402");
		// The expected row's title is the current schema name followed by the literal suffix.
		assertTrue(DbTestSupport.waitFor(15, () -> count("select count(*) from m_cim where Com_AF_ITCompId = 402 and Com_CIType = 'MySqlDataBase'"
				+ " and Com_Title = concat(database(), '数据库')") == 1));

		addMySql(403, "MySqlDataBase", 0);
		RmiRemoteClient.call(ip, PORT, "batchAddItComp", "403");
		assertTrue(CiMonitorCache.hasCache("403MySqlDataBase0"));

		// the console turns the database item off and the counters on: monitors and stored values follow
		jdbc.update("update r_comp_ci set isMonitor = 0 where F_Compid = 402");
		monitor(402, "MySqlCounter", 1, 1);
		// FCompid=402 reloads only component 402. The 4020 check below confirms that whole ids are
		// matched, not prefixes.
		RmiRemoteClient.call(ip, PORT, "updateMonitorAndConfigCache", "FCompid=402");
		assertFalse(CiMonitorCache.hasCache("402MySqlDataBase0"));
		assertTrue(CiMonitorCache.hasCache("402MySqlCounter1"));
		// the monitor of component 4020, whose id starts with 402, is left alone
		assertTrue(CiMonitorCache.hasCache("4020MySqlDataBase0"));
		assertEquals(0, count("select count(*) from m_cim where Com_AF_ITCompId = 402 and Com_CIType = 'MySqlDataBase'"));

		RmiRemoteClient.call(ip, PORT, "delItComp", "402");
		assertFalse(CiMonitorCache.hasCache("402MySqlCounter1"));
		assertNull(CiConfigCache.ciConfigCache.get("402MySqlCounter1"));
		assertNull(CredenceCache.getCredence("402"));
	}

	@Test
	public void collectionConfigsAreReloaded() throws Exception {
		String monitor = "4020MySqlDataBase0";
		// Each entry is a remote method followed by its arguments; all four reload the collection
		// config of 4020.
		String[][] calls = { { "modifConfigCache", monitor }, { "modifConfigsCache", "4020" },
				{ "updateallCompConfig", String.valueOf(TASK) }, { "delItCompCi", "4020", "comAfItcompid=4020" } };
		int saveF = 1;
		for (String[] call : calls) {
			// SaveF is raised before each call, so getHoldF showing the new value proves that this
			// particular call reloaded the config. The method name serves as the failure message.
			jdbc.update("update r_comp_ci set SaveF = ? where F_Compid = 4020", ++saveF);
			RmiRemoteClient.call(ip, PORT, call[0], java.util.Arrays.copyOfRange(call, 1, call.length));
			assertEquals(saveF, CiConfigCache.getCache(monitor).getHoldF(), call[0]);
		}
	}

	@Test
	public void credentialsAreReloadedAndTheStateChecked() throws Exception {
		addMySql(404, "MySqlDataBase", 0);
		// a second credential to a closed port: one of two passes, so the component is in state 1
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password)"
				+ " select AF_ITCompId, AE_Type, D_IP, 1, D_UserName, D_Password from c_credence where AF_ITCompId = 404");
		RmiRemoteClient.call(ip, PORT, "modifCredenceCache", "404");
		assertEquals(2, CredenceCache.getCredence("404").size());
		// D_STATE 1 is expected when one of the two credentials passes, and only one credential
		// row ends with A_State 1.
		assertTrue(DbTestSupport.waitFor(15, () -> count("select D_STATE from c_itcomp where P_Guid = 404") == 1));
		assertEquals(1, count("select count(*) from c_credence where AF_ITCompId = 404 and A_State = 1"));
	}

	@Test
	public void syslogTrapAndOidRulesAreReloaded() throws Exception {
		jdbc.update("insert into m_syslogstrategy (D_Name, D_ControlAddress, D_Prioritys, D_IsIncident) values ('s', ?, '3', 1)", ip);
		jdbc.update("insert into m_snmptrapstrategy (D_Name, D_ControlAddress, D_IsIncident) values ('t', ?, 1)", ip);
		jdbc.update("insert into m_snmptrap_oid (oid, name) values ('1.3.6.1.6.3.1.1.5.3', 'linkDown')");
		RmiRemoteClient.call(ip, PORT, "addSyslogCache");
		RmiRemoteClient.call(ip, PORT, "addSnmptrapCache");
		RmiRemoteClient.call(ip, PORT, "addOidCache");
		// The maps are keyed by ip, the D_ControlAddress given to both strategies.
		assertTrue(MyUDPNetSyslogServer.ipstrategy.get(ip).getLevel().contains("3"));
		assertTrue(ListenSnmpTrap.ipstrategy.get(ip).isIsincident());
		assertEquals("linkDown", ListenSnmpTrap.oid.get("1.3.6.1.6.3.1.1.5.3"));
	}
}
