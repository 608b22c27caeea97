/*
 * Holds one memory sample for a host, with usage rate, free amount and total for both physical and
 * virtual memory, and in doMonitor picks the platform-specific collector that fills it. The choice
 * is made from two inherited inputs: the component's product series and the credential's AE_Type.
 * The picked class is only constructed here and stored in the inherited monitorLoad field; nothing
 * in this file runs it. Only a matching pair of series and AE_Type assigns monitorLoad, and any
 * other pair leaves it as it was.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapHostMemory_ESXI;
import com.solbedor.bmp.monitor.host.redhat.CapHostMemory_RedHat;
import com.solbedor.bmp.monitor.host.solaris.CapHostMemory_Solaris;
import com.solbedor.bmp.monitor.host.windows.CapHostMemory_Windows;
import com.solbedor.bmp.monitor.host.windows.CapHostMemory_Windows_WMI;

/**
 * 内存情况
 *
 */
public class CapHostMemory extends CiBase {
    /**
     * Rates are percentages while the free and total amounts are in bytes, so the two kinds of
     * field cannot be compared without scaling.
     */
    @Column(Name = "物理内存使用率", DataColumn = "DD01", Description = "物理内存使用率", Unit = "%")
    private Double phyMemUsageRate;
    @Column(Name = "物理内存剩余量", DataColumn = "DD02", Description = "物理内存剩余量", Unit = "B")
    private Double phyMemFreeSpace;
    @Column(Name = "物理内存总量", DataColumn = "DD03", Description = "物理内存总量", Unit = "B")
    private Double phyMemTotalSpace;
    @Column(Name = "虚拟内存使用率", DataColumn = "DD04", Description = "虚拟内存使用率", Unit = "%")
    private Double virMemUsageRate;
    @Column(Name = "虚拟内存剩余量", DataColumn = "DD05", Description = "虚拟内存剩余量", Unit = "B")
    private Double virMemFreeSpace;
    @Column(Name = "虚拟内存总量", DataColumn = "DD06", Description = "虚拟内存总量", Unit = "B")
    private Double virMemTotalSpace;

    public Double getPhyMemUsageRate() {
        return phyMemUsageRate;
    }

    public void setPhyMemUsageRate(Double phyMemUsageRate) {
        this.phyMemUsageRate = phyMemUsageRate;
    }

    public Double getPhyMemFreeSpace() {
        return phyMemFreeSpace;
    }

    public void setPhyMemFreeSpace(Double phyMemFreeSpace) {
        this.phyMemFreeSpace = phyMemFreeSpace;
    }

    public Double getPhyMemTotalSpace() {
        return phyMemTotalSpace;
    }

    public void setPhyMemTotalSpace(Double phyMemTotalSpace) {
        this.phyMemTotalSpace = phyMemTotalSpace;
    }

    public Double getVirMemUsageRate() {
        return virMemUsageRate;
    }

    public void setVirMemUsageRate(Double virMemUsageRate) {
        this.virMemUsageRate = virMemUsageRate;
    }

    public Double getVirMemFreeSpace() {
        return virMemFreeSpace;
    }

    public void setVirMemFreeSpace(Double virMemFreeSpace) {
        this.virMemFreeSpace = virMemFreeSpace;
    }

    public Double getVirMemTotalSpace() {
        return virMemTotalSpace;
    }

    public void setVirMemTotalSpace(Double virMemTotalSpace) {
        this.virMemTotalSpace = virMemTotalSpace;
    }

    @Override
    public void doMonitor() {
        // The outer switch selects by product series and each branch then gates on AE_Type; both
        // must match, or the method ends without touching monitorLoad.
        switch (itComponent.getITCompProductSeries()) {
            case 505: // ESXi
                if (credence.getAE_Type() == 512) {
                    monitorLoad = new CapHostMemory_ESXI();
                }
                break;
            case 1901: // solaris系统
                // This series accepts two credential types, 32 and 64, and both map to the same
                // Solaris collector.
                if (credence.getAE_Type() == 32 || credence.getAE_Type() == 64) {
                    monitorLoad = new CapHostMemory_Solaris();
                }
                break;
            case 808: // LINUX 系统
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostMemory_RedHat();
                }
                break;
            // Series 1800 and 3002 carry no label but follow the same rule as 808, so only AE_Type
            // 32 selects the RedHat collector.
            case 1800:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostMemory_RedHat();
                }
                break;
            case 3002:
                if (credence.getAE_Type() == 32) {
                    monitorLoad = new CapHostMemory_RedHat();
                }
                break;
            case 2300: // Windows系统
                // Windows is the only series with an inner switch. AE_Type 128 gives the WMI
                // collector and 2 gives the plain Windows one. Any other value, such as 32,
                // matches no case and nothing is assigned.
                switch (credence.getAE_Type()) {
                    case 128:
                        monitorLoad = new CapHostMemory_Windows_WMI();
                        break;
                    case 2:
                        monitorLoad = new CapHostMemory_Windows();
                        break;
                }
                break;
        }

    }
}
