/*
 * Holds a CPU usage rate and work-queue length for a host and in doMonitor picks the matching
 * collector. The pick depends on the product series and the credential's AE_Type, and the result
 * is stored in the inherited monitorLoad. Pairs with no matching case leave monitorLoad
 * unassigned.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.CapHostProcessor_RedHat;
import com.solbedor.bmp.monitor.host.solaris.CapHostProcessor_Solaris;
import com.solbedor.bmp.monitor.host.windows.CapHostProcessor_Windows;
import com.solbedor.bmp.monitor.host.windows.CapHostProcessor_Windows_WMI;

/**
 * cpu利用率
 *
 */
public class CapHostProcessor extends CiBase {
    @Column(Name = "使用率", DataColumn = "DD01", Description = "CPU使用率", Unit = "%")
    private Double usageRate;
    /**
     * The queue length is an Integer while the usage rate is a Double, so a collector must set a
     * whole count here.
     */
    @Column(DataColumn = "DI01", Name = "队列长度", Description = "CPU 工作队列的长度", Unit = "个")
    private Integer queueLength;

    public Double getUsageRate() {
        return usageRate;
    }

    public void setUsageRate(Double usageRate) {
        this.usageRate = usageRate;
    }

    public Integer getQueueLength() {
        return queueLength;
    }

    public void setQueueLength(Integer queueLength) {
        this.queueLength = queueLength;
    }

    @Override
    public void doMonitor() {
        // The series and type pairs mirror those in CapHostProcess exactly, so adding a platform
        // to one usually means adding it to both.
        switch (itComponent.getITCompProductSeries()) {
            case 808: // LINUX 系统
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcessor_RedHat();
                }
                break;
            case 1800:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcessor_RedHat();
                }
                break;
            // Like 808 and 1800, series 3002 maps AE_Type 32 to the RedHat collector.
            case 3002:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcessor_RedHat();
                }
                break;
            case 2300: // Windows系统
                // AE_Type 128 picks the WMI collector and 2 the plain Windows one; other types
                // leave monitorLoad unassigned.
                switch (credence.getAE_Type()) {
                    case 128:
                        monitorLoad = new CapHostProcessor_Windows_WMI();
                        break;
                    case 2:
                        monitorLoad = new CapHostProcessor_Windows();
                        break;
                }
                break;
            case 1901: // solaris系统
                // Both AE_Type 32 and 64 select the Solaris collector for this series.
                if (credence.getAE_Type() == 32 || credence.getAE_Type() == 64) {
                    monitorLoad = new CapHostProcessor_Solaris();
                }
                break;
        }
    }
}
