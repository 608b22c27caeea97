package com.solbedor.bmp.entity;

/**
 * Row of m_snmptrap_oid: the name of a trap OID.
 */
public class MSnmptrapOid {
	private String oid;
	private String name;

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
