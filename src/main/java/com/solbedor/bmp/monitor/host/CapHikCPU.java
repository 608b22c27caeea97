/*
 * Holds a CPU frequency in MHz and assigns the device's collector only when the credential type is
 * 2 and the manufacturer code is 4600.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.hikvision.CapHikCPU_HikVision;

/**
 * 
 * ClassName: CapHikCPU 海康设备-CPU特征 <br/>
 */
public class CapHikCPU extends CiBase{

	@Column(Name="CPU频率",DataColumn="DD01",Description="CPU频率",Unit="MHZ")
	private Double hikCPUFrequency;

	public Double getHikCPUFrequency() {
		return hikCPUFrequency;
	}

	public void setHikCPUFrequency(Double hikCPUFrequency) {
		this.hikCPUFrequency = hikCPUFrequency;
	}

	@Override
	public void doMonitor() {

		// The type check runs first, so a 4600 device reached with any other credential type
		// returns at once and gets no collector.
		if(credence.getAE_Type() != 2){
			return;
		}
		
		switch(itComponent.getITCompManufacturer()){
		// 海康
		case 4600:
			monitorLoad = new CapHikCPU_HikVision();
			break;
		}
	}
	
	
}
