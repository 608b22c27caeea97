/*
 * Checks that the launcher starts one child process for each task that is active (state 1) and
 * assigned to this machine's address, passing the task id as the child's last argument. Task 13
 * (state 0) and task 14 (another address) must be skipped. The child jar holds only a manifest
 * whose class path points at the test classes, so each child just runs Child and sleeps.
 */
package com.solbedor.bmp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ProgramMainTest {

	@Test
	public void startsOneChildPerActiveTaskOfThisAddress() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		String ip = InetAddress.getLocalHost().getHostAddress();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (11, ?, 18101, 'a', 1)", ip);
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (12, ?, 18102, 'b', 1)", ip);
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (13, ?, 18103, 'stopped', 0)", ip);
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (14, '192.0.2.1', 18104, 'elsewhere', 1)");
		// Empty standard input makes any read of System.in return end of input instead of
		// blocking.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		// the child "agent": a jar whose main class (Child, below) waits a while
		Path dir = Files.createTempDirectory("launcher");
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, Child.class.getName());
		manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH,
				Child.class.getProtectionDomain().getCodeSource().getLocation().toString());
		new JarOutputStream(Files.newOutputStream(dir.resolve("agent.jar")), manifest).close();

		ProgramMain.main(new String[] { "agent.jar", dir.toString() });

		Set<String> started = new TreeSet<String>();
		for (Process child : ProgramMain.processList) {
			String[] args = child.info().arguments().orElse(new String[0]);
			// The last command-line argument is taken as the task id. Destroying each child stops
			// it from lingering after the test.
			started.add(args[args.length - 1]);
			child.destroy();
		}
		assertEquals(2, ProgramMain.processList.size());
		assertEquals(Set.of("11", "12"), started);
	}

	public static class Child {
		public static void main(String[] args) throws InterruptedException {
			// The 30-second sleep keeps each child alive long enough for its arguments to be read.
			Thread.sleep(30000);
		}
	}
}
