/*
 * Carries Tomcat JVM memory figures (utilization percentage, free bytes and total bytes) as Double
 * fields mapped by @Column. doMonitor assigns a new CapTomcatJVM_Tomcat to the inherited
 * monitorLoad only for product series 2000 with credence type 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tomcat.CapTomcatJVM_Tomcat;

/**
 * <b>function:</b> JVM监测的实体类
 * 统计的信息包括空闲内存（Free）、内存总量（Total）以及内存已用比例（Utilization）。
 */
@SuppressWarnings({ "serial"})
public class CapTomcatJVM extends CiBase {

	// Stored as supplied; nothing in this class derives it from free and total, so the three
	// values agree only if the caller sets them consistently.
	@Column(DataColumn="DD01",Name="使用率",Description="内存使用率",Unit="%")
	private Double utilization;
	@Column(DataColumn="DD02",Name="剩余内存",Description="内存剩余量",Unit="B")
	private Double free;
	@Column(DataColumn="DD03",Name="内存总量",Description="内存总量",Unit="B")
	private Double total;
	
	public Double getFree() {
		return free;
	}
	public void setFree(Double free) {
		this.free = free;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	public Double getUtilization() {
		return utilization;
	}
	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2000://Tomcat
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTomcatJVM_Tomcat();
			}
			break;
		default:
			break;
		}
	}
	
}
