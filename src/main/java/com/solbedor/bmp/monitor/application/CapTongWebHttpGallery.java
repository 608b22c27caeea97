/*
 * Holds one sample of HTTP connector metrics for a TongWeb component and picks its collector. Ten
 * fields hold byte, error, timing, request and thread figures, each tagged with a @Column key,
 * name and unit. Double fields use DD01 to DD04 and Integer fields use DI01 to DI06. Accessors
 * only store and return values. doMonitor chooses what to assign to the inherited monitorLoad from
 * the inherited itComponent and credence.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tongweb.CapTongWebHttpGallery_TongWeb;

public class CapTongWebHttpGallery extends CiBase {

	@Column(DataColumn="DD01",Name = "接收字节数", Description = "接收字节数", Unit = "B")
	private Double bytesReceived;
	@Column(DataColumn="DD02",Name = "发送字节数", Description = "发送字节数", Unit = "B")
	private Double bytesSent;
	@Column(DataColumn="DI01",Name = "错误数", Description = "错误数", Unit = "个")
	private Integer errorCount;
	@Column(DataColumn="DD03",Name = "最大时间", Description = "最大时间", Unit = "秒")
	private Double maxTime;
	@Column(DataColumn="DD04",Name = "平均时间", Description = "平均时间", Unit = "秒")
	private Double AverageTime;
	@Column(DataColumn="DI02",Name = "请求数", Description = "请求数", Unit = "个")
	private Integer requestCount;
	@Column(DataColumn="DI03",Name = "当前线程数", Description = "当前线程数", Unit = "个")
	private Integer currentThreadCountStats;
	@Column(DataColumn="DI04",Name = "当前占用线程数", Description = "当前占用线程数", Unit = "个")
	private Integer currentThreadsBusyStats;
	@Column(DataColumn="DI05",Name = "最大线程数", Description = "最大线程数", Unit = "个")
	private Integer maxThreadsStats;
	/**
	 * The same key DI06 holds max spare threads in CapTongWebAJPGallery, so a key alone does not
	 * identify a metric without its class.
	 */
	@Column(DataColumn="DI06",Name = "初始线程数", Description = "初始线程数", Unit = "个")
	private Integer initThreads;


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
		return AverageTime;
	}

	public void setAverageTime(Double averageTime) {
		// Java names are case-sensitive, so averageTime here is the parameter and AverageTime is
		// the field; writing the lowercase name on the left would assign the parameter to itself.
		AverageTime = averageTime;
	}

	public Integer getRequestCount() {
		return requestCount;
	}

	public void setRequestCount(Integer requestCount) {
		this.requestCount = requestCount;
	}

	public Integer getCurrentThreadCountStats() {
		return currentThreadCountStats;
	}

	public void setCurrentThreadCountStats(Integer currentThreadCountStats) {
		this.currentThreadCountStats = currentThreadCountStats;
	}

	public Integer getCurrentThreadsBusyStats() {
		return currentThreadsBusyStats;
	}

	public void setCurrentThreadsBusyStats(Integer currentThreadsBusyStats) {
		this.currentThreadsBusyStats = currentThreadsBusyStats;
	}

	public Integer getMaxThreadsStats() {
		return maxThreadsStats;
	}

	public void setMaxThreadsStats(Integer maxThreadsStats) {
		this.maxThreadsStats = maxThreadsStats;
	}

	public Integer getInitThreads() {
		return initThreads;
	}

	public void setInitThreads(Integer initThreads) {
		this.initThreads = initThreads;
	}


	/* (non-Javadoc)
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		
		// Only series 4000 combined with credential type 512 replaces monitorLoad with a new
		// CapTongWebHttpGallery_TongWeb. For example, series 4000 with another type, or any other
		// series, returns with monitorLoad unchanged.
		switch (itComponent.getITCompProductSeries()) {

		case 4000:// TONGWEB
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTongWebHttpGallery_TongWeb();
			}
			break;
		default:
			break;
		}
	}

}
