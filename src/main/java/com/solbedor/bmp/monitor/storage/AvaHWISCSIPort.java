/*
 * Carries a single iSCSI front-end host port status code in column DI01; doMonitor puts an
 * AvaHWISCSIPort_HuaweiS5800T in monitorLoad only for credentials of AE_Type 2 on product series
 * 4100.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.AvaHWISCSIPort_HuaweiS5800T;

/**
 * 华为存储监控项 ISCSI前端主机端口状态
 *
 */
public class AvaHWISCSIPort extends CiBase
{
	
	/** 状态 */
	@Column(DataColumn = "DI01", Name = "状态", Description = "ISCSI前端主机端口状态(未连接=0,连接=1,故障=2)", Unit = "")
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
			// Returning here skips the series switch, so no adapter is assigned by this call.
			return;
		}
		
		//根据设备系列设置使用的适配器
		switch (this.itComponent.getITCompProductSeries())
		{
			case 4100:// huawei s5800t
				monitorLoad = new AvaHWISCSIPort_HuaweiS5800T();
				break;
			default:
				break;
		}
	}
}
