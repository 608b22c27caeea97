/*
 * Maps one row of m_snmptrap_datum to a JPA entity, with a key generated by the provider, a
 * controller address, detail text, a start time, and numbered numeric and text columns. Each
 * column is reached through a plain getter/setter pair that neither converts nor copies values.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**<b>model:</b>m_snmptrap_datum</br>
  * <br><b>说明：</b> Trap原子数据，基础数据
  */
@Entity
@Table(name = "m_snmptrap_datum")
public class MSnmptrapDatum{
    @Id
	@GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    /** 控制器地址*/
    @Column(name = "D_ControlAddress")
    private String dControladdress;
    /**
     * Free text with no length or format check in this class.
     */
    @Column(name = "D_Detail")
    private String dDetail;
    /**
     * A java.util.Date whose reference is shared between caller and entity, so changing that
     * object later also changes the stored time.
     */
    @Column(name = "D_StartTime")
    private Date dStarttime;
    /**
     * DD01, DD02, DI01, DI02 and DS01 to DS03 are numbered columns mapped as Double, Integer and
     * String wrappers, and each can be null.
     */
    @Column(name = "DD01")
    private Double dd01;
    @Column(name = "DD02")
    private Double dd02;
    @Column(name = "DI01")
    private Integer di01;
    @Column(name = "DI02")
    private Integer di02;
    @Column(name = "DS01")
    private String ds01;
    @Column(name = "DS02")
    private String ds02;
    @Column(name = "DS03")
    private String ds03;

    public void setPGuid(Integer pGuid) {
        this.pGuid = pGuid;
    }
    public Integer getPGuid() {
        return pGuid;
    }
    public void setDControladdress(String dControladdress) {
        this.dControladdress = dControladdress;
    }
    public String getDControladdress() {
        return dControladdress;
    }
    public void setDDetail(String dDetail) {
        this.dDetail = dDetail;
    }
    public String getDDetail() {
        return dDetail;
    }
    /**
     * Keeps the passed Date object itself rather than a copy.
     */
    public void setDStarttime(Date dStarttime) {
        this.dStarttime = dStarttime;
    }
    public Date getDStarttime() {
        return dStarttime;
    }
    public void setDd01(Double dd01) {
        this.dd01 = dd01;
    }
    public Double getDd01() {
        return dd01;
    }
    public void setDd02(Double dd02) {
        this.dd02 = dd02;
    }
    public Double getDd02() {
        return dd02;
    }
    /**
     * Accepts any Integer or null, with no range check.
     */
    public void setDi01(Integer di01) {
        this.di01 = di01;
    }
    public Integer getDi01() {
        return di01;
    }
    public void setDi02(Integer di02) {
        this.di02 = di02;
    }
    public Integer getDi02() {
        return di02;
    }
    public void setDs01(String ds01) {
        this.ds01 = ds01;
    }
    public String getDs01() {
        return ds01;
    }
    public void setDs02(String ds02) {
        this.ds02 = ds02;
    }
    public String getDs02() {
        return ds02;
    }
    public void setDs03(String ds03) {
        this.ds03 = ds03;
    }
    public String getDs03() {
        return ds03;
    }
}
