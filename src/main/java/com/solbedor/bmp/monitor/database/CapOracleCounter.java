/*
 * Holds database activity counts for a monitored component. Sessions, cursors, locks, deadlocks
 * and committed transactions are Integer fields, while rolled-back transactions and the per-second
 * commit and rollback rates are Double fields. Each @Column carries a display name, data column
 * code, description and unit. doMonitor stores the loader for product series 1501 in the inherited
 * monitorLoad field.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleCounter_Oracle;

public class CapOracleCounter extends CiBase {

	@Column(DataColumn = "DI01", Name = "会话数", Description = "连接到数据库的会话数", Unit = "个")
	private Integer sessionCount;
	@Column(DataColumn = "DI02", Name = "游标数", Description = "数据库的游标数量", Unit = "个")
	private Integer cursorCount;
	@Column(DataColumn = "DI03", Name = "锁数", Description = "数据库的锁数量", Unit = "个")
	private Integer lockCount;
	@Column(DataColumn = "DI04", Name = "死锁数", Description = "数据库的死锁数量", Unit = "个")
	private Integer deadLockCount;
	@Column(DataColumn = "DI05", Name = "提交事务数", Description = "数据库的提交事务数量", Unit = "个")
	private Integer commitCount;
	/**
	 * Although it is a count, rollbackCount is a Double and so carries DD01 rather than a DI code.
	 * DI numbering ends at DI05 on commitCount above, and DD numbering starts here, which keeps DD
	 * codes on Double fields as in the other classes.
	 */
	@Column(DataColumn = "DD01", Name = "回滚事务数", Description = "数据库的回滚事务数量", Unit = "个")
	private Double rollbackCount;
	/**
	 * The two rate fields use the unit 个/秒, meaning per second, while the totals above use the
	 * plain unit 个.
	 */
	@Column(DataColumn = "DD02", Name = "每秒提交事务数", Description = "数据库每秒提交事务数量", Unit = "个/秒")
	private Double commitSpeed;
	@Column(DataColumn = "DD03", Name = "每秒回滚事务数", Description = "数据库每秒回滚事务数量", Unit = "个/秒")
	private Double rollbackSpeed;

	public Integer getSessionCount() {
		return sessionCount;
	}

	public void setSessionCount(Integer sessionCount) {
		this.sessionCount = sessionCount;
	}

	public Integer getCursorCount() {
		return cursorCount;
	}

	public void setCursorCount(Integer cursorCount) {
		this.cursorCount = cursorCount;
	}

	public Integer getLockCount() {
		return lockCount;
	}

	public void setLockCount(Integer lockCount) {
		this.lockCount = lockCount;
	}

	public Integer getDeadLockCount() {
		return deadLockCount;
	}

	public void setDeadLockCount(Integer deadLockCount) {
		this.deadLockCount = deadLockCount;
	}

	public Integer getCommitCount() {
		return commitCount;
	}

	public void setCommitCount(Integer commitCount) {
		this.commitCount = commitCount;
	}

	public Double getRollbackCount() {
		return rollbackCount;
	}

	public void setRollbackCount(Double rollbackCount) {
		this.rollbackCount = rollbackCount;
	}

	public Double getCommitSpeed() {
		return commitSpeed;
	}

	public void setCommitSpeed(Double commitSpeed) {
		this.commitSpeed = commitSpeed;
	}

	public Double getRollbackSpeed() {
		return rollbackSpeed;
	}

	public void setRollbackSpeed(Double rollbackSpeed) {
		this.rollbackSpeed = rollbackSpeed;
	}

	@Override
	public void doMonitor() {
		// Series 1501 is the only case, so any other value leaves monitorLoad unchanged.
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			monitorLoad = new CapOracleCounter_Oracle();
			break;
		}
	}

}
