/*
 * Carries IIS traffic figures as annotated fields and chooses the loader that gathers them.
 * Sixteen Double fields hold per-second rates and running totals under DD01 to DD16, and three
 * Integer fields hold current counts under DI01 to DI03; each @Column supplies the column key,
 * label, description and unit. Values arrive only through the setters and leave through the
 * getters, with no arithmetic in between. doMonitor uses credence type 128 for product series 900,
 * not the 512 checked by the WebLogic, Apache, JBOSS and Tomcat classes, and then stores a new
 * CapIISCounter_IIS in the inherited monitorLoad field.
 */
package com.solbedor.bmp.monitor.application;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.application.iis.CapIISCounter_IIS;

/**
 * <b>function:</b> 基本性能检测实体类
 */
@SuppressWarnings({ "serial"})
public class CapIISCounter extends CiBase {

	// The first eight Double fields are per-second rates stored as given; nothing in this class
	// derives them from the totals further down.
	@Column(DataColumn="DD01",Name="每秒匿名用户数",Description="每秒匿名用户数",Unit="个/秒")
	private Double anonymousUsersPerSec;
	@Column(DataColumn="DD02",Name="每秒非匿名用户数",Description="每秒非匿名用户数",Unit="个/秒")
	private Double nonAnonymousUsersPerSec;
	@Column(DataColumn="DD03",Name="每秒Get请求数",Description="每秒Get请求数",Unit="个/秒")
	private Double getRequestsPerSec;
	@Column(DataColumn="DD04",Name="每秒Post请求数",Description="每秒Post请求数",Unit="个/秒")
	private Double postRequestsPerSec;
	@Column(DataColumn="DD05",Name="每秒锁错误数",Description="每秒锁错误数",Unit="个/秒")
	private Double lockedErrorsPerSec;
	@Column(DataColumn="DD06",Name="每秒锁请求数",Description="每秒锁请求数",Unit="个/秒")
	private Double lockRequestsPerSec;
	@Column(DataColumn="DD07",Name="每秒接收字节数",Description="每秒接收字节数",Unit="个/秒")
	private Double bytesReceivedPerSec;
	@Column(DataColumn="DD08",Name="每秒发送字节数",Description="每秒发送字节数",Unit="个/秒")
	private Double bytesSentPerSec;
	// DD09 to DD16 are running totals since IIS start, kept as Double even though they count whole
	// items, so reading one back as a whole number needs an explicit conversion such as
	// longValue().
	@Column(DataColumn="DD09",Name="匿名用户总数",Description="自IIS启动以来匿名用户总数",Unit="个")
	private Double anonymousUsersTotal;
	@Column(DataColumn="DD10",Name="非匿名用户总数",Description="自IIS启动以来非匿名用户总数",Unit="个")
	private Double nonAnonymousUsersTotal;
	@Column(DataColumn="DD11",Name="Get请求总数",Description="自IIS启动以来Get请求总数",Unit="个")
	private Double getRequestsTotal;
	@Column(DataColumn="DD12",Name="Post请求总数",Description="自IIS启动以来Post请求总数",Unit="个")
	private Double postRequestsTotal;
	@Column(DataColumn="DD13",Name="锁错误总数",Description="自IIS启动以来锁错误总数",Unit="个")
	private Double lockedErrorsTotal;
	@Column(DataColumn="DD14",Name="锁请求总数",Description="自IIS启动以来锁请求总数",Unit="个")
	private Double lockRequestsTotal;
	// A byte total such as 5,000,000,000 fits exactly in these Double fields, though it would
	// exceed an Integer; whole values stay exact up to 9,007,199,254,740,992.
	@Column(DataColumn="DD15",Name="接收字节总数",Description="自IIS启动以来接收字节总数",Unit="B")
	private Double bytesReceivedTotal;
	@Column(DataColumn="DD16",Name="发送字节总数",Description="自IIS启动以来发送字节总数",Unit="B")
	private Double bytesSentTotal;
	// DI01 to DI03 are point-in-time counts held as boxed Integer; like every field here they
	// start null, so unboxing a getter result before its setter has run throws
	// NullPointerException.
	@Column(DataColumn="DI01",Name="当前连接数",Description="当前连接数",Unit="个")
	private Integer currentConnections;
	@Column(DataColumn="DI02",Name="当前匿名用户数",Description="当前匿名用户数",Unit="个")
	private Integer currentAnonymousUsers;
	@Column(DataColumn="DI03",Name="当前非匿名用户数",Description="当前非匿名用户数",Unit="个")
	private Integer currentNonAnonymousUsers;
	
