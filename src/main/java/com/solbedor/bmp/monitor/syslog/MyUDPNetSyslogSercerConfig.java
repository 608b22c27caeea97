/*
 * Configuration for the UDP syslog server, built on the syslog4j network server config. Each
 * constructor sets only the inherited host and port fields. getSyslogServerClass names
 * MyUDPNetSyslogServer as the class that runs with this config. The daemon-thread flag and thread
 * priority keep their defaults unless a subclass changes them.
 */
package com.solbedor.bmp.monitor.syslog;

import org.productivity.java.syslog4j.server.impl.net.AbstractNetSyslogServerConfig;

/**
 * 描述 Syslog UDP服务端配置
 */
public class MyUDPNetSyslogSercerConfig extends AbstractNetSyslogServerConfig {

    private static final long serialVersionUID = -2005919161187055486L;

    /**
     * Defaults to false, so a server thread created with this config is not a daemon unless
     * changed.
     */
    protected boolean useDaemonThread = false;

    /**
     * The value -1 is returned unchanged by getThreadPriority and means no priority is set.
     */
    protected int threadPriority = -1;

    public
    MyUDPNetSyslogSercerConfig() {
        super();
    }

    /**
     * @param port
     */
    public
    MyUDPNetSyslogSercerConfig(int port) {
        super();

        this.port = port;
    }

    /**
     * @param host
     */
    public
    MyUDPNetSyslogSercerConfig(String host) {
        super();

        this.host = host;
    }

    /**
     * @param host
     * @param port
     */
    public
    MyUDPNetSyslogSercerConfig(String host, int port) {
        super();

        this.host = host;
        this.port = port;
    }

    /**
     * 描述 返回使用此配置的服务端类
     * @return
     */
    public Class
    getSyslogServerClass() {
        return MyUDPNetSyslogServer.class;
    }
    

    /**
     * 描述 服务端线程是否为守护线程
     */
    public boolean isUseDaemonThread() {
        return useDaemonThread;
    }

    /**
     * 描述 服务端线程优先级，-1 表示不设置
     */
    public int getThreadPriority() {
        return threadPriority;
    }
}
