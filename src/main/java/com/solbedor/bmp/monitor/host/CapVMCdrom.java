/*
 * Holds a virtual machine's DVD or CD-ROM drive name and connection flag. In doMonitor it picks
 * CapVMCdrom_VM for series 505, but only when AE_Type is 2.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapVMCdrom_VM;

public class CapVMCdrom extends CiBase {
    @Column(DataColumn = "DS01", Name = "驱动器名称", Description = "DVD或光盘驱动器名称", Unit = "")
    private String vmwCdromName;

    /**
     * The connection flag is stored as a String, so callers compare text rather than a boolean.
     */
    @Column(DataColumn = "DS02", Name = "是否连接到虚拟机", Description = "DVD、CDROM是否连接到虚拟机", Unit = "")
    private String vmwCdromConnected;

    public String getVmwCdromName() {
        return vmwCdromName;
    }

    public void setVmwCdromName(String vmwCdromName) {
        this.vmwCdromName = vmwCdromName;
    }

    public String getVmwCdromConnected() {
        return vmwCdromConnected;
    }

    public void setVmwCdromConnected(String vmwCdromConnected) {
        this.vmwCdromConnected = vmwCdromConnected;
    }


    @Override
    public void doMonitor() {
        // Any credential type other than 2 returns here before the series is read.
        if (credence.getAE_Type() != 2) {
            return;
        }
        switch (itComponent.getITCompProductSeries()) {

            case 505:  //ESXi
                monitorLoad = new CapVMCdrom_VM();
                break;
        }
    }
}
