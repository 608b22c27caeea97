/*
 * Holds NP board memory and CPU usage percentages as DD columns and, for AE_Type 2 credentials on
 * product series 4400, points monitorLoad at the SNMP loader; otherwise doMonitor assigns nothing.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * <pre>
 * <b>说明：</b>
 * 		Leadsec防火墙NP板
 * </pre>
 */
public class CapLeadsecNPBoard extends CiBase {

	@Column(DataColumn = "DD01", Name = "内存使用率", Description = "内存使用率", Unit = "%")
	private Double memoryUsed;

	@Column(DataColumn = "DD02", Name = "CPU使用率", Description = "CPU使用率", Unit = "%")
	private Double cpuUsed;

	public Double getMemoryUsed() {
		return memoryUsed;
	}

	public void setMemoryUsed(Double memoryUsed) {
		this.memoryUsed = memoryUsed;
	}

	public Double getCpuUsed() {
		return cpuUsed;
	}

	public void setCpuUsed(Double cpuUsed) {
		this.cpuUsed = cpuUsed;
	}

	@Override
	public void doMonitor() {
		// A wrong credential type ends the call before the series check.
		if (credence.getAE_Type() != 2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4400:
			monitorLoad = new CapLeadsecNPBoard_Leadsec_Firewall();
			break;
		default:
			break;
		}
	}
}
