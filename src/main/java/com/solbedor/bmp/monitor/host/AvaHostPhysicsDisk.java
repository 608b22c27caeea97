/*
 * Holds a disk health state text and lets doMonitor pick the collector object that goes into the
 * inherited monitorLoad field. The choice depends on the component's series code and the
 * credential's type code, and the method reads no disk data itself.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.AvaHostPhysicsDisk_RedHat;
import com.solbedor.bmp.monitor.host.windows.AvaHostPhysicsDisk_Windows_WMI;

/**
 * 
 * ClassName: AvaHostPhysicsDisk  物理硬盘存活监测 <br/>
 */
public class AvaHostPhysicsDisk extends CiBase{
	
	@Column(Name="磁盘健康状态",DataColumn="DS01",Description="磁盘健康状态",Unit="")
	private String diskState;

	public String getDiskState() {
		return diskState;
	}

	public void setDiskState(String diskState) {
		this.diskState = diskState;
	}
	
	/**
	 * 根据操作系统类型分配相应的采集器
	 */
	@Override
	public void doMonitor() {
		
		// product series code, then credential (protocol) type code
		switch(itComponent.getITCompProductSeries()){
		// Series 808, 1800 and 3002 share one collector, and only with type 32. Any other type
		// leaves monitorLoad unchanged.
		case 808:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostPhysicsDisk_RedHat();
				break;
			}
			break;
		case 1800:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostPhysicsDisk_RedHat();
				break;
			}
			break;
		case 2300:
			switch(credence.getAE_Type()){
			case 128:
				monitorLoad = new AvaHostPhysicsDisk_Windows_WMI(); 
				break;
			}
			break;		
		case 3002:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostPhysicsDisk_RedHat();
				break;
			}
		}
	}
}
