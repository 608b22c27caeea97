/*
 * Holds one row of m_nd_netregion as a JPA entity, with a key generated by the provider and a
 * getter/setter pair per column. The address, mask, prefix, broadcast address and maximum host
 * count are separate stored values, and nothing in the class derives one from another, so a caller
 * that changes one must update the related ones itself. The parent segment is referenced through a
 * String column while the key is an Integer, so linking rows into a tree needs a conversion
 * outside this class.
 */
package com.solbedor.bmp.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**<b>model:</b>m_nd_netregion</br>
  * <br><b>说明：</b> 基础数据，网络分段
  */
@Entity
@Table(name = "m_nd_netregion")
public class MNdNetregion{
    /**
     * aPid keeps a parent's key in String form, so comparing it with this Integer needs a
     * conversion such as String.valueOf.
     */
    @Id
	@GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    /** 网段地址*/
    @Column(name = "D_SubNetAddress")
    private String dSubnetaddress;
    /** 父类段ID*/
    @Column(name = "A_PID")
    private String aPid;
    /** 网络掩码*/
    @Column(name = "D_SubNetMask")
    private String dSubnetmask;
    /** 网络前缀掩码*/
    @Column(name = "D_SubNetMaskPrefix")
    private String dSubnetmaskprefix;
    /** 网络分段描述（说明）*/
    @Column(name = "D_SubNetRegionText")
    private String dSubnetregiontext;
    /** 最大主机数*/
    @Column(name = "D_MaxHostCount")
    private Integer dMaxhostcount;
    /** 分段是否停用*/
    @Column(name = "D_IsStoped")
    private Boolean dIsstoped;
    /** 广播地址*/
    @Column(name = "D_BroadCastAddress")
    private String dBroadcastaddress;
    /** 引用机构站点基础数据*/
    @Column(name = "DF_Path_Site")
    private String dfPathSite;
    /** 引用机构位置基础数据*/
    @Column(name = "DF_Path_Location")
    private String dfPathLocation;
    /** 引用机构自定义基础数据*/
    @Column(name = "DF_Path_Custom")
    private String dfPathCustom;
    /** 引用负责机构基础数据*/
    @Column(name = "DF_Organ")
    private String dfOrgan;
    /** 引用使用状态基础数据*/
    @Column(name = "DF_State")
    private String dfState;
    /** 备注*/
    @Column(name = "D_Memo")
    private String dMemo;
    /** 管理人*/
    @Column(name = "D_User")
    private String dUser;
    /** 用途*/
    @Column(name = "D_Usefulness")
    private String dUsefulness;

    public void setPGuid(Integer pGuid) {
        this.pGuid = pGuid;
    }
    public Integer getPGuid() {
        return pGuid;
    }
    public void setDSubnetaddress(String dSubnetaddress) {
        this.dSubnetaddress = dSubnetaddress;
    }
    public String getDSubnetaddress() {
        return dSubnetaddress;
    }
    /**
     * Stores the parent reference as given; nothing checks that it names an existing row or that
     * no cycle forms.
     */
    public void setAPid(String aPid) {
        this.aPid = aPid;
    }
    public String getAPid() {
        return aPid;
    }
    public void setDSubnetmask(String dSubnetmask) {
        this.dSubnetmask = dSubnetmask;
    }
    public String getDSubnetmask() {
        return dSubnetmask;
    }
    public void setDSubnetmaskprefix(String dSubnetmaskprefix) {
        this.dSubnetmaskprefix = dSubnetmaskprefix;
    }
    public String getDSubnetmaskprefix() {
        return dSubnetmaskprefix;
    }
    public void setDSubnetregiontext(String dSubnetregiontext) {
        this.dSubnetregiontext = dSubnetregiontext;
    }
    public String getDSubnetregiontext() {
        return dSubnetregiontext;
    }
    /**
     * Nothing here computes this from the mask; the setter takes any Integer, including zero,
     * negative numbers or null.
     */
    public void setDMaxhostcount(Integer dMaxhostcount) {
        this.dMaxhostcount = dMaxhostcount;
    }
    public Integer getDMaxhostcount() {
        return dMaxhostcount;
    }
    /**
     * The Boolean wrapper allows null besides true and false, so unboxing it directly can throw
     * NullPointerException.
     */
    public void setDIsstoped(Boolean dIsstoped) {
        this.dIsstoped = dIsstoped;
    }
    public Boolean getDIsstoped() {
        return dIsstoped;
    }
    public void setDBroadcastaddress(String dBroadcastaddress) {
        this.dBroadcastaddress = dBroadcastaddress;
    }
    public String getDBroadcastaddress() {
        return dBroadcastaddress;
    }
    public void setDfPathSite(String dfPathSite) {
        this.dfPathSite = dfPathSite;
    }
    public String getDfPathSite() {
        return dfPathSite;
    }
    public void setDfPathLocation(String dfPathLocation) {
        this.dfPathLocation = dfPathLocation;
    }
    public String getDfPathLocation() {
        return dfPathLocation;
    }
    public void setDfPathCustom(String dfPathCustom) {
        this.dfPathCustom = dfPathCustom;
    }
    public String getDfPathCustom() {
        return dfPathCustom;
    }
    /**
     * The DF columns hold their references as plain strings, with no check that the referenced
     * data exists.
     */
    public void setDfOrgan(String dfOrgan) {
        this.dfOrgan = dfOrgan;
    }
    public String getDfOrgan() {
        return dfOrgan;
    }
    public void setDfState(String dfState) {
        this.dfState = dfState;
    }
    public String getDfState() {
        return dfState;
    }
    public void setDMemo(String dMemo) {
        this.dMemo = dMemo;
    }
    public String getDMemo() {
        return dMemo;
    }
    public void setDUser(String dUser) {
        this.dUser = dUser;
    }
    public String getDUser() {
        return dUser;
    }
    public void setDUsefulness(String dUsefulness) {
        this.dUsefulness = dUsefulness;
    }
    public String getDUsefulness() {
        return dUsefulness;
    }
}
