/*
 * Maps one row of table m_cim to an object through JPA, and the object can also be
 * Java-serialized. A row carries an item's identity (type, component id, title, instance index,
 * row id) and its state. It also holds an error message, two cached data strings, an update time,
 * warning and error expressions, a frequency and four Byte flags. Generic value slots follow: six
 * Byte, five Integer, three Double, six short String and five long String columns. Mapping
 * annotations sit on the getters, so the provider goes through getters and setters. resultMap
 * rides along in memory but is never stored.
 */
package com.solbedor.bmp.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * CI最新数据表
 * 
 * 
 */
@Entity
@Table(name = "m_cim")
public class Cim implements Serializable {

	/**
	 * Fixed so that serialized instances still load after the class is recompiled. Changing it
	 * makes earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = -6020085101103382961L;

	/**
	 * The upper-case field name does not matter for mapping. Under getter-based access the column
	 * name comes from getPGuid's annotation.
	 */
	private Integer PGuid;
	
	/** CI模型id */
	private String comCitype;
	/** 组件配置 */
	private Integer comAfItcompId;
	/** 标题 */
	private String comTitle;
	/** 状态 */
	private Integer comState;
	/** 异常信息 */
	private String comErrorMsg;
	/** 基准数据缓存 */
	private String comSnapshot;
	/** 数据缓存 */
	private String comDatum;
	/** 数据更新时间 */
	private Date comUtime;
	/** 警告表达式 */
	private String comWarning;
	/** 异常表达式 */
	private String comError;
	/** 采集频率 */
	private Integer comFrequency;
	/** 最新数据表id */
	private String comDatumLastId;
	/** 是否监视 */
	private Byte comAIsMonitor;
	/** 是否禁用 */
	private Byte comAIsForbid;
	/** 是否生成事件 */
	private Byte comANotIncident;
	/** 是否显示在关联关系视图 */
	private Byte comAIsShowRci;
	/** 配置项实例索引 */
	private String comInstanceIndex;
	/** 配置项实例外键id */
	private String comMibRowId;
	/** 说明 */
	private String comMemo;
	/** 布尔数据01 */
	private Byte db01;
	/** 布尔数据02 */
	private Byte db02;
	/** 布尔数据03 */
	private Byte db03;
	/** 布尔数据04 */
	private Byte db04;
	/** 布尔数据05 */
	private Byte db05;
	/** 布尔数据06 */
	private Byte db06;
	/** 整型数据01 */
	private Integer di01;
	/** 整型数据02 */
	private Integer di02;
	/** 整型数据03 */
	private Integer di03;
	/** 整型数据04 */
	private Integer di04;
	/** 整型数据05 */
	private Integer di05;
	/** 浮点数据01 */
	private Double dd01;
	/** 浮点数据02 */
	private Double dd02;
	/** 浮点数据03 */
	private Double dd03;
	/** 字符数据01 */
	private String ds01;
	/** 字符数据02 */
	private String ds02;
	/** 字符数据03 */
	private String ds03;
	/** 字符数据04 */
	private String ds04;
	/** 字符数据05 */
	private String ds05;
	/** 字符数据06 */
	private String ds06;
	/** 文本数据01 */
	private String dt01;
	/** 文本数据02 */
	private String dt02;
	/** 文本数据03 */
	private String dt03;
	/** 文本数据04 */
	private String dt04;
	/** 文本数据05 */
	private String dt05;
	
	/**
	 * Starts as an empty map, so the no-argument constructor never leaves it null. The
	 * five-argument constructor replaces it with whatever map the caller passes, null included.
	 */
	private Map<String, String> resultMap = new HashMap<String, String>();
	
	/**
	 * 默认构造方法
	 */
	public Cim() {}
	
	/**
	 * Fills in only the identity columns and the result map. comMibRowId is set to an empty string
	 * rather than null. Every other field, comState among them, stays null until set, and
	 * getComState then reports 0.
	 */
	public Cim(Integer comAfItcompId, String comCitype, String comTitle,
			String comInstanceIndex, Map<String, String> resultMap) {
		this.comAfItcompId = comAfItcompId;
		this.comCitype = comCitype;
		this.comTitle = comTitle;
		this.comInstanceIndex = comInstanceIndex;
		this.resultMap = resultMap;
		this.comMibRowId = "";
	}

	@Id
	@GeneratedValue
	@Column(name = "P_Guid", unique = true, nullable = false, length = 40)
	public Integer getPGuid() {
		return PGuid;
	}

	public void setPGuid(Integer pGuid) {
		PGuid = pGuid;
	}

