package com.solbedor.bmp.jdbc;

import com.alibaba.druid.pool.DruidDataSourceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 执行数据库操作工具类
 *
 */
public class JdbcTemplateUtil {
    private static volatile JdbcTemplate jdbcTemplate;

    /**
     * Same lookup order as DataSourceUtil. This builds its own Druid pool, so the two classes hold
     * separate connection pools.
     */
    public static JdbcTemplate getJdbcTemplate() {
        Properties properties = new Properties();
        FileInputStream fis = null;
        try {
            File file = null;
            file = new File("/nnomp/druid.properties");
            if (file.exists()) {
                fis = new FileInputStream(file);
            }
            // If reading throws, the error is only printed and the template is built from whatever
            // was loaded, possibly nothing.
            if (fis == null) {
                properties = PropertiesLoaderUtils.loadAllProperties("druid.properties");
            } else {
                properties.load(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Checked again inside the lock so that concurrent first callers create one template.
        // After a creation failure null is returned and later calls retry.
        if (jdbcTemplate == null) {
            synchronized (JdbcTemplateUtil.class) {
                if (jdbcTemplate == null) {
                    try {
                        DataSource dataSource = DruidDataSourceFactory.createDataSource(properties);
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
