/*
 * Holds physical memory usage as a percentage and total size in M for a device. It assigns its
 * collector only for credential type 2 with manufacturer 4600.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.hikvision.CapHikMemory_HikVision;

/**
 * 
 * ClassName: CapHikMemory 海康设备内存 <br/>
 */
public class CapHikMemory extends CiBase{
	
	@Column(Name="物理内存使用率",DataColumn="DD01",Description="物理内存使用率",Unit="%")
	private Double hikMemoryUsage;
	
	@Column(Name="物理内存总量",DataColumn="DD02",Description="物理内存总量",Unit="M")
	private Double hikMemoryCapability;

	public Double getHikMemoryUsage() {
		return hikMemoryUsage;
	}

	public void setHikMemoryUsage(Double hikMemoryUsage) {
		this.hikMemoryUsage = hikMemoryUsage;
	}

	public Double getHikMemoryCapability() {
		return hikMemoryCapability;
	}

	public void setHikMemoryCapability(Double hikMemoryCapability) {
		this.hikMemoryCapability = hikMemoryCapability;
	}

	/**
	 * 根据协议类型分配相关采集器
	 */
	@Override
	public void doMonitor() {

		// Credential type is checked before manufacturer. With type 128 and manufacturer 4600 the
		// method returns at once and monitorLoad keeps its prior value.
		if(credence.getAE_Type() != 2){
			return;
		}
		
		switch(itComponent.getITCompManufacturer()){
		// 海康
		case 4600:
			monitorLoad = new CapHikMemory_HikVision();
			break;
		}
		
	}
}
