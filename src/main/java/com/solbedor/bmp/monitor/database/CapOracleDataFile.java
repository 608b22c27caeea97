/*
 * Holds eight Oracle data-file I/O figures for one monitored component: four per-second rates and
 * four running totals. Each field's @Column annotation ties it to a storage column from DD01 to
 * DD08 and gives it a display name and a unit. The class exposes these figures through plain
 * getters and setters. doMonitor does not gather data itself; it only chooses which collector the
 * inherited monitorLoad field should point to, based on the component's product series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleDataFile_Oracle;

/**
 * Extends CiBase, which supplies the itComponent and monitorLoad fields used in doMonitor. Every
 * metric field is a boxed Double, so it stays null until a setter stores a value.
 */
public class CapOracleDataFile extends CiBase {
	/**
	 * 数据文件-每秒读次数
	 */
	@Column(DataColumn = "DD01", Name = "每秒读次数", Description = "数据文件的每秒读次数", Unit = "次/秒")
	private Double phyRDSSpeed;
	/**
	 * 数据文件-每秒读块数
	 */
	@Column(DataColumn = "DD02", Name = "每秒读块数", Description = "数据文件的每秒读块数", Unit = "块/秒")
	private Double phyBLKRDSpeed;
	/**
	 * 数据文件-每秒写次数
	 */
	@Column(DataColumn = "DD03", Name = "每秒写次数", Description = "数据文件的每秒写次数", Unit = "次/秒")
	private Double phyWRTSSpeed;
	/**
	 * 数据文件-每秒写块数
	 */
	@Column(DataColumn = "DD04", Name = "每秒写块数", Description = "数据文件的每秒写块数", Unit = "块/秒")
	private Double phyBLKWRTSpeed;
	/**
	 * 数据文件-读次数
	 */
	@Column(DataColumn = "DD05", Name = "读次数", Description = "数据文件的读次数", Unit = "次")
	private Double phyRDS;
	/**
	 * 数据文件-读块数
	 */
	@Column(DataColumn = "DD06", Name = "读块数", Description = "数据文件的读块数", Unit = "块")
	private Double phyBLKRD;
	/**
	 * 数据文件-写次数
	 */
	@Column(DataColumn = "DD07", Name = "写次数", Description = "数据文件的写次数", Unit = "次")
	private Double phyWRTS;
	/**
	 * 数据文件-写块数
	 */
	@Column(DataColumn = "DD08", Name = "写块数", Description = "数据文件的写块数", Unit = "块")
	private Double phyBLKWRT;

	/**
	 * The getters and setters pass values straight through, with no range or null check, so a
	 * stored null means the figure is absent rather than zero.
	 */
	public Double getPhyRDSSpeed() {
		return this.phyRDSSpeed;
	}

	public void setPhyRDSSpeed(Double phyRDSSpeed_) {
		this.phyRDSSpeed = phyRDSSpeed_;
	}

	public Double getPhyBLKRDSpeed() {
		return this.phyBLKRDSpeed;
	}

	public void setPhyBLKRDSpeed(Double phyBLKRDSpeed_) {
		this.phyBLKRDSpeed = phyBLKRDSpeed_;
	}

	public Double getPhyWRTSSpeed() {
		return this.phyWRTSSpeed;
	}

	public void setPhyWRTSSpeed(Double phyWRTSSpeed_) {
		this.phyWRTSSpeed = phyWRTSSpeed_;
	}
	
	public Double getPhyBLKWRTSpeed() {
		return this.phyBLKWRTSpeed;
	}

	public void setPhyBLKWRTSpeed(Double phyBLKWRTSpeed_) {
		this.phyBLKWRTSpeed = phyBLKWRTSpeed_;
	}
	
	public Double getPhyRDS() {
		return this.phyRDS;
	}

	public void setPhyRDS(Double phyRDS_) {
		this.phyRDS = phyRDS_;
	}

	public Double getPhyBLKRD() {
		return this.phyBLKRD;
	}

	public void setPhyBLKRD(Double phyBLKRD_) {
		this.phyBLKRD = phyBLKRD_;
	}

	public Double getPhyWRTS() {
		return this.phyWRTS;
	}

	public void setPhyWRTS(Double phyWRTS_) {
		this.phyWRTS = phyWRTS_;
	}

	public Double getPhyBLKWRT() {
		return this.phyBLKWRT;
	}

	public void setPhyBLKWRT(Double phyBLKWRT_) {
		this.phyBLKWRT = phyBLKWRT_;
	}

	/**
	 * Selects a collector and gathers nothing itself. itComponent must be set beforehand, because
	 * the switch calls a method on it.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			// A new collector object is built on every call, so repeated calls never reuse an
			// earlier one.
			monitorLoad = new CapOracleDataFile_Oracle();
			break;
		// Any series other than 1501 falls through without touching monitorLoad, so the field
		// keeps whatever value it had before this call.
		default:
			break;
		}
	}
}
