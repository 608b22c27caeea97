/*
 * Maps one row of the ser_situation table to a JPA entity holding an incident's text, its times,
 * several Integer scoring fields, classification columns and ids of related records. Title and
 * detail each have a separate _Confirm column. @Id is on a field, so the provider uses field
 * access, and every accessor only stores or returns a value. The DE_IT columns have the same names
 * as the DF_IT columns in DefComp apart from the prefix, and like them are Integer. Links to other
 * records are mixed: AF_SourceITCompId and AF_SourceObjectId are Integer, while AF_LastHistoryId,
 * AF_SLAId and DE_CITypeKey are String.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 事件对象
 * @see{ser_situation}
 *
 */
@Entity
@Table(name = "ser_situation")
public class IIncident{
    /**
     * Null on a new instance until the provider generates a key on persist; the strategy is left
     * to the provider.
     */
    @Id
    @GeneratedValue
    @Column(name = "P_Guid")
    private Integer pGuid;
    @Column(name = "D_Owner")
    private String dOwner;
    @Column(name = "D_Title")
    private String dTitle;
    /**
     * D_Title_Confirm and D_Detail_Confirm are independent columns: setting D_Title or D_Detail
     * leaves the matching _Confirm value untouched, and the reverse is also true.
     */
    @Column(name = "D_Title_Confirm")
	private String dTitleConfirm;
	@Column(name = "AE_ChannelModule")
	private Integer aeChannelmodule;
	@Column(name = "AE_BSMType")
	private Integer aeBsmtype;
	/**
	 * The four Date fields hold mutable java.util.Date objects, and the getters and setters pass
	 * the same reference through without copying. Changing a returned Date in place therefore
	 * changes this entity too, and on a managed entity that change can be written back on flush.
	 */
	@Column(name = "D_StartTime")
	private Date dStarttime;
	@Column(name = "D_UpdateTime")
	private Date dUpdatetime;
	@Column(name = "D_EndTime")
	private Date dEndtime;
	/**
	 * D_Affect, D_Urgency and D_PRI are separate Integer columns, and nothing in this class
	 * derives one from another. Changing affect or urgency leaves D_PRI as it was.
	 */
	@Column(name = "D_Affect")
	private Integer dAffect;
	@Column(name = "D_Urgency")
	private Integer dUrgency;
	@Column(name = "D_PRI")
	private Integer dPri;
	@Column(name = "D_OPTimes")
	private Integer dOptimes;
	@Column(name = "DF_DutyRoleText")
	private String dfDutyroletext;
	@Column(name = "DF_UpdateUserId")
	private String dfUpdateuserid;
	@Column(name = "D_Detail")
	private String dDetail;
	@Column(name = "D_Detail_Confirm")
	private String dDetailConfirm;
	/**
	 * A_AlarmCount loads as null when the column is NULL. In that case getAAlarmcount() + 1 throws
	 * NullPointerException instead of giving 1, so a null check or a default of 0 is needed before
	 * counting.
	 */
	@Column(name = "A_AlarmCount")
	private Integer aAlarmcount;
	@Column(name = "DE_ITManufacturer")
	private Integer deItmanufacturer;
	@Column(name = "DE_ITCatalog")
	private Integer deItcatalog;
	@Column(name = "DE_ITFunction")
	private Integer deItfunction;
	@Column(name = "DE_ITProductSeries")
	private Integer deItproductseries;
	@Column(name = "DE_CITypeKey")
	private String deCitypekey;
	@Column(name = "A_RelatvieServiceId")
	private String aRelatvieserviceid;
	@Column(name = "DF_Path_Custom")
	private String dfPathCustom;
	@Column(name = "A_RelaMainService")
	private String aRelamainservice;
	@Column(name = "AF_LastHistoryId")
	private String afLasthistoryid;
	@Column(name = "D_CustomerDegree")
	private Integer dCustomerdegree;
	@Column(name = "D_DegreeDetail")
	private String dDegreedetail;
	@Column(name = "AF_SLAId")
	private String afSlaid;
	@Column(name = "D_HopeEndTime")
	private Date dHopeendtime;
	/**
	 * Both source ids are Integer, while AF_LastHistoryId and AF_SLAId above are String, so an id
	 * moved between these two groups has to be converted.
	 */
	@Column(name = "AF_SourceITCompId")
	private Integer afSourceitcompid;
	@Column(name = "AF_SourceObjectId")
	private Integer afSourceobjectid;
	/**
	 * D_MState and Frequency are Integer columns with no range check here; any int value, or null,
	 * is accepted and stored.
	 */
	@Column(name = "D_MState")
	private Integer dMstate;
	@Column(name = "Frequency")
	private Integer frequency;
	

