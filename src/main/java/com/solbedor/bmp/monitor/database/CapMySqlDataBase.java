/*
 * Holds the current database's data size, index size and free size in bytes, as Double fields
 * under DD01 to DD03. doMonitor assigns a loader to the inherited monitorLoad field for series
 * 1300 only.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mysql.CapMySqlDataBase_MySql;

public class CapMySqlDataBase extends CiBase {

	@Column(Name = "数据大小", DataColumn = "DD01", Description = "当前数据库的数据大小", Unit = "B")
	private Double dataSize;
	@Column(Name = "索引大小", DataColumn = "DD02", Description = "当前数据库的索引大小", Unit = "B")
	private Double indexSize;
	@Column(Name = "空闲大小", DataColumn = "DD03", Description = "当前数据库的空闲大小", Unit = "B")
	private Double freeSize;

	public Double getDataSize() {
		return dataSize;
	}

	public void setDataSize(Double dataSize) {
		this.dataSize = dataSize;
	}

	public Double getIndexSize() {
		return indexSize;
	}

	public void setIndexSize(Double indexSize) {
		this.indexSize = indexSize;
	}

	public Double getFreeSize() {
		return freeSize;
	}

	public void setFreeSize(Double freeSize) {
		this.freeSize = freeSize;
	}

	@Override
	public void doMonitor() {
		// There is no default branch, so a series other than 1300 keeps whatever monitorLoad
		// already held.
		switch (itComponent.getITCompProductSeries()) {
		case 1300:
			monitorLoad = new CapMySqlDataBase_MySql();
			break;
		}
	}

}
