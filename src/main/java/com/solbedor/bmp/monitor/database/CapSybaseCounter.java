/*
 * Holds a Sybase count sample of three Integer metrics tagged by @Column, with plain getters and
 * setters. doMonitor chooses the loader for the inherited monitorLoad field from the product
 * series of the inherited itComponent.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sybase.CapSybaseCounter_Sybase;

/**
 * Sybase计数器监视器
 * 
 */
public class CapSybaseCounter extends CiBase
{
	// 数据库数
	@Column(DataColumn = "DI05", Name = "数据库数", Description = "数据库的用户库数量", Unit = "个")
	private Integer dbCount;
	// 会话数
	@Column(DataColumn = "DI01", Name = "会话数", Description = "连接到数据库的会话总数", Unit = "个")
	private Integer sessionCount;
	// 活动事务数
	@Column(DataColumn = "DI02", Name = "活动事务数", Description = "数据库的活动事务总数", Unit = "个")
	private Integer transacActiveCount;

	/**
	 * dbCount is declared first, yet its annotation gives DI05, while sessionCount and
	 * transacActiveCount give DI01 and DI02. Each getter returns null until its value is set.
	 */
	public Integer getDbCount()
	{
		return dbCount;
	}

	public void setDbCount(Integer dbCount)
	{
		this.dbCount = dbCount;
	}

	public Integer getSessionCount()
	{
		return sessionCount;
	}

	public void setSessionCount(Integer sessionCount)
	{
		this.sessionCount = sessionCount;
	}

	public Integer getTransacActiveCount()
	{
		return transacActiveCount;
	}

	public void setTransacActiveCount(Integer transacActiveCount)
	{
		this.transacActiveCount = transacActiveCount;
	}

	@Override
	public void doMonitor()
	{
		// Only series 1902 sets a new CapSybaseCounter_Sybase loader; any other series leaves
		// monitorLoad as it was.
		switch (itComponent.getITCompProductSeries())
		{
			case 1902:
				monitorLoad = new CapSybaseCounter_Sybase();
				break;
		}
	}
}
