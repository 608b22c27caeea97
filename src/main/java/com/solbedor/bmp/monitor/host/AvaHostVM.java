/*
 * Carries a single run-state text for a virtual machine under column DS01, and its doMonitor
 * override is empty and assigns no collector.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * 
 * ClassName: AvaHostVM  虚拟机存活状态 <br/>
 */
public class AvaHostVM extends CiBase{

	@Column(Name="运行状态",DataColumn="DS01",Description="运行状态",Unit="")
	private String runState;

	public String getRunState() {
		return runState;
	}

	public void setRunState(String runState) {
		this.runState = runState;
	}

	@Override
	public void doMonitor() {
		
	}
}
