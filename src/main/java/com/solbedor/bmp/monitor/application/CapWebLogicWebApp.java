/*
 * Holds WebLogic web application session counts: current, highest and total opened. Unlike the
 * other metric classes, these use column codes prefixed DI. doMonitor assigns a
 * CapWebLogicWebApp_Weblogic to the inherited monitorLoad only when the product series is 2304 and
 * the credential's AE type is 512.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicWebApp_Weblogic;

/**
 * WebLogic Web 应用会话监测指标
 */

public class CapWebLogicWebApp extends CiBase {

	/**
	 * 
	 * 变量名称：openSessionsCurrentCount
	 * 变量标记：[DI01]
	 * 意义：活动会话数
	 * 变量单位：个
	 * 变量描述：当前Web应用程序活动会话数
	 */
	@Column(DataColumn = "DI01",
			Name="活动会话数",
			Description = "当前Web应用程序活动会话数",
			Unit = "个")
	private Integer openSessionsCurrentCount;
	/**
	 * Because this is an Integer wrapper, it starts as null, so a session count that the loader
	 * never sets stays null rather than 0.
	 */
	public Integer getOpenSessionsCurrentCount() {
		return openSessionsCurrentCount;
	}
	public void setOpenSessionsCurrentCount(Integer openSessionsCurrentCount) {
		this.openSessionsCurrentCount = openSessionsCurrentCount;
	}
	
	/**
	 * 
	 * 变量名称：openSessionsHighCount
	 * 变量标记：[DI02]
	 * 意义：最大会话数
	 * 变量单位：个
	 * 变量描述：当前Web应用程序最大会话数
	 */
	@Column(DataColumn = "DI02",
			Name="最大会话数",
			Description = "当前Web应用程序最大会话数",
			Unit = "个")
	private Integer openSessionsHighCount;
	/**
	 * Per its Column description, this is the maximum session count (DI02). It is a separate value
	 * from the current count above and the total opened below.
	 */
	public Integer getOpenSessionsHighCount() {
		return openSessionsHighCount;
	}
	public void setOpenSessionsHighCount(Integer openSessionsHighCount) {
		this.openSessionsHighCount = openSessionsHighCount;
	}
	
	/**
	 * 
	 * 变量名称：sessionsOpenedTotalCount
	 * 变量标记：[DI03]
	 * 意义：会话总数
	 * 变量单位：个
	 * 变量描述：当前Web应用程序会话总数 
	 */
	@Column(DataColumn = "DI03",
			Name="会话总数",
			Description = "当前Web应用程序会话总数",
			Unit = "个")
	private Integer sessionsOpenedTotalCount;
	public Integer getSessionsOpenedTotalCount() {
		return sessionsOpenedTotalCount;
	}
	public void setSessionsOpenedTotalCount(Integer sessionsOpenedTotalCount) {
		this.sessionsOpenedTotalCount = sessionsOpenedTotalCount;
	}
	
	@Override
	public void doMonitor() {
		// itComponent and credence are dereferenced here, so both must be set first. Unmatched
		// series or AE types leave monitorLoad as it was.
		switch (itComponent.getITCompProductSeries()) {
			// WebLogic 产品系列
			case 2304: {
				switch (credence.getAE_Type()) {
				case 512: {
					monitorLoad = new CapWebLogicWebApp_Weblogic();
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
