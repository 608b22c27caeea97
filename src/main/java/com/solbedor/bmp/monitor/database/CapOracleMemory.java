/*
 * Holds ten Oracle memory I/O figures: physical reads and writes, plus buffer gets, buffer writes
 * and scans. Each figure is kept both as a per-second rate and as a running total in blocks. Each
 * field's @Column annotation gives its storage column from DD01 to DD10, along with its display
 * name, description and unit. doMonitor sets the inherited monitorLoad to the Oracle memory
 * collector when the component's product series is 1501, and otherwise leaves it alone.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.CapOracleMemory_Oracle;

/**
 * Rate and total fields come in matching pairs: readSpeed goes with readCount, writeSpeed with
 * writeCount, and the buffer figures pair the same way. Rates are in blocks per second and totals
 * in blocks.
 */
public class CapOracleMemory extends CiBase {	
	
	/**
	 * 物理读取，表示除了已被插入到SGA缓存区的物理读取，还有PGA中的直接读取的块数
	 */
	@Column(DataColumn = "DD01", Name = "每秒物理读取块数", Description = "包括插入到SGA缓存区的物理读取以及PGA中的直接读取的块数", Unit = "块/秒")
	private Double readSpeed;
	
	/**
	 * 从SGA缓存区被DBWR写到磁盘的数据块以及PGA进程直接写入的数据块数量
	 */
	@Column(DataColumn = "DD02", Name = "每秒物理写入块数", Description = "从SGA缓存区被DBWR写到磁盘的数据块以及PGA进程直接写入的数据块数量", Unit = "块/秒")
	private Double writeSpeed;
	
	/**
	 * 物理读取，表示除了已被插入到SGA缓存区的物理读取，还有PGA中的直接读取的块数
	 */
	@Column(DataColumn = "DD03", Name = "物理读取块数", Description = "包括插入到SGA缓存区的物理读取以及PGA中的直接读取的块数", Unit = "块")
	private Double readCount;
	
	/**
	 * 从SGA缓存区被DBWR写到磁盘的数据块以及PGA进程直接写入的数据块数量
	 */
	@Column(DataColumn = "DD04", Name = "物理写入块数", Description = "从SGA缓存区被DBWR写到磁盘的数据块以及PGA进程直接写入的数据块数量", Unit = "块")
	private Double writeCount;
	
	/**
	 * 每秒内存读取块数
	 */
	@Column(DataColumn = "DD05", Name = "每秒内存读取块数", Description = "每秒内存(Buffer)读取块数", Unit = "块/秒")
	private Double buf_GOTSpeed;
	
	/**
	 * 每秒内存写入块数
	 */
	@Column(DataColumn = "DD06", Name = "每秒内存写入块数", Description = "每秒内存(Buffer)写入块数", Unit = "块/秒")
	private Double sum_WRITESpeed;
	
	/**
	 * 每秒内存扫描块数
	 */
	@Column(DataColumn = "DD07", Name = "每秒内存扫描块数", Description = "每秒内存(扫描)块数", Unit = "块/秒")
	private Double sum_SCANSpeed;
	
	/**
	 * 内存读取块数
	 */
	@Column(DataColumn = "DD08", Name = "内存读取块数", Description = "内存(Buffer)读取块数", Unit = "块")
	private Double buf_GOTCount;
	
	/**
	 * 内存写入块数
	 */
	@Column(DataColumn = "DD09", Name = "内存写入块数", Description = "内存(Buffer)写入块数", Unit = "块")
	private Double sum_WRITECount;
	
	/**
	 * 内存扫描块数
	 */
	@Column(DataColumn = "DD10", Name = "内存扫描块数", Description = "内存(扫描)块数", Unit = "块")
	private Double sum_SCANCount;
	
	/**
	 * These accessors return and store the boxed value exactly as given, so a field that was never
	 * set reads back as null.
	 */
	public Double getReadSpeed() {
		return readSpeed;
	}
	public void setReadSpeed(Double readSpeed) {
		this.readSpeed = readSpeed;
	}
	public Double getWriteSpeed() {
		return writeSpeed;
	}
	public void setWriteSpeed(Double writeSpeed) {
		this.writeSpeed = writeSpeed;
	}
	public Double getReadCount() {
		return readCount;
	}
	public void setReadCount(Double readCount) {
		this.readCount = readCount;
	}
	public Double getWriteCount() {
		return writeCount;
	}
	public void setWriteCount(Double writeCount) {
		this.writeCount = writeCount;
	}
	/**
	 * Fields with underscores keep that spelling in their accessor names, such as getBuf_GOTSpeed.
	 * Any code that finds properties by getter name must use the same form.
	 */
	public Double getBuf_GOTSpeed() {
		return buf_GOTSpeed;
	}
	public void setBuf_GOTSpeed(Double buf_GOTSpeed) {
		this.buf_GOTSpeed = buf_GOTSpeed;
	}
	public Double getSum_WRITESpeed() {
		return sum_WRITESpeed;
	}
	public void setSum_WRITESpeed(Double sum_WRITESpeed) {
		this.sum_WRITESpeed = sum_WRITESpeed;
	}
	public Double getSum_SCANSpeed() {
		return sum_SCANSpeed;
	}
	public void setSum_SCANSpeed(Double sum_SCANSpeed) {
		this.sum_SCANSpeed = sum_SCANSpeed;
	}
	public Double getBuf_GOTCount() {
		return buf_GOTCount;
	}
	public void setBuf_GOTCount(Double buf_GOTCount) {
		this.buf_GOTCount = buf_GOTCount;
	}
	public Double getSum_WRITECount() {
		return sum_WRITECount;
	}
	public void setSum_WRITECount(Double sum_WRITECount) {
		this.sum_WRITECount = sum_WRITECount;
	}
	public Double getSum_SCANCount() {
		return sum_SCANCount;
	}
	public void setSum_SCANCount(Double sum_SCANCount) {
		this.sum_SCANCount = sum_SCANCount;
	}

	/**
	 * Only selects the collector. It reads the product series from the inherited itComponent,
	 * which must not be null when this runs.
	 */
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1501:
			// Each call replaces monitorLoad with a fresh collector instance.
			monitorLoad = new CapOracleMemory_Oracle();
			break;
		// Any other product series leaves monitorLoad as it was.
		default:
			break;
		}
	}
}
