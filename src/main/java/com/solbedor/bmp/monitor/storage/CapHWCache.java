/*
 * Carries three cache figures, the total capacity in bytes and the high and low water levels,
 * bound to columns DD01 to DD03, and doMonitor assigns the CapHWCache_HuaweiS5800T adapter to
 * monitorLoad only for AE_Type 2 on product series 4100.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.CapHWCache_HuaweiS5800T;

/**
 * 华为存储监控项 cache
 *
 */
public class CapHWCache extends CiBase
{
	
	/** Cache总容量 */
	@Column(DataColumn = "DD01", Name = "Cache总容量", Description = "Cache总容量", Unit = "B")
	private Double cacheTotalCapacity;
	
	/** Cache高水位 */
	@Column(DataColumn = "DD02", Name = "Cache高水位", Description = "Cache高水位", Unit = "")
	private Double cacheHighWaterLevel;
	
	/** Cache低水位 */
	@Column(DataColumn = "DD03", Name = "Cache低水位", Description = "Cache低水位", Unit = "")
	private Double cacheLowWaterLevel;
	

	public Double getCacheTotalCapacity()
	{
		return cacheTotalCapacity;
	}
	
	public void setCacheTotalCapacity(Double cacheTotalCapacity)
	{
		this.cacheTotalCapacity = cacheTotalCapacity;
	}
	
	public Double getCacheHighWaterLevel()
	{
		return cacheHighWaterLevel;
	}
	
	public void setCacheHighWaterLevel(Double cacheHighWaterLevel)
	{
		// No ordering between the high and low water levels is enforced; each setter stores its
		// value independently.
		this.cacheHighWaterLevel = cacheHighWaterLevel;
	}
	
	public Double getCacheLowWaterLevel()
	{
		return cacheLowWaterLevel;
	}
	
	public void setCacheLowWaterLevel(Double cacheLowWaterLevel)
	{
		this.cacheLowWaterLevel = cacheLowWaterLevel;
	}
	
	@Override
	public void doMonitor()
	{
		//判断该监控项是否适用
		if (this.credence.getAE_Type() != 2)
		{
			return;
		}
		
		//根据设备系列设置使用的适配器
		switch (this.itComponent.getITCompProductSeries())
		{
			case 4100:// huawei s5800t
				monitorLoad = new CapHWCache_HuaweiS5800T();
				break;
			// A series other than 4100 falls out of the switch, leaving monitorLoad as it was.
			default:
				break;
		}
	}
}
