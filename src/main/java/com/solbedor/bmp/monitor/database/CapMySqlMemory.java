/*
 * Holds memory figures for a monitored component. Free query-cache memory is a Double in bytes,
 * and buffer-pool page counts for dirty, flushed, latched and misc pages are Integers. doMonitor
 * attaches the loader for series 1300 to the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mysql.CapMySqlMemory_MySql;

public class CapMySqlMemory extends CiBase {

	@Column(Name = "缓冲区内存", DataColumn = "DD01", Description = "用于查询缓存的自由内存的数量", Unit = "B")
	private Double cacheMemory;
	@Column(Name = "dirty页数", DataColumn = "DI01", Description = "当前的脏页数", Unit = "页")
	private Integer dirty;
	@Column(Name = "flushed页数", DataColumn = "DI02", Description = "要求清空的缓冲池页数", Unit = "页")
	private Integer flushed;
	/**
	 * Per its description, latched counts pages currently being read or written, or otherwise
	 * unable to be flushed or removed. The misc field below counts pages busy with administration,
	 * such as row locks or adaptive hash indexes.
	 */
	@Column(Name = "latched页数", DataColumn = "DI03", Description = "缓冲池中锁定的页数。这是当前正读或写或由于其它原因不能清空或删除的页数", Unit = "页")
	private Integer latched;
	@Column(Name = "misc页数", DataColumn = "DI04", Description = "忙的页数，因为它们已经被分配优先用作管理，例如行锁定或适用的哈希索引", Unit = "页")
	private Integer misc;

	public Double getCacheMemory() {
		return cacheMemory;
	}

	public void setCacheMemory(Double cacheMemory) {
		this.cacheMemory = cacheMemory;
	}

	public Integer getDirty() {
		return dirty;
	}

	public void setDirty(Integer dirty) {
		this.dirty = dirty;
	}

	public Integer getFlushed() {
		return flushed;
	}

	public void setFlushed(Integer flushed) {
		this.flushed = flushed;
	}

	public Integer getLatched() {
		return latched;
	}

	public void setLatched(Integer latched) {
		this.latched = latched;
	}

	public Integer getMisc() {
		return misc;
	}

	public void setMisc(Integer misc) {
		this.misc = misc;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 1300:
			monitorLoad = new CapMySqlMemory_MySql();
			break;
		}
	}

}
