/*
 * Maps each row of the m_cim table onto one mutable JPA entity object, with a key generated by the
 * provider, one private field per column and one plain getter/setter pair per field. Because @Id
 * sits on a field, the persistence provider reads and writes the fields directly, so the accessors
 * serve only application code and do no checking, conversion or copying. Every column uses a
 * wrapper or reference type, so a SQL NULL comes back as Java null in any of them. The class is
 * Serializable and all its field types are serializable, so whole instances can go through Java
 * serialization.
 */
package com.solbedor.bmp.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**<b>model:</b>m_cim</br>
  */
@Entity
@Table(name = "m_cim")
public class MCim implements Serializable {
    @Id
	@GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    /**
     * Kept as an Integer wrapper, so a missing value stays null instead of turning into 0.
     */
    @Column(name = "Com_AF_ITCompId")
    private Integer comAfItcompid;
    @Column(name = "Com_CIType")
    private String comCitype;
    @Column(name = "Com_Title")
    private String comTitle;
    /**
     * Any Integer or null is accepted; the set of valid status codes is not defined in this class.
     */
    @Column(name = "Com_State")
    private Integer comState;
    @Column(name = "Com_ErrorMsg")
    private String comErrormsg;
    @Column(name = "Com_Snapshot")
    private String comSnapshot;
    @Column(name = "Com_Datum")
    private String comDatum;
    /**
     * The setter keeps the caller's Date object and the getter hands out that same object, so
     * mutating it outside the entity also changes the value that will be written.
     */
    @Column(name = "Com_UTime")
    private Date comUtime;
    @Column(name = "Com_Warning")
    private String comWarning;
    @Column(name = "Com_Error")
    private String comError;
    /**
     * No unit or range is enforced here; the setter accepts zero, negative numbers and null alike.
     */
    @Column(name = "Com_Frequency")
    private Integer comFrequency;
    @Column(name = "Com_DatumLastId")
    private String comDatumlastid;
    /**
     * These four flags are Boolean wrappers with three states, and code that unboxes one directly,
     * for example in an if condition, throws NullPointerException when the column is NULL.
     */
    @Column(name = "Com_A_IsMonitor")
    private Boolean comAIsmonitor;
    @Column(name = "Com_A_IsForbid")
    private Boolean comAIsforbid;
    @Column(name = "Com_A_NotIncident")
    private Boolean comANotincident;
    @Column(name = "Com_A_IsShowRCI")
    private Boolean comAIsshowrci;
    @Column(name = "Com_InstanceIndex")
    private String comInstanceindex;
    @Column(name = "Com_MibRowId")
    private String comMibrowid;
    @Column(name = "Com_Memo")
    private String comMemo;
    @Column(name = "AE_BSMType")
    private Integer aeBsmtype;
    /**
     * DB01 to DB06 are six Boolean columns, and the same null unboxing rule applies to each of
     * them.
     */
    @Column(name = "DB01")
    private Boolean db01;
    @Column(name = "DB02")
    private Boolean db02;
    @Column(name = "DB03")
    private Boolean db03;
    @Column(name = "DB04")
    private Boolean db04;
    @Column(name = "DB05")
    private Boolean db05;
    @Column(name = "DB06")
    private Boolean db06;
    /**
     * DI01 to DI05 map to Integer, DD01 to DD03 to Double, and DS01 to DS06 to String, with each
     * column bound one to one to the field below it.
     */
    @Column(name = "DI01")
    private Integer di01;
    @Column(name = "DI02")
    private Integer di02;
    @Column(name = "DI03")
    private Integer di03;
    @Column(name = "DI04")
    private Integer di04;
    @Column(name = "DI05")
    private Integer di05;
    @Column(name = "DD01")
    private Double dd01;
    @Column(name = "DD02")
    private Double dd02;
    @Column(name = "DD03")
    private Double dd03;
    @Column(name = "DS01")
    private String ds01;
    @Column(name = "DS02")
    private String ds02;
    @Column(name = "DS03")
    private String ds03;
    @Column(name = "DS04")
    private String ds04;
    @Column(name = "DS05")
    private String ds05;
    @Column(name = "DS06")
    private String ds06;
    /**
     * DT01 to DT05 are mapped as String, so whatever text the column holds is passed through
     * unchanged, with no parsing into another type.
     */
    @Column(name = "DT01")
    private String dt01;
    @Column(name = "DT02")
    private String dt02;
    @Column(name = "DT03")
    private String dt03;
    @Column(name = "DT04")
    private String dt04;
    @Column(name = "DT05")
    private String dt05;

