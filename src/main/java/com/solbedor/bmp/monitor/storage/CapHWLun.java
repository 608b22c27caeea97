/*
 * Carries one LUN's capacity in KB and its write and prefetch strategy codes in columns DD01 to
 * DD03; doMonitor assigns the CapHWLun_HuaweiS5800T adapter to monitorLoad for series 4100 when
 * the AE_Type is 2.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.CapHWLun_HuaweiS5800T;

/**
 * 华为存储监控项 lun
 *
 */
public class CapHWLun extends CiBase
{
	
	/** 逻辑单元LUN容量 */
	@Column(DataColumn = "DD01", Name = "逻辑单元LUN容量", Description = "逻辑单元LUN容量", Unit = "KB")
	private Double lunCapacity;
	
	/** 逻辑单元LUN写策略 */
	@Column(DataColumn = "DD02", Name = "逻辑单元LUN写策略", Description = "逻辑单元LUN写策略", Unit = "")
	private Double lunWriteStrategy;
	
	/** 逻辑单元LUN预取策略 */
	@Column(DataColumn = "DD03", Name = "逻辑单元LUN预取策略", Description = "逻辑单元LUN预取策略", Unit = "")
	private Double lunPrefetchStrategy;

	public Double getLunCapacity()
	{
		return lunCapacity;
	}

	/**
	 * Capacity is in KB, unlike the MB used by CapHWCommon, so 1048576 here equals 1024 MB there.
	 */
	public void setLunCapacity(Double lunCapacity)
	{
		this.lunCapacity = lunCapacity;
	}

	public Double getLunWriteStrategy()
	{
		return lunWriteStrategy;
	}

	/**
	 * Strategies are stored as Double codes whose meanings are not defined in this class.
	 */
	public void setLunWriteStrategy(Double lunWriteStrategy)
	{
		this.lunWriteStrategy = lunWriteStrategy;
	}

	public Double getLunPrefetchStrategy()
	{
		return lunPrefetchStrategy;
	}

	public void setLunPrefetchStrategy(Double lunPrefetchStrategy)
	{
		this.lunPrefetchStrategy = lunPrefetchStrategy;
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
				monitorLoad = new CapHWLun_HuaweiS5800T();
				break;
			// Other series fall through without assigning an adapter.
			default:
				break;
		}
	}
}
