/*
 * Maps each connection protocol kind to an integer code, and getName looks the code up in reverse.
 */
package com.solbedor.bmp.utils.enums;

public enum NetProtocolType {
	
	DataBase(256),
	MQQueue(1024),
	Password(512),
	SNMPV1OrV2(2),
	SNMPV3(16),
	SSH(32),
	Telnet(64),
	Unkown(0),
	WMI(128);
	
	private int code = 0;
	NetProtocolType(int code) {
		this.code = code;
	}
	
	/**
	 * Linear scan over values(): getName(32) returns "SSH", and a code with no match returns an
	 * empty string.
	 */
	public static String getName(int code) {
		for (NetProtocolType napro : NetProtocolType.values()) {
			if(napro.code == code) {
				return napro.name();
			}
		}
		return "";
	}

	public static void main(String[] args) {
	
	}
	
	
	
}
