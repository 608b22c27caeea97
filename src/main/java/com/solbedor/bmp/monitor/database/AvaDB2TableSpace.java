/*
 * Holds a table-space existence value and, in doMonitor, chooses the DB2 loader that fills it,
 * based on the monitored component's product series.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.db2.AvaDB2TableSpace_IBM;

/**
 * 
* @ClassName: AvaDB2TableSpace
* @Description: 表空间存在状态实时监控类
 */
public class AvaDB2TableSpace extends CiBase
{
	@Column(DataColumn = "DI01", Name = "存在状态", Description = "表空间是否存在 (存在=1,不存在=3)", Unit = "")
	private Integer existState;
	
	public Integer getExistState()
	{
		return existState;
	}

	public void setExistState(Integer existState)
	{
		this.existState = existState;
	}

	@Override
	public void doMonitor()
	{
		// Only series 400 assigns a loader; any other series leaves monitorLoad as it was.
		switch(this.itComponent.getITCompProductSeries())
		{
			//IBM
			case 400:monitorLoad=new AvaDB2TableSpace_IBM();break;
		}
	}
}
