/*
 * Holds one reading of network interface metrics and picks the collector that fills it. There are
 * 35 boxed fields, each tagged with a Column annotation that gives its data column code, display
 * name and unit: DD01 to DD30 are Double, and DI01 to DI05 are Integer. The getter and setter
 * pairs only store and return these values. doMonitor reads the asset type from credence, then the
 * manufacturer code, product series or dKey, and puts a matching CapInterface_* collector into
 * monitorLoad. Combinations with no match leave monitorLoad as it was.
 */
package com.solbedor.bmp.monitor.common;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.host.otherredhat.CapInterface_OtherLinux;
import com.solbedor.bmp.monitor.host.redhat.CapInterface_RedHat;
import com.solbedor.bmp.monitor.host.solaris.AvaInterface_Solaris;
import com.solbedor.bmp.monitor.host.solaris.CapInterface_Solaris;
import com.solbedor.bmp.monitor.network.bdcom.CapInterface_BDCOM3800;
import com.solbedor.bmp.monitor.network.netchina.CapInterface_NetChina;
import com.solbedor.bmp.monitor.network.sangfor.CapInterface_Sangfor_VPN;
import com.solbedor.bmp.monitor.network.venus.CapInterface_Venus_Audit;

/**
 * 接口采集模型，为各子类准备相同的属性及方法。
 */
