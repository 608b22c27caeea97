package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mongodb.CapMongoDBDataBase_MongoDB;

/**
 * 功能说明 MongoDB基本信息监控
 * 
 */
public class CapMongoDBDataBase extends CiBase {

	/**
	 * Sizes are Double in bytes and map to DD01 to DD04. For example, 1.5 MiB is stored as
	 * 1572864.0.
	 */
	@Column(Name = "数据大小", DataColumn = "DD01", Description = "当前数据库的数据大小", Unit = "B")
	private Double dataSize;

	/**
	 * Data, storage, file and index sizes are separate readings. Nothing here sums them or checks
	 * one against another.
	 */
	@Column(Name = "储存大小", DataColumn = "DD02", Description = "当前数据库的储存大小", Unit = "B")
	private Double storageSize;

	@Column(Name = "文件大小", DataColumn = "DD03", Description = "当前数据库的文件大小", Unit = "B")
	private Double fileSize;

	@Column(Name = "索引大小", DataColumn = "DD04", Description = "当前数据库的索引大小", Unit = "B")
	private Double indexSize;

	/**
	 * @return the dataSize
	 */
	public Double getDataSize() {
		return dataSize;
	}

	/**
	 * @param dataSize
	 *            the dataSize to set
	 */
	public void setDataSize(Double dataSize) {
		this.dataSize = dataSize;
	}

	/**
	 * @return the storageSize
	 */
	public Double getStorageSize() {
		return storageSize;
	}

	/**
	 * @param storageSize
	 *            the storageSize to set
	 */
	public void setStorageSize(Double storageSize) {
		this.storageSize = storageSize;
	}

	/**
	 * @return the fileSize
	 */
	public Double getFileSize() {
		return fileSize;
	}

	/**
	 * @param fileSize
	 *            the fileSize to set
	 */
	public void setFileSize(Double fileSize) {
		this.fileSize = fileSize;
	}

	/**
	 * @return the indexSize
	 */
	public Double getIndexSize() {
		return indexSize;
	}

	/**
	 * @param indexSize
	 *            the indexSize to set
	 */
	public void setIndexSize(Double indexSize) {
		this.indexSize = indexSize;
	}

	@Override
	public void doMonitor() {
		// Only series 4200 assigns a loader. Other series leave monitorLoad unchanged.
		switch (itComponent.getITCompProductSeries()) {
		case 4200: // MongoDB
			monitorLoad = new CapMongoDBDataBase_MongoDB();
			break;
		default:
			break;
		}
	}

}
