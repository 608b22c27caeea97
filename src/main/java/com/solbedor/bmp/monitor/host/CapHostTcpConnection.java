/*
 * Holds a TCP connection count and a client IP address for a host, and in doMonitor picks a
 * collector from the product series and AE_Type. The result goes into monitorLoad; any pair not
 * listed leaves it unassigned.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.CapHostTcpConnection_RedHat;
import com.solbedor.bmp.monitor.host.windows.CapHostTcpConnection_Windows;

public class CapHostTcpConnection extends CiBase {

    @Column(Name = "TCP连接数", DataColumn = "DI01", Description = "TCP连接数", Unit = "个")
    private Integer connNum;
    /**
     * A single String sits beside a count, so only one address is held per record.
     */
    @Column(Name = "客户端IP地址", DataColumn = "DT01", Description = "客户端连接的IP地址", Unit = "")
    private String connIP;

    public Integer getConnNum() {
        return connNum;
    }

    public void setConnNum(Integer connNum) {
        this.connNum = connNum;
    }

    public String getConnIP() {
        return connIP;
    }

    public void setConnIP(String connIP) {
        this.connIP = connIP;
    }

    @Override
    public void doMonitor() {
        switch (itComponent.getITCompProductSeries()) {
            case 808: // LINUX 系统
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostTcpConnection_RedHat();
                }
                break;
            case 1800:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostTcpConnection_RedHat();
                }
                break;
            case 3002:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostTcpConnection_RedHat();
                }
                break;
            // Windows is gated to AE_Type 2 alone. Unlike the memory, process and processor
            // classes, there is no 128 branch, so a type-128 credential leaves monitorLoad
            // unassigned.
            case 2300:
                if (credence.getAE_Type() == 2) {
                    monitorLoad = new CapHostTcpConnection_Windows();
                }
                break;
        }
    }
}
