/*
 * Maps one row of m_snmptrapstrategy to a JPA entity with a key generated by the provider, a name,
 * a keyword string, a controller address, the responsible role and user as integer ids, an
 * incident flag and a string of resource ids. The accessors store and return values unchanged.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**<b>model:</b>m_snmptrapstrategy</br>
  * <br><b>说明：</b> Snmp信息策略。
  */
@Entity
@Table(name = "m_snmptrapstrategy")
public class MSnmptrapstrategy{
    @Id
	@GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    /**
     * The mapping does not make the name unique, so several rows may share one.
     */
    @Column(name = "D_Name")
    private String dName;
    /** 关键字*/
    @Column(name = "D_Keywords")
    private String dKeywords;
    /** 控制器地址*/
    @Column(name = "D_ControlAddress")
    private String dControladdress;
    /** 负责角色*/
    @Column(name = "DF_DutyRole")
    private Integer dfDutyrole;
    /** 负责人*/
    @Column(name = "DF_DutyUser")
    private Integer dfDutyuser;
    /** 是否触发事件*/
    @Column(name = "D_IsIncident")
    private Boolean dIsincident;
    // 对应IT资源的ID
    @Column(name = "D_Itcompids")
    private String dItcompids;
    /**
     * The lowercase d after get makes bean introspection see a property named dItcompids, while
     * getDName below is seen as DName, so tools that bind by bean property name expose the two in
     * different styles.
     */
    public String getdItcompids() {
        return dItcompids;
    }
    public void setdItcompids(String dItcompids) {
        this.dItcompids = dItcompids;
    }
    public void setPGuid(Integer pGuid) {
        this.pGuid = pGuid;
    }
    public Integer getPGuid() {
        return pGuid;
    }
    public void setDName(String dName) {
        this.dName = dName;
    }
    public String getDName() {
        return dName;
    }
    public void setDKeywords(String dKeywords) {
        this.dKeywords = dKeywords;
    }
    public String getDKeywords() {
        return dKeywords;
    }
    public void setDControladdress(String dControladdress) {
        this.dControladdress = dControladdress;
    }
    public String getDControladdress() {
        return dControladdress;
    }
    /**
     * The role and user ids are stored as Integer, and nothing here checks that they refer to
     * existing records.
     */
    public void setDfDutyrole(Integer dfDutyrole) {
        this.dfDutyrole = dfDutyrole;
    }
    public Integer getDfDutyrole() {
        return dfDutyrole;
    }
    public void setDfDutyuser(Integer dfDutyuser) {
        this.dfDutyuser = dfDutyuser;
    }
    public Integer getDfDutyuser() {
        return dfDutyuser;
    }
    /**
     * Three-state Boolean, where null is a value of its own apart from false, so callers must
     * handle it before unboxing.
     */
    public void setDIsincident(Boolean dIsincident) {
        this.dIsincident = dIsincident;
    }
    public Boolean getDIsincident() {
        return dIsincident;
    }
}
