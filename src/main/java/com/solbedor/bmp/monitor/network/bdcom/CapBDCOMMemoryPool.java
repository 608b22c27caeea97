/*
 * Declares the two memory-pool metrics, which @Column maps to data columns DD01 (utilization in %)
 * and DD02 (total size in bytes). doMonitor chooses the loader that collects them. A loader is
 * assigned only when the credential type is 2 and the manufacturer code is 203; in every other
 * case monitorLoad is not changed.
 */
package com.solbedor.bmp.monitor.network.bdcom;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/***
 * 
 * 博达网络设备内存池
 * 
 */
public class CapBDCOMMemoryPool extends CiBase {
	
	@Column(DataColumn = "DD01", Name = "内存池利用率", Description = "内存池利用率", Unit = "%")
	private Double nmsMemoryPoolUtilization;

	@Column(DataColumn = "DD02", Name = "内存池总量", Description = "内存池总量", Unit = "B")
	private Double totalMemroySize;

	public Double getNmsMemoryPoolUtilization() {
		return nmsMemoryPoolUtilization;
	}

	public void setNmsMemoryPoolUtilization(Double nmsMemoryPoolUtilization) {
		this.nmsMemoryPoolUtilization = nmsMemoryPoolUtilization;
	}

	public Double getTotalMemroySize() {
		return totalMemroySize;
	}

	public void setTotalMemroySize(Double totalMemroySize) {
		this.totalMemroySize = totalMemroySize;
	}

	@Override
	public void doMonitor() {
		if (credence.getAE_Type() != 2) {
			return;
		}
		// New manufacturer codes go here as extra cases; the default branch deliberately assigns
		// nothing.
		switch (itComponent.getITCompManufacturer()) {
		case 203:
			monitorLoad = new CapBDCOMMemoryPool_BDCOM();
			break;
		default:
			break;
		}

	}
}
