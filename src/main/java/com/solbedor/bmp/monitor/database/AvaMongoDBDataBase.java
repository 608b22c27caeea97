/*
 * Holds a MongoDB database's existence state and, on doMonitor, picks the MongoDB loader by the
 * component's product series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mongodb.AvaMongoDBDataBase_MongoDB;

/**
 * 功能说明 数据库存活数据
 * 
 */
public class AvaMongoDBDataBase extends CiBase {

	@Column(Name = "存在状态", DataColumn = "DI01", Description = "数据库是否存在 (存在=1,不存在=3)", Unit = "")
	private Integer existState;

	/**
	 * @return the existState
	 */
	public Integer getExistState() {
		return existState;
	}

	/**
	 * @param existState
	 *            the existState to set
	 */
	public void setExistState(Integer existState) {
		this.existState = existState;
	}

	@Override
	public void doMonitor() {
		// Only series 4200 sets the inherited monitorLoad; any other series falls to default and
		// leaves it with whatever value it already had.
		switch (itComponent.getITCompProductSeries()) {
		case 4200: // MongoDB
			monitorLoad = new AvaMongoDBDataBase_MongoDB();
			break;
		default:
			break;
		}
	}

}
