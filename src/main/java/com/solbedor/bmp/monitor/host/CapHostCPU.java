/*
 * Carries a host's CPU usage percentage, mapped by @Column to column DD01, and doMonitor chooses
 * the Windows loader for monitorLoad from the product series and AE_Type.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.windows.CapHostCPU_Windows;
import com.solbedor.bmp.monitor.host.windows.CapHostCPU_Windows_WMI;

/**
 * 性能监控-Host-CPU使用情况
 */
public class CapHostCPU extends CiBase {

	@Column(Name = "使用率", DataColumn = "DD01", Description = "CPU使用率", Unit = "%")
	private Double usageRate;

	public Double getUsageRate() {
		return usageRate;
	}

	public void setUsageRate(Double usageRate) {
		this.usageRate = usageRate;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2300:
			// 跟操作系统有关的要在此进行再次分类
			switch (credence.getAE_Type()) {
			case 2:
				this.monitorLoad = new CapHostCPU_Windows();
				break;
			case 128:
				this.monitorLoad = new CapHostCPU_Windows_WMI();
				break;
			}
			break;
		case 1800:
			break;
		case 1901:
			break;

		}
	}
}
