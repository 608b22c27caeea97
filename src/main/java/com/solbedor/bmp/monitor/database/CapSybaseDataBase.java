/*
 * Holds a Sybase database space sample of three Double metrics tagged by @Column, with plain
 * getters and setters. doMonitor sets the inherited monitorLoad field from the product series of
 * the inherited itComponent.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sybase.CapSybaseDataBase_Sybase;

/**
 * Sybase数据库监视器
 * 
 */
public class CapSybaseDataBase extends CiBase
{
	// 使用率
	@Column(DataColumn = "DD02", Name = "使用率", Description = "数据库的空间使用率", Unit = "%")
	private Double dataUtilization;
	// 剩余空间
	@Column(DataColumn = "DD04", Name = "剩余空间", Description = "数据库的空间剩余量", Unit = "B")
	private Double dataFree;
	// 总空间
	@Column(DataColumn = "DD06", Name = "总空间", Description = "数据库占用磁盘的空间大小", Unit = "B")
	private Double dataTotal;

	/**
	 * Utilization is tagged as percent, while free and total space are tagged as bytes; the
	 * annotations use DD02, DD04 and DD06.
	 */
	public Double getDataUtilization()
	{
		return dataUtilization;
	}

	public void setDataUtilization(Double dataUtilization)
	{
		this.dataUtilization = dataUtilization;
	}

	public Double getDataFree()
	{
		return dataFree;
	}

	public void setDataFree(Double dataFree)
	{
		this.dataFree = dataFree;
	}

	public Double getDataTotal()
	{
		return dataTotal;
	}

	public void setDataTotal(Double dataTotal)
	{
		this.dataTotal = dataTotal;
	}

	@Override
	public void doMonitor()
	{
		// Series 1902 gets a new CapSybaseDataBase_Sybase loader on each call; any other series
		// leaves monitorLoad unchanged.
		switch (itComponent.getITCompProductSeries())
		{
			case 1902:
				monitorLoad = new CapSybaseDataBase_Sybase();
				break;
		}
	}
}
