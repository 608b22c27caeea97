/*
 * Holds one WebLogic JVM memory sample: utilization as a percentage, and free and total memory in
 * bytes, each as a Double mapped to a DD column. doMonitor installs a CapWebLogicJVM_Weblogic as
 * monitorLoad only for product series 2304 with AE type 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicJVM_Weblogic;

/**
 * WebLogic JVM 内存监测指标
 */

public class CapWebLogicJVM extends CiBase {

	/**
	 * 
	 * 变量名称：free
	 * 变量标记：[DD02]
	 * 意义：剩余内存
	 * 变量单位：B
	 * 变量描述：内存剩余量
	 */
	@Column(DataColumn = "DD02",
			Name="剩余内存",
			Description = "内存剩余量",
			Unit = "B")
	private Double free;
	public Double getFree() {
		return free;
	}
	public void setFree(Double free) {
		this.free = free;
	}
	
	/**
	 * 
	 * 变量名称：total
	 * 变量标记：[DD03]
	 * 意义：内存总量
	 * 变量单位：B
	 * 变量描述：内存总量
	 */
	@Column(DataColumn = "DD03",
			Name="内存总量",
			Description = "内存总量",
			Unit = "B")
	private Double total;
	
	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}
	
	/**
	 * 
	 * 变量名称：utilization
	 * 变量标记：[DD01]
	 * 意义：使用率
	 * 变量单位：%
	 * 变量描述：内存使用率
	 */
	@Column(DataColumn = "DD01",
			Name="使用率",
			Description = "内存使用率",
			Unit = "%")
	private Double utilization;

	

	/**
	 * Stored as a percentage in column DD01, only through the setter. The class does not compute
	 * it from free and total.
	 */
	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}
	
	
	@Override
	public void doMonitor() {
		// Requires itComponent and credence to be set first. Any series other than 2304 leaves
		// monitorLoad untouched.
		switch (itComponent.getITCompProductSeries()) {
			// WebLogic 产品系列
			case 2304: {
				switch (credence.getAE_Type()) {
				case 512: {
					monitorLoad = new CapWebLogicJVM_Weblogic();
					}
					break;
				}
				break;
				}
			default:{
				
				break;
			}

		}
	}
	
}
