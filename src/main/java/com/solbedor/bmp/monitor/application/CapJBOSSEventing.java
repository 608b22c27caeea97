/*
 * Carries JBOSS thread-pool figures, one Double usage percentage and three Integer counts, each
 * mapped by @Column to its stored key and unit. doMonitor assigns a new CapJBOSSEventing_JBOSS to
 * the inherited monitorLoad only for product series 1001 with credence type 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.jboss.CapJBOSSEventing_JBOSS;

/**
 * <b>function:</b> CapJBOSSEventing实体类
 * 统计JBOSS线程池的活动线程数、核心池大小、线程池大小及线程池使用率。
 */
@SuppressWarnings({ "serial"})
public class CapJBOSSEventing extends CiBase {

	// Percentage stored as supplied; nothing in this class computes it from the pool counts below.
	@Column(DataColumn="DD01",Name="线程池使用率",Description="线程池使用率",Unit="%")
	private Double poolUsed;
	@Column(DataColumn="DI01",Name="活动线程数",Description="活动线程个数",Unit="个")
	private Integer activeCount;
	@Column(DataColumn="DI02",Name="核心池大小",Description="核心池的大小",Unit="个")
	private Integer corePoolSize;
	@Column(DataColumn="DI03",Name="线程池大小",Description="线程池的大小",Unit="个")
	private Integer largestPoolSize;
	
	public Integer getActiveCount() {
		return activeCount;
	}
	public void setActiveCount(Integer activeCount) {
		this.activeCount = activeCount;
	}
	public Integer getCorePoolSize() {
		return corePoolSize;
	}
	public void setCorePoolSize(Integer corePoolSize) {
		this.corePoolSize = corePoolSize;
	}
	public Integer getLargestPoolSize() {
		return largestPoolSize;
	}
	public void setLargestPoolSize(Integer largestPoolSize) {
		this.largestPoolSize = largestPoolSize;
	}
	public Double getPoolUsed() {
		return poolUsed;
	}
	public void setPoolUsed(Double poolUsed) {
		this.poolUsed = poolUsed;
	}
	
	// Series 1001 with any type other than 512, or any other series, leaves monitorLoad unchanged.
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1001://JBOSS
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapJBOSSEventing_JBOSS();
			}
			break;
		default:
			break;
		}
	}
	
}
