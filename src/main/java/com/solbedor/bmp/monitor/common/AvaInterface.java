/*
 * Describes interface availability as a status code and picks the collector stored in the
 * inherited monitorLoad field. For credential type 2 the choice rests on manufacturer and product
 * series, and for types 32 and 64 it rests on dKey.
 */
package com.solbedor.bmp.monitor.common;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.otherredhat.AvaInterface_OtherLinux;
import com.solbedor.bmp.monitor.host.redhat.AvaInterface_RedHat;
import com.solbedor.bmp.monitor.host.solaris.AvaInterface_Solaris;
import com.solbedor.bmp.monitor.network.bdcom.AvaInterface_BDCOM3800;
import com.solbedor.bmp.monitor.network.netchina.AvaInterface_NetChina;

/**
 * 接口可用
 */
public class AvaInterface extends CiBase {
	
	/**
	 * 状态<br>
	 * 枚举代码 : 1=UP,2=DOWN,3=TESTING
	 */
	@Column(Name ="状态", DataColumn = "DI01", Description = "接口状态 (UP=1,DOWN=2,TESTING=3)", Unit = "")
	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public void doMonitor() {
		// With no default branch, any other type, or an unlisted dKey, assigns no collector.
		switch(credence.getAE_Type()){
			case 2:
				// Manufacturer 203 gets the BDCOM3800 collector only for product series 4600. Any
				// other series of that manufacturer, and any unlisted manufacturer, gets the
				// generic SNMP collector.
				switch(itComponent.getITCompManufacturer()){
					case 4000:
						monitorLoad = new AvaInterface_NetChina();
						break;
					case 203:
						if(itComponent.getITCompProductSeries()==4600){
							monitorLoad = new AvaInterface_BDCOM3800();
						}else{
							monitorLoad = new AvaInterface_SNMP();
						}
						break;
					default:
						monitorLoad = new AvaInterface_SNMP();
				}
				break;
			case 32:
				switch(dKey){
					case "RedhatLinux":
						monitorLoad = new AvaInterface_RedHat();
						break;
					case "Solaris":
						monitorLoad = new AvaInterface_Solaris();
						break;
					case "RedFlagLinux":
						monitorLoad = new AvaInterface_OtherLinux();
						break;
					case "ZBQLinux":
						monitorLoad = new AvaInterface_OtherLinux();
						break;
				}
				break;
			case 64:
				switch(dKey){
					case "Solaris":
						monitorLoad = new AvaInterface_Solaris();
						break;
				}
				break;
		}
	}

}
