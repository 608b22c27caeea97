/*
 * Holds twelve status readings of an environment unit, each mapped to a column from DD01 to DD12,
 * and picks the loader that fills them. Most readings are ON=1/OFF=2 flags; the operating reason,
 * operating mode and free-cooling fields use other codes named in their Description. doMonitor
 * installs the series-specific loader as the inherited monitorLoad only when the credence type is
 * 2 and the product series is 4300. In every other case it assigns nothing.
 */
package com.solbedor.bmp.monitor.powerEnvirconment;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.powerEnvirconment.liebert.CapState_Liebert;

public class CapState extends CiBase{
	/**属性----系统的状态 */
	@Column(DataColumn = "DD01",Name = "系统的状态",Description = "系统的状态(ON=1,OFF=2)",Unit = "")
	private Double stateSystem;
	
	/**
	 * Codes are kept as Doubles, so ON arrives as 1.0 and OFF as 2.0 rather than as integers.
	 */
	@Column(DataColumn = "DD02",Name = "冷却子系统的状态",Description = "冷却子系统的状态(ON=1,OFF=2)",Unit = "")
	private Double stateCooling;
	
	@Column(DataColumn = "DD03",Name = "湿化子系统的状态",Description = "湿化子系统的状态(ON=1,OFF=2)",Unit = "")
	private Double stateHumidifying;
	
	@Column(DataColumn = "DD04",Name = "除湿系统的状态",Description = "除湿系统的状态(ON=1,OFF=2)",Unit = "")
	private Double stateDehumidifying;
	
	@Column(DataColumn = "DD05",Name = "系统风机的状态",Description = "系统风机的状态(ON=1,OFF=2)",Unit = "")
	private Double stateFan;
	
	@Column(DataColumn = "DD06",Name = "通用报警输出的当前状态",Description = "通用报警输出的当前状态(ON=1,OFF=2)",Unit = "")
	private Double stateGeneralAlarmOutput;
	
	@Column(DataColumn = "DD07",Name = "声音报警输出的状态",Description = "声音报警输出的状态(ON=1,OFF=2)",Unit = "")
	private Double stateAudibleAlarm;
	
	/**
	 * This field and the next two do not follow the ON/OFF scheme; each Description names only one
	 * code, such as None=1 here.
	 */
	@Column(DataColumn = "DD08",Name = "系统当前运行状态的原因",Description = "系统当前运行状态的原因(None=1)",Unit = "")
	private Double stateOperatingReason;
	
	@Column(DataColumn = "DD09",Name = "系统目前运行状态",Description = "系统目前运行状态(AUTO=1)",Unit = "")
	private Double stateOperatingMode;
	
	/**
	 * Only Unavailable=4 is named for this field, so any other code carries no label in the column
	 * metadata.
	 */
	@Column(DataColumn = "DD10",Name = "热系统自由冷却过程的状态",Description = "热系统自由冷却过程的状态(Unavailable=4)",Unit = "")
	private Double stateFreeCooling;
	
	@Column(DataColumn = "DD11",Name = "电热水器的状态",Description = "电热水器的状态(ON=1,OFF=2)",Unit = "")
	private Double stateElectricHeater;
	
	@Column(DataColumn = "DD12",Name = "热水系统的状态",Description = "热水系统的状态(ON=1,OFF=2)",Unit = "")
	private Double stateHotWater;

	/**
	 * Every accessor stores and returns the boxed value as it is, so a state the loader never set
	 * reads as null, not 0.
	 */
	public Double getStateSystem() {
		return stateSystem;
	}

	public void setStateSystem(Double stateSystem) {
		this.stateSystem = stateSystem;
	}

	public Double getStateCooling() {
		return stateCooling;
	}

	public void setStateCooling(Double stateCooling) {
		this.stateCooling = stateCooling;
	}

	public Double getStateHumidifying() {
		return stateHumidifying;
	}

	public void setStateHumidifying(Double stateHumidifying) {
		this.stateHumidifying = stateHumidifying;
	}

	public Double getStateDehumidifying() {
		return stateDehumidifying;
	}

	public void setStateDehumidifying(Double stateDehumidifying) {
		this.stateDehumidifying = stateDehumidifying;
	}

	public Double getStateFan() {
		return stateFan;
	}

	public void setStateFan(Double stateFan) {
		this.stateFan = stateFan;
	}

	public Double getStateGeneralAlarmOutput() {
		return stateGeneralAlarmOutput;
	}

	public void setStateGeneralAlarmOutput(Double stateGeneralAlarmOutput) {
		this.stateGeneralAlarmOutput = stateGeneralAlarmOutput;
	}

	public Double getStateAudibleAlarm() {
		return stateAudibleAlarm;
	}

	public void setStateAudibleAlarm(Double stateAudibleAlarm) {
		this.stateAudibleAlarm = stateAudibleAlarm;
	}

	public Double getStateOperatingReason() {
		return stateOperatingReason;
	}

	public void setStateOperatingReason(Double stateOperatingReason) {
		this.stateOperatingReason = stateOperatingReason;
	}

	public Double getStateOperatingMode() {
		return stateOperatingMode;
	}

	public void setStateOperatingMode(Double stateOperatingMode) {
		this.stateOperatingMode = stateOperatingMode;
	}

	public Double getStateFreeCooling() {
		return stateFreeCooling;
	}

	public void setStateFreeCooling(Double stateFreeCooling) {
		this.stateFreeCooling = stateFreeCooling;
	}

	public Double getStateElectricHeater() {
		return stateElectricHeater;
	}

	public void setStateElectricHeater(Double stateElectricHeater) {
		this.stateElectricHeater = stateElectricHeater;
	}

	public Double getStateHotWater() {
		return stateHotWater;
	}

	public void setStateHotWater(Double stateHotWater) {
		this.stateHotWater = stateHotWater;
	}

	@Override
	public void doMonitor() {
		// Only credence type 2 reaches the product-series check; any other type leaves monitorLoad
		// as it was.
		if(credence.getAE_Type()!=2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4300:
			// Series 4300 is the only case that assigns a loader for these status fields.
			this.monitorLoad=new CapState_Liebert();
			break;
		default:
			break;
		}
	}

}