	@Column(name = "Com_AF_ITCompId", nullable = false, length = 40)
	public Integer getComAfItcompId() {
		return comAfItcompId;
	}

	public void setComAfItcompId(Integer comAfItcompId) {
		this.comAfItcompId = comAfItcompId;
	}

	@Column(name = "Com_CIType", nullable = false, length = 40)
	public String getComCitype() {
		return comCitype;
	}

	public void setComCitype(String comCitype) {
		this.comCitype = comCitype;
	}

	@Column(name = "Com_Title", nullable = false, length = 1000)
	public String getComTitle() {
		return comTitle;
	}

	public void setComTitle(String comTitle) {
		this.comTitle = comTitle;
	}

	/**
	 * A null state is reported as 0. An entity saved without setComState therefore writes 0 into
	 * this NOT NULL column, and a loaded entity never returns null here.
	 */
	@Column(name = "Com_State", nullable = false)
	public Integer getComState() {
		return comState == null?0:comState;
	}

	public void setComState(Integer comState) {
		this.comState = comState;
	}

	public String getComErrorMsg() {
		return comErrorMsg;
	}

	public void setComErrorMsg(String comErrorMsg) {
		this.comErrorMsg = comErrorMsg;
	}

	public String getComSnapshot() {
		return comSnapshot;
	}

	public void setComSnapshot(String comSnapshot) {
		this.comSnapshot = comSnapshot;
	}

	public String getComDatum() {
		return comDatum;
	}

	public void setComDatum(String comDatum) {
		this.comDatum = comDatum;
	}

	public Date getComUtime() {
		return comUtime;
	}

	public void setComUtime(Date comUtime) {
		this.comUtime = comUtime;
	}

	public String getComWarning() {
		return comWarning;
	}

	public void setComWarning(String comWarning) {
		this.comWarning = comWarning;
	}

	public String getComError() {
		return comError;
	}

	public void setComError(String comError) {
		this.comError = comError;
	}

	public Integer getComFrequency() {
		return comFrequency;
	}

	public void setComFrequency(Integer comFrequency) {
		this.comFrequency = comFrequency;
	}

	public String getComDatumLastId() {
		return comDatumLastId;
	}

	public void setComDatumLastId(String comDatumLastId) {
		this.comDatumLastId = comDatumLastId;
	}

	/**
	 * Flags are held as Byte, not Boolean, so callers compare numeric values. Each may be null
	 * when the column is NULL.
	 */
	@Column(name = "Com_A_IsMonitor")
	public Byte getComAIsMonitor() {
		return comAIsMonitor;
	}

	public void setComAIsMonitor(Byte comAIsMonitor) {
		this.comAIsMonitor = comAIsMonitor;
	}

	@Column(name = "Com_A_IsForbid")
	public Byte getComAIsForbid() {
		return comAIsForbid;
	}

	public void setComAIsForbid(Byte comAIsForbid) {
		this.comAIsForbid = comAIsForbid;
	}

	@Column(name = "Com_A_NotIncident")
	public Byte getComANotIncident() {
		return comANotIncident;
	}

	public void setComANotIncident(Byte comANotIncident) {
		this.comANotIncident = comANotIncident;
	}

	@Column(name = "Com_A_IsShowRCI")
	public Byte getComAIsShowRci() {
		return comAIsShowRci;
	}

	public void setComAIsShowRci(Byte comAIsShowRci) {
		this.comAIsShowRci = comAIsShowRci;
	}

	/**
	 * NOT NULL and limited to 200 characters. Only the five-argument constructor or the setter
	 * fills it, so an entity built with the default constructor must have it set before saving.
	 */
	@Column(name = "Com_InstanceIndex", nullable = false, length = 200)
	public String getComInstanceIndex() {
		return comInstanceIndex;
	}

	public void setComInstanceIndex(String comInstanceIndex) {
		this.comInstanceIndex = comInstanceIndex;
	}

	/**
	 * Limited to 100 characters. The five-argument constructor sets it to an empty string instead
	 * of leaving it null.
	 */
	@Column(name = "Com_MibRowId", length = 100)
	public String getComMibRowId() {
		return comMibRowId;
	}

	public void setComMibRowId(String comMibRowId) {
		this.comMibRowId = comMibRowId;
	}

	@Column(name = "Com_Memo", length = 200)
	public String getComMemo() {
		return comMemo;
	}

	public void setComMemo(String comMemo) {
		this.comMemo = comMemo;
	}

	@Column(name = "DB01")
	public Byte getDb01() {
		return db01;
	}

	public void setDb01(Byte db01) {
		this.db01 = db01;
	}
	
	@Column(name = "DB02")
	public Byte getDb02() {
		return db02;
	}

