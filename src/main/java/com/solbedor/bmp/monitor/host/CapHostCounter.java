/*
 * Holds host-wide counters: disk I/O rates and byte totals as Doubles, plus session, process and
 * thread counts as Integers. doMonitor only chooses a collector for them and stores it in the
 * inherited monitorLoad, reading no values itself. Series 808, 1800 and 3002 share one collector
 * with type 32, and series 1901 takes another with type 32 or 64. Series 2300 takes a third with
 * type 128. Any pair outside these assigns nothing.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.redhat.CapHostCounter_RedHat;
import com.solbedor.bmp.monitor.host.solaris.CapHostCounter_Solaris;
import com.solbedor.bmp.monitor.host.windows.CapHostCounter_Windows_WMI;

public class CapHostCounter extends CiBase{

	/**
	 * The two rates are per second in B/s, while readBetys and writeBetys below are running totals
	 * in B. A rate and a total are not interchangeable even though both are Doubles.
	 */
	@Column(DataColumn="DD01",Name="I/O读速率",Description="磁盘I/O每秒读取字节数",Unit="B/s")
	private Double readSpeed;
	
	@Column(DataColumn="DD02",Name="I/O写速率",Description="磁盘I/O每秒写入字节数",Unit="B/s")
	private Double writeSpeed;
	
	@Column(DataColumn="DD03",Name="I/O读字节数",Description="磁盘I/O读取字节总数",Unit="B")
	private Double readBetys;
	
	
	@Column(DataColumn="DD04",Name="I/O写字节数",Description="磁盘I/O写入字节总数",Unit="B")
	private Double writeBetys;
	
	/**
	 * These counts are Integer with no initializer, so they are null rather than zero until their
	 * setters are called.
	 */
	@Column(DataColumn="DI01",Name="会话数",Description="连接到主机的会话数",Unit="个")
	private Integer sessionCount;
	
	@Column(DataColumn="DI02",Name="进程数",Description="主机的进程数量",Unit="个")
	private Integer processCount;
	
	@Column(DataColumn="DI03",Name="线程数",Description="主机的线程数量",Unit="个")
	private Integer threadCount;

	public Double getReadSpeed() {
		return readSpeed;
	}

	public void setReadSpeed(Double readSpeed) {
		this.readSpeed = readSpeed;
	}

	public Double getWriteSpeed() {
		return writeSpeed;
	}

	public void setWriteSpeed(Double writeSpeed) {
		this.writeSpeed = writeSpeed;
	}

	public Double getReadBetys() {
		return readBetys;
	}

	public void setReadBetys(Double readBetys) {
		this.readBetys = readBetys;
	}

	public Double getWriteBetys() {
		return writeBetys;
	}

	public void setWriteBetys(Double writeBetys) {
		this.writeBetys = writeBetys;
	}

	public Integer getSessionCount() {
		return sessionCount;
	}

	public void setSessionCount(Integer sessionCount) {
		this.sessionCount = sessionCount;
	}

	public Integer getProcessCount() {
		return processCount;
	}

	public void setProcessCount(Integer processCount) {
		this.processCount = processCount;
	}

	public Integer getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(Integer threadCount) {
		this.threadCount = threadCount;
	}
	
	
	@Override
	public void doMonitor() {
		
		// product series code, then credential (protocol) type code
		switch(itComponent.getITCompProductSeries()){
		case 808:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostCounter_RedHat();
			break;
			}
			break;
		case 1800:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostCounter_RedHat();
			break;
			}
			break;
		// Credential types 32 and 64 both reach the same assignment through the empty case label
		// above.
		case 1901:
			switch(credence.getAE_Type()){
			case 32:
			case 64:
				monitorLoad = new CapHostCounter_Solaris();
			break;
			}
			
			break;
		case 2300:
			switch(credence.getAE_Type()){
			case 128:
				monitorLoad = new CapHostCounter_Windows_WMI();
			break;
			}
			
			break;
		case 3002:
			switch(credence.getAE_Type()){
			case 32:
				monitorLoad = new CapHostCounter_RedHat();
			break;
			}
		}
	}
}
