package com.solbedor.bmp.monitor;

import com.solbedor.bmp.DbTestSupport;
import com.alibaba.druid.pool.DruidDataSource;
import com.solbedor.bmp.utils.readXmlUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.ehcache.CacheManager;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The monitored component of the incident and alert tests: a MySQL component (def_comp 40, c_itcomp
 * 100 of task 7) whose database sizes are monitored (CapMySqlDataBase over a database credential to
 * the application's own MariaDB). The value moved is the data size of a MyISAM table in a schema of
 * its own, which information_schema reports exactly: 0 when empty, past the warning threshold
 * ("[dataSize] > 0") with one row.
 */
class MySqlProbe {
	final JdbcTemplate jdbc;
	final String schema;
	final String host;

	MySqlProbe(JdbcTemplate jdbc, int affect, String linkman) {
		this.jdbc = jdbc;
		schema = jdbc.queryForObject("select database()", String.class) + "_probe";
		jdbc.execute("create database if not exists " + schema);
		jdbc.execute("create table if not exists " + schema + ".t (v varchar(255)) engine=MyISAM");
		DruidDataSource db = (DruidDataSource) jdbc.getDataSource();
		Matcher hostPort = Pattern.compile("//([^:/]+):(\\d+)/").matcher(db.getUrl());
		hostPort.find();
		host = hostPort.group(1);
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18210, 't', 1)", new readXmlUtils().getnnompIP());
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, D_Affect, D_LinkManId,"
				+ " DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, ?, ?, ?, 1, 105, 1500, 1300)", host, affect, linkman);
		// history every 3rd round; the period is long: after the first round the tests run the rounds themselves
		jdbc.update("insert into r_comp_ci (F_Compid, D_Key, A_Type, Period, SaveF, isMonitor) values (100, 'MySqlDataBase', 1, 3600, 3, 1)");
		jdbc.update("insert into c_credence (AF_ITCompId, AE_Type, D_IP, D_Port, D_UserName, D_Password) values (100, 256, ?, ?, ?, ?)",
				host, Integer.parseInt(hostPort.group(2)), db.getUsername(), db.getPassword());
		jdbc.update("insert into m_threshold (F_ItCompId, F_CIType, F_CITitle, AE_BSMType, error, waring)"
				+ " values (100, 'MySqlDataBase', ?, 1, '[dataSize] > 100000000', '[dataSize] > 0')", title());
	}

	String title() {
		return schema + "数据库";
	}

	void pastThreshold(boolean past) {
		jdbc.execute("truncate table " + schema + ".t");
		if (past) {
			jdbc.update("insert into " + schema + ".t values ('past the warning threshold')");
		}
	}

	/** Starts ProcessMain on task 7 and returns the monitor once its first round is over. */
	CiMonitor startAgent() throws Exception {
		DbTestSupport.startAgent("7");
		CiMonitor[] monitor = new CiMonitor[1];
		com.solbedor.bmp.DbTestSupport.waitFor(30, () -> {
			monitor[0] = (CiMonitor) CacheManager.getInstance().getCache("CiMonitorCache").get("100MySqlDataBase1").getObjectValue();
			return monitor[0].getLastTimeMillis() != 0 && !monitor[0].isRun();
		});
		return monitor[0];
	}
}
