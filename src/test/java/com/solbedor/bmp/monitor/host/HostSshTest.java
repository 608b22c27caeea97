package com.solbedor.bmp.monitor.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.CredenceUtil;
import com.solbedor.bmp.utils.readXmlUtils;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A Red Hat host over SSH: this machine, through the sshd that stubs/setup.sh starts on port 18422
 * of the agent's address (config.xml nnompIP) with the user bmphost / bmphost.
 */
public class HostSshTest {

	static final int SSH_PORT = 18422;

	@Test
	public void redhatCollectorsWriteThisMachinesValuesToMcim() throws Exception {
		String ip = new readXmlUtils().getnnompIP();
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18401, 't', 1)", ip);
		// a Red Hat host (def_comp 1) with its processor, memory, disk, process and TCP connection items
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, ?, 2, 201, 1801, 1800)", ip);
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, isMonitor) select 100, D_Key, A_Type, Period, 1 from def_ci"
				+ " where D_Key in ('HostProcessor', 'HostMemory', 'HostDisk', 'HostProcess', 'HostTcpConnection') and A_Type = 1");
		jdbc.update("insert into c_credence (P_Guid, AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (1, 100, 32, ?, ?, 'bmphost', 'bmphost')", ip, SSH_PORT);

		DbTestSupport.startAgent("7");

		// this machine's CPU and memory (as /proc/meminfo gives it, in bytes), its process 1 among its processes, and the
		// collector's own SSH connection among the established ones (m_cim rows are inserted one by one)
		String memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", "");
		assertTrue(DbTestSupport.waitFor(30, () -> jdbc.queryForObject("select Com_Datum from m_cim where Com_AF_ITCompId = 100"
				+ " and Com_CIType = 'HostMemory'", String.class).contains("phyMemTotalSpace=" + Long.parseLong(memTotal) * 1024 + ";")));
		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select Com_Datum from m_cim where Com_AF_ITCompId = 100"
				+ " and Com_CIType = 'HostProcessor' and Com_Title = 'CPU'", String.class).matches("(.*;)?usageRate=\\d+(\\.\\d+)?;.*")));
		String init = new String(Files.readAllBytes(Paths.get("/proc/1/cmdline"))).split("\0")[0];
		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select count(*) from m_cim where Com_AF_ITCompId = 100"
				+ " and Com_CIType = 'HostProcess' and Com_Title like ? and Com_Datum like '%cpuUsedRate=%'", Integer.class, init + "%") > 0));
		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select Com_Datum from m_cim where Com_AF_ITCompId = 100"
				+ " and Com_CIType = 'HostTcpConnection' and Com_Title = ?", String.class, String.valueOf(SSH_PORT)).contains("connNum=")));
		assertEquals(1, jdbc.queryForObject("select A_State from c_credence where P_Guid = 1", Integer.class));
	}

	@Test
	public void sshCredentialTestFailsOnAWrongPassword() {
		Credence cred = new Credence();
		cred.setP_Guid(2);
		cred.setAF_ITCompId(100);
		cred.setAE_Type(32);
		cred.setD_IP(new readXmlUtils().getnnompIP());
		cred.setD_Port(SSH_PORT);
		cred.setD_UserName("bmphost");
		cred.setD_Password("bmphost");
		assertTrue(CredenceUtil.testCredence(cred, 1800, 2));
		cred.setP_Guid(3);
		cred.setD_Password("wrong");
		assertFalse(CredenceUtil.testCredence(cred, 1800, 2));
	}
}
