/*
 * Holds status, usage rate and space figures for one disk of a device. It picks its collector with
 * the same gate as the rest of this group: credential type 2, then manufacturer 4600.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.hikvision.CapHikDisk_HikVision;

/**
 * 
 * ClassName: CapHikDisk 海康设备磁盘 <br/>
 */
public class CapHikDisk extends CiBase{
	
	/**
	 * Status 0 is the normal state, and the listed codes jump from 6 to 10, so values 7 to 9 have
	 * no listed meaning.
	 */
	@Column(Name="状态",DataColumn="DI01",Description="磁盘状态 (正常=0,Unformatted=1,异常=2,Smartfailed=3,Mismatch=4,Idle=5,NotOnline=6,Reparing=10,Formatting=11)",Unit="")
	private Integer hikDiskStatus;
	
	@Column(Name="使用率",DataColumn="DD01",Description="磁盘使用率",Unit="%")
	private Double hikUsageRate;
	
	/**
	 * Free and total space are in M here, while the host disk class uses bytes. Convert before
	 * comparing figures from the two.
	 */
	@Column(Name="剩余空间",DataColumn="DD02",Description="磁盘剩余量",Unit="M")
	private Double hikDiskFreeSpace;
	
	@Column(Name="总空间",DataColumn="DD03",Description="磁盘总量",Unit="M")
	private Double hikDiskCapability;

	public Integer getHikDiskStatus() {
		return hikDiskStatus;
	}

	public void setHikDiskStatus(Integer hikDiskStatus) {
		this.hikDiskStatus = hikDiskStatus;
	}

	public Double getHikUsageRate() {
		return hikUsageRate;
	}

	public void setHikUsageRate(Double hikUsageRate) {
		this.hikUsageRate = hikUsageRate;
	}

	public Double getHikDiskFreeSpace() {
		return hikDiskFreeSpace;
	}

	public void setHikDiskFreeSpace(Double hikDiskFreeSpace) {
		this.hikDiskFreeSpace = hikDiskFreeSpace;
	}

	public Double getHikDiskCapability() {
		return hikDiskCapability;
	}

	public void setHikDiskCapability(Double hikDiskCapability) {
		this.hikDiskCapability = hikDiskCapability;
	}

	/**
	 * 根据协议类型分配相关采集器
	 */
	@Override
	public void doMonitor() {

		if(credence.getAE_Type() != 2){
			return;
		}
		
		switch(itComponent.getITCompManufacturer()){
		// 海康
		case 4600:
			monitorLoad = new CapHikDisk_HikVision();
			break;
		}
	}
}
