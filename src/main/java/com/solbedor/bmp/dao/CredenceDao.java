/*
 * Fetches credential rows from c_credence through the shared JdbcTemplate, either for one device
 * or all enabled ones.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CredenceDao {
	// 根据设备id查询证书
	public static List<Credence> findCredence(String itcompId) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// A_IsUse is not checked here, so disabled credentials of the device come back too; an
		// unknown device yields an empty list.
		List<Credence> credencelist = jdbcTemplate.query(
				"select * from c_credence where AF_ITCompId=?",
				new BeanPropertyRowMapper<Credence>(Credence.class), itcompId);
		return credencelist;
	}

	// 查询所有启用的证书
	public static List<Credence> findAllCredence() {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Only rows with A_IsUse = 1 are returned, across all devices.
		return jdbcTemplate.query("select * from c_credence where A_IsUse = 1",
				new BeanPropertyRowMapper<Credence>(Credence.class));
	}
}
