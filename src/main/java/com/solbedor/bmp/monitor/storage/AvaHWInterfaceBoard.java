/*
 * Carries the interface board status code in column DI01, whose codes 1 to 6 are listed in its
 * column description, and doMonitor picks the matching adapter by product series.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.AvaHWInterfaceBoard_HuaweiS5800T;

/**
 * 华为存储监控项 接口板
 *
 */
public class AvaHWInterfaceBoard extends CiBase
{
	
	/** 状态 */
	@Column(DataColumn = "DI01", Name = "状态", Description = "状态(正常=1,故障=2,未激活=3,正在上电=4,正在下电=5,已经下电=6)", Unit = "")
	private Integer status;
	

	public Integer getStatus()
	{
		return status;
	}
	
	public void setStatus(Integer status)
	{
		this.status = status;
	}
	
	@Override
	public void doMonitor()
	{
		//判断该监控项是否适用
		if (this.credence.getAE_Type() != 2)
		{
			// Credentials with an AE_Type other than 2 end the call here, before any adapter is
			// chosen.
			return;
		}
		
		//根据设备系列设置使用的适配器
		switch (this.itComponent.getITCompProductSeries())
		{
			case 4100:// huawei s5800t
				monitorLoad = new AvaHWInterfaceBoard_HuaweiS5800T();
				break;
			default:
				break;
		}
	}
}
