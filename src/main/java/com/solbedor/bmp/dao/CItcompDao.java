/*
 * Reads device rows from c_itcomp and writes one monitor-task field, all through a JdbcTemplate
 * fetched anew on each call, so the class keeps no state. The list queries keep only rows with
 * D_IsDelete=0 and Com_A_IsUserComfirmed=1. The lookup by id skips that filter and adds a model
 * caption from def_comp.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CItcompDao {
	// 根据任务id查询设备
	public static List<CItcomp> findItcompByTaskId(int id) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// An unknown task id gives an empty list, not null.
		List<CItcomp> tasklist = jdbcTemplate.query("select * from c_itcomp where F_MonitorTaskId=? and D_IsDelete=0 and Com_A_IsUserComfirmed=1", new BeanPropertyRowMapper<CItcomp>(CItcomp.class), id);
		return tasklist;
	}

	public static void upMonitorTaskById(int pid, int id) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Sets pid on the monitor task whose p_guid equals id; if none matches, nothing changes
		// and no error is raised, since the update count is discarded.
		jdbcTemplate.update("update m_monitortask set pid=? where p_guid=?", pid, id);
	}

	public static CItcomp findItcompById(String id) {

		// The LEFT JOIN keeps the device even when no def_comp row matches all four catalog,
		// function, manufacturer and series columns; defCompName is then null.
		String sqlString = "select cit.*,dit.D_Caption as defCompName from c_itcomp as cit LEFT JOIN def_comp as dit on ";
		sqlString += "cit.DE_ITCatalog=dit.DF_ITCatalog and ";
		sqlString += "cit.DE_ITFunction=dit.DF_ITFunction and ";
		sqlString += "cit.DE_ITManufacturer=dit.DF_ITManufacturer and ";
		sqlString += "cit.DE_ITProductSeries=dit.DF_ITProductSeries ";
		sqlString += "where cit.P_Guid=?";

		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Throws when the P_Guid matches no device, or when several def_comp rows match and repeat
		// the device row, since queryForObject requires exactly one result.
		CItcomp itcomp = jdbcTemplate.queryForObject(sqlString, new BeanPropertyRowMapper<CItcomp>(CItcomp.class), id);
		return itcomp;
	}

	/**
	 * Runs one lookup for a fixed id and discards the result, so it only shows whether the query
	 * executes.
	 */
	public static void main(String[] args) {
		String itcompId = "735587dd-0c65-4399-ac4f-2497ef51de6f";
		CItcompDao.findItcompById(itcompId);
	}

	// 查询所有已确认且未删除的设备，查询出错时返回null
	public static List<CItcomp> findAllItcomp() {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		String sql = "select * from c_itcomp where D_IsDelete=0 and Com_A_IsUserComfirmed=1 ";
		try {
			return jdbcTemplate.query(sql,new BeanPropertyRowMapper<CItcomp>(CItcomp.class));
		} catch (DataAccessException e) {
			// Callers must check for null, which here means the query failed, as opposed to an
			// empty list, which means no matching devices.
			return null;
		}
	}
}
