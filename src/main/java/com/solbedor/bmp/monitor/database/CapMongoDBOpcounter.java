/*
 * Holds operation counters accumulated since the server started. Insert, query, update and delete
 * are Double values in bytes, while getmore and other-command totals are Integer counts. Each
 * field's @Column gives its display name, data column code, description and unit. doMonitor
 * attaches the loader chosen by product series to the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mongodb.CapMongoDBOpcounter_MongoDB;

public class CapMongoDBOpcounter extends CiBase {

	/**
	 * The four byte-valued counters take codes DD01 to DD04 in declaration order, and the two call
	 * counts below use DI01 and DI02. DD codes sit on Double fields and DI codes on Integer
	 * fields.
	 */
	@Column(Name = "server启动以来的insert数据量", DataColumn = "DD01", Description = "server启动以来的insert数据量", Unit = "B")
	private Double insert;
	@Column(Name = "server启动以来的query数据量", DataColumn = "DD02", Description = "server启动以来的query数据量", Unit = "B")
	private Double query;
	@Column(Name = "server启动以来的update数据量", DataColumn = "DD03", Description = "server启动以来的update数据量", Unit = "B")
	private Double update;
	@Column(Name = "server启动以来的delete数据量", DataColumn = "DD04", Description = "server启动以来的delete数据量", Unit = "B")
	private Double delete;
	@Column(Name = "server启动以来调用任何游标的getmore总次数", DataColumn = "DI01", Description = "server启动以来调用任何游标的getmore总次数", Unit = "次")
	private Integer getmore;
	@Column(Name = "server启动以来执行其他命令的总次数", DataColumn = "DI02", Description = "server启动以来执行其他命令的总次数", Unit = "次")
	private Integer command;

	public Double getInsert() {
		return insert;
	}

	public void setInsert(Double insert) {
		this.insert = insert;
	}

	public Double getQuery() {
		return query;
	}

	public void setQuery(Double query) {
		this.query = query;
	}

	public Double getUpdate() {
		return update;
	}

	public void setUpdate(Double update) {
		this.update = update;
	}

	public Double getDelete() {
		return delete;
	}

	public void setDelete(Double delete) {
		this.delete = delete;
	}

	public Integer getGetmore() {
		return getmore;
	}

	public void setGetmore(Integer getmore) {
		this.getmore = getmore;
	}

	public Integer getCommand() {
		return command;
	}

	public void setCommand(Integer command) {
		this.command = command;
	}

	@Override
	public void doMonitor() {
		// Series 4200 gets a fresh CapMongoDBOpcounter_MongoDB on every call; any other series
		// matches no case and leaves monitorLoad untouched.
		switch (itComponent.getITCompProductSeries()) {
		case 4200:
			monitorLoad = new CapMongoDBOpcounter_MongoDB();
			break;
		}
	}

}
