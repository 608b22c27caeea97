/*
 * Describes the firewall alarm threshold settings as annotated fields and chooses their loader.
 * Disk, CPU and memory thresholds are Double percentages in DD01 to DD03, while the send interval
 * and the enable flag are Integers in DI04 and DI05.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * <pre>
 * <b>说明：</b>
 * 		Leadsec防火墙告警阀值设置
 * </pre>
 */
public class CapLeadsecCtrlInfo extends CiBase {

	@Column(DataColumn = "DD01", Name = "磁盘阀值", Description = "磁盘阀值", Unit = "%")
	private Double diskThreshhold;

	@Column(DataColumn = "DD02", Name = "CPU阀值", Description = "CPU阀值", Unit = "%")
	private Double cpuThreshhold;

	@Column(DataColumn = "DD03", Name = "内存阀值", Description = "内存阀值", Unit = "%")
	private Double memoryThreshhold;

	@Column(DataColumn = "DI04", Name = "发送间隔", Description = "阀值警报和启动信息将在这个间隔发送", Unit = "")
	private Integer trapInterval ;

	/**
	 * Per its description, 1 means the thresholds are in effect and 0 means they are not.
	 */
	@Column(DataColumn = "DI05", Name = "阀值设置是否生效", Description = "阀值设置是否生效(生效=1,不生效=0)", Unit = "")
	private Integer isEffect;

	public Double getDiskThreshhold() {
		return diskThreshhold;
	}

	public void setDiskThreshhold(Double diskThreshhold) {
		this.diskThreshhold = diskThreshhold;
	}

	public Double getCpuThreshhold() {
		return cpuThreshhold;
	}

	public void setCpuThreshhold(Double cpuThreshhold) {
		this.cpuThreshhold = cpuThreshhold;
	}

	public Double getMemoryThreshhold() {
		return memoryThreshhold;
	}

	public void setMemoryThreshhold(Double memoryThreshhold) {
		this.memoryThreshhold = memoryThreshhold;
	}

	public Integer getTrapInterval() {
		return trapInterval;
	}

	public void setTrapInterval(Integer trapInterval) {
		this.trapInterval = trapInterval;
	}

	public Integer getIsEffect() {
		return isEffect;
	}

	public void setIsEffect(Integer isEffect) {
		this.isEffect = isEffect;
	}

	@Override
	public void doMonitor() {
		// A loader is assigned only for AE_Type 2 with product series 4400; in every other case
		// monitorLoad is not touched here.
		if (credence.getAE_Type() != 2) return;
		switch (itComponent.getITCompProductSeries()) {
		case 4400:
			monitorLoad = new CapLeadsecCtrlInfo_Leadsec_Firewall();
			break;
		default:
			break;
		}
	}
}
