package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mongodb.CapMongoDBCounter_MongoDB;

/**
 * 功能说明 MongoDB基本信息监控
 * 
 */
public class CapMongoDBCounter extends CiBase {

	/**
	 * All five counters are Integer and map to DI01 to DI05. Values past 2147483647 do not fit
	 * this type.
	 */
	@Column(Name = "数据库刷新写到磁盘的次数", DataColumn = "DI01", Description = "数据库刷新写到磁盘的次数", Unit = "次")
	private Integer flushes;

	/**
	 * Counts connections active now, not a running total of connections opened.
	 */
	@Column(Name = "连接到server的当前活跃连接数目", DataColumn = "DI02", Description = "连接到server的当前活跃连接数目", Unit = "个")
	private Integer connections;

	@Column(Name = "server为client保持的游标总数", DataColumn = "DI03", Description = "server为client保持的游标总数", Unit = "个")
	private Integer cursors;

	/**
	 * Counts commits in the last interval only, not since startup.
	 */
	@Column(Name = "上一间隔journal日志发生提交的次数", DataColumn = "DI04", Description = "上一间隔journal日志发生提交的次数", Unit = "次")
	private Integer dur_Commits;

	@Column(Name = "索引命中量", DataColumn = "DI05", Description = "内存中的Btree页的数据", Unit = "个")
	private Integer indexCOunters_hits;

	/**
	 * @return the flushes
	 */
	public Integer getFlushes() {
		return flushes;
	}

	/**
	 * @param flushes
	 *            the flushes to set
	 */
	public void setFlushes(Integer flushes) {
		this.flushes = flushes;
	}

	/**
	 * @return the connections
	 */
	public Integer getConnections() {
		return connections;
	}

	/**
	 * @param connections
	 *            the connections to set
	 */
	public void setConnections(Integer connections) {
		this.connections = connections;
	}

	/**
	 * @return the cursors
	 */
	public Integer getCursors() {
		return cursors;
	}

	/**
	 * @param cursors
	 *            the cursors to set
	 */
	public void setCursors(Integer cursors) {
		this.cursors = cursors;
	}

	/**
	 * @return the dur_Commits
	 */
	public Integer getDur_Commits() {
		return dur_Commits;
	}

	/**
	 * @param dur_Commits
	 *            the dur_Commits to set
	 */
	public void setDur_Commits(Integer dur_Commits) {
		this.dur_Commits = dur_Commits;
	}

	/**
	 * @return the indexCOunters_hits
	 */
	public Integer getIndexCOunters_hits() {
		return indexCOunters_hits;
	}

	/**
	 * @param indexCOunters_hits
	 *            the indexCOunters_hits to set
	 */
	public void setIndexCOunters_hits(Integer indexCOunters_hits) {
		this.indexCOunters_hits = indexCOunters_hits;
	}

	@Override
	public void doMonitor() {
		// Only series 4200 assigns a loader. Other series leave monitorLoad unchanged.
		switch (itComponent.getITCompProductSeries()) {
		case 4200: // MongoDB
			monitorLoad = new CapMongoDBCounter_MongoDB();
			break;
		default:
			break;
		}
	}

}
