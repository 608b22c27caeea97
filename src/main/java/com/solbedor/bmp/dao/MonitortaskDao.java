/*
 * Reads monitor tasks from m_monitortask through the shared JdbcTemplate; each query returns only
 * tasks with state=1, selected by server ip, by p_guid, or all together.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.MMonitortask;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class MonitortaskDao {
	// 根据服务器ip查询任务
	public static List<MMonitortask> findMMonitortaskByIp(String ip) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// A server with no active tasks gets an empty list, not null.
		List<MMonitortask> tasklist = jdbcTemplate.query("select * from m_monitortask where state=1 and ip=?",
				new BeanPropertyRowMapper<MMonitortask>(MMonitortask.class), ip);
		return tasklist;
	}

	public static MMonitortask getMMonitortaskById(String id) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// A p_guid that exists but whose state is not 1 is treated like a missing one:
		// queryForObject throws instead of returning null.
		MMonitortask task = jdbcTemplate.queryForObject("select * from m_monitortask where state=1 and p_guid=?",
				new BeanPropertyRowMapper<MMonitortask>(MMonitortask.class), id);
		return task;
	}

	public static List<MMonitortask> getAllMonitorTask() {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Tasks with any other state are left out, so the list may be empty while inactive rows
		// remain in the table.
		List<MMonitortask> tasklist = jdbcTemplate.query("select * from m_monitortask where state=1", new BeanPropertyRowMapper<MMonitortask>(MMonitortask.class));
		return tasklist;
	}

}
