/*
 * Holds configuration details for an ESXi host, covering CPU count, memory, host name, IP address,
 * power state and system name. In doMonitor it picks CapHostVM_ESXI only when the product series
 * is 505 and the credential's AE_Type is 512. Every other series or type leaves the inherited
 * monitorLoad unassigned, so no collector is chosen for it.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapHostVM_ESXI;

/**
 * 主机信息 (ESXi)
 *
 */
public class CapHostVM extends CiBase {

    @Column(Name = "cpu数量", DataColumn = "DI01", Description = "cpu数量", Unit = "个")
    private Integer cpuCount;

    /**
     * This memory figure is in bytes, whereas CapVM records a virtual machine's memory in
     * megabytes, so the two need scaling before comparison.
     */
    @Column(Name = "内存", DataColumn = "DD01", Description = "内存", Unit = "B")
    private Double memory;

    @Column(Name = "主机名", DataColumn = "DS03", Description = "主机名", Unit = "")
    private String hostName;

    @Column(Name = "IP地址", DataColumn = "DS04", Description = "IP地址", Unit = "")
    private String ip;

    /**
     * Power state is kept as free text, not an enum, so checks on it compare strings.
     */
    @Column(Name = "电源状态", DataColumn = "DS05", Description = "电源状态", Unit = "")
    private String powerState;

    @Column(Name = "系统名称", DataColumn = "DS06", Description = "系统名称", Unit = "个")
    private String systemName;

    public Integer getCpuCount() {
        return cpuCount;
    }

    public void setCpuCount(Integer cpuCount) {
        this.cpuCount = cpuCount;
    }

    public Double getMemory() {
        return memory;
    }

    public void setMemory(Double memory) {
        this.memory = memory;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPowerState() {
        return powerState;
    }

    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    @Override
    public void doMonitor() {
        switch (itComponent.getITCompProductSeries()) {
            case 505: // ESXi
                // The ESXi path here needs AE_Type 512, the same type that CapHostMemory and
                // CapHostNetWork use for ESXi.
                if (credence.getAE_Type() == 512) {
                    monitorLoad = new CapHostVM_ESXI();
                }
                break;
        }
    }
}
