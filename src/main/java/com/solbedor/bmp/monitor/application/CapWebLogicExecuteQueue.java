/*
 * Holds four execute-queue thread counts as nullable Integer fields, each annotated with its data
 * column code DI01 to DI04, label, description and unit. The getters and setters only read and
 * write the fields. doMonitor assigns a new CapWebLogicExecuteQueue_Weblogic to the inherited
 * monitorLoad when the product series is 2304 and the credence type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicExecuteQueue_Weblogic;

/**
 * WebLogic执行队列的监控指标
 * 
 * @Title: CapWebLogicExecuteQueue.java
 * @Package com.solbedor.bmp.monitor.application
 */
public class CapWebLogicExecuteQueue extends CiBase {
	/**
	 * No constructor is declared, so the implicit one calls the CiBase no-argument constructor and
	 * every field starts null.
	 */
	@Column(DataColumn = "DI01", Name = "使用线程数", Description = "当前正在使用中的线程数量", Unit = "个")
	private Integer executeThreadCurrentCount;
	@Column(DataColumn = "DI02", Name = "空闲线程数", Description = "当前空闲线程数量", Unit = "个")
	private Integer executeThreadCurrentIdleCount;
	@Column(DataColumn = "DI03", Name = "线程总数", Description = "当前线程总数量", Unit = "个")
	private Integer executeThreadTotalCount;
	@Column(DataColumn = "DI04", Name = "挂起线程数", Description = "未处理的请求线程数量", Unit = "个")
	private Integer pendingRequestCurrentCount;

	public Integer getExecuteThreadCurrentCount() {
		return executeThreadCurrentCount;
	}

	public void setExecuteThreadCurrentCount(Integer executeThreadCurrentCount) {
		this.executeThreadCurrentCount = executeThreadCurrentCount;
	}

	public Integer getExecuteThreadCurrentIdleCount() {
		return executeThreadCurrentIdleCount;
	}

	public void setExecuteThreadCurrentIdleCount(Integer executeThreadCurrentIdleCount) {
		this.executeThreadCurrentIdleCount = executeThreadCurrentIdleCount;
	}

	public Integer getExecuteThreadTotalCount() {
		return executeThreadTotalCount;
	}

	public void setExecuteThreadTotalCount(Integer executeThreadTotalCount) {
		this.executeThreadTotalCount = executeThreadTotalCount;
	}

	public Integer getPendingRequestCurrentCount() {
		return pendingRequestCurrentCount;
	}

	public void setPendingRequestCurrentCount(Integer pendingRequestCurrentCount) {
		this.pendingRequestCurrentCount = pendingRequestCurrentCount;
	}

	/**
	 * Needs itComponent and credence set first. Any series other than 2304, or series 2304 with
	 * another type, leaves monitorLoad unchanged.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2304: {
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapWebLogicExecuteQueue_Weblogic();
			}
			break;
		}
		default:
			break;
		}
	}
}