	public void setDb02(Byte db02) {
		this.db02 = db02;
	}
	
	@Column(name = "DB03")
	public Byte getDb03() {
		return db03;
	}

	public void setDb03(Byte db03) {
		this.db03 = db03;
	}
	
	@Column(name = "DB04")
	public Byte getDb04() {
		return db04;
	}

	public void setDb04(Byte db04) {
		this.db04 = db04;
	}
	
	@Column(name = "DB05")
	public Byte getDb05() {
		return db05;
	}

	public void setDb05(Byte db05) {
		this.db05 = db05;
	}
	
	@Column(name = "DB06")
	public Byte getDb06() {
		return db06;
	}

	public void setDb06(Byte db06) {
		this.db06 = db06;
	}

	@Column(name = "DI01")
	public Integer getDi01() {
		return di01;
	}

	public void setDi01(Integer di01) {
		this.di01 = di01;
	}
	
	@Column(name = "DI02")
	public Integer getDi02() {
		return di02;
	}

	public void setDi02(Integer di02) {
		this.di02 = di02;
	}
	
	@Column(name = "DI03")
	public Integer getDi03() {
		return di03;
	}

	public void setDi03(Integer di03) {
		this.di03 = di03;
	}
	
	@Column(name = "DI04")
	public Integer getDi04() {
		return di04;
	}

	public void setDi04(Integer di04) {
		this.di04 = di04;
	}
	
	@Column(name = "DI05")
	public Integer getDi05() {
		return di05;
	}

	public void setDi05(Integer di05) {
		this.di05 = di05;
	}
	
	/**
	 * JPA defines precision for decimal columns only. On these Double properties it has no defined
	 * effect.
	 */
	@Column(name = "DD01", precision = 18)
	public Double getDd01() {
		return dd01;
	}

	public void setDd01(Double dd01) {
		this.dd01 = dd01;
	}
	
	@Column(name = "DD02", precision = 18)
	public Double getDd02() {
		return dd02;
	}

	public void setDd02(Double dd02) {
		this.dd02 = dd02;
	}
	
	@Column(name = "DD03", precision = 18)
	public Double getDd03() {
		return dd03;
	}

	public void setDd03(Double dd03) {
		this.dd03 = dd03;
	}

	/**
	 * The six DS slots are limited to 50 characters, DT01 to DT04 to 500 and DT05 to 2000. These
	 * lengths shape generated schema but do not shorten values in Java.
	 */
	@Column(name = "DS01", length = 50)
	public String getDs01() {
		return ds01;
	}

	public void setDs01(String ds01) {
		this.ds01 = ds01;
	}
	
	@Column(name = "DS02", length = 50)
	public String getDs02() {
		return ds02;
	}

	public void setDs02(String ds02) {
		this.ds02 = ds02;
	}
	
	@Column(name = "DS03", length = 50)
	public String getDs03() {
		return ds03;
	}

	public void setDs03(String ds03) {
		this.ds03 = ds03;
	}
	
	@Column(name = "DS04", length = 50)
	public String getDs04() {
		return ds04;
	}

	public void setDs04(String ds04) {
		this.ds04 = ds04;
	}
	
	@Column(name = "DS05", length = 50)
	public String getDs05() {
		return ds05;
	}

	public void setDs05(String ds05) {
		this.ds05 = ds05;
	}
	
	@Column(name = "DS06", length = 50)
	public String getDs06() {
		return ds06;
	}

	public void setDs06(String ds06) {
		this.ds06 = ds06;
	}
	
	@Column(name = "DT01", length = 500)
	public String getDt01() {
		return dt01;
	}

	public void setDt01(String dt01) {
		this.dt01 = dt01;
	}
	
	@Column(name = "DT02", length = 500)
	public String getDt02() {
		return dt02;
	}

	public void setDt02(String dt02) {
		this.dt02 = dt02;
	}
	
	@Column(name = "DT03", length = 500)
	public String getDt03() {
		return dt03;
	}

	public void setDt03(String dt03) {
		this.dt03 = dt03;
	}
	
	@Column(name = "DT04", length = 500)
	public String getDt04() {
		return dt04;
	}

	public void setDt04(String dt04) {
		this.dt04 = dt04;
	}
	
	@Column(name = "DT05", length = 2000)
	public String getDt05() {
		return dt05;
	}

	public void setDt05(String dt05) {
		this.dt05 = dt05;
	}
	
	
	@Transient
	public Map<String, String> getResultMap() {
		return resultMap;
	}
	
	public void setResultMap(Map<String, String> resultMap) {
		this.resultMap = resultMap;
	}
}
