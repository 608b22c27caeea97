/*
 * Holds one sample of WebLogic JDBC connection pool metrics and chooses the loader that fills
 * them. Each private field is bound by its @Column annotation to a data column code from DD01 to
 * DD09, and is read and written only through its getter and setter. doMonitor reads the
 * component's product series and the credential's AE type, both inherited from CiBase. Only for
 * series 2304 with type 512 does it assign a CapWebLogicJDBCConnection_Weblogic to the inherited
 * monitorLoad; any other pair leaves monitorLoad as it was. The fields are wrapper types, so any
 * metric that is never set stays null rather than 0.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicJDBCConnection_Weblogic;

/**
 * WebLogic JDBC 连接池监测指标
 */

public class CapWebLogicJDBCConnection extends CiBase {

	/**
	 * 
	 * 变量名称：activeConnectionsAverageCount
	 * 变量标记：[DD02]
	 * 意义：平均活动连接
	 * 变量单位：个
	 * 变量描述：JDBC连接池中当前处于活动状态的连接平均数
	 */
	@Column(DataColumn = "DD02",
			Name="平均活动连接",
			Description = "JDBC连接池中当前处于活动状态的连接平均数",
			Unit = "个")
	private Integer activeConnectionsAverageCount;
	/**
	 * Column codes do not follow declaration order: this average is DD02 and the current count
	 * below is DD01. The column code, not the field position, identifies each value.
	 */
	public Integer getActiveConnectionsAverageCount() {
		return activeConnectionsAverageCount;
	}
	public void setActiveConnectionsAverageCount(Integer activeConnectionsAverageCount) {
		this.activeConnectionsAverageCount = activeConnectionsAverageCount;
	}
	
	/**
	 * 
	 * 变量名称：activeConnectionsCurrentCount
	 * 变量标记：[DD01]
	 * 意义：活动连接
	 * 变量单位：个
	 * 变量描述：JDBC连接池中当前处于活动状态的连接数
	 */
	@Column(DataColumn = "DD01",
			Name="活动连接",
			Description = "JDBC连接池中当前处于活动状态的连接数",
			Unit = "个")
	private Integer activeConnectionsCurrentCount;
	
	public Integer getActiveConnectionsCurrentCount() {
		return activeConnectionsCurrentCount;
	}
	public void setActiveConnectionsCurrentCount(
			Integer activeConnectionsCurrentCount) {
		this.activeConnectionsCurrentCount = activeConnectionsCurrentCount;
	}
	
	/**
	 * 
	 * 变量名称：connectionDelayTime
	 * 变量标记：[DD07]
	 * 意义：延时
	 * 变量单位：毫秒
	 * 变量描述：JDBC连接池中每个连接的平均延迟时间
	 */
	@Column(DataColumn = "DD07",
			Name="延时",
			Description = "JDBC连接池中每个连接的平均延迟时间",
			Unit = "毫秒")
	private Integer connectionDelayTime;
	/**
	 * Delay is kept in milliseconds, while waitSecondsHighCount is kept in seconds, so the two
	 * must be converted to a common unit before they are compared.
	 */
	public Integer getConnectionDelayTime() {
		return connectionDelayTime;
	}
	public void setConnectionDelayTime(Integer connectionDelayTime) {
		this.connectionDelayTime = connectionDelayTime;
	}
	
	
	/**
	 * 
	 * 变量名称：connectionPer
	 * 变量标记：[DD04]
	 * 意义：连接活动率
	 * 变量单位：%
	 * 变量描述：JDBC连接池中活动连接占总连接的百分比
	 */
	@Column(DataColumn = "DD04",
			Name="连接活动率",
			Description = "JDBC连接池中活动连接占总连接的百分比",
			Unit = "%")
	private Double connectionPer;
	/**
	 * Unlike the counts, this percentage is a Double. The class only stores it through the setter
	 * and does not derive it from the active and total counts.
	 */
	public Double getConnectionPer() {
		return connectionPer;
	}
	public void setConnectionPer(Double connectionPer) {
		this.connectionPer = connectionPer;
	}
	