public class CapInterface extends CiBase {
	/** 接收速率 */
	@Column(DataColumn = "DD01", Name = "接收速率", Description = "接收速率", Unit = "bps")
	private Double inSpeed;
	/** 发送速率 */
	@Column(DataColumn = "DD02", Name = "发送速率", Description = "发送速率", Unit = "bps")
	private Double outSpeed;
	/** 接收字节数 */
	@Column(DataColumn = "DD03", Name = "接收字节数", Description = "已接收字节数", Unit = "B")
	private Double inBetys;
	/** 发送字节数 */
	@Column(DataColumn = "DD04", Name = "发送字节数", Description = "已发送字节数", Unit = "B")
	private Double outBetys;
	/** 接收丢包率 */
	@Column(DataColumn = "DD05", Name = "接收丢包率", Description = "接收丢包率", Unit = "pps")
	private Double inPacket;
	/** 发送丢包率 */
	@Column(DataColumn = "DD06", Name = "发送丢包率", Description = "发送丢包率", Unit = "pps")
	private Double outPacket;
	/** 接收丢包数 */
	@Column(DataColumn = "DD07", Name = "接收丢包数", Description = "接收已丢包数", Unit = "pack")
	private Double inPacketCounts;
	/** 发送丢包数 */
	@Column(DataColumn = "DD08", Name = "发送丢包数", Description = "发送已丢包数", Unit = "pack")
	private Double outPacketCounts;
	/** 接收组播包转发率 */
	@Column(DataColumn = "DD09", Name = "接收组播包转发率", Description = "接收组播包转发率", Unit = "pps")
	private Double inMulticast;
	/** 发送组播包转发率 */
	@Column(DataColumn = "DD10", Name = "发送组播包转发率", Description = "发送组播包转发率", Unit = "pps")
	private Double outMulticast;
	/** 接收组播包转发数 */
	@Column(DataColumn = "DD11", Name = "接收组播包转发数", Description = "接收组播包已转发数", Unit = "pack")
	private Double inMulticastCounts;
	/** 发送组播包转发数 */
	@Column(DataColumn = "DD12", Name = "发送组播包转发数", Description = "发送组播包已转发数", Unit = "pack")
	private Double outMulticastCounts;
	/** 接收广播包转发率 */
	@Column(DataColumn = "DD13", Name = "接收广播包转发率", Description = "接收广播包转发率", Unit = "pps")
	private Double inBroadcast;
	/** 发送广播包转发率 */
	@Column(DataColumn = "DD14", Name = "发送广播包转发率", Description = "发送广播包转发率", Unit = "pps")
	private Double outBroadcast;
	/** 接收广播包转发数 */
	@Column(DataColumn = "DD15", Name = "接收广播包转发数", Description = "接收广播包已转发数", Unit = "pack")
	private Double inBroadcastCounts;
	/** 发送广播包转发数 */
	@Column(DataColumn = "DD16", Name = "发送广播包转发数", Description = "发送广播包已转发数", Unit = "pack")
	private Double outBroadcastCounts;
	/** 帧重组错误 */
	@Column(DataColumn = "DD17", Name = "帧重组错误", Description = "帧重组错误", Unit = "个")
	private Double alignmentErrors;
	/** 校验和错误 */
	@Column(DataColumn = "DD18", Name = "校验和错误", Description = "校验和错误", Unit = "个")
	private Double fcsErrors;
	/** 单个碰撞 */
	@Column(DataColumn = "DD19", Name = "单个碰撞", Description = "单个碰撞", Unit = "个")
	private Double singleCollisionFrames;
	/** 多个碰撞 */
	@Column(DataColumn = "DD20", Name = "多个碰撞", Description = "多个碰撞", Unit = "个")
	private Double multipleCollisionFrames;
	/** 信号品质错误 */
	@Column(DataColumn = "DD21", Name = "信号品质错误", Description = "信号品质错误", Unit = "个")
	private Double sqeTestErrors;
	/** 延期传输 */
	@Column(DataColumn = "DD22", Name = "延期传输", Description = "延期传输", Unit = "个")
	private Double eeferredTransmissions;
	/** 迟到冲突 */
	@Column(DataColumn = "DD23", Name = "迟到冲突", Description = "迟到冲突", Unit = "个")
	private Double lateCollisions;
	/** 过渡冲突 */
	@Column(DataColumn = "DD24", Name = "过渡冲突", Description = "过渡冲突", Unit = "个")
	private Double excessiveCollisions;
	/** 接收利用率 */
	@Column(DataColumn = "DD25", Name = "接收利用率", Description = "带宽接收利用率", Unit = "%")
	private Double inUtilization;
	/** 发送利用率 */
	@Column(DataColumn = "DD26", Name = "发送利用率", Description = "带宽发送利用率", Unit = "%")
	private Double outUtilization;
	/** 带宽利用率 */
	@Column(DataColumn = "DD27", Name = "带宽利用率", Description = "带宽总体利用率", Unit = "%")
	private Double utilization;
	/** 负载 */
	@Column(DataColumn = "DD28", Name = "负载", Description = "接口负载", Unit = "%")
	private Double load;
	/** 本次接收数据 */
	@Column(DataColumn = "DD29", Name = "本次已接收流量", Description = "本次已接收流量", Unit = "B")
	private Double thisInBetys;
	/** 本次发送数据 */
	@Column(DataColumn = "DD30", Name = "本次已发送流量", Description = "本次已发送流量", Unit = "B")
	private Double thisOutBetys;
	/** MAC地址传输错误 */
	@Column(DataColumn = "DI01", Name = "MAC地址传输错误", Description = "MAC地址传输错误", Unit = "个")
	private Integer tnternalMacTransmitErrors;
	/** 载波感知条件错误 */
	@Column(DataColumn = "DI02", Name = "载波感知条件错误", Description = "载波感知条件错误", Unit = "个")
	private Integer carrierSenseErrors;
	/** 超大数据帧 */
	@Column(DataColumn = "DI03", Name = "超大数据帧", Description = "超大数据帧", Unit = "个")
	private Integer frameTooLongs;
	/** 内部MAC子层接受错误 */
	@Column(DataColumn = "DI04", Name = "内部MAC子层接受错误", Description = "内部MAC子层接受错误", Unit = "个")
	private Integer internalMacReceiveErrors;
	/** 系统不能正确地对接受到的符号 */
	@Column(DataColumn = "DI05", Name = "系统不能正确地对接受到的符号", Description = "系统不能正确地对接受到的符号", Unit = "个")
	private Integer etherChipSet;

	/**
	 * Each getter returns the stored boxed value unchanged, so it is null until the matching
	 * setter runs. Callers that unbox, for example in arithmetic, must check for null first. The
	 * unit for each value comes from the field's Column annotation, here bps for DD01.
	 */
	public Double getInSpeed() {
		return inSpeed;
	}

