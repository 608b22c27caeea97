/*
 * Holds thirteen Oracle SGA figures: four cache hit ratios, three pool utilizations in percent,
 * and six sizes in bytes. The sizes cover the data buffer, the shared, large and Java pools, the
 * redo log buffer and the whole SGA. Every field's @Column annotation carries a column code from
 * DD01 to DD13, a display name, a description and a unit, and several descriptions hold the tuning
 * thresholds shown to users. doMonitor picks the Oracle SGA collector for product series 1501 and
 * leaves monitorLoad alone for any other series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleSGA_Oracle;

/**
 * redoLogBufferRatio is the one field with an empty unit. It is a plain number with a threshold of
 * 1, not a percentage like the other ratios.
 */
public class CapOracleSGA extends CiBase {
	/**
	 * 数据缓冲命中率，该值不应该低于90%，否则应调高db_cache_size(db_block_buffer)
	 */
	@Column(DataColumn = "DD01", Name = "数据缓冲命中率", Description = "该值不应该低于90%，否则应调高db_cache_size(db_block_buffer)", Unit = "%")
	private Double dataBufferRatio;
	/**
	 * 字典缓冲命中率，该值不应该低于95%，否则应调高shared_pool_size
	 */
	@Column(DataColumn = "DD02", Name = "字典缓冲命中率", Description = "该值不应该低于95%，否则应调高shared_pool_size", Unit = "%")
	private Double dictionaryCacheRatio;
	/**
	 * 库缓冲命中率，该值不应该低于95%，否则应调高shared_pool_size
	 */
	@Column(DataColumn = "DD03", Name = "库缓冲命中率", Description = "该值不应该低于95%，否则应调高shared_pool_size", Unit = "%")
	private Double libraryCacheRatio;
	/**
	 * 重做日志缓冲命中率，该值不应该高于1，否则应调高log_buffer
	 */
	@Column(DataColumn = "DD04", Name = "重做日志缓冲命中率", Description = "该值不应该高于1，否则应调高log_buffer", Unit = "")
	private Double redoLogBufferRatio;
	/**
	 * Shared池使用率
	 */
	@Column(DataColumn = "DD05", Name = "Shared池使用率", Description = "Shared池内存使用率", Unit = "%")
	private Double sharedUtilization;
	/**
	 * Large池使用率
	 */
	@Column(DataColumn = "DD06", Name = "Large池使用率", Description = "Large池内存使用率", Unit = "%")
	private Double largeUtilization;
	/**
	 * Java池使用率
	 */
	@Column(DataColumn = "DD07", Name = "Java池使用率", Description = "Java池内存使用率", Unit = "%")
	private Double javaUtilization;
	/**
	 * 数据缓冲区
	 */
	@Column(DataColumn = "DD08", Name = "数据缓冲区", Description = "SGA 数据缓冲区大小", Unit = "B")
	private Double dataBuffer;
	/**
	 * Shared池
	 */
	@Column(DataColumn = "DD09", Name = "Shared池", Description = "SGA Shared池大小", Unit = "B")
	private Double sharedPool;
	/**
	 * Large池
	 */
	@Column(DataColumn = "DD10", Name = "Large池", Description = "SGA Large池大小", Unit = "B")
	private Double largePool;
	/**
	 * Java池
	 */
	@Column(DataColumn = "DD11", Name = "Java池", Description = "SGA Java池大小", Unit = "B")
	private Double javaPool;
	/**
	 * 重做日志缓冲区
	 */
	@Column(DataColumn = "DD12", Name = "重做日志缓冲区", Description = "SGA 重做日志缓冲区大小", Unit = "B")
	private Double redoLogBuffer;
	/**
	 * SGA总量
	 */
	@Column(DataColumn = "DD13", Name = "SGA总量", Description = "SGA内存总量", Unit = "B")
	private Double total;

	/**
	 * Ratio getters return whatever was stored, so a value such as 92.5 for the data buffer ratio
	 * reads as percent. This class enforces none of the thresholds in the descriptions.
	 */
	public Double getDataBufferRatio() {
		return dataBufferRatio;
	}

	public void setDataBufferRatio(Double dataBufferRatio) {
		this.dataBufferRatio = dataBufferRatio;
	}

	public Double getDictionaryCacheRatio() {
		return dictionaryCacheRatio;
	}

	public void setDictionaryCacheRatio(Double dictionaryCacheRatio) {
		this.dictionaryCacheRatio = dictionaryCacheRatio;
	}

	public Double getLibraryCacheRatio() {
		return libraryCacheRatio;
	}

	public void setLibraryCacheRatio(Double libraryCacheRatio) {
		this.libraryCacheRatio = libraryCacheRatio;
	}

	public Double getRedoLogBufferRatio() {
		return redoLogBufferRatio;
	}

	public void setRedoLogBufferRatio(Double redoLogBufferRatio) {
		this.redoLogBufferRatio = redoLogBufferRatio;
	}

	public Double getSharedUtilization() {
		return sharedUtilization;
	}

	public void setSharedUtilization(Double sharedUtilization) {
		this.sharedUtilization = sharedUtilization;
	}

	public Double getLargeUtilization() {
		return largeUtilization;
	}

	public void setLargeUtilization(Double largeUtilization) {
		this.largeUtilization = largeUtilization;
	}

	public Double getJavaUtilization() {
		return javaUtilization;
	}

	public void setJavaUtilization(Double javaUtilization) {
		this.javaUtilization = javaUtilization;
	}

	/**
	 * Size fields are in bytes, so a 2 GB data buffer is stored as 2147483648.0. Holding it as a
	 * Double keeps values this large, which would overflow an int.
	 */
	public Double getDataBuffer() {
		return dataBuffer;
	}

	public void setDataBuffer(Double dataBuffer) {
		this.dataBuffer = dataBuffer;
	}

	public Double getSharedPool() {
		return sharedPool;
	}

	public void setSharedPool(Double sharedPool) {
		this.sharedPool = sharedPool;
	}

	public Double getLargePool() {
		return largePool;
	}

	public void setLargePool(Double largePool) {
		this.largePool = largePool;
	}

	public Double getJavaPool() {
		return javaPool;
	}

	public void setJavaPool(Double javaPool) {
		this.javaPool = javaPool;
	}

	public Double getRedoLogBuffer() {
		return redoLogBuffer;
	}

	public void setRedoLogBuffer(Double redoLogBuffer) {
		this.redoLogBuffer = redoLogBuffer;
	}

	/**
	 * This class does not derive total from the pool sizes; it returns only what was stored.
	 */
	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * Needs the inherited itComponent to be set, since its product series decides the collector.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			// A new SGA collector is created on every call.
			monitorLoad = new CapOracleSGA_Oracle();
			break;
		// Unmatched series leave monitorLoad as it stood.
		default:
			break;
		}
	}
}
