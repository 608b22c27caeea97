/*
 * Holds the fan state, speed percentage and speed values, each bound to a data column by @Column.
 * doMonitor picks the loader that fills them from the component's manufacturer code. Only
 * credentials of type 2 are handled. Any other type, an unmatched code or an excluded product
 * series leaves monitorLoad unassigned by this call.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.network.cisco.AvaFan_Cisco;
import com.solbedor.bmp.monitor.network.h3c.AvaFan_H3c;

// 风扇的可用性监测
public class AvaFan extends CiBase {

	/**
	 * 风扇状态
	 */
	@Column(DataColumn = "DI01", Name = "风扇状态", Description = "风扇状态 (正常=1,故障=2,未知=3)", Unit = "")
	private Integer fanState;
	/**
	 * 风扇转速百分比
	 */
	@Column(DataColumn = "DI02", Name = "风扇转速百分比", Description = "风扇转速百分比", Unit = "%")
	private Integer fanSpeed;
	/**
	 * 风扇转速
	 */
	@Column(DataColumn = "DI03", Name = "风扇转速", Description = "风扇转速", Unit = "转/分钟")
	private Integer fanSpeedNum;

	public Integer getFanState() {
		return fanState;
	}

	public void setFanState(Integer fanState) {
		this.fanState = fanState;
	}

	public Integer getFanSpeed() {
		return fanSpeed;
	}

	public void setFanSpeed(Integer fanSpeed) {
		this.fanSpeed = fanSpeed;
	}

	public Integer getFanSpeedNum() {
		return fanSpeedNum;
	}

	public void setFanSpeedNum(Integer fanSpeedNum) {
		this.fanSpeedNum = fanSpeedNum;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		// 仅处理SNMP方式的凭证
		if (credence.getAE_Type() != 2)
			return;
		switch (itComponent.getITCompManufacturer()) {
		// Cisco，排除部分产品系列
		case 300:
			// Manufacturer code 300 gets a loader only when the product series is neither 305 nor
			// 904.
			if (itComponent.getITCompProductSeries() != 305
					&& itComponent.getITCompProductSeries() != 904)
				monitorLoad = new AvaFan_Cisco();
			break;
		// H3C 系列设备
		case 800:
			// Codes 800 and 801 share one loader class, and each call creates a new instance.
			monitorLoad = new AvaFan_H3c();
			break;
		case 801:
			monitorLoad = new AvaFan_H3c();
			break;
		// Any other manufacturer code assigns nothing.
		default:
			break;
		}
	}
}
