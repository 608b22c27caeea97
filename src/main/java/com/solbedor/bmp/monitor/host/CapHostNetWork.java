/*
 * Holds a network card type and a virtual machine count, and in doMonitor picks the ESXi collector
 * only when dKey is "ESXI" and AE_Type is 512.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapHostNetWork_ESXI;

public class CapHostNetWork extends CiBase {

    @Column(Name = "网卡类型", DataColumn = "DS01", Description = "网卡类型", Unit = "")
    private String type;
    @Column(Name = "虚拟机数", DataColumn = "DI01", Description = "虚拟机数", Unit = "个")
    private Double vmCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getVmCount() {
        return vmCount;
    }

    public void setVmCount(Double vmCount) {
        this.vmCount = vmCount;
    }

    @Override
    public void doMonitor() {
        // Switches on the inherited string dKey rather than the product series, so dKey must be
        // non-null, because a String switch on null throws NullPointerException.
        switch (dKey) {
            case "ESXI": // esxi
                if (credence.getAE_Type() == 512) {
                    monitorLoad = new CapHostNetWork_ESXI();
                }
                break;
        }
    }
}
