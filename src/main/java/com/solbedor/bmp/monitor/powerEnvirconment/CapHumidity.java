/*
 * Holds a measured humidity and its high and low notification thresholds as columns DD01 to DD03,
 * and chooses the loader that fills them. doMonitor sets the inherited monitorLoad only for
 * credence type 2 on product series 4300; any other case leaves monitorLoad untouched.
 */
package com.solbedor.bmp.monitor.powerEnvirconment;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.powerEnvirconment.liebert.CapHumidity_Liebert;

public class CapHumidity extends CiBase {
	/**属性-----测量湿度值*/
	@Column(DataColumn = "DD01",Name = "测量湿度值",Description = "测量湿度值",Unit = "％")
	private Double measurement;
	
	/**属性-----高湿度通知阈值*/
	@Column(DataColumn = "DD02",Name = "高湿度通知阈值",Description = "高湿度通知阈值",Unit = "％")
	private Double highThreshold;
	
	/**属性-----低湿度通知阈值*/
	@Column(DataColumn = "DD03",Name = "低湿度通知阈值",Description = "低湿度通知阈值",Unit = "％")
	private Double lowThreshold;

	/**
	 * The fields are boxed Doubles, so a value that was never set reads as null rather than 0.
	 */
	public Double getMeasurement() {
		return measurement;
	}

	public void setMeasurement(Double measurement) {
		this.measurement = measurement;
	}

	public Double getHighThreshold() {
		return highThreshold;
	}

	public void setHighThreshold(Double highThreshold) {
		this.highThreshold = highThreshold;
	}

	public Double getLowThreshold() {
		return lowThreshold;
	}

	public void setLowThreshold(Double lowThreshold) {
		this.lowThreshold = lowThreshold;
	}

	@Override
	public void doMonitor() {
		// Credence types other than 2 return at once, before the product series is looked at.
		if(credence.getAE_Type()!=2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4300:
			this.monitorLoad=new CapHumidity_Liebert();
			break;
		// Unknown series fall through without assigning anything, leaving whatever loader was
		// already set.
		default:
			break;
		}
	}

}
