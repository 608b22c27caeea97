/*
 * Runs the monitoring agent in-process against stub web servers and checks the values it stores in
 * m_cim for each application-server family. It also checks one component whose credential has a
 * wrong password. startAgent resets the database, starts the four page servers, and inserts task 7
 * with six components and their credentials; only then does it launch the agent. Each test polls
 * through datum until the agent has written rows for the component and CI type it checks. The
 * servers are stopped after all tests.
 */
package com.solbedor.bmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.appserver.PageServer;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ProcessMain with one component per application-server family (HTTP, credential AE_Type 512):
 * Apache against the apache2 that stubs/setup.sh starts on port 18580, Tomcat, JBoss, WebLogic and
 * TongWeb against PageServer serving stubs/appserver/<family>.
 */
public class ApplicationMonitorTest {

	/**
	 * The task id ties together the m_monitortask row, each component's F_MonitorTaskId and the
	 * agent's argument.
	 */
	private static final int TASK = 7;
	private static String ip;
	private static JdbcTemplate jdbc;
	private static List<PageServer> servers;

	@BeforeAll
	public static void startAgent() throws Exception {
		jdbc = DbTestSupport.resetDatabase();
		// The agent's own address serves both for the task row and as the address the stub servers
		// listen on. The credentials point there too.
		ip = new readXmlUtils().getnnompIP();
		servers = List.of(serve("tomcat", 18590), serve("jboss", 18591), serve("weblogic", 18592), serve("tongweb", 18593));
		// the TongWeb collectors read their console session from this (relative, on Linux) path
		Path properties = Path.of("C:/nnomp/config.properties");
		// An existing file is kept; a new one starts with an empty tongwebsession entry.
		if (!Files.exists(properties)) {
			Files.createDirectories(properties.getParent());
			Files.writeString(properties, "tongwebsession=\n");
		}
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (?, ?, 18598, 't', 1)", TASK, ip);
		// The arguments are id, def_comp type, catalog, function, manufacturer, product series,
		// stub port and password. Apache uses port 18580; the other families use the page server
		// started for them.
		component(101, 51, 1, 107, 100, 103, 18580, "secret");	// Apache
		component(102, 50, 1, 106, 100, 2000, 18590, "secret");	// Tomcat
		component(103, 54, 1, 106, 1801, 1001, 18591, "secret");	// JBoss
		component(104, 52, 1, 106, 200, 2304, 18592, "secret");	// WebLogic
		component(105, 53, 1, 106, 2003, 4000, 18593, "secret");	// TongWeb
		// Component 106 differs from 102 only in id and password, so any difference in outcome
		// comes from the failed login.
		component(106, 50, 1, 106, 100, 2000, 18590, "wrong");	// Tomcat, wrong password

		DbTestSupport.startAgent(String.valueOf(TASK));
	}

	private static PageServer serve(String family, int port) throws Exception {
		return PageServer.start(ip, port, new File("stubs/appserver/" + family), "admin", "secret");
	}

