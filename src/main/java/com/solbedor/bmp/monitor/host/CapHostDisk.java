/*
 * Holds usage rate plus free and total space in bytes for a host disk. doMonitor maps the
 * component's series code and credential type to one collector stored in the inherited
 * monitorLoad. Six series codes are handled: 505 only with type 512, 2300 with either of two
 * types, and the rest as in the sibling host classes. Unmatched pairs leave monitorLoad as it was.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.esxi.CapHostDisk_ESXI;
import com.solbedor.bmp.monitor.host.redhat.CapHostDisk_RedHat;
import com.solbedor.bmp.monitor.host.solaris.CapHostDisk_Solaris;
import com.solbedor.bmp.monitor.host.windows.CapHostDisk_Windows;
import com.solbedor.bmp.monitor.host.windows.CapHostDisk_Windows_WMI;

/**
 * 
 * ClassName: CapHostDisk 磁盘特征 <br/>
 */
public class CapHostDisk extends CiBase{

	@Column(Name="使用率",DataColumn="DD01",Description="磁盘使用率",Unit="%")
	private Double usageRate;
	
	@Column(Name="剩余空间",DataColumn="DD02",Description="磁盘剩余量",Unit="B")
	private Double freeSpace;
	
	@Column(Name="总空间",DataColumn="DD03",Description="磁盘总量",Unit="B")
	private Double totalSpace;

	public Double getUsageRate() {
		return usageRate;
	}

	public void setUsageRate(Double usageRate) {
		this.usageRate = usageRate;
	}

	public Double getFreeSpace() {
		return freeSpace;
	}

	public void setFreeSpace(Double freeSpace) {
		this.freeSpace = freeSpace;
	}

	public Double getTotalSpace() {
		return totalSpace;
	}

	public void setTotalSpace(Double totalSpace) {
		this.totalSpace = totalSpace;
	}
	
	@Override
	public void doMonitor() {
		
		// product series code, then credential (protocol) type code
		switch(itComponent.getITCompProductSeries()){
		// Series 505 accepts only credential type 512, and it is the only series in this switch
		// that uses that type.
		case 505:
			switch(credence.getAE_Type()){
			case 512:
				monitorLoad = new CapHostDisk_ESXI();
				break;
			}
			break;
		case 808:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostDisk_RedHat();
				break;
			}
			break;
		case 1800:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostDisk_RedHat();
				break;
			}
			break;
		case 1901:
			switch(credence.getAE_Type()){
			case 32:
			case 64:
				monitorLoad = new CapHostDisk_Solaris();
				break;
			}
			break;
		case 2300:
			switch(credence.getAE_Type()){
			// Series 2300 picks between two collectors by credential type: 2 gives one class and
			// 128 another. A new type here needs its own case with a break so it does not fall
			// into the next assignment.
			case 2:
				monitorLoad = new CapHostDisk_Windows();
				break;
			case 128:
				monitorLoad = new CapHostDisk_Windows_WMI();
				break;
			}
			break;
		case 3002:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostDisk_RedHat();
				break;
			}
		}
	}
}
