package com.solbedor.bmp.jdbc;

import com.alibaba.druid.pool.DruidDataSourceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * 获取数据库连接工具类
 *
 */
public class DataSourceUtil {
    private static volatile DataSource dataSource;

    /**
     * Returns the shared pool, built on the first call from loadProperties().
     */
    public static DataSource getSingle() {
        // If pool creation fails, the error is only printed and null is returned, so the next call
        // tries again.
        if (dataSource == null) {
            synchronized (DataSourceUtil.class) {
                if (dataSource == null) {
                    try {
                        dataSource = DruidDataSourceFactory.createDataSource(loadProperties());
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }
        }

        return dataSource;
    }

    /**
     * Pool properties from /nnomp/druid.properties when that file exists, else from
     * druid.properties on the classpath. If reading throws, the error is only printed and what was
     * loaded, possibly nothing, is returned.
     */
    static Properties loadProperties() {
        Properties properties = new Properties();
        FileInputStream fis = null;
        try {
            File file = null;
            file = new File("/nnomp/druid.properties");
            if (file.exists()) {
                fis = new FileInputStream(file);
            }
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
        return properties;
    }

    public static void main(String[] args) {

    }

}
