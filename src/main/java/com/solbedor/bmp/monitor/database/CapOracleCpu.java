/*
 * Holds one figure, the database's share of system CPU as a percentage under DD01. doMonitor
 * assigns the loader for series 1501 to the inherited monitorLoad field and leaves that field
 * unchanged for any other series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleCpu_Oracle;

public class CapOracleCpu extends CiBase {

	@Column(DataColumn = "DD01", Name = "使用率", Description = "数据库占系统CPU的使用率", Unit = "%")
	private Double utilization;

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			monitorLoad = new CapOracleCpu_Oracle();
			break;
		}
	}

}
