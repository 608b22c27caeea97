/*
 * Looks up device model definitions in def_comp through the shared JdbcTemplate, either one model
 * by its four classification columns or all of them.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.DefComp;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class DefCompDao {
	/**
	 * 根据类别、功能、厂商、产品系列 查询DefComp
	 * 
	 * @param DF_ITCatalog
	 *            ，DF_ITFunction,DF_ITManufacturer,DF_ITProductSeries
	 * @return 主机模型表
	 */
	public static DefComp findDefComp(int DF_ITCatalog, int DF_ITFunction,
			int DF_ITManufacturer, int DF_ITProductSeries) {
		DefComp defcomp = null;
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// The catalog, function, manufacturer and product-series values together must match
		// exactly one row; queryForObject throws if none or several match, so the initial null is
		// never returned.
		defcomp = jdbcTemplate
				.queryForObject(
						"select * from def_comp  where  DF_ITCatalog=? and DF_ITFunction=? and DF_ITManufacturer=? and DF_ITProductSeries=?",
						new BeanPropertyRowMapper<DefComp>(DefComp.class),
						DF_ITCatalog, DF_ITFunction, DF_ITManufacturer,
						DF_ITProductSeries);
		return defcomp;
	}

	public static List<DefComp> findAllDefComp() {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// The query has no filter and no ordering, so every model row is loaded in whatever order
		// the database gives.
		List<DefComp> defcomp = jdbcTemplate.query("select * from def_comp ",
				new BeanPropertyRowMapper<DefComp>(DefComp.class));
		return defcomp;
	}
}
