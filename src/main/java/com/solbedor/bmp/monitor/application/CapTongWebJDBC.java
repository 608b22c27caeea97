/*
 * Holds one sample of JDBC connection-pool statistics for a TongWeb component and chooses the
 * collector that fills it. Fourteen fields hold connection counts, the wait queue length and two
 * wait times in seconds. Each field carries a @Column key from DD01 to DD14 with a name and unit.
 * Getters and setters only store and return values. doMonitor reads the inherited itComponent and
 * credence and decides what, if anything, to assign to the inherited monitorLoad.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.tongweb.CapTongWebJDBC_TongWeb;

public class CapTongWebJDBC extends CiBase {

	/**
	 * All keys here use the DD prefix, including those on Integer fields, so in this class the
	 * prefix does not follow the Java type as it does in the connector metric classes.
	 */
	@Column(DataColumn="DD01",Name = "已使用连接数", Description = "已使用连接数", Unit = "个")
	private Integer numConnUsed;
	@Column(DataColumn="DD02",Name = "匹配成功连接数", Description = "匹配成功连接数", Unit = "个")
	private Integer numConnSuccessfullyMatched;
	@Column(DataColumn="DD03",Name = "等待队列长度", Description = "等待队列长度", Unit = "")
	private Integer waitQueueLength;
	@Column(DataColumn="DD04",Name = "已销毁连接数", Description = "已销毁连接数", Unit = "个")
	private Integer numConnDestroyed;
	/**
	 * This and averageConnWaitTime (DD11) are the only Double fields here, both in seconds, so
	 * they can carry fractional values while every count is a whole Integer.
	 */
	@Column(DataColumn="DD05",Name = "连接请求等待时间", Description = "连接请求等待时间", Unit = "秒")
	private Double connRequestWaitTime;
	@Column(DataColumn="DD06",Name = "验证失败连接数", Description = "验证失败连接数", Unit = "个")
	private Integer numConnFailedValidation;
	@Column(DataColumn="DD07",Name = "已释放连接数", Description = "已释放连接数", Unit = "个")
	private Integer numConnReleased;
	@Column(DataColumn="DD08",Name = "空闲连接数", Description = "空闲连接数", Unit = "个")
	private Integer numConnFree;
	@Column(DataColumn="DD09",Name = "潜在的泄露连接数", Description = "潜在的泄露连接数", Unit = "个")
	private Integer numPotentialConnLeak;
	@Column(DataColumn="DD10",Name = "初连接超时数", Description = "连接超时数", Unit = "个")
	private Integer numConnTimedOut;
	@Column(DataColumn="DD11",Name = "平均连接等待时间", Description = "平均连接等待时间", Unit = "秒")
	private Double averageConnWaitTime;
	@Column(DataColumn="DD12",Name = "创建连接数", Description = "创建连接数", Unit = "个")
	private Integer numConnCreated;
	@Column(DataColumn="DD13",Name = "捕获连接数", Description = "捕获连接数", Unit = "个")
	private Integer numConnAcquired;
	@Column(DataColumn="DD14",Name = "匹配失败连接数", Description = "匹配失败连接数", Unit = "个")
	private Integer numConnNotSuccessfullyMatched;


	/**
	 * Each accessor passes the boxed value straight through, so a count that was never set reads
	 * as null rather than 0, and callers that unbox it into an int get a NullPointerException.
	 */
	public Integer getNumConnUsed() {
		return numConnUsed;
	}

	public void setNumConnUsed(Integer numConnUsed) {
		this.numConnUsed = numConnUsed;
	}

	public Integer getNumConnSuccessfullyMatched() {
		return numConnSuccessfullyMatched;
	}

	public void setNumConnSuccessfullyMatched(Integer numConnSuccessfullyMatched) {
		this.numConnSuccessfullyMatched = numConnSuccessfullyMatched;
	}

	public Integer getWaitQueueLength() {
		return waitQueueLength;
	}

	public void setWaitQueueLength(Integer waitQueueLength) {
		this.waitQueueLength = waitQueueLength;
	}

	public Integer getNumConnDestroyed() {
		return numConnDestroyed;
	}

	public void setNumConnDestroyed(Integer numConnDestroyed) {
		this.numConnDestroyed = numConnDestroyed;
	}

	public Double getConnRequestWaitTime() {
		return connRequestWaitTime;
	}

	public void setConnRequestWaitTime(Double connRequestWaitTime) {
		this.connRequestWaitTime = connRequestWaitTime;
	}

	public Integer getNumConnFailedValidation() {
		return numConnFailedValidation;
	}

	public void setNumConnFailedValidation(Integer numConnFailedValidation) {
		this.numConnFailedValidation = numConnFailedValidation;
	}

	public Integer getNumConnReleased() {
		return numConnReleased;
	}

	public void setNumConnReleased(Integer numConnReleased) {
		this.numConnReleased = numConnReleased;
	}

	public Integer getNumConnFree() {
		return numConnFree;
	}

	public void setNumConnFree(Integer numConnFree) {
		this.numConnFree = numConnFree;
	}

	public Integer getNumPotentialConnLeak() {
		return numPotentialConnLeak;
	}

	public void setNumPotentialConnLeak(Integer numPotentialConnLeak) {
		this.numPotentialConnLeak = numPotentialConnLeak;
	}

	public Integer getNumConnTimedOut() {
		return numConnTimedOut;
	}

	public void setNumConnTimedOut(Integer numConnTimedOut) {
		this.numConnTimedOut = numConnTimedOut;
	}

	public Double getAverageConnWaitTime() {
		return averageConnWaitTime;
	}

	public void setAverageConnWaitTime(Double averageConnWaitTime) {
		this.averageConnWaitTime = averageConnWaitTime;
	}

	public Integer getNumConnCreated() {
		return numConnCreated;
	}

	public void setNumConnCreated(Integer numConnCreated) {
		this.numConnCreated = numConnCreated;
	}

	public Integer getNumConnAcquired() {
		return numConnAcquired;
	}

	public void setNumConnAcquired(Integer numConnAcquired) {
		this.numConnAcquired = numConnAcquired;
	}

	public Integer getNumConnNotSuccessfullyMatched() {
		return numConnNotSuccessfullyMatched;
	}

	public void setNumConnNotSuccessfullyMatched(
			Integer numConnNotSuccessfullyMatched) {
		this.numConnNotSuccessfullyMatched = numConnNotSuccessfullyMatched;
	}


	/* (non-Javadoc)
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		
		// The choice is made on each call. With series 4000 and credential type 512, a new
		// CapTongWebJDBC_TongWeb is assigned to monitorLoad, replacing any earlier instance.
		// Otherwise nothing is assigned, so monitorLoad keeps whatever value it held before.
		switch (itComponent.getITCompProductSeries()) {

		case 4000:// TONGWEB
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapTongWebJDBC_TongWeb();
			}
			break;
		// Any series other than 4000 lands here and leaves no JDBC collector chosen by this
		// method.
		default:
			break;
		}
	}

}
