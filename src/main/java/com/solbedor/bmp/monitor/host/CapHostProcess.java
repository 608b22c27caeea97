/*
 * Holds one process's CPU and memory usage rates and in doMonitor picks the collector that fills
 * them, keyed on the component's product series and the credential's AE_Type. The chosen instance
 * goes into the inherited monitorLoad field; a series or type with no case leaves that field
 * unassigned.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.CapHostProcess_RedHat;
import com.solbedor.bmp.monitor.host.solaris.CapHostProcess_Solaris;
import com.solbedor.bmp.monitor.host.windows.CapHostProcess_Windows;
import com.solbedor.bmp.monitor.host.windows.CapHostProcess_Windows_WMI;

public class CapHostProcess extends CiBase {
    @Column(Name = "CPU占用率", DataColumn = "DD01", Description = "该进程占用的系统已用CPU时间的使用率", Unit = "%")
    private Double cpuUsedRate;
    @Column(Name = "内存占用率", DataColumn = "DD02", Description = "该进程占用的系统已用内存使用率", Unit = "%")
    private Double memoryUsedRate;

    public Double getCpuUsedRate() {
        return cpuUsedRate;
    }

    public void setCpuUsedRate(Double cpuUsedRate) {
        this.cpuUsedRate = cpuUsedRate;
    }

    public Double getMemoryUsedRate() {
        return memoryUsedRate;
    }

    public void setMemoryUsedRate(Double memoryUsedRate) {
        this.memoryUsedRate = memoryUsedRate;
    }

    @Override
    public void doMonitor() {
        // Series 808, 1800 and 3002 share one rule: only AE_Type 32 selects the RedHat collector,
        // and any other type falls through to break with nothing assigned.
        switch (itComponent.getITCompProductSeries()) {
            case 808: // LINUX 系统
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcess_RedHat();
                }
                break;
            case 1800:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcess_RedHat();
                }
                break;
            case 3002:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostProcess_RedHat();
                }
                break;
            case 2300: // Windows系统
                // With series 2300 and AE_Type 128 this picks the WMI collector; with AE_Type 2 it
                // picks the plain Windows one. A type such as 32, valid for the Linux series,
                // matches neither case here.
                switch (credence.getAE_Type()) {
                    case 128:
                        monitorLoad = new CapHostProcess_Windows_WMI();
                        break;
                    case 2:
                        monitorLoad = new CapHostProcess_Windows();
                        break;
                }
                break;
            case 1901: // solaris系统
                // Solaris is the only series in this method that accepts AE_Type 64 as well as 32.
                if (credence.getAE_Type() == 32 || credence.getAE_Type() == 64) {
                    monitorLoad = new CapHostProcess_Solaris();
                }
                break;
        }
    }
}
