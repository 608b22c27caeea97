/*
 * Holds a component's run state and, in doMonitor, chooses its loader: only product series 2304
 * with credence type 512 sets the inherited monitorLoad to a new AvaWebLogicCONNECT_Weblogic.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.AvaWebLogicCONNECT_Weblogic;

/**
 * <b>function:</b> 连接检测实体类
 */
@SuppressWarnings({ "serial"})
public class AvaWebLogicCONNECT extends CiBase {

	// Boxed Integer, so it stays null until setResponseState runs.
	@Column(DataColumn="DI01",Name="运行状态",Description="运行状态 (运行=1, 未运行=2)",Unit="")
	private Integer responseState;
	
	public Integer getResponseState() {
		return responseState;
	}
	public void setResponseState(Integer responseState) {
		this.responseState = responseState;
	}
	// Any other series or type leaves monitorLoad as it was.
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 2304://WebLogic
			if (credence.getAE_Type() == 512) {
				monitorLoad = new AvaWebLogicCONNECT_Weblogic();
			}
			break;
		default:
			break;
		}
	}

}