	// Each getter returns the field as stored, including null when no value has been set.
	public Double getAnonymousUsersPerSec() {
		return anonymousUsersPerSec;
	}
	public void setAnonymousUsersPerSec(Double anonymousUsersPerSec) {
		this.anonymousUsersPerSec = anonymousUsersPerSec;
	}
	public Double getAnonymousUsersTotal() {
		return anonymousUsersTotal;
	}
	public void setAnonymousUsersTotal(Double anonymousUsersTotal) {
		this.anonymousUsersTotal = anonymousUsersTotal;
	}
	public Double getBytesReceivedPerSec() {
		return bytesReceivedPerSec;
	}
	public void setBytesReceivedPerSec(Double bytesReceivedPerSec) {
		this.bytesReceivedPerSec = bytesReceivedPerSec;
	}
	public Double getBytesReceivedTotal() {
		return bytesReceivedTotal;
	}
	public void setBytesReceivedTotal(Double bytesReceivedTotal) {
		this.bytesReceivedTotal = bytesReceivedTotal;
	}
	public Double getBytesSentPerSec() {
		return bytesSentPerSec;
	}
	public void setBytesSentPerSec(Double bytesSentPerSec) {
		this.bytesSentPerSec = bytesSentPerSec;
	}
	public Double getBytesSentTotal() {
		return bytesSentTotal;
	}
	public void setBytesSentTotal(Double bytesSentTotal) {
		this.bytesSentTotal = bytesSentTotal;
	}
	public Integer getCurrentAnonymousUsers() {
		return currentAnonymousUsers;
	}
	public void setCurrentAnonymousUsers(Integer currentAnonymousUsers) {
		this.currentAnonymousUsers = currentAnonymousUsers;
	}
	public Integer getCurrentConnections() {
		return currentConnections;
	}
	public void setCurrentConnections(Integer currentConnections) {
		this.currentConnections = currentConnections;
	}
	public Integer getCurrentNonAnonymousUsers() {
		return currentNonAnonymousUsers;
	}
	public void setCurrentNonAnonymousUsers(Integer currentNonAnonymousUsers) {
		this.currentNonAnonymousUsers = currentNonAnonymousUsers;
	}
	public Double getGetRequestsPerSec() {
		return getRequestsPerSec;
	}
	public void setGetRequestsPerSec(Double getRequestsPerSec) {
		this.getRequestsPerSec = getRequestsPerSec;
	}
	public Double getGetRequestsTotal() {
		return getRequestsTotal;
	}
	public void setGetRequestsTotal(Double getRequestsTotal) {
		this.getRequestsTotal = getRequestsTotal;
	}
	public Double getLockedErrorsPerSec() {
		return lockedErrorsPerSec;
	}
	public void setLockedErrorsPerSec(Double lockedErrorsPerSec) {
		this.lockedErrorsPerSec = lockedErrorsPerSec;
	}
	public Double getLockedErrorsTotal() {
		return lockedErrorsTotal;
	}
	public void setLockedErrorsTotal(Double lockedErrorsTotal) {
		this.lockedErrorsTotal = lockedErrorsTotal;
	}
	public Double getLockRequestsPerSec() {
		return lockRequestsPerSec;
	}
	public void setLockRequestsPerSec(Double lockRequestsPerSec) {
		this.lockRequestsPerSec = lockRequestsPerSec;
	}
	public Double getLockRequestsTotal() {
		return lockRequestsTotal;
	}
	public void setLockRequestsTotal(Double lockRequestsTotal) {
		this.lockRequestsTotal = lockRequestsTotal;
	}
	public Double getNonAnonymousUsersPerSec() {
		return nonAnonymousUsersPerSec;
	}
	public void setNonAnonymousUsersPerSec(Double nonAnonymousUsersPerSec) {
		this.nonAnonymousUsersPerSec = nonAnonymousUsersPerSec;
	}
	public Double getNonAnonymousUsersTotal() {
		return nonAnonymousUsersTotal;
	}
	public void setNonAnonymousUsersTotal(Double nonAnonymousUsersTotal) {
		this.nonAnonymousUsersTotal = nonAnonymousUsersTotal;
	}
	public Double getPostRequestsPerSec() {
		return postRequestsPerSec;
	}
	public void setPostRequestsPerSec(Double postRequestsPerSec) {
		this.postRequestsPerSec = postRequestsPerSec;
	}
	public Double getPostRequestsTotal() {
		return postRequestsTotal;
	}
	public void setPostRequestsTotal(Double postRequestsTotal) {
		this.postRequestsTotal = postRequestsTotal;
	}

	// Example: series 900 with type 128 assigns a new CapIISCounter_IIS each time this runs,
	// replacing any earlier loader; series 900 with type 512 falls through to break and leaves
	// monitorLoad untouched.
	@Override
	public void doMonitor() {
		switch (itComponent.getITCompProductSeries()) {
		case 900://IIS
			if (credence.getAE_Type() == 128) {
				monitorLoad = new CapIISCounter_IIS();
			}
			break;
		// Every series other than 900 ends here with no assignment from this class.
		default:
			break;
		}
	}
	
}
