/*
 * Holds a chassis temperature value bound to column DD01 in degrees Celsius. For type-2
 * credentials, doMonitor assigns the same loader class for manufacturer codes 800 and 801.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.network.h3c.CapCrate_H3c;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----     软件：智能数据管家服务系统，简称BMP
// ----     模块：IT资源及其指标现状采集服务内容接口
// ----     功能：用于处理采集IP设备机箱温度指标类
// ---------------------------------------------------------------------

public class CapCrate extends CiBase {

	/**
	 * 定义机箱温度字段
	 * 机箱指的是电脑、服务器的机箱，机箱温度则指的是机箱内风扇附近的温度
	 */
	@Column(DataColumn = "DD01", Name = "机箱温度", Description = "机箱温度", Unit = "摄氏度")
	private Double crateTemperature;

	public Double getCrateTemperature() {
		return crateTemperature;
	}

	public void setCrateTemperature(Double crateTemperature) {
		this.crateTemperature = crateTemperature;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		// 仅处理SNMP方式的凭证
		if (credence.getAE_Type() != 2) {
			return;
		}
		// Any other credential type or manufacturer code leaves monitorLoad unassigned by this
		// call.
		switch (itComponent.getITCompManufacturer()) {
		// H3c 交换机
		case 800:
			// Each matching call creates a new loader instance.
			monitorLoad = new CapCrate_H3c();
			break;
		case 801:
			monitorLoad = new CapCrate_H3c();
			break;
		default:
			break;
		}
	}

}