	/** A component of the def_comp type, monitored for its application items, with a password credential (A_State 1 until tested). */
	private static void component(int id, int defComp, int catalog, int function, int manufacturer, int series, int port, String password) {
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (?, ?, 0, 1, ?, ?, ?, ?, ?)",
				id, TASK, ip, catalog, function, manufacturer, series);
		// Copies only the CI definitions that are linked to the def_comp type and whose class lies
		// in the application monitor package. Each copy keeps its default key, type and period and
		// is switched on.
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, isMonitor) select ?, d.D_Key, d.A_Type, d.Period, 1"
				+ " from def_ci d join def_r_compci r on r.DF_DefCiId = d.P_Guid"
				+ " where r.DF_DefCompId = ? and d.A_Class like 'com.solbedor.bmp.monitor.application.%'", id, defComp);
		// AE_Type 512 marks a password credential. A_State starts at 1 so the test can see the
		// agent lower it to 0.
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password, A_State) values (?, 512, ?, ?, 'admin', ?, 1)",
				id, ip, port, password);
	}

	@AfterAll
	public static void stopServers() {
		servers.forEach(PageServer::stop);
	}

	/** Waits for the component's row of the CI type and returns its title and values. */
	private static String datum(int comp, String ciType) throws InterruptedException {
		// group_concat yields one string per component and CI type, ordered by title and joined
		// with ' | ', or null while no row exists.
		String sql = "select group_concat(concat(Com_Title, ':', Com_Datum) order by Com_Title separator ' | ') from m_cim where Com_AF_ITCompId = ? and Com_CIType = ?";
		// waitFor swallows query errors and gives up after 20 seconds without failing. The second
		// query then returns null and the caller's assertion fails.
		DbTestSupport.waitFor(20, () -> jdbc.queryForObject(sql, String.class, comp, ciType) != null);
		return jdbc.queryForObject(sql, String.class, comp, ciType);
	}

	@Test
	public void apacheStatusPage() throws Exception {
		String apache = datum(101, "ApacheCounter");
		// The counter row must report a nonzero idle worker count, not just carry the key.
		assertTrue(apache.matches("计数器:.*totalAccesses=\\d+;.*") && apache.contains("idleWorkers=") && !apache.contains("idleWorkers=0;"), apache);
	}

	@Test
	public void tomcatManagerStatus() throws Exception {
		String jvm = datum(102, "TomcatJVM");
		// 268435456 is 256 MB in bytes.
		assertTrue(jvm.startsWith("JVM:") && jvm.contains("free=268435456;") && jvm.contains("utilization=75.0;"), jvm);
		String connector = datum(102, "TomcatConnector");
		assertTrue(connector.startsWith("ajp-nio-8009:") && connector.contains("http-nio-8080:") && connector.contains("requestPerSec=8.2;"), connector);
	}

	@Test
	public void jbossStatusRecordsEveryConnector() throws Exception {
		String jboss = datum(103, "JBOSSEventing");
		assertTrue(jboss.contains("http-127.0.0.1-8080:") && jboss.contains("poolUsed=25.0;") && jboss.contains("ajp-127.0.0.1-8009:")
				&& jboss.contains("jk-127.0.0.1-8010:"), jboss);
	}

	@Test
	public void weblogicConsolePages() throws Exception {
		String connect = datum(104, "WebLogicCONNECT");
		assertTrue(connect.contains("应答时间:responseState=1;") && connect.contains("应答时间:spendTime="), connect);
		assertTrue(datum(104, "WebLogicJVM").contains("utilization=75.0;"));
		assertTrue(datum(104, "WebLogicExecQ").startsWith("线程池1:"));
		String jdbcPools = datum(104, "WebLogicJDBCConn");
		assertTrue(jdbcPools.contains("bmpDS:") && jdbcPools.contains("connectionPer=25.0;") && jdbcPools.contains("reportDS:"), jdbcPools);
		assertTrue(datum(104, "WebLogicJMS").contains("messagesCurrentCount=7;"));
		String webApps = datum(104, "WebLogicWebApp");
		assertTrue(webApps.contains("bmp-web:") && webApps.contains("report-web:") && webApps.contains("sessionsOpenedTotalCount=6;"), webApps);
	}

	@Test
	public void tongwebConsoleTree() throws Exception {
		assertTrue(datum(105, "TongWebJVM").contains("initialHeapSize=268435456;"));
		assertTrue(datum(105, "TongWebThreadPool").matches("thread-pool-1:.*numberOfBusyThreads=4;.*"));
		assertTrue(datum(105, "TongWebJDBC").matches("bmpPool:.*numConnFree=14;.*"));
		assertTrue(datum(105, "TongWebJMS").matches("jmsPool:.*numConnFree=7;.*"));
		assertTrue(datum(105, "TongWebHttpGallery").contains("initThreads=5;"));
		assertTrue(datum(105, "TongWebAJPGallery").contains("maxSpareThreads=50;"));
	}

	@Test
	public void wrongPasswordFailsTheCredentialTest() throws Exception {
		// The wrong password must drive A_State to 0. Waiting for 102's data first gives the agent
		// time to have run 106 as well, which must still have no rows, while the good credential
		// keeps state 1.
		assertTrue(DbTestSupport.waitFor(20, () -> jdbc.queryForObject("select A_State from c_credence where AF_ITCompId = 106", Integer.class) == 0));
		datum(102, "TomcatJVM");
		assertEquals(0, jdbc.queryForObject("select count(*) from m_cim where Com_AF_ITCompId = 106", Integer.class));
		assertEquals(1, jdbc.queryForObject("select A_State from c_credence where AF_ITCompId = 102", Integer.class));
	}
}
