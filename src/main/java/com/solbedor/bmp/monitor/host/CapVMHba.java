/*
 * Holds a virtual machine's HBA card name and the emulated device text, and in doMonitor picks
 * CapVMHba_VM for series 505 when AE_Type is 2.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapVMHba_VM;

public class CapVMHba extends CiBase {

    @Column(DataColumn = "DS01", Name = "HBA卡名称", Description = "HBA卡的名称", Unit = "")
    private String vmwHbaNum;

    @Column(DataColumn = "DS02", Name = "客户操作系统", Description = "OEM主机总线适配器硬件被仿真到客户操作系统", Unit = "")
    private String vmwHbaVirtDev;

    public String getVmwHbaNum() {
        return vmwHbaNum;
    }

    public void setVmwHbaNum(String vmwHbaNum) {
        this.vmwHbaNum = vmwHbaNum;
    }

    public String getVmwHbaVirtDev() {
        return vmwHbaVirtDev;
    }

    public void setVmwHbaVirtDev(String vmwHbaVirtDev) {
        this.vmwHbaVirtDev = vmwHbaVirtDev;
    }

    @Override
    public void doMonitor() {
        // The AE_Type guard comes first, so for any type other than 2 the series is never
        // examined.
        if (credence.getAE_Type() != 2) {
            return;
        }
        switch (itComponent.getITCompProductSeries()) {

            case 505:  //ESXi
                monitorLoad = new CapVMHba_VM();
                break;
        }
    }
}
