/*
 * Holds ASM disk group figures for a monitored component: usage percentage, free and total space,
 * read and write rates per second, and cumulative bytes read and written. All seven are Double
 * fields under DD01 to DD07 in declaration order. doMonitor assigns the loader for product series
 * 1501 to the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleASM_Oracle;

public class CapOracleASM extends CiBase {

	@Column(DataColumn = "DD01", Name = "使用率", Description = "ASM磁盘组使用率", Unit = "%")
	private Double utilization;
	@Column(DataColumn = "DD02", Name = "剩余空间", Description = "ASM磁盘组剩余量", Unit = "B")
	private Double free;
	@Column(DataColumn = "DD03", Name = "总空间", Description = "ASM磁盘组总量", Unit = "B")
	private Double total;
	/**
	 * The rates are in bytes per second, whereas readBetys and writeBetys below are running totals
	 * in bytes, so the two pairs are not interchangeable.
	 */
	@Column(DataColumn = "DD04", Name = "读速率", Description = "ASM磁盘组每秒读取字节数", Unit = "B/s")
	private Double readSpeed;
	@Column(DataColumn = "DD05", Name = "写速率", Description = "ASM磁盘组每秒写入字节数", Unit = "B/s")
	private Double writeSpeed;
	@Column(DataColumn = "DD06", Name = "读字节数", Description = "ASM磁盘组读取字节总数", Unit = "B")
	private Double readBetys;
	@Column(DataColumn = "DD07", Name = "写字节数", Description = "ASM磁盘组写入字节总数", Unit = "B")
	private Double writeBetys;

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

	public Double getReadSpeed() {
		return readSpeed;
	}

	public void setReadSpeed(Double readSpeed) {
		this.readSpeed = readSpeed;
	}

	public Double getWriteSpeed() {
		return writeSpeed;
	}

	public void setWriteSpeed(Double writeSpeed) {
		this.writeSpeed = writeSpeed;
	}

	public Double getReadBetys() {
		return readBetys;
	}

	public void setReadBetys(Double readBetys) {
		this.readBetys = readBetys;
	}

	public Double getWriteBetys() {
		return writeBetys;
	}

	public void setWriteBetys(Double writeBetys) {
		this.writeBetys = writeBetys;
	}

	@Override
	public void doMonitor() {
		// Only series 1501 sets a loader; any other series falls through the switch and leaves
		// monitorLoad as it was.
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			monitorLoad = new CapOracleASM_Oracle();
			break;
		}
	}

}
