/*
 * Checks that an agent polling task 9 gathers SNMP data for every device family and marks failed
 * credentials. The @BeforeAll method resets the database. It starts one WalkAgent per COMPONENTS
 * row and registers that row as a component of task 9, with its items and one credential. It then
 * adds two components whose credential should fail, and only after all that starts the agent. The
 * first test polls m_cim until every EXPECTED row shows up. The second waits for the two bad
 * credentials to be marked failed and checks they wrote no m_cim rows. Both tests share the static
 * jdbc and the single agent.
 */
package com.solbedor.bmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnomp.snmp.WalkAgent;
import com.solbedor.bmp.utils.readXmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * One ProcessMain with one component per SNMP family, each against its own SNMP agent stand-in
 * (stubs/snmp/mib2.walk plus the family's walk file), and two components whose SNMP credential
 * fails (wrong community, no agent).
 */
public class SnmpMonitorTest {

	/** component id, def_comp codes (catalog, function, manufacturer, series), walk file */
	private static final Object[][] COMPONENTS = {
			{ 201, 4, 402, 300, 300, "cisco" },
			{ 202, 4, 402, 800, 801, "h3c" },
			{ 203, 4, 402, 801, 0, "huawei" },
			{ 204, 4, 402, 203, 4500, "bdcom" },
			{ 205, 4, 403, 4000, 0, "netchina" },
			{ 206, 4, 403, 1905, 0, "sangfor" },
			{ 207, 4, 412, 2201, 0, "venus" },
			{ 214, 4, 410, 2201, 0, "venus" },
			{ 208, 4, 403, 4400, 4400, "leadsec" },
			{ 209, 2, 201, 1300, 2300, "windows" },
			{ 210, 6, 600, 801, 4100, "s5800t" },
			{ 211, 8, 802, 4300, 4300, "liebert" },
			{ 212, 9, 902, 4600, 4900, "hikvision" },
			{ 213, 2, 201, 2200, 505, "esxi" } };

	/** component id, m_cim Com_CIType, AE_BSMType, Com_Title, a "key=value;" of Com_Datum */
	private static final Object[][] EXPECTED = {
			{ 201, "Interface", 0, "GigabitEthernet0/2", "status=2;" },
			{ 201, "Interface", 1, "GigabitEthernet0/1", "inBetys=123456789;" },
			{ 201, "NetworkProcessor", 1, "CPU1", "avg5S=7;" },
			{ 201, "NetworkMemory", 1, "Processor", "utilization=30.0;" },
			{ 201, "Fan", 0, "风扇", "fanState=1;" },
			{ 202, "NetworkProcessor", 1, "Board(H3C S5120-28P-SI)", "avg5S=13;" },
			{ 202, "NetworkMemory", 1, "Board(H3C S5120-28P-SI)", "utilization=52;" },
			{ 202, "Crate", 1, "机箱", "fanState=41;" },
			{ 202, "Fan", 0, "风扇", "fanState=1;" },
			{ 203, "NetworkProcessor", 1, "MPU Board 0(S5700-28C-EI)", "avg5S=11;" },
			{ 203, "NetworkMemory", 1, "MPU Board 0(S5700-28C-EI)", "utilization=40;" },
			{ 203, "Crate", 1, "机箱", "fanState=38;" },
			{ 203, "RouterTable", 0, "0.0.0.0", "" },
			{ 204, "Interface", 1, "GigabitEthernet0/1", "outBetys=98765432;" },
			{ 204, "NetworkProcessor", 1, "CPU", "avg1M=5;" },
			{ 204, "BDCOMMemoryPool", 1, "内存池", "nmsMemoryPoolUtilization=37;" },
			{ 205, "Interface", 1, "eth0", "inBetys=5000;" },
			{ 205, "NetworkProcessor", 1, "CPU", "avg5S=17;" },
			{ 205, "NetworkMemory", 1, "内存", "utilization=0.75;" },
			{ 205, "NetworkDisk", 1, "磁盘", "usageRate=0.25;" },
			{ 206, "Interface", 1, "GigabitEthernet0/1", "inPacketCounts=3;" },
			{ 206, "NetworkMemory", 1, "内存", "utilization=25.0;" },
			{ 206, "NetworkProcessor", 1, "CPU", "avg15M=0.15;" },
			{ 207, "Interface", 1, "GigabitEthernet0/1", "outPacketCounts=1;" },
			{ 207, "NetworkMemory", 1, "内存", "utilization=25.0;" },
			{ 207, "NetworkProcessor", 1, "CPU", "avg5S=23;" },
			{ 214, "NetworkMemory", 1, "内存", "utilization=75.0;" },
			{ 214, "NetworkProcessor", 1, "CPU", "avg5S=9;" },
			{ 208, "Interface", 1, "GigabitEthernet0/1", "inBetys=123456789;" },
			{ 208, "LeadsecConn", 1, "连接数", "connNum=1520;" },
			{ 208, "LeadsecCtrlInfo", 1, "阀值设置", "cpuThreshhold=80;" },
			{ 208, "LeadsecNPBoard", 1, "NP板", "cpuUsed=12;" },
			{ 208, "LeadsecRouteTable", 1, "路由表", "routeAvail=4000;" },
			{ 208, "LeadsecUpgradeCtrl", 1, "升级设置", "upgradePort=80;" },
			{ 208, "LeadsecUserTable", 1, "用户表", "userName=admin;" },
			{ 209, "Interface", 1, "GigabitEthernet0/1", "inBetys=123456789;" },
			{ 209, "HostCPU", 1, "CPU1", "usageRate=40;" },
			{ 209, "HostProcessor", 1, "CPU", "usageRate=30.0;" },
			{ 209, "HostProcess", 1, "svchost.exe", "memoryUsedRate=10.0;" },
			{ 209, "HostTcpConnection", 1, "3389", "connNum=2;" },
			{ 210, "HWCommon", 1, "常规", "deviceType=S5800T;" },
			{ 210, "HWAddr", 1, "MGMT-A", "addrIP=127.0.0.1;" },
			{ 210, "HWCache", 1, "HWCacheA", "cacheTotalCapacity=8192;" },
			{ 210, "HWLun", 1, "LUN001", "lunCapacity=1048576;" },
			{ 210, "HWFCPort", 0, "CTE0.A.IOM0.P0", "status=1;" },
			{ 210, "HWISCSIPort", 0, "CTE0.A.IOM1.P0", "status=1;" },
			{ 210, "HWInterfaceBoard", 0, "CTE0.A.IOM0", "status=1;" },
			{ 210, "HWSASPort", 0, "CTE0.A.EXP0", "status=1;" },
			{ 211, "LiebertTemperature", 1, "温度", "measurement=23;" },
			{ 211, "LiebertHumidity", 1, "湿度", "measurement=45;" },
			{ 211, "LiebertState", 1, "状态", "stateHotWater=2;" },
			{ 212, "HikCPU", 1, "CPU", "hikCPUFrequency=18;" },
			{ 212, "HikCommon", 1, "常规", "hikEntityType=3;" },
			{ 212, "HikMemory", 1, "内存", "hikMemoryUsage=37;" },
			{ 212, "HikDisk", 1, "HDD1", "hikUsageRate=75.0;" },
			{ 213, "VM", 1, "虚拟机web01", "vmwVmState=poweredOn;" },
			{ 213, "VMNet", 1, "虚拟机Network adapter 1", "vmwVmNetName=VM Network;" },
			{ 213, "VMHba", 1, "虚拟机1:scsi0", "vmwHbaVirtDev=lsilogic;" },
			{ 213, "VMCdrom", 1, "虚拟机1:/vmfs/volumes/datastore1/iso/centos.iso", "vmwCdromConnected=true;" } };

	private static JdbcTemplate jdbc;

	@BeforeAll
	public static void startAgentsAndProcessMain() throws Exception {
		// Every table starts empty, so the counts asserted below only see rows written by this
		// setup and by the agent.
		jdbc = DbTestSupport.resetDatabase();
		String ip = new readXmlUtils().getnnompIP();
		// Task 9 is the task whose components are added below and whose agent is started last.
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (9, ?, 18398, 't', 1)", ip);
		// The port is pre-incremented in the loop, so the first row (201) gets 18381 and the 14
		// rows take 18381 to 18394.
		int port = 18380;
		for (Object[] c : COMPONENTS) {
			// Each agent serves the shared mib2.walk plus the family file named in column 5. Rows
			// 207 and 214 use the same file but get separate agents on separate ports.
			WalkAgent.start(ip, ++port, "public", "stubs/snmp/mib2.walk", "stubs/snmp/" + c[5] + ".walk");
			// Working components get a 1000 ms timeout, while the two failing ones below get 200
			// ms.
			addComponent(jdbc, c, ip, port, "public", 1000);
		}
		// a Cisco switch whose agent has another community, and one with no agent at all
		addComponent(jdbc, new Object[] { 221, 4, 402, 300, 300 }, ip, 18381, "private", 200);
		// 18399 lies past the last port the loop assigns (18394), so no WalkAgent answers this
		// credential.
		addComponent(jdbc, new Object[] { 222, 4, 402, 300, 300 }, ip, 18399, "public", 200);
		// Every credential, including 221 and 222, starts at state 1. A state of 0 seen by the
		// tests must therefore have been written by the agent.
		jdbc.update("update c_credence set A_State = 1");

		// Started only after every component, item and credential row exists.
		DbTestSupport.startAgent("9");
	}

	@Test
	public void eachFamilyWritesItsValues() throws Exception {
		// Declared outside the lambda so the final assertion can report what was still absent when
		// the wait ended.
		List<String> missing = new ArrayList<String>();
		DbTestSupport.waitFor(60, () -> {
			// Cleared on each poll, so the list only holds the gaps of the latest pass.
			missing.clear();
			for (Object[] e : EXPECTED) {
				// The datum is matched with LIKE on "%key=value;%", so the pair may sit anywhere
				// in Com_Datum. For the RouterTable entry the value is empty, the pattern becomes
				// "%%", and only the row's existence is checked.
				if (jdbc.queryForObject("select count(*) from m_cim where Com_AF_ITCompId = ? and Com_CIType = ? and AE_BSMType = ?"
						+ " and Com_Title = ? and Com_Datum like ?", Integer.class, e[0], e[1], e[2], e[3], "%" + e[4] + "%") == 0) {
					// Text for the failure message: component id, CI type, title and expected
					// pair.
					missing.add(e[0] + " " + e[1] + " " + e[3] + " " + e[4]);
				}
			}
			// True only when every EXPECTED row was found on this pass, which ends the wait.
			return missing.isEmpty();
		});
		// On timeout this lists exactly the rows from the last pass that were not found.
		assertTrue(missing.isEmpty(), "not in m_cim: " + missing);
		// Ids 201 to 214 are all below 221, so this covers every working component: none may have
		// its credential marked failed.
		assertEquals(0, jdbc.queryForObject("select count(*) from c_credence where AF_ITCompId < 221 and A_State = 0", Integer.class));
	}

	@Test
	public void wrongCommunityOrNoAgentFailsTheCredentialAndWritesNothing() throws Exception {
		// Both the wrong-community and the no-agent credential must turn to state 0 within 30
		// seconds.
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select count(*) from c_credence where AF_ITCompId in (221, 222) and A_State = 0", Integer.class) == 2));
		// by then the working Cisco switch (same type, same agent as 221) has written its rows
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject(
				"select count(*) from m_cim where Com_AF_ITCompId = 201 and Com_CIType = 'NetworkProcessor'", Integer.class) > 0));
		// A failed credential must leave no CI rows at all for its component.
		assertEquals(0, jdbc.queryForObject("select count(*) from m_cim where Com_AF_ITCompId in (221, 222)", Integer.class));
	}

	/** A component of task 9 with every item of its type and one SNMP credential. */
	private static void addComponent(JdbcTemplate jdbc, Object[] c, String ip, int port, String community, int timeout) {
		// The component belongs to task 9, is not deleted and is user-confirmed. Its four def
		// codes come from columns 1 to 4 of the row.
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (?, 9, 0, 1, ?, ?, ?, ?, ?)",
				c[0], ip, c[1], c[2], c[3], c[4]);
		// Copies every CI item defined for the def_comp matching the four codes into r_comp_ci
		// with isMonitor 1. If no def_comp matches, the component gets no items. The first
		// parameter is the component id used in the select list.
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, D_CIType, A_Type, Period, isMonitor)"
				+ " select ?, d.D_Key, d.D_CIType, d.A_Type, d.Period, 1 from def_comp t"
				+ " join def_r_compci r on r.DF_DefCompId = t.P_Guid join def_ci d on d.P_Guid = r.DF_DefCiId"
				+ " where t.DF_ITCatalog = ? and t.DF_ITFunction = ? and t.DF_ITManufacturer = ? and t.DF_ITProductSeries = ?",
				c[0], c[1], c[2], c[3], c[4]);
		// AE_Type 2 credential with the community in D_SnmpCWordOr and the timeout in
		// milliseconds.
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_SnmpCWordOr, D_Timeout_ms) values (?, 2, ?, ?, ?, ?)",
				c[0], ip, port, community, timeout);
	}
}
