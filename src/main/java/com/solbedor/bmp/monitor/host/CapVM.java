/*
 * Holds one virtual machine's display name, configuration file path, guest operating system,
 * memory size and power state. In doMonitor it picks CapVM_VM for the ESXi series. The
 * credential's AE_Type is checked first and must be 2, so series 505 with type 512, which the
 * host-level ESXi classes accept, selects nothing here.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapVM_VM;

public class CapVM extends CiBase {

    @Column(DataColumn = "DS01", Name = "虚拟机名称", Description = "虚拟机的名称", Unit = "")
    private String vmwVmDisplayName;

    @Column(DataColumn = "DS02", Name = "配置文件路径", Description = "配置文件路径", Unit = "")
    private String vmwVmConfigFile;

    @Column(DataColumn = "DS03", Name = "虚拟机上运行的操作系统", Description = "虚拟机上运行的操作系统", Unit = "")
    private String vmwVmGuestOS;

    /**
     * Memory is in megabytes here, unlike the byte units used in the host classes.
     */
    @Column(DataColumn = "DD01", Name = "虚拟机内存", Description = "虚拟机配置的内存", Unit = "MB")
    private Double vmwVmMemSize;

    @Column(DataColumn = "DS04", Name = "电源状态", Description = "电源状态 ()", Unit = "")
    private String vmwVmState;

    public String getVmwVmDisplayName() {
        return vmwVmDisplayName;
    }

    public void setVmwVmDisplayName(String vmwVmDisplayName) {
        this.vmwVmDisplayName = vmwVmDisplayName;
    }

    public String getVmwVmConfigFile() {
        return vmwVmConfigFile;
    }

    public void setVmwVmConfigFile(String vmwVmConfigFile) {
        this.vmwVmConfigFile = vmwVmConfigFile;
    }

    public String getVmwVmGuestOS() {
        return vmwVmGuestOS;
    }

    public void setVmwVmGuestOS(String vmwVmGuestOS) {
        this.vmwVmGuestOS = vmwVmGuestOS;
    }

    public Double getVmwVmMemSize() {
        return vmwVmMemSize;
    }

    public void setVmwVmMemSize(Double vmwVmMemSize) {
        this.vmwVmMemSize = vmwVmMemSize;
    }

    public String getVmwVmState() {
        return vmwVmState;
    }

    public void setVmwVmState(String vmwVmState) {
        this.vmwVmState = vmwVmState;
    }


    @Override
    public void doMonitor() {
        // The guard runs before the series switch, so any AE_Type other than 2 returns at once and
        // leaves monitorLoad untouched, whatever the series.
        if (credence.getAE_Type() != 2) {
            return;
        }
        // After the guard only series 505 assigns a collector; any other series ends with nothing
        // assigned.
        switch (itComponent.getITCompProductSeries()) {

            case 505:  //ESXi
                monitorLoad = new CapVM_VM();
                break;
        }
    }
}
