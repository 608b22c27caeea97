/*
 * Holds firewall connection counts as annotated fields and picks the loader that fills them. Each
 * @Column ties a field to a data column, DD for the Double threshold and DI for the Integer
 * counts, and doMonitor assigns the SNMP loader whose map keys reuse these field names.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * <pre>
 * <b>说明：</b>
 * 		Leadsec防火墙连接数
 * </pre>
 */
public class CapLeadsecConn extends CiBase {

	@Column(DataColumn = "DD01", Name = "连接阀值", Description = "连接阀值", Unit = "")
	private Double connThresh;

	@Column(DataColumn = "DI02", Name = "连接数", Description = "当前时间的总连接数", Unit = "")
	private Integer connNum;

	@Column(DataColumn = "DI03", Name = "静态连接数", Description = "当前时间的总静态连接数", Unit = "")
	private Integer connStaticNum;

	@Column(DataColumn = "DI04", Name = "动态连接数", Description = "当前时间的总动态连接数", Unit = "")
	private Integer connDynamicNum;

	public Double getConnThresh() {
		return connThresh;
	}

	public void setConnThresh(Double connThresh) {
		this.connThresh = connThresh;
	}

	public Integer getConnNum() {
		return connNum;
	}

	public void setConnNum(Integer connNum) {
		this.connNum = connNum;
	}

	public Integer getConnStaticNum() {
		return connStaticNum;
	}

	public void setConnStaticNum(Integer connStaticNum) {
		this.connStaticNum = connStaticNum;
	}

	public Integer getConnDynamicNum() {
		return connDynamicNum;
	}

	public void setConnDynamicNum(Integer connDynamicNum) {
		this.connDynamicNum = connDynamicNum;
	}

	@Override
	public void doMonitor() {
		// Only AE_Type 2 credentials go further; any other type, or a product series other than
		// 4400, leaves monitorLoad unassigned here.
		if (credence.getAE_Type() != 2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4400:
			monitorLoad = new CapLeadsecConn_Leadsec_Firewall();
			break;
		default:
			break;
		}
	}
}
