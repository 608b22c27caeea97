/*
 * Holds connection and transaction counts for a monitored component. These are currently open
 * connections, connections aborted because clients did not close them properly, attempted
 * connections whether or not they succeeded, and rollbacks executed. All four are Integer fields
 * under codes DI01 to DI04. doMonitor sets the inherited monitorLoad to a loader chosen by product
 * series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mysql.CapMySqlCounter_MySql;

public class CapMySqlCounter extends CiBase {

	@Column(Name = "打开连接数", DataColumn = "DI01", Description = "当前打开的连接的数量", Unit = "个")
	private Integer sessionCount;
	@Column(Name = "中断连接数", DataColumn = "DI02", Description = "由于客户端没有正确关闭连接导致客户端终止而中断的连接数", Unit = "个")
	private Integer abortedCount;
	@Column(Name = "试图连接数", DataColumn = "DI03", Description = "试图连接到(不管是否成功)MySQL服务器的连接数", Unit = "个")
	private Integer connections;
	@Column(Name = "回滚数", DataColumn = "DI04", Description = "rollback执行次数", Unit = "个")
	private Integer rollbackCount;

	public Integer getSessionCount() {
		return sessionCount;
	}

	public void setSessionCount(Integer sessionCount) {
		this.sessionCount = sessionCount;
	}

	public Integer getAbortedCount() {
		return abortedCount;
	}

	public void setAbortedCount(Integer abortedCount) {
		this.abortedCount = abortedCount;
	}

	public Integer getConnections() {
		return connections;
	}

	public void setConnections(Integer connections) {
		this.connections = connections;
	}

	public Integer getRollbackCount() {
		return rollbackCount;
	}

	public void setRollbackCount(Integer rollbackCount) {
		this.rollbackCount = rollbackCount;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		// Series 1300 is the only case, so any other series leaves monitorLoad unchanged.
		case 1300:
			monitorLoad = new CapMySqlCounter_MySql();
			break;
		}
	}

}
