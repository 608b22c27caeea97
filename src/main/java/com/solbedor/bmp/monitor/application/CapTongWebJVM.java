/*
 * Holds one sample of JVM uptime and memory metrics as eleven Double fields, each tagged with a
 * Column annotation naming its data column, label, description and unit. The getters and setters
 * just read and write the fields. doMonitor selects the collector. It assigns a new
 * CapTongWebJVM_TongWeb to the inherited monitorLoad when the inherited itComponent reports series
 * 4000 and the credence type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tongweb.CapTongWebJVM_TongWeb;

/**
 * Tongweb JVM资源的监控指标
 * 
 * @Title: CapTongWebJVM.java
 * @Package com.solbedor.bmp.monitor.application
 */
public class CapTongWebJVM extends CiBase {
	/**
	 * Uptime is the only field under a DS column code, and the fields below use DD01 to DD10 in
	 * declaration order.
	 */
	@Column(DataColumn = "DS01", Name = "正常运行时间", Description = "正常运行时间", Unit = "秒")
	private Double upTime;
	/**
	 * Sizes are in bytes and stored as Double, so a 512 MiB heap reads 536870912.0. Every field
	 * stays null until its setter runs.
	 */
	@Column(DataColumn = "DD01", Name = "堆大小", Description = "堆大小", Unit = "B")
	private Double heapSize;
	@Column(DataColumn = "DD02", Name = "非委托的堆大小", Description = "非委托的堆大小", Unit = "B")
	private Double committedNonHeapSize;
	@Column(DataColumn = "DD03", Name = "委托的堆大小", Description = "委托的堆大小", Unit = "B")
	private Double committedHeapSize;
	@Column(DataColumn = "DD04", Name = "对象待定终结", Description = "对象待定终结", Unit = "")
	private Double objectsPendingFinalization;
	@Column(DataColumn = "DD05", Name = "已使用堆大小", Description = "已使用堆大小", Unit = "B")
	private Double usedHeapSize;
	@Column(DataColumn = "DD06", Name = "最大非堆大小", Description = "最大非堆大小", Unit = "B")
	private Double maxNonHeapSize;
	@Column(DataColumn = "DD07", Name = "最大堆大小", Description = "最大堆大小", Unit = "B")
	private Double maxHeapSize;
	@Column(DataColumn = "DD08", Name = "已使用非堆大小", Description = "已使用非堆大小", Unit = "B")
	private Double usedNonHeapSize;
	@Column(DataColumn = "DD09", Name = "初始化非堆大小", Description = "初始化非堆大小", Unit = "B")
	private Double initialNonHeapSize;
	@Column(DataColumn = "DD10", Name = "初始化堆大小", Description = "初始化堆大小", Unit = "B")
	private Double initialHeapSize;

	/**
	 * Relies on the CiBase constructor, and no field is given a starting value.
	 */
	public CapTongWebJVM() {
		super();
	}

	public Double getUpTime() {
		return upTime;
	}

	public void setUpTime(Double upTime) {
		this.upTime = upTime;
	}

	public Double getHeapSize() {
		return heapSize;
	}

	public void setHeapSize(Double heapSize) {
		this.heapSize = heapSize;
	}

	public Double getCommittedNonHeapSize() {
		return committedNonHeapSize;
	}

	public void setCommittedNonHeapSize(Double committedNonHeapSize) {
		this.committedNonHeapSize = committedNonHeapSize;
	}

	public Double getCommittedHeapSize() {
		return committedHeapSize;
	}

	public void setCommittedHeapSize(Double committedHeapSize) {
		this.committedHeapSize = committedHeapSize;
	}

	public Double getObjectsPendingFinalization() {
		return objectsPendingFinalization;
	}

	public void setObjectsPendingFinalization(Double objectsPendingFinalization) {
		this.objectsPendingFinalization = objectsPendingFinalization;
	}

	public Double getUsedHeapSize() {
		return usedHeapSize;
	}

	public void setUsedHeapSize(Double usedHeapSize) {
		this.usedHeapSize = usedHeapSize;
	}

	public Double getMaxNonHeapSize() {
		return maxNonHeapSize;
	}

	public void setMaxNonHeapSize(Double maxNonHeapSize) {
		this.maxNonHeapSize = maxNonHeapSize;
	}

	public Double getMaxHeapSize() {
		return maxHeapSize;
	}

	public void setMaxHeapSize(Double maxHeapSize) {
		this.maxHeapSize = maxHeapSize;
	}

	public Double getUsedNonHeapSize() {
		return usedNonHeapSize;
	}

	public void setUsedNonHeapSize(Double usedNonHeapSize) {
		this.usedNonHeapSize = usedNonHeapSize;
	}

	public Double getInitialNonHeapSize() {
		return initialNonHeapSize;
	}

	public void setInitialNonHeapSize(Double initialNonHeapSize) {
		this.initialNonHeapSize = initialNonHeapSize;
	}

	public Double getInitialHeapSize() {
		return initialHeapSize;
	}

	public void setInitialHeapSize(Double initialHeapSize) {
		this.initialHeapSize = initialHeapSize;
	}

	/**
	 * Needs itComponent and credence set beforehand, because both are dereferenced without a null
	 * check.
	 */
	@Override
	public void doMonitor() {
		// Any series other than 4000 reaches default and leaves monitorLoad untouched.
		switch (itComponent.getITCompProductSeries()) {
		case 4000: {
			// Series 4000 with type 512 gets a new collector. Series 4000 with any other type
			// assigns nothing, so monitorLoad keeps its prior value.
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTongWebJVM_TongWeb();
			}
			break;
		}
		default:
			break;
		}
	}
}
