/*
 * Loads one business-system row by its P_Guid through the shared JdbcTemplate, mapping its columns
 * onto SBusinessSys by matching property names.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.SBusinessSys;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class BusinessSysDao {
	public  static SBusinessSys findBusinessById(String id){
		JdbcTemplate jdbcTemplate= JdbcTemplateUtil.getJdbcTemplate();
		// queryForObject expects exactly one row: zero or several matches raise a Spring
		// data-access exception rather than returning null.
		SBusinessSys businesSys=jdbcTemplate.queryForObject("SELECT * from s_business_sys WHERE P_Guid = ?",new BeanPropertyRowMapper<SBusinessSys>(SBusinessSys.class),id);
		return businesSys;
	}
}
