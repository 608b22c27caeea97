/*
 * Abstract base whose protected fields hold a real-data loader, initially null, and the monitored
 * component for subclasses to use.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.ItComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class WatchMonitorBase {

	private static Logger logger =LogManager.getLogger(WatchMonitorBase.class);
	
	//监控加载对象
	protected MonitorLoadRealDataBase monitorLoad = null;

	//监控数据对象
	protected ItComponent itComponent;

}
