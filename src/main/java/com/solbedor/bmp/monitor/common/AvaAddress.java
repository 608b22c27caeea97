/*
 * Describes address availability as a packet success rate in percent and a response time in
 * milliseconds, each mapped to a data column by its @Column annotation. doMonitor only picks the
 * collector stored in the inherited monitorLoad field, using the credential type and, for some
 * types, dKey. The collectors fill a map under the keys succeedRate and responseTime, which match
 * these field names.
 */
package com.solbedor.bmp.monitor.common;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.otherredhat.AvaAddress_OtherLinux;
import com.solbedor.bmp.monitor.host.redhat.AvaAddress_RedHat;
import com.solbedor.bmp.monitor.host.solaris.AvaAddress_Solaris;
import com.solbedor.bmp.monitor.host.solaris.AvaInterface_Solaris;
import com.solbedor.bmp.monitor.host.windows.AvaAddress_Windows_WMI;

/**
 * IP地址可用信息
 */
public class AvaAddress extends CiBase {	
	/**
	 * 包成功率
	 */
	@Column(Name ="包成功率", DataColumn = "DD01", Description = "包成功率", Unit = "%")
	private Double succeedRate;
	
	/**
	 * 连通地址所需的时间
	 */
	@Column(Name ="响应时间", DataColumn = "DD02", Description = "连通地址所需的时间", Unit = "ms")
	private Double responseTime;

	public Double getSucceedRate() {
		return succeedRate;
	}

	public void setSucceedRate(Double succeedRate) {
		this.succeedRate = succeedRate;
	}

	public Double getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Double responseTime) {
		this.responseTime = responseTime;
	}

	@Override
	public void doMonitor() {
		// Type 2 takes the SNMP collector, which pings each address the device reports. Any type
		// not listed falls to the standard collector, which pings only the component's own IP.
		switch(credence.getAE_Type()){
			case 2:
				monitorLoad = new AvaAddress_SNMP();
				break;
			case 32:
				// Under types 32, 64 and 128 an unlisted dKey assigns nothing, so monitorLoad
				// keeps its earlier value. A null dKey makes the string switch throw
				// NullPointerException.
				switch(dKey){
					case "RedhatLinux":
						monitorLoad = new AvaAddress_RedHat();
						break;
					case "Solaris":
						monitorLoad = new AvaAddress_Solaris();
						break;
					case "RedFlagLinux":
						monitorLoad = new AvaAddress_OtherLinux();
						break;
					case "ZBQLinux":
						monitorLoad = new AvaAddress_OtherLinux();
						break;
				}
				break;
			case 64:
				switch(dKey){
					case "Solaris":
						monitorLoad = new AvaAddress_Solaris();
						break;
				}
				break;
			case 128:
				switch(dKey){
					case "Windows":
						monitorLoad = new AvaAddress_Windows_WMI();
						break;
				}
				break;
			default:
				monitorLoad = new AvaAddress_Standard();
		}
	}

}
