package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnomp.console.MessageTipServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The state sweep ProcessMain starts (ItCompStateCheck1, a round every ~10 s) over components of
 * each kind: credential passes, no credential, credential fails (address answering or not).
 */
public class StateSweepTest {

	/** Its echo requests are dropped (iptables) until the offline test lets them through. */
	private static final String SILENT = "127.0.0.77";

	private static JdbcTemplate jdbc;
	private static MessageTipServer console;
	private static boolean ruleWasThere;

	@BeforeAll
	public static void start() throws Exception {
		jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18701, 't', 1)", new readXmlUtils().getnnompIP());
		String comp = "insert into c_itcomp (P_Guid, F_MonitorTaskId, D_ControlAdderss, D_STATE, DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (?, 7, ?, 0, ?, ?, ?, ?)";
		String cred = "insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (?, ?, ?, ?, ?, ?)";
		// 100: MySQL, its database credential passes; worst availability 1, worst capacity 2 in m_cim
		jdbc.update(comp, 100, "127.0.0.1", 1, 105, 1500, 1300);
		jdbc.update(cred, 100, 256, "127.0.0.1", 3306, "bmp", "bmp");
		jdbc.update("insert into m_cim (Com_AF_ITCompId, Com_State, AE_BSMType) values (100, 1, 0), (100, 0, 0), (100, 2, 1)");
		// 101: a Red Hat host without credentials
		jdbc.update(comp, 101, "127.0.0.1", 2, 201, 1801, 1800);
		// 102: MySQL with a wrong password, its address answers
		jdbc.update(comp, 102, "127.0.0.1", 1, 105, 1500, 1300);
		jdbc.update(cred, 102, 256, "127.0.0.1", 3306, "bmp", "wrong");
		// 103: a Red Hat host on the silent address, SSH to a closed port, in slot 1 of cabinet 5 (slot state 2)
		jdbc.update(comp, 103, SILENT, 2, 201, 1801, 1800);
		jdbc.update(cred, 103, 32, SILENT, 1, "u", "p");
		jdbc.update("insert into y_cabinet (P_Guid, C_Name, C_Slots, R_Id) values (5, 'cab', 42, 1)");
		jdbc.update("insert into r_cab_comp (P_Guid, Comp_Id, Cab_Id, Comp_Slot, Comp_State) values (50, 103, 5, 1, 2)");

		ruleWasThere = iptables("-C") == 0;
		assertTrue(ruleWasThere || iptables("-A") == 0);
		console = MessageTipServer.start(new readXmlUtils().getnnompIP());
		DbTestSupport.startAgent("7");
	}

	@AfterAll
	public static void restoreRule() throws Exception {
		while (iptables("-C") == 0 && !ruleWasThere) {
			iptables("-D");
		}
		if (ruleWasThere && iptables("-C") != 0) {
			iptables("-A");
		}
	}

	private static int iptables(String op) throws Exception {
		return new ProcessBuilder("iptables", op, "INPUT", "-d", SILENT + "/32", "-p", "icmp", "--icmp-type", "echo-request", "-j", "DROP")
				.inheritIO().start().waitFor();
	}

	private static int state(int comp) {
		return jdbc.queryForObject("select D_STATE from c_itcomp where P_Guid = ?", Integer.class, comp);
	}

	private static int openSituations(int comp, int type) {
		return jdbc.queryForObject("select count(*) from ser_situation where AF_SourceITCompId = ? and AE_BSMType = ? and D_EndTime is null", Integer.class, comp, type);
	}

	@Test
	public void passingCredentialGivesStateZeroWithWorstCimStatesAndNoCredentialGivesThree() throws Exception {
		assertTrue(DbTestSupport.waitFor(30, () -> state(100) == 0 && jdbc.queryForObject("select D_AVA_STATE from c_itcomp where P_Guid = 100", Integer.class) == 1));
		assertEquals(2, jdbc.queryForObject("select D_CAP_STATE from c_itcomp where P_Guid = 100", Integer.class));
		assertEquals(1, jdbc.queryForObject("select A_State from c_credence where AF_ITCompId = 100", Integer.class));
		assertTrue(DbTestSupport.waitFor(10, () -> state(101) == 3));
	}

	@Test
	public void failingCredentialOpensItsSituationUntilItPasses() throws Exception {
		// the address answers, so the component is up (1) with an open situation of the credential's type
		assertTrue(DbTestSupport.waitFor(30, () -> state(102) == 1 && openSituations(102, 256) == 1));
		assertTrue(DbTestSupport.waitFor(5, () -> console.messages.stream().anyMatch(m -> m.contains("\"itcompId\":\"102\""))));
		assertEquals(0, openSituations(102, 3));
		jdbc.update("update c_credence set D_Password = 'bmp' where AF_ITCompId = 102");
		assertTrue(DbTestSupport.waitFor(30, () -> state(102) == 0 && openSituations(102, 256) == 0));
	}

	@Test
	public void silentComponentIsOfflineUntilItAnswersAgain() throws Exception {
		assertTrue(DbTestSupport.waitFor(30, () -> state(103) == 2 && openSituations(103, 3) == 1));
		assertEquals(SILENT + "设备离线", jdbc.queryForObject("select D_Title from ser_situation where AF_SourceITCompId = 103 and AE_BSMType = 3", String.class));
		// the console's single check of the same component refreshes that situation and opens none besides
		new SingleItCompStateCheck("103").run();
		assertEquals(1, openSituations(103, 3));
		// an offline component's slot counts as 0 (UpdateCabComp.getCItCompState), so the cabinet changes 2 -> 0
		assertTrue(DbTestSupport.waitFor(5, () -> console.cabinetMessages.stream().anyMatch(m -> m.contains("\"CabIsState\":true,\"CabState\":0"))));
		assertEquals(0, jdbc.queryForObject("select Comp_State from r_cab_comp where P_Guid = 50", Integer.class));
		// later offline rounds refresh the one record
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject("select count(*) from m_itcomp_offline where itcompId = 103 and updateTime > startTime", Integer.class) == 1));
		assertEquals(1, jdbc.queryForObject("select count(*) from m_itcomp_offline", Integer.class));

		while (iptables("-C") == 0) {
			iptables("-D");
		}
		assertTrue(DbTestSupport.waitFor(30, () -> state(103) == 1 && openSituations(103, 3) == 0));
		assertEquals(2, jdbc.queryForObject("select Comp_State from r_cab_comp where P_Guid = 50", Integer.class));
		assertTrue(DbTestSupport.waitFor(5, () -> console.cabinetMessages.stream().anyMatch(m -> m.contains("\"CabIsState\":true,\"CabState\":2"))));
	}
}
