/*
 * Holds a single server response-time metric in milliseconds and selects its collector. doMonitor
 * assigns a new CapWebLogicCONNECT_Weblogic to the inherited monitorLoad only when the product
 * series is 2304 and the credence type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicCONNECT_Weblogic;

/**
 * WebLogic连接的监控指标
 * 
 * @Title: CapWebLogicCONNECT.java
 * @Package com.solbedor.bmp.monitor.application
 */
public class CapWebLogicCONNECT extends CiBase {
	@Column(DataColumn = "DD01", Name = "响应时间", Description = "服务器连接响应时间", Unit = "毫秒")
	private Double spendTime;

	public CapWebLogicCONNECT() {
		super();
	}

	public Double getSpendTime() {
		return spendTime;
	}

	public void setSpendTime(Double spendTime) {
		this.spendTime = spendTime;
	}

	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		// Any other series, or series 2304 with another type, leaves monitorLoad unchanged.
		case 2304: {
			if (credence.getAE_Type() == 512) {
				monitorLoad = new CapWebLogicCONNECT_Weblogic();
			}
			break;
		}
		default:
			break;
		}
	}
}
