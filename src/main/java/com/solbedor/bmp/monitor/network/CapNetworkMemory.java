/*
 * Holds memory utilization, free memory and total memory, bound to columns DD01 to DD03. doMonitor
 * chooses the loader that fills them from the manufacturer code, and for some codes also from the
 * product series or the inherited dKey string. Only type-2 credentials are handled. A case with no
 * match leaves monitorLoad unassigned by this call.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.network.cisco.CapNetworkMemory_Cisco;
import com.solbedor.bmp.monitor.network.huawei.CapNetworkMemory_Huawei;
import com.solbedor.bmp.monitor.network.netchina.CapNetworkMemory_NetChina;
import com.solbedor.bmp.monitor.network.sangfor.CapNetworkMemory_Sangfor_Firewall;
import com.solbedor.bmp.monitor.network.sangfor.CapNetworkMemory_Sangfor_VPN;
import com.solbedor.bmp.monitor.network.venus.CapNetworkMemory_Venus_Audit;
import com.solbedor.bmp.monitor.network.venus.CapNetworkMemory_Venus_NIPS;
import com.solbedor.bmp.monitor.network.venus.CapNetworkMemory_Venus_WAG;

// 内存的实时信息采集
public class CapNetworkMemory extends CiBase {

	// 使用率
	@Column(DataColumn = "DD01", Name = "使用率", Description = "内存使用率", Unit = "%")
	private Double utilization;
	// 剩余内存
	@Column(DataColumn = "DD02", Name = "剩余内存", Description = "内存剩余量", Unit = "B")
	private Double free;
	// 内存总量
	@Column(DataColumn = "DD03", Name = "内存总量", Description = "内存总量", Unit = "B")
	private Double total;

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

	public Double getFree() {
		return free;
	}

	public void setFree(Double free) {
		this.free = free;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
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
		// Cisco，排除部分产品系列
		case 300:
			// Code 300 excludes product series 305, 904 and 908, one more series than the fan
			// check excludes.
			if (itComponent.getITCompProductSeries() != 305
					&& itComponent.getITCompProductSeries() != 904
					&& itComponent.getITCompProductSeries() != 908)
				monitorLoad = new CapNetworkMemory_Cisco();
			break;
		// Codes 800 and 801 map to the same loader class.
		case 800:
			monitorLoad = new CapNetworkMemory_Huawei();
			break;
		case 801:
			monitorLoad = new CapNetworkMemory_Huawei();
			break;
		// NetChina 设备
		case 4000:
			monitorLoad = new CapNetworkMemory_NetChina();
			break;
		// Sangfor 设备
		case 1905:
			// Code 1905 depends on dKey. One value selects the firewall loader, and two other
			// values share the VPN loader. The literals are the receivers of equals, so a null
			// dKey matches none and assigns nothing.
			if ("SangforFirewall".equals(dKey))
				monitorLoad = new CapNetworkMemory_Sangfor_Firewall();
			else if ("SangforVPN".equals(dKey) || "SangforQos".equals(dKey))
				monitorLoad = new CapNetworkMemory_Sangfor_VPN();
			break;
		// Venus 设备
		case 2201:
			// Code 2201 maps each of three dKey values to its own loader; any other dKey assigns
			// nothing.
			if ("VenusAudit".equals(dKey))
				monitorLoad = new CapNetworkMemory_Venus_Audit();
			else if ("VenusNIPS".equals(dKey))
				monitorLoad = new CapNetworkMemory_Venus_NIPS();
			else if ("VenusWAG".equals(dKey))
				monitorLoad = new CapNetworkMemory_Venus_WAG();
			break;
		// Unlisted codes assign nothing.
		default:
			break;
		}
	}
}
