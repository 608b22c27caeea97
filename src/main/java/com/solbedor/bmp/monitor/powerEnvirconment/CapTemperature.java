/*
 * Holds a measured temperature and its high and low notification thresholds, in degrees Celsius,
 * as columns DD01 to DD03, and picks the loader that fills them. doMonitor assigns the inherited
 * monitorLoad only for credence type 2 and product series 4300; every other combination leaves it
 * unchanged.
 */
package com.solbedor.bmp.monitor.powerEnvirconment;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.powerEnvirconment.liebert.CapTemperature_Liebert;

public class CapTemperature extends CiBase {
	/**
	 * 属性****** 温度 测量到的温度值
	 */
	@Column(DataColumn = "DD01", Name = "测量温度值", Description = "测量温度值", Unit = "℃")
	private Double measurement;

	/**
	 * 属性****** 高温度阈值
	 */
	@Column(DataColumn = "DD02", Name = "高温通知阈值", Description = "高温通知阈值", Unit = "℃")
	private Double highThreshold;

	/**
	 * 属性****** 低温度阈值
	 */
	@Column(DataColumn = "DD03", Name = "低温通知阈值", Description = "低温通知阈值", Unit = "℃")
	private Double lowThreshold;

	/**
	 * Because the values are boxed Doubles, an unread measurement or threshold is null rather than
	 * 0.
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
		// The type check comes first, so a series-4300 device with another credence type gets no
		// loader.
		if(credence.getAE_Type()!=2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4300:
			this.monitorLoad=new CapTemperature_Liebert();
			break;
		// Other series assign nothing, so monitorLoad keeps its earlier value.
		default:
			break;
		}
	}
}