	/**
	 * Setters store the value as given, with no range check or conversion. Passing null clears the
	 * metric.
	 */
	public void setInSpeed(Double inSpeed) {
		this.inSpeed = inSpeed;
	}

	public Double getOutSpeed() {
		return outSpeed;
	}

	public void setOutSpeed(Double outSpeed) {
		this.outSpeed = outSpeed;
	}

	/**
	 * inBetys (DD03) is the cumulative received byte count in B. thisInBetys (DD29) is described
	 * as the bytes of the current collection. They are separate fields, and this class never
	 * derives one from the other.
	 */
	public Double getInBetys() {
		return inBetys;
	}

	public void setInBetys(Double inBetys) {
		this.inBetys = inBetys;
	}

	public Double getOutBetys() {
		return outBetys;
	}

	public void setOutBetys(Double outBetys) {
		this.outBetys = outBetys;
	}

	/**
	 * The annotation calls inPacket a loss rate but gives its unit as pps. inPacketCounts (DD07)
	 * holds the matching count in pack units. Nothing here converts between the rate and the
	 * count.
	 */
	public Double getInPacket() {
		return inPacket;
	}

	public void setInPacket(Double inPacket) {
		this.inPacket = inPacket;
	}

	public Double getOutPacket() {
		return outPacket;
	}

	public void setOutPacket(Double outPacket) {
		this.outPacket = outPacket;
	}

	public Double getInPacketCounts() {
		return inPacketCounts;
	}

	public void setInPacketCounts(Double inPacketCounts) {
		this.inPacketCounts = inPacketCounts;
	}

	public Double getOutPacketCounts() {
		return outPacketCounts;
	}

	public void setOutPacketCounts(Double outPacketCounts) {
		this.outPacketCounts = outPacketCounts;
	}

	/**
	 * The multicast fields DD09 to DD12 and the broadcast fields DD13 to DD16 follow the same
	 * pattern: a pps rate and a pack count for each direction.
	 */
	public Double getInMulticast() {
		return inMulticast;
	}

	public void setInMulticast(Double inMulticast) {
		this.inMulticast = inMulticast;
	}

	public Double getOutMulticast() {
		return outMulticast;
	}

	public void setOutMulticast(Double outMulticast) {
		this.outMulticast = outMulticast;
	}

	public Double getInMulticastCounts() {
		return inMulticastCounts;
	}

	public void setInMulticastCounts(Double inMulticastCounts) {
		this.inMulticastCounts = inMulticastCounts;
	}

	public Double getOutMulticastCounts() {
		return outMulticastCounts;
	}

	public void setOutMulticastCounts(Double outMulticastCounts) {
		this.outMulticastCounts = outMulticastCounts;
	}

	public Double getInBroadcast() {
		return inBroadcast;
	}

	public void setInBroadcast(Double inBroadcast) {
		this.inBroadcast = inBroadcast;
	}

	public Double getOutBroadcast() {
		return outBroadcast;
	}

	public void setOutBroadcast(Double outBroadcast) {
		this.outBroadcast = outBroadcast;
	}

	public Double getInBroadcastCounts() {
		return inBroadcastCounts;
	}

	public void setInBroadcastCounts(Double inBroadcastCounts) {
		this.inBroadcastCounts = inBroadcastCounts;
	}

	public Double getOutBroadcastCounts() {
		return outBroadcastCounts;
	}

	public void setOutBroadcastCounts(Double outBroadcastCounts) {
		this.outBroadcastCounts = outBroadcastCounts;
	}

	/**
	 * The error and collision counters from alignmentErrors (DD17) to excessiveCollisions (DD24)
	 * are Double with unit 个. The error counters under DI codes further down are Integer, so the
	 * two groups take different boxed types.
	 */
	public Double getAlignmentErrors() {
		return alignmentErrors;
	}

	public void setAlignmentErrors(Double alignmentErrors) {
		this.alignmentErrors = alignmentErrors;
	}

	public Double getFcsErrors() {
		return fcsErrors;
	}

