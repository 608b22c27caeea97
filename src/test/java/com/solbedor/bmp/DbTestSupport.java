package com.solbedor.bmp;

import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Lays the application database anew for a test: drops every table of the database that
 * druid.properties names, then loads db/schema.sql and db/definitions.sql.
 */
public class DbTestSupport {

	public static JdbcTemplate resetDatabase() throws IOException {
		JdbcTemplate jdbc = JdbcTemplateUtil.getJdbcTemplate();
		List<String> tables = jdbc.queryForList(
				"select table_name from information_schema.tables where table_schema = database()", String.class);
		for (String table : tables) {
			jdbc.execute("drop table `" + table + "`");
		}
		run(jdbc, "/db/schema.sql");
		run(jdbc, "/db/definitions.sql");
		return jdbc;
	}

	private static void run(JdbcTemplate jdbc, String resource) throws IOException {
		String sql;
		try (InputStream in = DbTestSupport.class.getResourceAsStream(resource)) {
			sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		StringBuilder statement = new StringBuilder();
		for (String line : sql.split("\n")) {
			line = line.replaceAll("(^|\\s)--\\s.*$", "");
			statement.append(line).append('\n');
			if (line.trim().endsWith(";")) {
				jdbc.execute(statement.toString().trim().replaceAll(";$", ""));
				statement.setLength(0);
			}
		}
	}

	/** Starts the agent (ProcessMain) for the task in a daemon thread, as ProgramMain starts it in a process. */
	public static void startAgent(String taskId) {
		Thread agent = new Thread(() -> {
			try {
				ProcessMain.main(new String[] { taskId });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		agent.setDaemon(true);
		agent.start();
	}

	/** Waits up to the given seconds for the condition (an exception counts as not yet), polling every 200 ms. */
	public static boolean waitFor(int seconds, Callable<Boolean> condition) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			try {
				if (condition.call()) {
					return true;
				}
			} catch (Exception e) {
				// not yet
			}
			Thread.sleep(200);
		}
		return false;
	}

	/** Whether some socket of this machine listens on the UDP port (read from /proc, without binding it). */
	public static boolean udpListening(int port) throws IOException {
		String local = String.format(":%04X ", port);
		for (String table : new String[] { "/proc/net/udp", "/proc/net/udp6" }) {
			for (String line : java.nio.file.Files.readAllLines(java.nio.file.Path.of(table))) {
				String[] columns = line.trim().split("\\s+");
				if (columns.length > 1 && (columns[1] + " ").endsWith(local)) {
					return true;
				}
			}
		}
		return false;
	}
}