    /**
     * Under java.beans introspection this pair forms a property named PGuid, because a name whose
     * first two letters are capitals keeps its case.
     */
    public void setPGuid(Integer pGuid) {
        this.pGuid = pGuid;
    }
    public Integer getPGuid() {
        return pGuid;
    }
    public void setComAfItcompid(Integer comAfItcompid) {
        this.comAfItcompid = comAfItcompid;
    }
    public Integer getComAfItcompid() {
        return comAfItcompid;
    }
    public void setComCitype(String comCitype) {
        this.comCitype = comCitype;
    }
    public String getComCitype() {
        return comCitype;
    }
    public void setComTitle(String comTitle) {
        this.comTitle = comTitle;
    }
    public String getComTitle() {
        return comTitle;
    }
    public void setComState(Integer comState) {
        this.comState = comState;
    }
    public Integer getComState() {
        return comState;
    }
    public void setComErrormsg(String comErrormsg) {
        this.comErrormsg = comErrormsg;
    }
    public String getComErrormsg() {
        return comErrormsg;
    }
    public void setComSnapshot(String comSnapshot) {
        this.comSnapshot = comSnapshot;
    }
    public String getComSnapshot() {
        return comSnapshot;
    }
    public void setComDatum(String comDatum) {
        this.comDatum = comDatum;
    }
    public String getComDatum() {
        return comDatum;
    }
    /**
     * Stores the given Date reference itself, not a copy; passing null clears the value that will
     * be written to the column.
     */
    public void setComUtime(Date comUtime) {
        this.comUtime = comUtime;
    }
    public Date getComUtime() {
        return comUtime;
    }
    public void setComWarning(String comWarning) {
        this.comWarning = comWarning;
    }
    public String getComWarning() {
        return comWarning;
    }
    public void setComError(String comError) {
        this.comError = comError;
    }
    public String getComError() {
        return comError;
    }
    public void setComFrequency(Integer comFrequency) {
        this.comFrequency = comFrequency;
    }
    public Integer getComFrequency() {
        return comFrequency;
    }
    public void setComDatumlastid(String comDatumlastid) {
        this.comDatumlastid = comDatumlastid;
    }
    public String getComDatumlastid() {
        return comDatumlastid;
    }
    /**
     * Accepts null as well as true or false, so the column can hold three distinct values.
     */
    public void setComAIsmonitor(Boolean comAIsmonitor) {
        this.comAIsmonitor = comAIsmonitor;
    }
    public Boolean getComAIsmonitor() {
        return comAIsmonitor;
    }
    public void setComAIsforbid(Boolean comAIsforbid) {
        this.comAIsforbid = comAIsforbid;
    }
    public Boolean getComAIsforbid() {
        return comAIsforbid;
    }
    public void setComANotincident(Boolean comANotincident) {
        this.comANotincident = comANotincident;
    }
    public Boolean getComANotincident() {
        return comANotincident;
    }
    public void setComAIsshowrci(Boolean comAIsshowrci) {
        this.comAIsshowrci = comAIsshowrci;
    }
    public Boolean getComAIsshowrci() {
        return comAIsshowrci;
    }
    public void setComInstanceindex(String comInstanceindex) {
        this.comInstanceindex = comInstanceindex;
    }
    public String getComInstanceindex() {
        return comInstanceindex;
    }
    public void setComMibrowid(String comMibrowid) {
        this.comMibrowid = comMibrowid;
    }
    public String getComMibrowid() {
        return comMibrowid;
    }
    public void setComMemo(String comMemo) {
        this.comMemo = comMemo;
    }
    public String getComMemo() {
        return comMemo;
    }
    /**
     * Any Integer or null is stored as given; nothing here limits which type codes are allowed.
     */
    public void setAeBsmtype(Integer aeBsmtype) {
        this.aeBsmtype = aeBsmtype;
    }
    public Integer getAeBsmtype() {
        return aeBsmtype;
    }
    public void setDb01(Boolean db01) {
        this.db01 = db01;
    }
    public Boolean getDb01() {
        return db01;
    }
    public void setDb02(Boolean db02) {
        this.db02 = db02;
    }
    public Boolean getDb02() {
        return db02;
    }
    public void setDb03(Boolean db03) {
        this.db03 = db03;
    }
    public Boolean getDb03() {
        return db03;
    }
    public void setDb04(Boolean db04) {
        this.db04 = db04;
    }
    public Boolean getDb04() {
        return db04;
    }
    public void setDb05(Boolean db05) {
        this.db05 = db05;
    }
    public Boolean getDb05() {
        return db05;
    }
    public void setDb06(Boolean db06) {
        this.db06 = db06;
    }
    public Boolean getDb06() {
        return db06;
    }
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
    public void setDi03(Integer di03) {
        this.di03 = di03;
    }
    public Integer getDi03() {
        return di03;
    }
    public void setDi04(Integer di04) {
        this.di04 = di04;
    }
    public Integer getDi04() {
        return di04;
    }
    public void setDi05(Integer di05) {
        this.di05 = di05;
    }
    public Integer getDi05() {
        return di05;
    }
    /**
     * The Double wrapper lets null stand apart from 0.0, so a caller that reads this value must
     * check for null before using it as a number.
     */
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
    public void setDd03(Double dd03) {
        this.dd03 = dd03;
    }
    public Double getDd03() {
        return dd03;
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
    public void setDs04(String ds04) {
        this.ds04 = ds04;
    }
    public String getDs04() {
        return ds04;
    }
    public void setDs05(String ds05) {
        this.ds05 = ds05;
    }
    public String getDs05() {
        return ds05;
    }
    public void setDs06(String ds06) {
        this.ds06 = ds06;
    }
    public String getDs06() {
        return ds06;
    }
    /**
     * Takes any String, including null or an empty string, with no format check.
     */
    public void setDt01(String dt01) {
        this.dt01 = dt01;
    }
    public String getDt01() {
        return dt01;
    }
    public void setDt02(String dt02) {
        this.dt02 = dt02;
    }
    public String getDt02() {
        return dt02;
    }
    public void setDt03(String dt03) {
        this.dt03 = dt03;
    }
    public String getDt03() {
        return dt03;
    }
    public void setDt04(String dt04) {
        this.dt04 = dt04;
    }
    public String getDt04() {
        return dt04;
    }
    /**
     * The last of the DT setters; like the others, it only assigns the field.
     */
    public void setDt05(String dt05) {
        this.dt05 = dt05;
    }
    public String getDt05() {
        return dt05;
    }
}