	/**
	 * 
	 * 变量名称：connectionsTotalCount
	 * 变量标记：[DD03]
	 * 意义：连接池大小 
	 * 变量单位：个
	 * 变量描述：JDBC连接池中连接总数。
	 */
	@Column(DataColumn = "DD03",
			Name="连接池大小",
			Description = "JDBC连接池中连接总数",
			Unit = "个")
	private Integer connectionsTotalCount;
	public Integer getConnectionsTotalCount() {
		return connectionsTotalCount;
	}
	public void setConnectionsTotalCount(Integer connectionsTotalCount) {
		this.connectionsTotalCount = connectionsTotalCount;
	}
	
	/**
	 * 
	 * 变量名称：failuresToReconnectCount
	 * 变量标记：[DD05]
	 * 意义：重新连接
	 * 变量单位：次
	 * 变量描述：JDBC连接池中连接失败后重新连接次数。
	 */
	@Column(DataColumn = "DD05",
			Name="重新连接",
			Description = "JDBC连接池中连接失败后重新连接次数",
			Unit = "次")
	private Integer failuresToReconnectCount;
	public Integer getFailuresToReconnectCount() {
		return failuresToReconnectCount;
	}
	public void setFailuresToReconnectCount(Integer failuresToReconnectCount) {
		this.failuresToReconnectCount = failuresToReconnectCount;
	}
	
	/**
	 * 
	 * 变量名称：leakedConnectionCount
	 * 变量标记：[DD06]
	 * 意义：泄漏连接
	 * 变量单位：个
	 * 变量描述：JDBC连接池中连接失败后重新连接次数。
	 */
	@Column(DataColumn = "DD06",
			Name="泄漏连接",
			Description = "JDBC连接池中连接失败后重新连接次数",
			Unit = "个")
	private Integer leakedConnectionCount;
	public Integer getLeakedConnectionCount() {
		return leakedConnectionCount;
	}
	public void setLeakedConnectionCount(Integer leakedConnectionCount) {
		this.leakedConnectionCount = leakedConnectionCount;
	}
	
	/**
	 * 
	 * 变量名称：waitingForConnectionCurrentCount
	 * 变量标记：[DD08]
	 * 意义：等待连接
	 * 变量单位：个
	 * 变量描述：JDBC连接池中处于等待状态的连接个数
	 */
	@Column(DataColumn = "DD08",
			Name="等待连接",
			Description = "JDBC连接池中处于等待状态的连接个数",
			Unit = "个")
	private Integer waitingForConnectionCurrentCount;
	public Integer getWaitingForConnectionCurrentCount() {
		return waitingForConnectionCurrentCount;
	}
	public void setWaitingForConnectionCurrentCount(
			Integer waitingForConnectionCurrentCount) {
		this.waitingForConnectionCurrentCount = waitingForConnectionCurrentCount;
	}
	
	/**
	 * 
	 * 变量名称：waitSecondsHighCount
	 * 变量标记：[DD09]
	 * 意义：最长等待时间
	 * 变量单位：秒
	 * 变量描述：JDBC连接池中连接最长等待时间
	 */
	@Column(DataColumn = "DD09",
			Name="最长等待时间",
			Description = "JDBC连接池中连接最长等待时间",
			Unit = "秒")
	private Integer waitSecondsHighCount;
	public Integer getWaitSecondsHighCount() {
		return waitSecondsHighCount;
	}
	public void setWaitSecondsHighCount(Integer waitSecondsHighCount) {
		this.waitSecondsHighCount = waitSecondsHighCount;
	}
	@Override
	public void doMonitor() {
		// itComponent and credence are dereferenced here, so both must be set on the instance
		// before doMonitor is called.
		switch (itComponent.getITCompProductSeries()) {
			// WebLogic 产品系列
			case 2304: {
				// This inner switch is reached only for series 2304. An AE type other than 512
				// leaves it without assigning monitorLoad.
				switch (credence.getAE_Type()) {
				case 512: {
							monitorLoad = new CapWebLogicJDBCConnection_Weblogic();
					}
					break;
				}
				// This break ends the 2304 case, so control does not fall through into default.
				break;
			}
			// Every other product series leaves monitorLoad unchanged, so no WebLogic loader is
			// selected.
			default:{
				
				break;
			}

		}
	}
	
}
