/*
 * Holds one virtual machine network interface: its name, port group identifier, connection flag
 * and MAC address. In doMonitor it picks CapVMNet_VM for series 505, but only after the
 * credential's AE_Type passes the type-2 guard; otherwise monitorLoad is not assigned.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapVMNet_VM;

public class CapVMNet extends CiBase {

    @Column(DataColumn = "DS01", Name = "虚拟机接口名称", Description = "虚拟机接口名称", Unit = "")
    private String vmwVmNetNum;

    @Column(DataColumn = "DS02", Name = "虚拟交换机端口组标识符", Description = "虚拟交换机端口组标识符", Unit = "")
    private String vmwVmNetName;

    /**
     * Per its description this reports true when the Ethernet device is connected, but it is held
     * as a String, so tests must compare against text.
     */
    @Column(DataColumn = "DS03", Name = "虚拟机是否连接以太网", Description = "如果以太网虚拟设备连接到虚拟机，报告true", Unit = "")
    private String vmwVmNetConnected;

    @Column(DataColumn = "DS04", Name = "虚拟机MAC地址", Description = "虚拟机MAC地址", Unit = "")
    private String vmwVmMAC;

    public String getVmwVmNetNum() {
        return vmwVmNetNum;
    }

    public void setVmwVmNetNum(String vmwVmNetNum) {
        this.vmwVmNetNum = vmwVmNetNum;
    }

    public String getVmwVmNetName() {
        return vmwVmNetName;
    }

    public void setVmwVmNetName(String vmwVmNetName) {
        this.vmwVmNetName = vmwVmNetName;
    }

    public String getVmwVmNetConnected() {
        return vmwVmNetConnected;
    }

    public void setVmwVmNetConnected(String vmwVmNetConnected) {
        this.vmwVmNetConnected = vmwVmNetConnected;
    }

    public String getVmwVmMAC() {
        return vmwVmMAC;
    }

    public void setVmwVmMAC(String vmwVmMAC) {
        this.vmwVmMAC = vmwVmMAC;
    }

    @Override
    public void doMonitor() {
        // Returning early here means a 505 series host with the 512 type used elsewhere for ESXi
        // gets no interface collector.
        if (credence.getAE_Type() != 2) {
            return;
        }
        switch (itComponent.getITCompProductSeries()) {

            case 505:  //ESXi
                monitorLoad = new CapVMNet_VM();
                break;
        }
    }
}
