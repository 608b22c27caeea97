/*
 * Carries the device-wide identity, run state, capacity and version attributes of a storage array,
 * with text values in DS columns and numeric values in DD columns. doMonitor only chooses an
 * adapter, CapHWCommon_HuaweiS5800T, for series 4100 when the AE_Type is 2; in every other case
 * monitorLoad is left as it was.
 */
package com.solbedor.bmp.monitor.storage;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.storage.huawei.CapHWCommon_HuaweiS5800T;

/**
 * 华为存储监控项 公有属性
 *
 */
public class CapHWCommon extends CiBase
{
	
	/** 设备序列号，设备的唯一标识 */
	@Column(DataColumn = "DS01", Name = "设备序列号", Description = "设备序列号，设备的唯一标识", Unit = "")
	private String deviceID;
	
	/** 设备的型号，存储设备不同型号产品 */
	@Column(DataColumn = "DD02", Name = "设备的型号", Description = "设备的型号，存储设备不同型号产品", Unit = "")
	private Double deviceType;
	
	/** 当前系统的运行状态 */
	@Column(DataColumn = "DD03", Name = "当前系统的运行状态", Description = "当前系统的运行状态", Unit = "")
	private Double status;
	
	/** 存储设备已使用容量 */
	@Column(DataColumn = "DD04", Name = "存储设备已使用容量", Description = "存储设备已使用容量", Unit = "MB")
	private Double usedCapacity;
	
	/** 存储设备的总容量 */
	@Column(DataColumn = "DD05", Name = "存储设备的总容量", Description = "存储设备的总容量", Unit = "MB")
	private Double totalCapacity;
	
	/** 设备版本 */
	@Column(DataColumn = "DS06", Name = "设备版本", Description = "设备版本", Unit = "")
	private String version;
	

	public String getDeviceID()
	{
		return deviceID;
	}
	
	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}
	
	public Double getDeviceType()
	{
		return deviceType;
	}
	
	/**
	 * The model is a Double, not a String, so a textual model name cannot be stored here.
	 */
	public void setDeviceType(Double deviceType)
	{
		this.deviceType = deviceType;
	}
	
	public Double getStatus()
	{
		return status;
	}
	
	public void setStatus(Double status)
	{
		this.status = status;
	}
	
	public Double getUsedCapacity()
	{
		return usedCapacity;
	}
	
	/**
	 * Used and total capacity share the MB unit in their annotations, so their ratio, e.g. 250000
	 * of 1000000, gives 25% usage without conversion.
	 */
	public void setUsedCapacity(Double usedCapacity)
	{
		this.usedCapacity = usedCapacity;
	}
	
	public Double getTotalCapacity()
	{
		return totalCapacity;
	}
	
	public void setTotalCapacity(Double totalCapacity)
	{
		this.totalCapacity = totalCapacity;
	}
	
	public String getVersion()
	{
		return version;
	}
	
	public void setVersion(String version)
	{
		this.version = version;
	}
	
	@Override
	public void doMonitor()
	{
		//判断该监控项是否适用
		if (this.credence.getAE_Type() != 2)
		{
			// An AE_Type other than 2 returns before the series switch, so nothing is assigned.
			return;
		}
		
		//根据设备系列设置使用的适配器
		switch (this.itComponent.getITCompProductSeries())
		{
			case 4100:// huawei s5800t
				monitorLoad = new CapHWCommon_HuaweiS5800T();
				break;
			default:
				break;
		}
	}
}
