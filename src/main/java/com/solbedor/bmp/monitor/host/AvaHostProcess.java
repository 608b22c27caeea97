/*
 * Holds one process's running count, and doMonitor picks the collector for it from the series code
 * and the credential type. The chosen collector is stored in the inherited monitorLoad field, and
 * a pair of codes that matches no case assigns nothing.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.AvaHostProcess_RedHat;
import com.solbedor.bmp.monitor.host.solaris.AvaHostProcess_Solaris;
import com.solbedor.bmp.monitor.host.windows.AvaHostProcess_Windows_WMI;

public class AvaHostProcess extends CiBase {

	/**
	 * The field has no initializer, so it stays null, not zero, until it is set. Its DI column
	 * prefix goes with Integer, as DS goes with String and DD with Double in every field of these
	 * classes.
	 */
	@Column(DataColumn="DI01",Name="运行数",Description="该进程实际的运行个数",Unit="个")
	private Integer processCount;

	public Integer getProcessCount() {
		return processCount;
	}

	public void setProcessCount(Integer processCount) {
		this.processCount = processCount;
	}
	
	@Override
	public void doMonitor() {
		
		// product series code, then credential (protocol) type code
		switch(itComponent.getITCompProductSeries()){
		case 808:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostProcess_RedHat();
			break;
			}
			break;
		case 1800:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostProcess_RedHat();
			break;
			}
			break;
		// Series 1901 is the only series here that accepts two credential types. Both 32 and 64
		// fall through the empty case label to the same collector.
		case 1901:
			switch(credence.getAE_Type()){
			case 32:
			case 64:
				monitorLoad = new AvaHostProcess_Solaris();
			break;
			}
			
			break;
		case 2300:
			switch(credence.getAE_Type()){
			case 128:
				monitorLoad = new AvaHostProcess_Windows_WMI();
			break;
			}
			
			break;
		case 3002:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new AvaHostProcess_RedHat();
				break;
			}
		}
	}
}
