/*
 * Carries the management port IP address in column DS01; doMonitor chooses CapHWAddr_HuaweiS5800T
 * for series 4100 when AE_Type is 2.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.CapHWAddr_HuaweiS5800T;

/**
 * 华为存储监控项 地址
 *
 */
public class CapHWAddr extends CiBase
{
	
	/** ipaddress*/
	@Column(DataColumn = "DS01", Name = "控制器/节点的管理网口的IP地址", Description = "控制器/节点的管理网口的IP地址", Unit = "")
	private String addrIP;

	

	public String getAddrIP()
	{
		return addrIP;
	}

	/**
	 * No format check is made here, so any string, null included, is stored as given.
	 */
	public void setAddrIP(String addrIP)
	{
		this.addrIP = addrIP;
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
				monitorLoad = new CapHWAddr_HuaweiS5800T();
				break;
			default:
				break;
		}
	}
}
