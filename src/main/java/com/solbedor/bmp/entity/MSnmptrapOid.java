/*
 * JPA mapping that pairs an OID string with a name; the generated key has no accessor, so rows are
 * read and written through oid and name only.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of m_snmptrap_oid: the name of a trap OID.
 */
@Entity
@Table(name = "m_snmptrap_oid")
public class MSnmptrapOid {
	@Id
	@GeneratedValue
	@Column(name = "P_Guid")
	private Integer pGuid;
	@Column(name = "oid")
	private String oid;
	@Column(name = "name")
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
