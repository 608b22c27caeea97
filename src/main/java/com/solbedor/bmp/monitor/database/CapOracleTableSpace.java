/*
 * Holds one tablespace's utilization in percent and its free and total space in bytes, each mapped
 * by @Column to a column from DD01 to DD03. doMonitor sets the inherited monitorLoad to the
 * tablespace collector when the product series is 1501.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleTableSpace_Oracle;

public class CapOracleTableSpace extends CiBase {
	/**
	 * 表空间使用率
	 */
	@Column(DataColumn = "DD01", Name = "使用率", Description = "表空间使用率", Unit = "%")
	private Double utilization;
	/**
	 * 表空间剩余空间
	 */
	@Column(DataColumn = "DD02", Name = "剩余空间", Description = "表空间剩余量", Unit = "B")
	private Double free;
	/**
	 * 表空间总空间
	 */
	@Column(DataColumn = "DD03", Name = "总空间", Description = "表空间总量", Unit = "B")
	private Double total;
	
	/**
	 * utilization is stored as given; it is not worked out from free and total here.
	 */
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

	@Override
	public void doMonitor() {
		// Other series skip the assignment. itComponent must be non-null when this runs.
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			monitorLoad = new CapOracleTableSpace_Oracle();
			break;
		default:
			break;
		}
	}
}
