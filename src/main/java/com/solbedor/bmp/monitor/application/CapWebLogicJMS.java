/*
 * Holds one sample of WebLogic JMS server byte and message metrics, each mapped by @Column to a
 * data column code from DD01 to DD06. Inherited state drives doMonitor: only product series 2304
 * with AE type 512 installs a CapWebLogicJMS_Weblogic as monitorLoad. Every other combination
 * leaves monitorLoad as it was.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.weblogic.CapWebLogicJMS_Weblogic;

/**
 * WebLogic JMS 服务器监测指标
 */

public class CapWebLogicJMS extends CiBase {

	/**
	 * 
	 * 变量名称：bytesCurrentCount
	 * 变量标记：[DD01]
	 * 意义：当前字节数
	 * 变量单位：B
	 * 变量描述：JMS服务器上当前存储的字节数
	 */
	@Column(DataColumn = "DD01",
			Name="当前字节数",
			Description = "JMS服务器上当前存储的字节数",
			Unit = "B")
	private Integer bytesCurrentCount;
	/**
	 * Byte values are Integer, so a store above Integer.MAX_VALUE bytes cannot be represented in
	 * these fields.
	 */
	public Integer getBytesCurrentCount() {
		return bytesCurrentCount;
	}
	public void setBytesCurrentCount(Integer bytesCurrentCount) {
		this.bytesCurrentCount = bytesCurrentCount;
	}
	
	/**
	 * 
	 * 变量名称：bytesPendingCount
	 * 变量标记：[DD02]
	 * 意义：挂起字节数
	 * 变量单位：B
	 * 变量描述：JMS服务器中未决的字节数
	 */
	@Column(DataColumn = "DD02",
			Name="挂起字节数",
			Description = "JMS服务器中未决的字节数",
			Unit = "B")
	private Integer bytesPendingCount;
	public Integer getBytesPendingCount() {
		return bytesPendingCount;
	}
	public void setBytesPendingCount(Integer bytesPendingCount) {
		this.bytesPendingCount = bytesPendingCount;
	}
	
	/**
	 * 
	 * 变量名称：bytesPerCount
	 * 变量标记：[DD03]
	 * 意义：每分钟接收字节数
	 * 变量单位：B/min
	 * 变量描述：JMS服务器每分钟接收字符数。
	 */
	@Column(DataColumn = "DD03",
			Name="每分钟接收字节数",
			Description = "JMS服务器每分钟接收字符数",
			Unit = "B/min")
	private Integer bytesPerCount;
	/**
	 * Holds a rate in bytes per minute (DD03) rather than a running total. messagesPerCount is the
	 * matching per-minute rate for messages.
	 */
	public Integer getBytesPerCount() {
		return bytesPerCount;
	}
	public void setBytesPerCount(Integer bytesPerCount) {
		this.bytesPerCount = bytesPerCount;
	}
	
	/**
	 * 
	 * 变量名称：messagesCurrentCount
	 * 变量标记：[DD04]
	 * 意义：当前信息数
	 * 变量单位：个
	 * 变量描述：JMS服务器上当前信息数
	 */
	@Column(DataColumn = "DD04",
			Name="当前信息数",
			Description = "JMS服务器上当前信息数",
			Unit = "个")
	private Integer messagesCurrentCount;
	/**
	 * Current and pending message counts are separate columns (DD04 and DD05). This class keeps no
	 * relation between them.
	 */
	public Integer getMessagesCurrentCount() {
		return messagesCurrentCount;
	}
	public void setMessagesCurrentCount(Integer messagesCurrentCount) {
		this.messagesCurrentCount = messagesCurrentCount;
	}
	
	/**
	 * 
	 * 变量名称：messagesPendingCount
	 * 变量标记：[DD05]
	 * 意义：挂起信息数
	 * 变量单位：个
	 * 变量描述：JMS服务器中未决的消息数。
	 */
	@Column(DataColumn = "DD05",
			Name="挂起信息数",
			Description = "JMS服务器中未决的消息数",
			Unit = "个")
	private Integer messagesPendingCount;
	public Integer getMessagesPendingCount() {
		return messagesPendingCount;
	}
	public void setMessagesPendingCount(Integer messagesPendingCount) {
		this.messagesPendingCount = messagesPendingCount;
	}
	
	/**
	 * 
	 * 变量名称：messagesPerCount
	 * 变量标记：[DD06]
	 * 意义：每分钟信息数
	 * 变量单位：个/min
	 * 变量描述：JMS服务器每分钟接收消息数
	 */
	@Column(DataColumn = "DD06",
			Name="每分钟信息数",
			Description = "JMS服务器每分钟接收消息数",
			Unit = "个/min")
	private Integer messagesPerCount;
	public Integer getMessagesPerCount() {
		return messagesPerCount;
	}
	public void setMessagesPerCount(Integer messagesPerCount) {
		this.messagesPerCount = messagesPerCount;
	}
	@Override
	public void doMonitor() {
		// itComponent and credence must already be set, because both are dereferenced before any
		// case is chosen.
		switch (itComponent.getITCompProductSeries()) {
			// WebLogic 产品系列
			case 2304: {
				switch (credence.getAE_Type()) {
				case 512: {
					// Only series 2304 combined with AE type 512 reaches this assignment.
					monitorLoad = new CapWebLogicJMS_Weblogic();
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
