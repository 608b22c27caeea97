/*
 * Checks that starting the agent for one task loads the task's monitors into CiMonitorCache,
 * records the process id on the task row and binds the RMI object on the task's port.
 */
package com.solbedor.bmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solbedor.bmp.interf.RmiRemote;
import com.solbedor.bmp.utils.CiMonitorCache;

import java.lang.management.ManagementFactory;
import java.rmi.Naming;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ProcessMainTest {

	@Test
	public void startRegistersTheTaskMonitorsAndBindsRmi() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, '127.0.0.1', 18099, 't', 1)");
		// a Red Hat host (def_comp 1) of task 7, monitored for its processors (capacity) and processes (availability)
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, '127.0.0.1', 2, 201, 1801, 1800)");
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, isMonitor) select 100, D_Key, A_Type, Period, 1"
				+ " from def_ci where A_Class in ('com.solbedor.bmp.monitor.host.CapHostProcessor', 'com.solbedor.bmp.monitor.host.AvaHostProcess')");

		// an SSH credential (to a closed port: collecting is not this test's business)
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (100, 32, '127.0.0.1', 1, 'u', 'p')");

		DbTestSupport.startAgent("7");

		// Cache keys are component id, CI key and A_Type joined together, as in 100HostProcessor1.
		assertTrue(DbTestSupport.waitFor(30, () -> CiMonitorCache.hasCache("100HostProcessor1") && CiMonitorCache.hasCache("100HostProcess0")));
		// The runtime name has the form pid@host. Since the agent runs in this JVM, its pid must
		// match the one written to m_monitortask.
		int pid = Integer.parseInt(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
		assertEquals(pid, jdbc.queryForObject("select pid from m_monitortask where p_guid = 7", Integer.class));
		// Binding can finish after the monitors are cached, so the lookup on the task's port 18099
		// is polled as well.
		assertTrue(DbTestSupport.waitFor(10, () -> Naming.lookup("rmi://127.0.0.1:18099/rmiRemote") instanceof RmiRemote));
	}
}
