/*
 * Carries a host service's availability readings, a state code and a start mode, each mapped by
 * @Column to a data column, and doMonitor picks the loader stored in monitorLoad from the product
 * series and AE_Type.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.windows.AvaHostService_Windows_WMI;

/**
 * 可用率监控-Host-Service
 */
public class AvaHostService extends CiBase {

	@Column(DataColumn = "DI01", Name = "服务状态", Description = "服务状态 (已启动=1,未启动=2,不存在=3)", Unit = "")
	private Integer serviceState;// 服务状态

	@Column(DataColumn = "DS01", Name = "启动模式", Description = "服务启动模式Boot,System,Auto,Manual,Disabled", Unit = "")
	private String startMode;

	public Integer getServiceState() {
		return serviceState;
	}

	public void setServiceState(Integer serviceState) {
		this.serviceState = serviceState;
	}

	public String getStartMode() {
		return startMode;
	}

	public void setStartMode(String startMode) {
		this.startMode = startMode;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2300:
			// 跟操作系统有关的要在此进行再次分类
			switch (credence.getAE_Type()) {
			// Series 2300 with AE_Type 2, or any series 1800 or 1901, leaves monitorLoad as it
			// was; only AE_Type 128 sets a WMI loader.
			case 2:
				break;
			case 128:
				this.monitorLoad = new AvaHostService_Windows_WMI();
				break;
			}
			break;
		case 1800:
			break;
		case 1901:
			break;
		}

	}
}
