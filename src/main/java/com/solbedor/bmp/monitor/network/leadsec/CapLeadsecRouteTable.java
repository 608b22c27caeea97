/*
 * Describes route-table capacity as three Double columns, total space, available space and
 * available percentage, and lets doMonitor pick the SNMP loader for matching devices.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * <pre>
 * <b>说明：</b>
 * 		Leadsec防火墙路由表
 * </pre>
 */
public class CapLeadsecRouteTable extends CiBase {

	@Column(DataColumn = "DD01", Name = "总空间", Description = "路由表的总空间", Unit = "")
	private Double routeTotal;

	@Column(DataColumn = "DD02", Name = "可用空间", Description = "路由表可用空间", Unit = "")
	private Double routeAvail;

	/**
	 * The available percentage is a column of its own, not computed here from the other two.
	 */
	@Column(DataColumn = "DD03", Name = "可用空间百分比", Description = "路由表可用空间百分比", Unit = "%")
	private Double routeAvailPer;

	public Double getRouteTotal() {
		return routeTotal;
	}

	public void setRouteTotal(Double routeTotal) {
		this.routeTotal = routeTotal;
	}

	public Double getRouteAvail() {
		return routeAvail;
	}

	public void setRouteAvail(Double routeAvail) {
		this.routeAvail = routeAvail;
	}

	public Double getRouteAvailPer() {
		return routeAvailPer;
	}

	public void setRouteAvailPer(Double routeAvailPer) {
		this.routeAvailPer = routeAvailPer;
	}

	@Override
	public void doMonitor() {
		// Any credential type other than 2, or a series other than 4400, leaves monitorLoad
		// unassigned.
		if (credence.getAE_Type() != 2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4400:
			monitorLoad = new CapLeadsecRouteTable_Leadsec_Firewall();
			break;
		default:
			break;
		}
	}
}
