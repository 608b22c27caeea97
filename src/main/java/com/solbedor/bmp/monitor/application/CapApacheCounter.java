/*
 * Carries Apache throughput and worker counts as annotated fields, each @Column giving the stored
 * column key, label and unit; Double fields use DD keys and the Integer and Long fields use DI
 * keys. Callers fill the fields through the setters and read them through the getters. doMonitor
 * picks the loader: for product series 103 with credence type 512 it assigns a fresh
 * CapApacheCounter_Apache to the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.apache.CapApacheCounter_Apache;

/**
 * <b>function:</b> 基本性能检测实体类
 */
@SuppressWarnings({ "serial"})
public class CapApacheCounter extends CiBase {

	@Column(DataColumn="DD01",Name="每秒请求数",Description="每秒请求数",Unit="个/秒")
	private Double reqPerSec;
	@Column(DataColumn="DD02",Name="每秒字节数",Description="每秒字节数",Unit="B/s")
	private Double bytesPerSec;
	@Column(DataColumn="DD03",Name="每请求字节数",Description="每请求字节数",Unit="B/req")
	private Double bytesPerReq;
	@Column(DataColumn="DI01",Name="总访问数",Description="总访问数",Unit="个")
	private Integer totalAccesses;
	// Long rather than Integer, so byte totals above 2,147,483,647 still fit.
	@Column(DataColumn="DI02",Name="总字节数",Description="总字节数",Unit="B")
	private Long totalBytes;
	@Column(DataColumn="DI03",Name="当前请求进程",Description="当前请求进程数",Unit="个")
	private Integer busyWorkers;
	@Column(DataColumn="DI04",Name="闲置进程",Description="闲置进程数",Unit="个")
	private Integer idleWorkers;
	
	public Integer getBusyWorkers() {
		return busyWorkers;
	}
	public void setBusyWorkers(Integer busyWorkers) {
		this.busyWorkers = busyWorkers;
	}
	public Double getBytesPerReq() {
		return bytesPerReq;
	}
	public void setBytesPerReq(Double bytesPerReq) {
		this.bytesPerReq = bytesPerReq;
	}
	public Double getBytesPerSec() {
		return bytesPerSec;
	}
	public void setBytesPerSec(Double bytesPerSec) {
		this.bytesPerSec = bytesPerSec;
	}
	public Integer getIdleWorkers() {
		return idleWorkers;
	}
	public void setIdleWorkers(Integer idleWorkers) {
		this.idleWorkers = idleWorkers;
	}
	public Double getReqPerSec() {
		return reqPerSec;
	}
	public void setReqPerSec(Double reqPerSec) {
		this.reqPerSec = reqPerSec;
	}
	public Integer getTotalAccesses() {
		return totalAccesses;
	}
	public void setTotalAccesses(Integer totalAccesses) {
		this.totalAccesses = totalAccesses;
	}
	public Long getTotalBytes() {
		return totalBytes;
	}
	public void setTotalBytes(Long totalBytes) {
		this.totalBytes = totalBytes;
	}
	
	// Example: series 103 with type 512 gets a new loader on every call, replacing any earlier
	// one; series 103 with another type, or any other series, leaves monitorLoad unchanged.
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 103://Apache
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapApacheCounter_Apache();
			}
			break;
		default:
			break;
		}
	}

}
