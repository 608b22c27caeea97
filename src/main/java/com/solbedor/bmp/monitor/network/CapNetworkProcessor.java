/*
 * Holds CPU average usage over 5 seconds, 1 minute, 5 minutes and 15 minutes, bound to columns
 * DD01 to DD04. doMonitor picks the loader from the manufacturer code, and for some codes also
 * from the product series or the inherited dKey string. It follows the same rules as the memory
 * selector, plus code 203. Only type-2 credentials are handled. Any case without a match leaves
 * monitorLoad unassigned by this call.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.network.bdcom.CapNetworkProcessor_BDCOM;
import com.solbedor.bmp.monitor.network.cisco.CapNetworkProcessor_Cisco;
import com.solbedor.bmp.monitor.network.huawei.CapNetworkProcessor_Huawei;
import com.solbedor.bmp.monitor.network.netchina.CapNetworkProcessor_NetChina;
import com.solbedor.bmp.monitor.network.sangfor.CapNetworkProcessor_Sangfor_Firewall;
import com.solbedor.bmp.monitor.network.sangfor.CapNetworkProcessor_Sangfor_VPN;
import com.solbedor.bmp.monitor.network.venus.CapNetworkProcessor_Venus_Audit;
import com.solbedor.bmp.monitor.network.venus.CapNetworkProcessor_Venus_NIPS;
import com.solbedor.bmp.monitor.network.venus.CapNetworkProcessor_Venus_WAG;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----     软件：智能数据管家服务系统，简称BMP
// ----     模块：IT资源及其指标现状采集服务内容接口
// ----     功能：用于处理采集IP设备网络设备CPU的指标类
// ---------------------------------------------------------------------

public class CapNetworkProcessor extends CiBase {
	/**
	 * 5秒平均值
	 */
	@Column(DataColumn = "DD01", Name = "5秒平均值", Description = "CPU 5秒钟平均使用率", Unit = "%")
	private Double avg5S;
	/**
	 * 1分钟平均值
	 */
	@Column(DataColumn = "DD02", Name = "1分钟平均值", Description = "CPU 1分钟平均使用率", Unit = "%")
	private Double avg1M;	
	/**
	 * 5分钟平均值
	 */
	@Column(DataColumn = "DD03", Name = "5分钟平均值", Description = "CPU 5分钟平均使用率", Unit = "%")
	private Double avg5M;
	/**
	 * 15分钟平均值
	 */
	@Column(DataColumn = "DD04", Name = "15分钟平均值", Description = "CPU 15分钟平均使用率", Unit = "%")
	private Double avg15M;

	public Double getAvg5S() {
		return avg5S;
	}

	public void setAvg5S(Double avg5s) {
		// The parameter name differs from the field only in letter case, so the plain assignment
		// still targets the field.
		avg5S = avg5s;
	}

	public Double getAvg1M() {
		return avg1M;
	}

	public void setAvg1M(Double avg1m) {
		this.avg1M = avg1m;
	}

	public Double getAvg5M() {
		return avg5M;
	}

	public void setAvg5M(Double avg5m) {
		this.avg5M = avg5m;
	}

	public Double getAvg15M() {
		return avg15M;
	}

	public void setAvg15M(Double avg15m) {
		this.avg15M = avg15m;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.CiBase#doMonitor()
	 */
	@Override
	public void doMonitor() {
		// 仅处理SNMP方式的凭证
		if (credence.getAE_Type() != 2)
			return;
		switch (itComponent.getITCompManufacturer()) {
		// BDCOM 设备
		case 203:
			// Code 203 always gets a loader, without checking product series or dKey.
			monitorLoad = new CapNetworkProcessor_BDCOM();
			break;
		// Cisco，排除部分产品系列
		case 300:
			// As in the memory selector, code 300 excludes product series 305, 904 and 908.
			if (itComponent.getITCompProductSeries() != 305
					&& itComponent.getITCompProductSeries() != 904
					&& itComponent.getITCompProductSeries() != 908)
				monitorLoad = new CapNetworkProcessor_Cisco();
			break;
		// Codes 800 and 801 map to the same loader class, and each call creates a new instance.
		case 800:
			monitorLoad = new CapNetworkProcessor_Huawei();
			break;
		case 801:
			monitorLoad = new CapNetworkProcessor_Huawei();
			break;
		// NetChina 设备
		case 4000:
			monitorLoad = new CapNetworkProcessor_NetChina();
			break;
		// Sangfor 设备
		case 1905:
			// Code 1905 branches on dKey. One value selects the firewall loader, and two values
			// share the VPN loader. Because equals is called on the literals, a null dKey matches
			// nothing.
			if ("SangforFirewall".equals(dKey))
				monitorLoad = new CapNetworkProcessor_Sangfor_Firewall();
			else if ("SangforVPN".equals(dKey) || "SangforQos".equals(dKey))
				monitorLoad = new CapNetworkProcessor_Sangfor_VPN();
			break;
		// Venus 设备
		case 2201:
			// Code 2201 maps each of three dKey values to its own loader; an unmatched dKey
			// assigns nothing.
			if ("VenusAudit".equals(dKey))
				monitorLoad = new CapNetworkProcessor_Venus_Audit();
			else if ("VenusNIPS".equals(dKey))
				monitorLoad = new CapNetworkProcessor_Venus_NIPS();
			else if ("VenusWAG".equals(dKey))
				monitorLoad = new CapNetworkProcessor_Venus_WAG();
			break;
		// Unlisted manufacturer codes leave monitorLoad unassigned.
		default:
			break;
		}
	}
}
