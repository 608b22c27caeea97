/*
 * Maps each row of m_nd_communities to a JPA entity holding a provider-generated integer key and
 * one community string.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**<b>model:</b>m_nd_communities</br>
  */
@Entity
@Table(name = "m_nd_communities")
public class MNdCommunities{
    @Id
	@GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    @Column(name = "D_Community")
    private String dCommunity;

    public void setPGuid(Integer pGuid) {
        this.pGuid = pGuid;
    }
    public Integer getPGuid() {
        return pGuid;
    }
    /**
     * Stores the string as given, null or empty included.
     */
    public void setDCommunity(String dCommunity) {
        this.dCommunity = dCommunity;
    }
    public String getDCommunity() {
        return dCommunity;
    }
}