	public void setFcsErrors(Double fcsErrors) {
		this.fcsErrors = fcsErrors;
	}

	public Double getSingleCollisionFrames() {
		return singleCollisionFrames;
	}

	public void setSingleCollisionFrames(Double singleCollisionFrames) {
		this.singleCollisionFrames = singleCollisionFrames;
	}

	public Double getMultipleCollisionFrames() {
		return multipleCollisionFrames;
	}

	public void setMultipleCollisionFrames(Double multipleCollisionFrames) {
		this.multipleCollisionFrames = multipleCollisionFrames;
	}

	public Double getSqeTestErrors() {
		return sqeTestErrors;
	}

	public void setSqeTestErrors(Double sqeTestErrors) {
		this.sqeTestErrors = sqeTestErrors;
	}

	public Double getEeferredTransmissions() {
		return eeferredTransmissions;
	}

	public void setEeferredTransmissions(Double eeferredTransmissions) {
		this.eeferredTransmissions = eeferredTransmissions;
	}

	public Double getLateCollisions() {
		return lateCollisions;
	}

	public void setLateCollisions(Double lateCollisions) {
		this.lateCollisions = lateCollisions;
	}

	public Double getExcessiveCollisions() {
		return excessiveCollisions;
	}

	public void setExcessiveCollisions(Double excessiveCollisions) {
		this.excessiveCollisions = excessiveCollisions;
	}

	/**
	 * The utilization fields DD25 to DD27 are percentages by annotation. The setters do not clamp
	 * them, so a value such as 120.0 is stored and returned as is.
	 */
	public Double getInUtilization() {
		return inUtilization;
	}

	public void setInUtilization(Double inUtilization) {
		this.inUtilization = inUtilization;
	}

	public Double getOutUtilization() {
		return outUtilization;
	}

