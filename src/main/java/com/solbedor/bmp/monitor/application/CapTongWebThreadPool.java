/*
 * Holds one sample of thread-pool metrics as seven nullable fields, each annotated with its data
 * column code, label, description and unit. The getters and setters only read and write the
 * fields. doMonitor assigns a new CapTongWebThreadPool_TongWeb to the inherited monitorLoad when
 * the product series is 4000 and the credence type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tongweb.CapTongWebThreadPool_TongWeb;

/**
 * Tongweb线程池监控指标
 * 
 * @Title: CapTongWebThreadPool.java
 * @Package com.solbedor.bmp.monitor.application
 */
public class CapTongWebThreadPool extends CiBase {
	/**
	 * The first two fields use DI codes and the rest use DD03 to DD07, numbered in declaration
	 * order.
	 */
	@Column(DataColumn = "DI01", Name = "在工作项目队列", Description = "在工作项目队列", Unit = "")
	private Integer workItemsInQueue;
	@Column(DataColumn = "DI02", Name = "占用线程数", Description = "占用线程数", Unit = "个")
	private Integer numberOfBusyThreads;
	@Column(DataColumn = "DD03", Name = "平均工作完成时间", Description = "平均工作完成时间", Unit = "秒")
	private Double averageWorkCompletionTime;
	@Column(DataColumn = "DD04", Name = "当前线程数", Description = "当前线程数", Unit = "个")
	private Integer currentNumberOfThreads;
	@Column(DataColumn = "DD05", Name = "空闲线程数", Description = "空闲线程数", Unit = "个")
	private Integer numberOfAvailableThreads;
	@Column(DataColumn = "DD06", Name = "工作项目总数", Description = "工作项目总数", Unit = "个")
	private Integer totalWorkItemsAdded;
	/**
	 * Typed Integer, so this seconds value holds whole numbers only, unlike the Double completion
	 * time above.
	 */
	@Column(DataColumn = "DD07", Name = "在队列中平均时间", Description = "在队列中平均时间", Unit = "秒")
	private Integer averageTimeInQueue;

	/**
	 * Relies on the CiBase constructor, so all seven fields begin null.
	 */
	public CapTongWebThreadPool() {
		super();
	}

	public Integer getWorkItemsInQueue() {
		return workItemsInQueue;
	}

	public void setWorkItemsInQueue(Integer workItemsInQueue) {
		this.workItemsInQueue = workItemsInQueue;
	}

	public Integer getNumberOfBusyThreads() {
		return numberOfBusyThreads;
	}

	public void setNumberOfBusyThreads(Integer numberOfBusyThreads) {
		this.numberOfBusyThreads = numberOfBusyThreads;
	}

	public Double getAverageWorkCompletionTime() {
		return averageWorkCompletionTime;
	}

	public void setAverageWorkCompletionTime(Double averageWorkCompletionTime) {
		this.averageWorkCompletionTime = averageWorkCompletionTime;
	}

	public Integer getCurrentNumberOfThreads() {
		return currentNumberOfThreads;
	}

	public void setCurrentNumberOfThreads(Integer currentNumberOfThreads) {
		this.currentNumberOfThreads = currentNumberOfThreads;
	}

	public Integer getNumberOfAvailableThreads() {
		return numberOfAvailableThreads;
	}

	public void setNumberOfAvailableThreads(Integer numberOfAvailableThreads) {
		this.numberOfAvailableThreads = numberOfAvailableThreads;
	}

	public Integer getTotalWorkItemsAdded() {
		return totalWorkItemsAdded;
	}

	public void setTotalWorkItemsAdded(Integer totalWorkItemsAdded) {
		this.totalWorkItemsAdded = totalWorkItemsAdded;
	}

	public Integer getAverageTimeInQueue() {
		return averageTimeInQueue;
	}

	public void setAverageTimeInQueue(Integer averageTimeInQueue) {
		this.averageTimeInQueue = averageTimeInQueue;
	}

	/**
	 * Requires itComponent and credence to be set first. Series 4000 with type 512 yields a new
	 * collector, and every other combination leaves monitorLoad as it was.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 4000: {
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTongWebThreadPool_TongWeb();
			}
			break;
		}
		default:
			break;
		}
	}
}
