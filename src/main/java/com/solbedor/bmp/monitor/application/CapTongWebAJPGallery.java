/*
 * Holds one sample of AJP connector metrics for a TongWeb component and picks the collector that
 * fills it. Eleven fields hold byte, error, timing, request and thread-pool figures. Each carries
 * a @Column data key, a display name and a unit, and is read and written only through plain
 * getters and setters. doMonitor reads the inherited itComponent and credence and may assign the
 * inherited monitorLoad.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tongweb.CapTongWebAJPGallery_TongWeb;

public class CapTongWebAJPGallery extends CiBase {

	/**
	 * Double fields take keys DD01 to DD04 and Integer fields take DI01 to DI07, each key used
	 * once in this class.
	 */
	@Column(DataColumn="DD01",Name = "接收字节数", Description = "接收字节数", Unit = "B")
	private Double bytesReceived;
	@Column(DataColumn="DD02",Name = "发送字节数", Description = "发送字节数", Unit = "B")
	private Double bytesSent;
	@Column(DataColumn="DI01",Name = "错误数", Description = "错误数", Unit = "个")
	private Integer errorCount;
	@Column(DataColumn="DD03",Name = "最大时间", Description = "最大时间", Unit = "秒")
	private Double maxTime;
	@Column(DataColumn="DD04",Name = "平均时间", Description = "平均时间", Unit = "秒")
	private Double averageTime;
	@Column(DataColumn="DI02",Name = "请求数", Description = "请求数", Unit = "个")
	private Integer requestCount;
	@Column(DataColumn="DI03",Name = "当前线程数", Description = "当前线程数", Unit = "个")
	private Integer currentThreadCount;
	@Column(DataColumn="DI04",Name = "当前占用线程数", Description = "当前占用线程数", Unit = "个")
	private Integer currentThreadsBusy;
	@Column(DataColumn="DI05",Name = "最大线程数", Description = "最大线程数", Unit = "个")
	private Integer maxThreads;
	@Column(DataColumn="DI06",Name = "最大空闲线程数", Description = "最大空闲线程数", Unit = "个")
	private Integer maxSpareThreads;
	@Column(DataColumn="DI07",Name = "最小空闲线程数", Description = "最小空闲线程数", Unit = "个")
	private Integer minSpareThreads;


	/**
	 * Fields are boxed Double and Integer, so a value never set reads back as null, not zero, and
	 * unboxing it into a primitive throws NullPointerException.
	 */
	public Double getBytesReceived() {
		return bytesReceived;
	}

	public void setBytesReceived(Double bytesReceived) {
		this.bytesReceived = bytesReceived;
	}

	public Double getBytesSent() {
		return bytesSent;
	}

	public void setBytesSent(Double bytesSent) {
		this.bytesSent = bytesSent;
	}

	public Integer getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}

	public Double getMaxTime() {
		return maxTime;
	}

	public void setMaxTime(Double maxTime) {
		this.maxTime = maxTime;
	}

	public Double getAverageTime() {
		return averageTime;
	}

	public void setAverageTime(Double averageTime) {
		this.averageTime = averageTime;
	}

	public Integer getRequestCount() {
		return requestCount;
	}

	public void setRequestCount(Integer requestCount) {
		this.requestCount = requestCount;
	}

	public Integer getCurrentThreadCount() {
		return currentThreadCount;
	}

	public void setCurrentThreadCount(Integer currentThreadCount) {
		this.currentThreadCount = currentThreadCount;
	}

	public Integer getCurrentThreadsBusy() {
		return currentThreadsBusy;
	}

	public void setCurrentThreadsBusy(Integer currentThreadsBusy) {
		this.currentThreadsBusy = currentThreadsBusy;
	}

	public Integer getMaxThreads() {
		return maxThreads;
	}

	public void setMaxThreads(Integer maxThreads) {
		this.maxThreads = maxThreads;
	}

	public Integer getMaxSpareThreads() {
		return maxSpareThreads;
	}

	public void setMaxSpareThreads(Integer maxSpareThreads) {
		this.maxSpareThreads = maxSpareThreads;
	}

	public Integer getMinSpareThreads() {
		return minSpareThreads;
	}

	public void setMinSpareThreads(Integer minSpareThreads) {
		this.minSpareThreads = minSpareThreads;
	}


	/* (non-Javadoc)
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		
		// Both the product series and the credential type must match before a collector is chosen;
		// if itComponent is null this line throws NullPointerException.
		switch (itComponent.getITCompProductSeries()) {

		case 4000:// TONGWEB
			// For example, series 4000 with credential type 512 installs a fresh
			// CapTongWebAJPGallery_TongWeb on every call, while series 4000 with any other type
			// reaches break without assigning.
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTongWebAJPGallery_TongWeb();
			}
			break;
		// Every other series is accepted silently and leaves monitorLoad as it was.
		default:
			break;
		}
		
	}

}