	public void setOutUtilization(Double outUtilization) {
		this.outUtilization = outUtilization;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

	/**
	 * load (DD28) is a separate percentage from utilization (DD27), and this class computes
	 * neither from the other.
	 */
	public Double getLoad() {
		return load;
	}

	public void setLoad(Double load) {
		this.load = load;
	}

	/**
	 * thisInBetys and thisOutBetys hold the byte amounts described as belonging to the current
	 * collection, in B, next to the cumulative DD03 and DD04 counters.
	 */
	public Double getThisInBetys() {
		return thisInBetys;
	}

	public void setThisInBetys(Double thisInBetys) {
		this.thisInBetys = thisInBetys;
	}

	public Double getThisOutBetys() {
		return thisOutBetys;
	}

	public void setThisOutBetys(Double thisOutBetys) {
		this.thisOutBetys = thisOutBetys;
	}

	/**
	 * From here on, the accessors use Integer for the DI01 to DI05 columns. The getter and setter
	 * names keep the field's own spelling, tnternalMacTransmitErrors.
	 */
	public Integer getTnternalMacTransmitErrors() {
		return tnternalMacTransmitErrors;
	}

	public void setTnternalMacTransmitErrors(Integer tnternalMacTransmitErrors) {
		this.tnternalMacTransmitErrors = tnternalMacTransmitErrors;
	}

	public Integer getCarrierSenseErrors() {
		return carrierSenseErrors;
	}

	public void setCarrierSenseErrors(Integer carrierSenseErrors) {
		this.carrierSenseErrors = carrierSenseErrors;
	}

	public Integer getFrameTooLongs() {
		return frameTooLongs;
	}

	public void setFrameTooLongs(Integer frameTooLongs) {
		this.frameTooLongs = frameTooLongs;
	}

	public Integer getInternalMacReceiveErrors() {
		return internalMacReceiveErrors;
	}

	public void setInternalMacReceiveErrors(Integer internalMacReceiveErrors) {
		this.internalMacReceiveErrors = internalMacReceiveErrors;
	}

	/**
	 * etherChipSet maps to DI05 and is counted in 个 like the other DI fields.
	 */
	public Integer getEtherChipSet() {
		return etherChipSet;
	}

	public void setEtherChipSet(Integer etherChipSet) {
		this.etherChipSet = etherChipSet;
	}

	/**
	 * Assigns monitorLoad and does nothing else: no metric field is read or written here. The
	 * nested switches check the AE type first, then the manufacturer code or dKey, and for some
	 * codes the product series. When no branch assigns, monitorLoad keeps whatever it held before
	 * the call.
	 */
	@Override
	public void doMonitor() {

		// Three AE types are handled: 2 is keyed by manufacturer code, and 32 and 64 are keyed by
		// the dKey string. Any other AE type falls out of this switch with no assignment.
		switch (credence.getAE_Type()) {
		case 2:
			// Worked cases: manufacturer 203 with series 4600 gives CapInterface_BDCOM3800, 4000
			// gives CapInterface_NetChina, and an unlisted code such as 9999 reaches the default
			// branch and gets CapInterface_SNMP.
			switch (itComponent.getITCompManufacturer()) {
			case 203:
				// Code 203 splits by product series: series 4600 gets CapInterface_BDCOM3800, and
				// every other series gets the standard IF-MIB collector, as AvaInterface does.
				if (itComponent.getITCompProductSeries() == 4600) {
					monitorLoad = new CapInterface_BDCOM3800();
				} else {
					monitorLoad = new CapInterface_SNMP();
				}
				break;
			case 4000:
				monitorLoad = new CapInterface_NetChina();
				break;
			case 2201:
				// Calling equals on the literal keeps a null dKey from throwing. A null key, or
				// any key besides these three, leaves monitorLoad unchanged. All three share one
				// implementation.
				if ("VenusAudit".equals(dKey) || "VenusWAG".equals(dKey) || "VenusNIPS".equals(dKey)) {
					monitorLoad = new CapInterface_Venus_Audit();
				}
				break;
			case 1905:
				// SangforFirewall, SangforVPN and SangforQos share CapInterface_Sangfor_VPN. Any
				// other key under code 1905 assigns nothing.
				if ("SangforFirewall".equals(dKey) || "SangforVPN".equals(dKey) || "SangforQos".equals(dKey)) {
					monitorLoad = new CapInterface_Sangfor_VPN();
				}
				break;
			// Manufacturer 1300 differs from the default branch: only product series 2300 gets
			// CapInterface_SNMP. Any other series, for example 4600, assigns nothing, so
			// monitorLoad is not replaced.
			case 1300:
				if (itComponent.getITCompProductSeries() == 2300) {
					monitorLoad = new CapInterface_SNMP();
				}
				break;
			// The default applies only to manufacturer codes not listed above. Listed codes whose
			// inner condition fails (203 aside) do not fall through to it, because each case ends
			// with break.
			default:
				monitorLoad = new CapInterface_SNMP();
				break;
			}
			break;
		case 32:
			// A switch on a String calls hashCode on the value, so a null dKey throws
			// NullPointerException here. Under AE type 2, by contrast, the literal-first equals
			// calls keep a null dKey from throwing. An unlisted key, such as "Ubuntu", assigns
			// nothing.
			switch (dKey) {
			case "RedhatLinux":
				monitorLoad = new CapInterface_RedHat();
				break;
			// ZBQLinux has no statements of its own and falls through to the RedFlagLinux label,
			// so both keys create CapInterface_OtherLinux.
			case "ZBQLinux":
			case "RedFlagLinux":
				monitorLoad = new CapInterface_OtherLinux();
				break;
			// The same Solaris key maps to CapInterface_Solaris here and under AE type 64.
			// Both AE types use the same class for this key.
			case "Solaris":
				monitorLoad = new CapInterface_Solaris();
				break;
			}
			break;
		// AE type 64 recognizes only "Solaris". Like AE type 32, it switches directly on dKey, so
		// a null key throws here as well.
		case 64:
			switch (dKey) {
			case "Solaris":
				monitorLoad = new CapInterface_Solaris();
				break;

			}
			// After any branch, the method returns with no check that monitorLoad was set. Code
			// that uses it next must allow for an unchanged or unassigned collector.
			break;
		}
	}

}