		public void setPGuid(Integer pGuid) {
		this.pGuid = pGuid;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setDOwner(String dOwner) {
		this.dOwner = dOwner;
	}

	public String getDOwner() {
		return this.dOwner;
	}

	public void setDTitle(String dTitle) {
		this.dTitle = dTitle;
	}

	public String getDTitle() {
		return this.dTitle;
	}

	public void setDTitleConfirm(String dTitleConfirm) {
		this.dTitleConfirm = dTitleConfirm;
	}

	public String getDTitleConfirm() {
		return this.dTitleConfirm;
	}

	public void setAeChannelmodule(Integer aeChannelmodule) {
		this.aeChannelmodule = aeChannelmodule;
	}

	public Integer getAeChannelmodule() {
		return this.aeChannelmodule;
	}

	public void setAeBsmtype(Integer aeBsmtype) {
		this.aeBsmtype = aeBsmtype;
	}

	public Integer getAeBsmtype() {
		return this.aeBsmtype;
	}

	public void setDStarttime(Date dStarttime) {
		this.dStarttime = dStarttime;
	}

	public Date getDStarttime() {
		return this.dStarttime;
	}

	public void setDUpdatetime(Date dUpdatetime) {
		this.dUpdatetime = dUpdatetime;
	}

	public Date getDUpdatetime() {
		return this.dUpdatetime;
	}

	public void setDEndtime(Date dEndtime) {
		this.dEndtime = dEndtime;
	}

	public Date getDEndtime() {
		return this.dEndtime;
	}

	public void setDAffect(Integer dAffect) {
		this.dAffect = dAffect;
	}

	public Integer getDAffect() {
		return this.dAffect;
	}

	public void setDUrgency(Integer dUrgency) {
		this.dUrgency = dUrgency;
	}

	public Integer getDUrgency() {
		return this.dUrgency;
	}

	public void setDPri(Integer dPri) {
		this.dPri = dPri;
	}

	public Integer getDPri() {
		return this.dPri;
	}

	public void setDOptimes(Integer dOptimes) {
		this.dOptimes = dOptimes;
	}

	public Integer getDOptimes() {
		return this.dOptimes;
	}

	public void setDfDutyroletext(String dfDutyroletext) {
		this.dfDutyroletext = dfDutyroletext;
	}

	public String getDfDutyroletext() {
		return this.dfDutyroletext;
	}

	public void setDfUpdateuserid(String dfUpdateuserid) {
		this.dfUpdateuserid = dfUpdateuserid;
	}

	public String getDfUpdateuserid() {
		return this.dfUpdateuserid;
	}

	public void setDDetail(String dDetail) {
		this.dDetail = dDetail;
	}

	public String getDDetail() {
		return this.dDetail;
	}

	public void setDDetailConfirm(String dDetailConfirm) {
		this.dDetailConfirm = dDetailConfirm;
	}

	public String getDDetailConfirm() {
		return this.dDetailConfirm;
	}

	public void setAAlarmcount(Integer aAlarmcount) {
		this.aAlarmcount = aAlarmcount;
	}

	public Integer getAAlarmcount() {
		return this.aAlarmcount;
	}

	public void setDeItmanufacturer(Integer deItmanufacturer) {
		this.deItmanufacturer = deItmanufacturer;
	}

	public Integer getDeItmanufacturer() {
		return this.deItmanufacturer;
	}

	public void setDeItcatalog(Integer deItcatalog) {
		this.deItcatalog = deItcatalog;
	}

	public Integer getDeItcatalog() {
		return this.deItcatalog;
	}

	public void setDeItfunction(Integer deItfunction) {
		this.deItfunction = deItfunction;
	}

	public Integer getDeItfunction() {
		return this.deItfunction;
	}

	public void setDeItproductseries(Integer deItproductseries) {
		this.deItproductseries = deItproductseries;
	}

	public Integer getDeItproductseries() {
		return this.deItproductseries;
	}

	public void setDeCitypekey(String deCitypekey) {
		this.deCitypekey = deCitypekey;
	}

	public String getDeCitypekey() {
		return this.deCitypekey;
	}

	public void setARelatvieserviceid(String aRelatvieserviceid) {
		this.aRelatvieserviceid = aRelatvieserviceid;
	}

	public String getARelatvieserviceid() {
		return this.aRelatvieserviceid;
	}

	public void setDfPathCustom(String dfPathCustom) {
		this.dfPathCustom = dfPathCustom;
	}

	public String getDfPathCustom() {
		return this.dfPathCustom;
	}

	public void setARelamainservice(String aRelamainservice) {
		this.aRelamainservice = aRelamainservice;
	}

	public String getARelamainservice() {
		return this.aRelamainservice;
	}

	public void setAfLasthistoryid(String afLasthistoryid) {
		this.afLasthistoryid = afLasthistoryid;
	}

	public String getAfLasthistoryid() {
		return this.afLasthistoryid;
	}

	public void setDCustomerdegree(Integer dCustomerdegree) {
		this.dCustomerdegree = dCustomerdegree;
	}

	public Integer getDCustomerdegree() {
		return this.dCustomerdegree;
	}

	public void setDDegreedetail(String dDegreedetail) {
		this.dDegreedetail = dDegreedetail;
	}

	public String getDDegreedetail() {
		return this.dDegreedetail;
	}

	public void setAfSlaid(String afSlaid) {
		this.afSlaid = afSlaid;
	}

	public String getAfSlaid() {
		return this.afSlaid;
	}

	public void setDHopeendtime(Date dHopeendtime) {
		this.dHopeendtime = dHopeendtime;
	}

	public Date getDHopeendtime() {
		return this.dHopeendtime;
	}

	public void setAfSourceitcompid(Integer afSourceitcompid) {
		this.afSourceitcompid = afSourceitcompid;
	}

	public Integer getAfSourceitcompid() {
		return this.afSourceitcompid;
	}

	public void setAfSourceobjectid(Integer afSourceobjectid) {
		this.afSourceobjectid = afSourceobjectid;
	}

	public Integer getAfSourceobjectid() {
		return this.afSourceobjectid;
	}

	public void setDMstate(Integer dMstate) {
		this.dMstate = dMstate;
	}

	public Integer getDMstate() {
		return this.dMstate;
	}

	public void setFrequency(Integer frequency) {
		this.frequency = frequency;
	}

	public Integer getFrequency() {
		return this.frequency;
	}

}
