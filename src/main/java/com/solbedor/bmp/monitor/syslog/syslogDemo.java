/*
 * Sends one test syslog message over UDP at alert level to a fixed host on port 514. The message
 * is semicolon-separated key:value fields: a device name, the current local time as yyyy-MM-dd
 * HH:mm:ss and a type code. It goes through URLDecoder with UTF-8 before logging.
 */
package com.solbedor.bmp.monitor.syslog;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.productivity.java.syslog4j.Syslog;
import org.productivity.java.syslog4j.SyslogConstants;
import org.productivity.java.syslog4j.SyslogIF;

public class syslogDemo {

    /**
     * 通过 UDP 向接收端发送一条测试日志
     */
    public static void main(String[] args){
        // Any failure, including decoding or sending, ends main after printing its stack trace.
        try {
            SyslogIF syslog = Syslog.getInstance("udp");
            syslog.getConfig().setHost("192.168.1.110");//接收端IP
            syslog.getConfig().setPort(514);//接收端端口

            StringBuffer sb = new StringBuffer();
            sb.append("设备:张三;");
            sb.append("时间:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + ";");
            sb.append("类型:" + "128" + ";");
            syslog.log(SyslogConstants.LEVEL_ALERT, URLDecoder.decode(sb.toString(), "utf-8"));

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
