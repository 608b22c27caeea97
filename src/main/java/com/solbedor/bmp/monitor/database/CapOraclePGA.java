/*
 * Holds Oracle PGA figures for one component: the process count, memory utilization in percent,
 * and the free, allocated and auto-allocation target amounts in bytes. doMonitor points the
 * inherited monitorLoad at the PGA collector for product series 1501 only.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOraclePGA_Oracle;

/**
 * processCount is the only Integer field and uses column DI01, while the Double fields run from
 * DD01 to DD04. Each number type therefore counts its column codes separately.
 */
public class CapOraclePGA extends CiBase {
	/**
	 * 进程数
	 */
	@Column(DataColumn = "DI01", Name = "进程数", Description = "PGA中当前的进程数", Unit = "个")
	private Integer processCount;
	/**
	 * PGA内存使用率
	 */
	@Column(DataColumn = "DD01", Name = "使用率", Description = "PGA内存使用率", Unit = "%")
	private Double utilization;
	/**
	 * PGA当前已分配的内存剩余量
	 */
	@Column(DataColumn = "DD02", Name = "分配剩余", Description = "PGA当前已分配的内存剩余量", Unit = "B")
	private Double free;
	/**
	 * PGA当前已分配的内存总量
	 */
	@Column(DataColumn = "DD03", Name = "分配总量", Description = "PGA当前已分配的内存总量", Unit = "B")
	private Double total;
	/**
	 * PGA当前可用于自动分配的内存总量
	 */
	@Column(DataColumn = "DD04", Name = "自动分配目标", Description = "PGA当前可用于自动分配的内存总量", Unit = "B")
	private Double autoTarget;
	
	public Integer getProcessCount() {
		return processCount;
	}

	public void setProcessCount(Integer processCount) {
		this.processCount = processCount;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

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

	public Double getAutoTarget() {
		return autoTarget;
	}

	public void setAutoTarget(Double autoTarget) {
		this.autoTarget = autoTarget;
	}

	/**
	 * Other series leave monitorLoad unchanged. The call needs itComponent to be set.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			monitorLoad = new CapOraclePGA_Oracle();
			break;
		default:
			break;
		}
	}
}
