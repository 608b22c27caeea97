/*
 * Holds the identity fields of one device: a serial string plus four coded integers for type,
 * subtype, status and language. doMonitor applies the same gate as the other device classes in
 * this group. It checks credential type 2 first, then manufacturer 4600, and only then assigns the
 * collector to monitorLoad. Every other combination returns with monitorLoad unchanged.
 */
package com.solbedor.bmp.monitor.host;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.hikvision.CapHikCommon_HikVision;

/**
 * 
 * ClassName: CapHikCommon 海康设备-公共 <br/>
 */
public class CapHikCommon extends CiBase{
	
	
	@Column(Name="设备序列号",DataColumn="DS01",Description="设备序列号，设备的唯一标识",Unit="")
	private String hikEntityIndex;
	
	/**
	 * The coded values are listed in each Description. The Unknown code is 255 for type, status
	 * and language but 65535 for subtype, so a range check written for one of these fields does
	 * not fit the other.
	 */
	@Column(Name="设备类型",DataColumn="DI01",Description="设备类型 (DVR=1,NVR=2,IPC=3,Unknown=255)",Unit="")
	private Integer hikEntityType;
	
	@Column(Name="设备子类型",DataColumn="DI02",Description="设备子类型 (DVR_70xx=1,DVR_71xx=2,DVR_80xx=20,DVR_81xx=21,DVR_90xx=40,DVR_91xx=41,NVR=200,IPC=400,Unknown=65535)",Unit="")
	private Integer hikEntitySubType;
	
	@Column(Name="设备状态",DataColumn="DI03",Description="设备状态 (Online=1,Absent=2,Unknown=255)",Unit="")
	private Integer hikDeviceStatus;
	
	@Column(Name="设备语言",DataColumn="DI04",Description="设备语言 (English=1,Simple_Chinese=2,Traditional_Chinese=3,Japanese=4,Korea=5,Unknown=255)",Unit="")
	private Integer hikDeviceLanguage;

	public String getHikEntityIndex() {
		return hikEntityIndex;
	}

	public void setHikEntityIndex(String hikEntityIndex) {
		this.hikEntityIndex = hikEntityIndex;
	}

	public Integer getHikEntityType() {
		return hikEntityType;
	}

	public void setHikEntityType(Integer hikEntityType) {
		this.hikEntityType = hikEntityType;
	}

	public Integer getHikEntitySubType() {
		return hikEntitySubType;
	}

	public void setHikEntitySubType(Integer hikEntitySubType) {
		this.hikEntitySubType = hikEntitySubType;
	}

	public Integer getHikDeviceStatus() {
		return hikDeviceStatus;
	}

	public void setHikDeviceStatus(Integer hikDeviceStatus) {
		this.hikDeviceStatus = hikDeviceStatus;
	}

	public Integer getHikDeviceLanguage() {
		return hikDeviceLanguage;
	}

	public void setHikDeviceLanguage(Integer hikDeviceLanguage) {
		this.hikDeviceLanguage = hikDeviceLanguage;
	}

	/**
	 * 根据协议类型分配相关采集器
	 */
	@Override
	public void doMonitor() {

		if(credence.getAE_Type() != 2){
			return;
		}
		
		switch(itComponent.getITCompManufacturer()){
		// 海康
		case 4600:
			monitorLoad = new CapHikCommon_HikVision();
			break;
		}
	}
}
