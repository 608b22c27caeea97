/*
 * Carries Tomcat connector throughput: request and error rates and totals as Double under DD01 to
 * DD04, and current and busy thread counts as Integer under DI01 and DI02. Setters fill the fields
 * and getters read them back with no conversion. doMonitor assigns a new CapTomcatConnector_Tomcat
 * to the inherited monitorLoad when the product series is 2000 and the credence type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tomcat.CapTomcatConnector_Tomcat;

/**
 * <b>function:</b> 吞吐量
 */
@SuppressWarnings({ "serial"})
public class CapTomcatConnector extends CiBase {

	@Column(DataColumn="DD01",Name="每秒请求数",Description="请求数",Unit="个/秒")
	private Double requestPerSec;
	@Column(DataColumn="DD02",Name="每秒错误数",Description="错误数",Unit="个/秒")
	private Double errorPerSec;
	// Totals are Double although they count requests, so whole numbers stay exact only up to
	// 9,007,199,254,740,992.
	@Column(DataColumn="DD03",Name="请求数",Description="总请求数",Unit="个")
	private Double requestCount;
	@Column(DataColumn="DD04",Name="错误数",Description="总错误数",Unit="个")
	private Double errorCount;
	@Column(DataColumn="DI01",Name="当前线程",Description="当前线程数",Unit="个")
	private Integer currentThreadCount;
	@Column(DataColumn="DI02",Name="占用线程",Description="当前占用线程数",Unit="个")
	private Integer currentThreadsBusy;
	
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
	public Double getErrorCount() {
		return errorCount;
	}
	public void setErrorCount(Double errorCount) {
		this.errorCount = errorCount;
	}
	public Double getErrorPerSec() {
		return errorPerSec;
	}
	public void setErrorPerSec(Double errorPerSec) {
		this.errorPerSec = errorPerSec;
	}
	public Double getRequestCount() {
		return requestCount;
	}
	public void setRequestCount(Double requestCount) {
		this.requestCount = requestCount;
	}
	public Double getRequestPerSec() {
		return requestPerSec;
	}
	public void setRequestPerSec(Double requestPerSec) {
		this.requestPerSec = requestPerSec;
	}
	

	
	// CapTomcatJVM keys on the same series 2000 and type 512, so both classes pick their Tomcat
	// loader under identical conditions; any other combination leaves monitorLoad unchanged.
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2000://Tomcat
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTomcatConnector_Tomcat();
			}
			break;
		default:
			break;
		}
	}
	
}
