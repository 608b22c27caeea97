/*
 * Holds disk usage rate, free space and total space, bound to columns DD01 to DD03 with units of
 * percent and bytes. For type-2 credentials, doMonitor assigns a loader only for manufacturer code
 * 4000.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.network.netchina.CapNetworkDisk_NetChina;

// 磁盘的实时信息采集
public class CapNetworkDisk extends CiBase {

	// 使用率
	@Column(Name = "使用率", DataColumn = "DD01", Description = "磁盘使用率", Unit = "%")
	private Double usageRate;
	// 剩余空间
	@Column(Name = "剩余空间", DataColumn = "DD02", Description = "磁盘剩余量", Unit = "B")
	private Double freeSpace;
	// 总空间
	@Column(Name = "总空间", DataColumn = "DD03", Description = "磁盘总量", Unit = "B")
	private Double totalSpace;

	public Double getUsageRate() {
		return usageRate;
	}

	public void setUsageRate(Double usageRate) {
		this.usageRate = usageRate;
	}

	public Double getFreeSpace() {
		return freeSpace;
	}

	public void setFreeSpace(Double freeSpace) {
		this.freeSpace = freeSpace;
	}

	public Double getTotalSpace() {
		return totalSpace;
	}

	public void setTotalSpace(Double totalSpace) {
		this.totalSpace = totalSpace;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		// 仅处理SNMP方式的凭证
		if (credence.getAE_Type() != 2)
			return;
		// Every other code, like any non-type-2 credential, falls through without assigning
		// monitorLoad.
		switch (itComponent.getITCompManufacturer()) {
		// NetChina 设备
		case 4000:
			monitorLoad = new CapNetworkDisk_NetChina();
			break;
		default:
			break;
		}
	}
}
