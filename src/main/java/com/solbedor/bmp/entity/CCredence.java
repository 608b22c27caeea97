/*
 * Maps one row of table c_credence to an object through JPA. The row holds a generated integer
 * key, a component id, a type code, two community strings, a port, a user name, a password, a
 * timeout, two flags, and object name, IP and instance name text. Every @Column sits on a field,
 * so the provider reads and writes the fields directly and never calls the accessors. Logic added
 * to a getter or setter therefore does not change what is stored or loaded. The accessors only
 * copy values, with no checks or defaults.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 凭证
 * 
 * 
 */
@Entity
@Table(name = "c_credence")
public class CCredence {

	/**
	 * With no strategy given, the provider picks how keys are produced. A new instance keeps pGuid
	 * null until it is first persisted.
	 */
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	/**
	 * Stored as a plain integer column, not a mapped relation, so loading a credential loads no
	 * component object and JPA does not check that the id exists.
	 */
	@Column(name = "AF_ITCompId")
	private Integer afItcompid;
	@Column(name = "AE_Type")
	private Integer aeType;
	@Column(name = "D_SnmpCWordOr")
	private String dSnmpcwordor;
	@Column(name = "D_SnmpCWordRw")
	private String dSnmpcwordrw;
	@Column(name = "D_Port")
	private Integer dPort;
	@Column(name = "D_UserName")
	private String dUsername;
	@Column(name = "D_Password")
	private String dPassword;
	/**
	 * Held as Integer, so a NULL column comes back as null. Credence uses an int for the same
	 * value, so copying a null across by unboxing throws NullPointerException.
	 */
	@Column(name = "D_Timeout_ms")
	private Integer dTimeoutMs;
	/**
	 * Boolean wrappers let a database NULL map to null rather than false. Callers that unbox
	 * aIsuse or aState without a null check throw NullPointerException.
	 */
	@Column(name = "A_IsUse")
	private Boolean aIsuse;
	@Column(name = "A_State")
	private Boolean aState;
	@Column(name = "D_ObjectName")
	private String dObjectname;
	@Column(name = "D_IP")
	private String dIp;
	@Column(name = "D_InstanceName")
	private String dInstancename;

	/**
	 * 	凭证id
	 * @param pGuid
	 */
	public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	/**
	 * 	凭证id
	 */
	public Integer getPGuid() {
		return pGuid;
	}

	/**
	 * 	组件id
	 * @param afItcompid
	 */
	public void setAfItcompid(Integer afItcompid) {
		this.afItcompid = afItcompid;
	}

	/**
	 * 	组件id
	 */
	public Integer getAfItcompid() {
		return afItcompid;
	}

	/**
	 * 	类型
	 * @param aeType
	 */
	public void setAeType(Integer aeType) {
		this.aeType = aeType;
	}

	/**
	 * 	类型
	 */
	public Integer getAeType() {
		return aeType;
	}

	/**
	 * Community外
	 * @param dSnmpcwordor
	 */
	public void setDSnmpcwordor(String dSnmpcwordor) {
		this.dSnmpcwordor = dSnmpcwordor;
	}

	/**
	 * Community外
	 */
	public String getDSnmpcwordor() {
		return dSnmpcwordor;
	}

	/**
	 * Community读写
	 * @param dSnmpcwordrw
	 */
	public void setDSnmpcwordrw(String dSnmpcwordrw) {
		this.dSnmpcwordrw = dSnmpcwordrw;
	}

	/**
	 * Community读写
	 */
	public String getDSnmpcwordrw() {
		return dSnmpcwordrw;
	}

	/**
	 * 	端口
	 * @param dPort
	 */
	public void setDPort(Integer dPort) {
		this.dPort = dPort;
	}

	/**
	 * 	端口
	 */
	public Integer getDPort() {
		return dPort;
	}

	/**
	 * 	用户名
	 * @param dUsername
	 */
	public void setDUsername(String dUsername) {
		this.dUsername = dUsername;
	}

	/**
	 * 	用户名
	 */
	public String getDUsername() {
		return dUsername;
	}

	/**
	 * 	密码
	 * @param dPassword
	 */
	public void setDPassword(String dPassword) {
		this.dPassword = dPassword;
	}

	/**
	 * 	密码
	 */
	public String getDPassword() {
		return dPassword;
	}

	/**
	 * 	超时时间
	 * @param dTimeoutMs
	 */
	public void setDTimeoutMs(Integer dTimeoutMs) {
		this.dTimeoutMs = dTimeoutMs;
	}

	/**
	 * 	超时时间
	 */
	public Integer getDTimeoutMs() {
		return dTimeoutMs;
	}

	/**
	 * 	是否使用
	 * @param aIsuse
	 */
	public void setAIsuse(Boolean aIsuse) {
		this.aIsuse = aIsuse;
	}

	/**
	 * 	是否使用
	 */
	public Boolean getAIsuse() {
		return aIsuse;
	}

	/**
	 * 	状态
	 * @param aState
	 */
	public void setAState(Boolean aState) {
		this.aState = aState;
	}

	/**
	 * 	状态
	 */
	public Boolean getAState() {
		return aState;
	}

	/**
	 * 	ObjectName
	 * @param dObjectname
	 */
	public void setDObjectname(String dObjectname) {
		this.dObjectname = dObjectname;
	}

	/**
	 * 	ObjectName
	 */
	public String getDObjectname() {
		return dObjectname;
	}

	/**
	 * IP
	 * @param dIp
	 */
	public void setDIp(String dIp) {
		this.dIp = dIp;
	}

	/**
	 * IP
	 */
	public String getDIp() {
		return dIp;
	}

	/**
	 * 	配置项名称
	 * @param dInstancename
	 */
	public void setDInstancename(String dInstancename) {
		this.dInstancename = dInstancename;
	}

	/**
	 * 	配置项名称
	 */
	public String getDInstancename() {
		return dInstancename;
	}
}
