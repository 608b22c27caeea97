package com.solbedor.bmp.jdbc;

import com.alibaba.druid.pool.DruidDataSourceFactory;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 执行数据库操作工具类
 *
 */
public class JdbcTemplateUtil {
    private static volatile JdbcTemplate jdbcTemplate;

    /**
     * Built on the first call from DataSourceUtil.loadProperties(). This builds its own Druid pool,
     * so the two classes hold separate connection pools.
     */
    public static JdbcTemplate getJdbcTemplate() {
        // Checked again inside the lock so that concurrent first callers create one template.
        // After a creation failure null is returned and later calls retry.
        if (jdbcTemplate == null) {
            synchronized (JdbcTemplateUtil.class) {
                if (jdbcTemplate == null) {
                    try {
                        DataSource dataSource = DruidDataSourceFactory.createDataSource(DataSourceUtil.loadProperties());
                        jdbcTemplate = new JdbcTemplate(dataSource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return jdbcTemplate;
    }

    public static void main(String[] args) {

    }
}
