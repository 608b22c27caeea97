/*
 * Holds three network counters for a monitored component: bytes sent to the database, bytes the
 * database sent out, and the request count. Each field's @Column gives its display name, data
 * column code, description and unit. doMonitor picks a loader by product series and stores it in
 * the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mongodb.CapMongoDBNetwork_MongoDB;

public class CapMongoDBNetwork extends CiBase {

	@Column(Name = "发送到数据库的数据总量", DataColumn = "DD01", Description = "发送到数据库的数据总量", Unit = "B")
	private Double bytesIn;
	@Column(Name = "数据库发出的数据总量", DataColumn = "DD02", Description = "数据库发出的数据总量", Unit = "B")
	private Double bytesOut;
	@Column(Name = "发送到数据库的请求量", DataColumn = "DI01", Description = "发送到数据库的请求量", Unit = "次")
	private Integer numRequests;

	public Double getBytesIn() {
		return bytesIn;
	}

	public void setBytesIn(Double bytesIn) {
		this.bytesIn = bytesIn;
	}

	public Double getBytesOut() {
		return bytesOut;
	}

	public void setBytesOut(Double bytesOut) {
		this.bytesOut = bytesOut;
	}

	public Integer getNumRequests() {
		return numRequests;
	}

	public void setNumRequests(Integer numRequests) {
		this.numRequests = numRequests;
	}

	@Override
	public void doMonitor() {
		// Only series 4200 assigns a loader. There is no default branch, so any other value leaves
		// monitorLoad as it was.
		switch (itComponent.getITCompProductSeries()) {
		case 4200:
			monitorLoad = new CapMongoDBNetwork_MongoDB();
			break;
		}
	}

}
