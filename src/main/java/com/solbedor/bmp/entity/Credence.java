/*
 * Holds the same credential values as CCredence in a plain serializable object with no JPA
 * mapping. The type, port, timeout and both flags are primitives, so they default to 0 or false
 * and can never be null. The twelve-argument constructor fills every field except the two flags,
 * which stay false until their setters run. The accessors only copy values.
 */
package com.solbedor.bmp.entity;

import java.io.Serializable;

/**
 * 凭证
 * 
 * 
 */
public class Credence implements Serializable {

	/**
	 * Fixed so that serialized credentials keep loading after recompiles. Changing it breaks
	 * deserialization of earlier data.
	 */
	private static final long serialVersionUID = -423822588339071953L;

	public Credence() {
		
	}
	
	/**
	 * Parameters come in alphabetical order of field name: type first, id eleventh, instance name
	 * last. Passing values in CCredence field order misassigns them. The three int parameters
	 * unbox any Integer argument, so a null port, type or timeout throws NullPointerException
	 * before the constructor runs.
	 */
	public Credence(int aE_Type, Integer aF_ITCompId, String d_IP,
			String d_ObjectName, String d_Password, int d_Port,
			String d_SnmpCWordOr, String d_SnmpCWordRw, int d_Timeout_ms,
			String d_UserName, Integer p_Guid, String d_InstanceName) {
		super();
		AE_Type = aE_Type;
		AF_ITCompId = aF_ITCompId;
		D_IP = d_IP;
		D_ObjectName = d_ObjectName;
		D_Password = d_Password;
		D_Port = d_Port;
		D_SnmpCWordOr = d_SnmpCWordOr;
		D_SnmpCWordRw = d_SnmpCWordRw;
		D_Timeout_ms = d_Timeout_ms;
		D_UserName = d_UserName;
		P_Guid = p_Guid;
		D_InstanceName = d_InstanceName;
	}

	/** 是否使用 */
	private boolean A_IsUse;
	/** 状态 */
	private boolean A_State;
	/** 类型 */
	private int AE_Type;
	/** 组件id */
	private Integer AF_ITCompId;
	/** IP */
	private String D_IP;
	/** ObjectName */
	private String D_ObjectName;
	/** 密码 */
	private String D_Password;
	/** 端口 */
	private int D_Port;
	/** 公共体外 */
	private String D_SnmpCWordOr;
	/** 公共体读写 */
	private String D_SnmpCWordRw;
	/** 超时时间 */
	private int D_Timeout_ms;
	/** 用户名 */
	private String D_UserName;
	/** ID */
	private Integer P_Guid;
	/** 配置项名称 */
	private String D_InstanceName;

	public boolean isA_IsUse() {
		return A_IsUse;
	}

	/**
	 * The setter parameter names drop the field prefixes. Only the assignment target ties each
	 * setter to its field.
	 */
	public void setA_IsUse(boolean isUse) {
		A_IsUse = isUse;
	}

	public boolean isA_State() {
		return A_State;
	}

	public void setA_State(boolean state) {
		A_State = state;
	}

	public int getAE_Type() {
		return AE_Type;
	}

	public void setAE_Type(int type) {
		AE_Type = type;
	}

	public Integer getAF_ITCompId() {
		return AF_ITCompId;
	}

	public void setAF_ITCompId(Integer compId) {
		AF_ITCompId = compId;
	}

	public String getD_IP() {
		return D_IP;
	}

	public void setD_IP(String d_ip) {
		D_IP = d_ip;
	}

	public String getD_ObjectName() {
		return D_ObjectName;
	}

	public void setD_ObjectName(String objectName) {
		D_ObjectName = objectName;
	}

	public String getD_Password() {
		return D_Password;
	}

	public void setD_Password(String password) {
		D_Password = password;
	}

	public int getD_Port() {
		return D_Port;
	}

	public void setD_Port(int port) {
		D_Port = port;
	}

	public String getD_SnmpCWordOr() {
		return D_SnmpCWordOr;
	}

	public void setD_SnmpCWordOr(String snmpCWordOr) {
		D_SnmpCWordOr = snmpCWordOr;
	}

	public String getD_SnmpCWordRw() {
		return D_SnmpCWordRw;
	}

	public void setD_SnmpCWordRw(String snmpCWordRw) {
		D_SnmpCWordRw = snmpCWordRw;
	}

	public int getD_Timeout_ms() {
		return D_Timeout_ms;
	}

	public void setD_Timeout_ms(int timeout_ms) {
		D_Timeout_ms = timeout_ms;
	}

	public String getD_UserName() {
		return D_UserName;
	}

	public void setD_UserName(String userName) {
		D_UserName = userName;
	}

	public Integer getP_Guid() {
		return P_Guid;
	}

	public void setP_Guid(Integer guid) {
		// The id is an Integer, unlike the other numbers here, so null stays possible for a
		// credential that has no key yet.
		P_Guid = guid;
	}

	public String getD_InstanceName() {
		return D_InstanceName;
	}

	public void setD_InstanceName(String d_InstanceName) {
		D_InstanceName = d_InstanceName;
	}
}
