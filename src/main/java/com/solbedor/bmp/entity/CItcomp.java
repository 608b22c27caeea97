/*
 * Maps one row of the c_itcomp table to a mutable JPA entity, and the persistence provider reads
 * and writes its state through the annotated fields. Each mapped field pairs a Java property with
 * a column name given literally in @Column, and the provider fills in the primary key pGuid on
 * insert. A second group of @Transient fields holds extra strings that other code attaches to an
 * instance in memory; they are never stored or loaded. Accessors pass values straight through,
 * with one exception: getDState turns a null state into 0 and keeps that 0 in the field.
 */
package com.solbedor.bmp.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The annotations sit on fields, so JPA uses field access for this entity: the provider reads and
 * writes the fields directly and does not call the getters or setters when loading or flushing.
 * The class declares no constructor, so Java supplies the public no-argument one that JPA needs to
 * create instances from rows. Adding any constructor removes it unless a no-argument one is also
 * written out.
 */
@Entity
@Table(name = "c_itcomp")
public class CItcomp {
   @Id
   @GeneratedValue
   @Column(name="P_Guid")
   private Integer pGuid;
   
   /**
    * Stored as free text. Nothing in this class checks its format or maps it to another entity, so
    * any link it stands for is kept by other code.
    */
   @Column(name="AF_Pid")
   private String afPid;
   
   /**
    * This state column and the ones below use wrapper types, so a SQL NULL loads as null rather
    * than 0, and unboxing into an int without a null check throws NullPointerException. Of these,
    * only D_STATE gets a default, and only through its getter.
    */
   @Column(name="D_AVA_STATE")
   private Integer dAvaState;
   
   @Column(name="D_CAP_STATE")
   private Integer  dCapState;
   
   @Column(name="D_STATE")
   private Integer dState;
   
   /**
    * Boolean wrapper columns have three values: true, false, and null for a NULL column. A test
    * such as if (getIsoffline()) throws when the value is null.
    */
   @Column(name="IsOffline")
   private Boolean isoffline;
   
   @Column(name="Com_Duration")
   private Double comDuration;
   
   /**
    * java.util.Date is mutable, and the getters below return the field itself rather than a copy.
    * Changing a returned Date therefore changes this entity's state as well.
    */
   @Column(name="Com_StartTime")
   private Date comStarttime;
   
   @Column(name="Com_EndTime")
   private Date comEndtime;
   
   @Column(name="Com_A_IsUserComfirmed")
   private Boolean comAIsusercomfirmed;
   
   @Column(name="A_CanManage")
   private Boolean aCanmanage;
   
   @Column(name="A_CanMonitor")
   private Boolean aCanmonitor;
   
   @Column(name="A_IsStop")
   private Boolean aIsstop;
   
   @Column(name="A_CIChanged")
   private Integer aCichanged;
   
   @Column(name="A_IsEdge")
   private Boolean aIsedge;
   
   @Column(name="D_BusinessName")
   private String dBusinessname;
   
   @Column(name="D_Useage")
   private String dUseage;
   
   @Column(name="D_Descr")
   private String dDescr;
   
   @Column(name="D_BusinessCode")
   private String dBusinesscode;
   
   @Column(name="D_HostName")
   private String dHostname;
   
   @Column(name="D_ControlAdderss")
   private String dControladderss;
   
   @Column(name="DE_UseState")
   private Integer deUsestate;
   
   @Column(name="DF_DutyRole")
   private String dfDutyrole;
   
   @Column(name="DF_DutyUser")
   private String dfDutyuser;
   
   @Column(name="DE_ITCatalog")
   private Integer deItcatalog;
   
   @Column(name="DE_ITFunction")
   private Integer deItfunction;
   
   @Column(name="DE_ITManufacturer")
   private Integer deItmanufacturer;
   
   @Column(name="DE_ITProductSeries")
   private Integer deItproductseries;
   
   @Column(name="DF_Path_Site")
   private String dfPathSite;
   
   @Column(name="DF_Path_Location")
   private String dfPathLocation;
   
   @Column(name="DF_Path_Custom")
   private String dfPathCustom;
   
   
   @Column(name="DF_Right_R")
   private String dfRightR;
   
   @Column(name="DF_Right_W")
   private String dfRightW;
   
   /**
    * Doubles with no range check on set, so any value a caller passes is stored as given.
    */
   @Column(name="D_CPU_Unilization")
   private Double dCpuUnilization;
   
   @Column(name="D_Mem_Unilization")
   private Double dMemUnilization; 
   
   @Column(name="D_CPU_State")
   private Integer dCpuState;
   
   @Column(name="D_Mem_State")
   private Integer dMemState;
   
   /**
    * Every D_CIP_* column is held as a String except D_CIP_SlotCount, which is an Integer. Counts
    * and times among them are therefore stored and compared as text by any query.
    */
   @Column(name="D_CIP_Building")
   private String dCipBuilding;
   
   @Column(name="D_CIP_Floor")
   private String  dCipFloor;
   
   @Column(name="D_CIP_OPSystem")
   private String  dCipOpsystem;
   
   @Column(name="D_CIP_Bed")
   private String   dCipBed; 
   
   
   @Column(name="D_CIP_SlotInBed")
   private String   dCipSlotinbed; 
   
   @Column(name="D_CIP_Room")
   private String  dCipRoom;
   
   @Column(name="DF_CreateUserId")
   private String  dfCreateuserid;
   
   /**
    * This class has no lifecycle callback, so creation, update and check times and users are never
    * stamped automatically; the caller must set them before saving.
    */
   @Column(name="D_CreateTime")
   private Date  dCreatetime;
   
   @Column(name="DF_UpdateUserId")
   private String dfUpdateuserid;
   
   @Column(name="D_UpdateTime")
   private Date dUpdatetime;
   
   @Column(name="DF_CheckUserId")
   private String  dfCheckuserid;
   
   @Column(name="D_CheckTime")
   private Date  dChecktime;
   
   /**
    * Price and value figures are binary doubles, so arithmetic on them can carry rounding error;
    * for example, 0.1 + 0.2 gives 0.30000000000000004. Round before comparing or displaying
    * totals.
    */
   @Column(name="D_Price")
   private Double  dPrice;
   
   @Column(name="D_UsefulYear")
   private Double  dUsefulyear;
   
   @Column(name="D_NetSalvageValue")
   private Double  dNetsalvagevalue;
   
   @Column(name="D_ExternalSN")
   private String  dExternalsn;
   
   @Column(name="D_ProductSN")
   private String  dProductsn;
   
   @Column(name="D_Brand")
   private String  dBrand;
   
   @Column(name="D_BuyTime")
   private Date  dBuytime;
   
   @Column(name="D_BuyCost")
   private Double  dBuycost;
   
   @Column(name="D_WarrantyTime")
   private Date  dWarrantytime;
   
   @Column(name="DF_CostCustomer")
   private String  dfCostcustomer;
   
   @Column(name="DF_CostUser")
   private String  dfCostuser;
   
   @Column(name="D_ImageUrl")
   private String  dImageurl;
   
   
   @Column(name="D_RunTime")
   private Double  dRuntime;
   
   @Column(name="D_AssetCode")
   private String  dAssetcode;
   
   @Column(name="D_ProviderOrg")
   private String  dProviderorg;
   
   @Column(name="D_BuyContract")
   private String  dBuycontract;
   
   @Column(name="D_ServiceOrg")
   private String  dServiceorg;
   
   @Column(name="D_ServiceRole")
   private String  dServicerole;
   
   @Column(name="D_ServiceContract")
   private String  dServicecontract;
   
   @Column(name="D_OldAssetValue")
   private Double  dOldassetvalue;
   
   @Column(name="D_FixedAssetValue")
   private Double  dFixedassetvalue;
   
   @Column(name="D_CIP_BusinessDepart")
   private String dCipBusinessdepart;
   
   @Column(name="D_CIP_Cabinets")
   private String dCipCabinets;
   
   @Column(name="D_CIP_Model")
   private String  dCipModel;
   
   @Column(name="D_CIP_CPU")
   private String  dCipCpu;
   
   @Column(name="D_CIP_Memory")
   private String  dCipMemory;
   
   @Column(name="D_CIP_HDD")
   private String  dCipHdd;
   
   @Column(name="D_CIP_NIC")
   private String  dCipNic;
   
   @Column(name="D_CIP_FiberCard")
   private String  dCipFibercard;
   
   @Column(name="D_CIP_Power")
   private String  dCipPower;
   
   @Column(name="D_CIP_UsedPowerCount")
   private String  dCipUsedpowercount;
   
   @Column(name="D_CIP_DataBase")
   private String  dCipDatabase;
   
   @Column(name="D_CIP_Middleware")
   private String  dCipMiddleware;
   
   @Column(name="D_CIP_Administrator")
   private String  dCipAdministrator;
   
   @Column(name="D_CIP_Developer")
   private String  dCipDeveloper;
   
   /**
    * Held as a String, unlike the Date-typed times above, so no date conversion happens on load or
    * save. Ordering follows string comparison, which puts "10" before "9".
    */
   @Column(name="D_CIP_StartUseTime")
   private String  dCipStartusetime;
   
   @Column(name="D_CIP_ServiceStartTime")
   private String  dCipServicestarttime;
   
   
   @Column(name="D_CIP_ServiceEndTime")
   private String  dCipServiceendtime;
   
   @Column(name="D_CIP_ServiceProvider")
   private String  dCipServiceprovider;
   
   @Column(name="D_CIP_Contact")
   private String  dCipContact;
   
   @Column(name="D_CIP_ContactTel")
   private String  dCipContacttel;
   
   /**
    * Long wrapper: a NULL column loads as null, so callers that unbox it must check first.
    */
   @Column(name="D_IPLong")
   private Long  dIplong;
   
   @Column(name="D_ControlUrl")
   private String  dControlurl;
   
   @Column(name="DF_LinkTopoID")
   private String  dfLinktopoid;
   
   @Column(name="D_CIP_BatchNumber")
   private String  dCipBatchnumber;
   
   /**
    * The accessors for this field are named setdAffect and getdAffect, with a lowercase d. Bean
    * introspection therefore reports the property as dAffect. getDUrgency for the next field
    * yields DUrgency, because two leading capitals are kept as they are. Name-based binding such
    * as JSON or form mapping must use those exact names.
    */
   @Column(name="D_Affect")
   private Integer  dAffect;
   
   @Column(name="D_Urgency")
   private Integer  dUrgency;
   
   @Column(name="DF_LifeCycle")
   private String  dfLifecycle;
   
   @Column(name="D_SupportCompModel")
   private String  dSupportcompmodel;
   
   /**
    * The only D_CIP_* column mapped as a number, so it is the only one of them that sorts and
    * compares numerically.
    */
   @Column(name="D_CIP_SlotCount")
   private Integer  dCipSlotcount;
   
   @Column(name="D_ExpiryDate")
   private Date  dExpirydate;
   
   @Column(name="AF_SlaId")
   private String  afSlaid;
   
   @Column(name="F_MonitorTaskId")
   private Integer  fMonitortaskid;
   
   /**
    * No annotation here filters rows by this flag. Any exclusion of flagged rows is left to the
    * queries that load instances.
    */
   @Column(name="D_IsDelete")
   private Boolean  dIsdelete;
   
   @Column(name="D_LinkManId")
   private String  dLinkmanid;
   
   @Column(name="D_BackerId")
   private String  dBackerid;
   
   @Transient
   private String defCompId;
   
   @Transient
   private String defCompName;
   
   @Transient
   private String credences;
   
   @Transient
   private String CIDetails;
   
   @Transient
   private String  deItcatalogName;
   
   @Transient
   private String  deItfunctionName;
   
   @Transient
   private String  deItmanufacturerName;
   
   @Transient
   private String  deItproductseriesName;
   
   @Transient
   private String iincident;
   
	public void setPGuid(Integer value) {
		this.pGuid = value;
	}

	public Integer getPGuid() {
		return this.pGuid;
	}

	public void setAfPid(String afPid) {
		this.afPid = afPid;
	}

	public String getAfPid() {
		return this.afPid;
	}

	public void setDAvaState(Integer dAvaState) {
		this.dAvaState = dAvaState;
	}

	public Integer getDAvaState() {
		return this.dAvaState;
	}

	public void setDCapState(Integer dCapState) {
		this.dCapState = dCapState;
	}

	public Integer getDCapState() {
		return this.dCapState;
	}

	public void setDState(Integer dState) {
		this.dState = dState;
	}

	/**
	 * Unlike every other getter, this one writes to the field: a null state becomes 0 and stays 0.
	 * After setDState(null), a call to getDState() returns 0 and leaves dState as 0. On a managed
	 * instance that was loaded with NULL, the provider then sees a changed field at flush and
	 * writes 0 back. Before the first call, the provider, which reads the field directly, still
	 * sees null.
	 */
	public Integer getDState() {
		if(this.dState == null){
			this.dState = 0;
		}
		return this.dState;
	}

	public void setIsoffline(Boolean isoffline) {
		this.isoffline = isoffline;
	}

	public Boolean getIsoffline() {
		return this.isoffline;
	}

	public void setComDuration(Double comDuration) {
		this.comDuration = comDuration;
	}

	public Double getComDuration() {
		return this.comDuration;
	}

	/**
	 * Stores the caller's Date object itself. Later changes the caller makes to that Date also
	 * change this entity, and the provider picks them up at flush on a managed instance.
	 */
	public void setComStarttime(Date comStarttime) {
		this.comStarttime = comStarttime;
	}

	public Date getComStarttime() {
		return this.comStarttime;
	}

	public void setComEndtime(Date comEndtime) {
		this.comEndtime = comEndtime;
	}

	public Date getComEndtime() {
		return this.comEndtime;
	}

	/**
	 * Plain pass-through; null is accepted and stored, giving a NULL column on save.
	 */
	public void setComAIsusercomfirmed(Boolean comAIsusercomfirmed) {
		this.comAIsusercomfirmed = comAIsusercomfirmed;
	}

	public Boolean getComAIsusercomfirmed() {
		return this.comAIsusercomfirmed;
	}

	public void setACanmanage(Boolean aCanmanage) {
		this.aCanmanage = aCanmanage;
	}

	public Boolean getACanmanage() {
		return this.aCanmanage;
	}

	public void setACanmonitor(Boolean aCanmonitor) {
		this.aCanmonitor = aCanmonitor;
	}

	public Boolean getACanmonitor() {
		return this.aCanmonitor;
	}

	public void setAIsstop(Boolean aIsstop) {
		this.aIsstop = aIsstop;
	}

	public Boolean getAIsstop() {
		return this.aIsstop;
	}

	public void setACichanged(Integer aCichanged) {
		this.aCichanged = aCichanged;
	}

	public Integer getACichanged() {
		return this.aCichanged;
	}

	public void setAIsedge(Boolean aIsedge) {
		this.aIsedge = aIsedge;
	}

	public Boolean getAIsedge() {
		return this.aIsedge;
	}

	public void setDBusinessname(String dBusinessname) {
		this.dBusinessname = dBusinessname;
	}

	public String getDBusinessname() {
		return this.dBusinessname;
	}

	public void setDUseage(String dUseage) {
		this.dUseage = dUseage;
	}

	public String getDUseage() {
		return this.dUseage;
	}

	public void setDDescr(String dDescr) {
		this.dDescr = dDescr;
	}

	public String getDDescr() {
		return this.dDescr;
	}

	public void setDBusinesscode(String dBusinesscode) {
		this.dBusinesscode = dBusinesscode;
	}

	public String getDBusinesscode() {
		return this.dBusinesscode;
	}

	public void setDHostname(String dHostname) {
		this.dHostname = dHostname;
	}

	public String getDHostname() {
		return this.dHostname;
	}

	public void setDControladderss(String dControladderss) {
		this.dControladderss = dControladderss;
	}

	public String getDControladderss() {
		return this.dControladderss;
	}

	/**
	 * Integer wrapper with no range check, so any int, including a negative one, is stored as
	 * given.
	 */
	public void setDeUsestate(Integer deUsestate) {
		this.deUsestate = deUsestate;
	}

	public Integer getDeUsestate() {
		return this.deUsestate;
	}

	public void setDfDutyrole(String dfDutyrole) {
		this.dfDutyrole = dfDutyrole;
	}

	public String getDfDutyrole() {
		return this.dfDutyrole;
	}

	public void setDfDutyuser(String dfDutyuser) {
		this.dfDutyuser = dfDutyuser;
	}

	public String getDfDutyuser() {
		return this.dfDutyuser;
	}

	/**
	 * Changing the code does not touch deItcatalogName. The two are set independently, so a name
	 * attached earlier can fall out of step with a new code until other code sets it again.
	 */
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

	public void setDeItmanufacturer(Integer deItmanufacturer) {
		this.deItmanufacturer = deItmanufacturer;
	}

	public Integer getDeItmanufacturer() {
		return this.deItmanufacturer;
	}

	public void setDeItproductseries(Integer deItproductseries) {
		this.deItproductseries = deItproductseries;
	}

	public Integer getDeItproductseries() {
		return this.deItproductseries;
	}

	public void setDfPathSite(String dfPathSite) {
		this.dfPathSite = dfPathSite;
	}

	public String getDfPathSite() {
		return this.dfPathSite;
	}

	public void setDfPathLocation(String dfPathLocation) {
		this.dfPathLocation = dfPathLocation;
	}

	public String getDfPathLocation() {
		return this.dfPathLocation;
	}

	public void setDfPathCustom(String dfPathCustom) {
		this.dfPathCustom = dfPathCustom;
	}

	public String getDfPathCustom() {
		return this.dfPathCustom;
	}

	public void setDfRightR(String dfRightR) {
		this.dfRightR = dfRightR;
	}

	public String getDfRightR() {
		return this.dfRightR;
	}

	public void setDfRightW(String dfRightW) {
		this.dfRightW = dfRightW;
	}

	public String getDfRightW() {
		return this.dfRightW;
	}

	/**
	 * No clamping or scaling happens here; the stored double is exactly the one passed in.
	 */
	public void setDCpuUnilization(Double dCpuUnilization) {
		this.dCpuUnilization = dCpuUnilization;
	}

	public Double getDCpuUnilization() {
		return this.dCpuUnilization;
	}

	public void setDMemUnilization(Double dMemUnilization) {
		this.dMemUnilization = dMemUnilization;
	}

	public Double getDMemUnilization() {
		return this.dMemUnilization;
	}

	public void setDCpuState(Integer dCpuState) {
		this.dCpuState = dCpuState;
	}

	public Integer getDCpuState() {
		return this.dCpuState;
	}

	public void setDMemState(Integer dMemState) {
		this.dMemState = dMemState;
	}

	public Integer getDMemState() {
		return this.dMemState;
	}

	public void setDCipBuilding(String dCipBuilding) {
		this.dCipBuilding = dCipBuilding;
	}

	public String getDCipBuilding() {
		return this.dCipBuilding;
	}

	public void setDCipFloor(String dCipFloor) {
		this.dCipFloor = dCipFloor;
	}

	public String getDCipFloor() {
		return this.dCipFloor;
	}

	public void setDCipOpsystem(String dCipOpsystem) {
		this.dCipOpsystem = dCipOpsystem;
	}

	public String getDCipOpsystem() {
		return this.dCipOpsystem;
	}

	public void setDCipBed(String dCipBed) {
		this.dCipBed = dCipBed;
	}

	public String getDCipBed() {
		return this.dCipBed;
	}

	public void setDCipSlotinbed(String dCipSlotinbed) {
		this.dCipSlotinbed = dCipSlotinbed;
	}

	public String getDCipSlotinbed() {
		return this.dCipSlotinbed;
	}

	public void setDCipRoom(String dCipRoom) {
		this.dCipRoom = dCipRoom;
	}

	public String getDCipRoom() {
		return this.dCipRoom;
	}

	/**
	 * The audit user and time setters are independent, so setting a user id does not stamp the
	 * matching time.
	 */
	public void setDfCreateuserid(String dfCreateuserid) {
		this.dfCreateuserid = dfCreateuserid;
	}

	public String getDfCreateuserid() {
		return this.dfCreateuserid;
	}

	public void setDCreatetime(Date dCreatetime) {
		this.dCreatetime = dCreatetime;
	}

	public Date getDCreatetime() {
		return this.dCreatetime;
	}

	public void setDfUpdateuserid(String dfUpdateuserid) {
		this.dfUpdateuserid = dfUpdateuserid;
	}

	public String getDfUpdateuserid() {
		return this.dfUpdateuserid;
	}

	public void setDUpdatetime(Date dUpdatetime) {
		this.dUpdatetime = dUpdatetime;
	}

	public Date getDUpdatetime() {
		return this.dUpdatetime;
	}

	public void setDfCheckuserid(String dfCheckuserid) {
		this.dfCheckuserid = dfCheckuserid;
	}

	public String getDfCheckuserid() {
		return this.dfCheckuserid;
	}

	public void setDChecktime(Date dChecktime) {
		this.dChecktime = dChecktime;
	}

	public Date getDChecktime() {
		return this.dChecktime;
	}

	/**
	 * Accepts null and negative values alike; nothing here checks price or cost against the other
	 * value columns.
	 */
	public void setDPrice(Double dPrice) {
		this.dPrice = dPrice;
	}

	public Double getDPrice() {
		return this.dPrice;
	}

	public void setDUsefulyear(Double dUsefulyear) {
		this.dUsefulyear = dUsefulyear;
	}

	public Double getDUsefulyear() {
		return this.dUsefulyear;
	}

	public void setDNetsalvagevalue(Double dNetsalvagevalue) {
		this.dNetsalvagevalue = dNetsalvagevalue;
	}

	public Double getDNetsalvagevalue() {
		return this.dNetsalvagevalue;
	}

	public void setDExternalsn(String dExternalsn) {
		this.dExternalsn = dExternalsn;
	}

	public String getDExternalsn() {
		return this.dExternalsn;
	}

	public void setDProductsn(String dProductsn) {
		this.dProductsn = dProductsn;
	}

	public String getDProductsn() {
		return this.dProductsn;
	}

	public void setDBrand(String dBrand) {
		this.dBrand = dBrand;
	}

	public String getDBrand() {
		return this.dBrand;
	}

	public void setDBuytime(Date dBuytime) {
		this.dBuytime = dBuytime;
	}

	public Date getDBuytime() {
		return this.dBuytime;
	}

	public void setDBuycost(Double dBuycost) {
		this.dBuycost = dBuycost;
	}

	public Double getDBuycost() {
		return this.dBuycost;
	}

	public void setDWarrantytime(Date dWarrantytime) {
		this.dWarrantytime = dWarrantytime;
	}

	public Date getDWarrantytime() {
		return this.dWarrantytime;
	}

	public void setDfCostcustomer(String dfCostcustomer) {
		this.dfCostcustomer = dfCostcustomer;
	}

	public String getDfCostcustomer() {
		return this.dfCostcustomer;
	}

	public void setDfCostuser(String dfCostuser) {
		this.dfCostuser = dfCostuser;
	}

	public String getDfCostuser() {
		return this.dfCostuser;
	}

	public void setDImageurl(String dImageurl) {
		this.dImageurl = dImageurl;
	}

	public String getDImageurl() {
		return this.dImageurl;
	}

	public void setDRuntime(Double dRuntime) {
		this.dRuntime = dRuntime;
	}

	public Double getDRuntime() {
		return this.dRuntime;
	}

	public void setDAssetcode(String dAssetcode) {
		this.dAssetcode = dAssetcode;
	}

	public String getDAssetcode() {
		return this.dAssetcode;
	}

	public void setDProviderorg(String dProviderorg) {
		this.dProviderorg = dProviderorg;
	}

	public String getDProviderorg() {
		return this.dProviderorg;
	}

	public void setDBuycontract(String dBuycontract) {
		this.dBuycontract = dBuycontract;
	}

	public String getDBuycontract() {
		return this.dBuycontract;
	}

	public void setDServiceorg(String dServiceorg) {
		this.dServiceorg = dServiceorg;
	}

	public String getDServiceorg() {
		return this.dServiceorg;
	}

	public void setDServicerole(String dServicerole) {
		this.dServicerole = dServicerole;
	}

	public String getDServicerole() {
		return this.dServicerole;
	}

	public void setDServicecontract(String dServicecontract) {
		this.dServicecontract = dServicecontract;
	}

	public String getDServicecontract() {
		return this.dServicecontract;
	}

	public void setDOldassetvalue(Double dOldassetvalue) {
		this.dOldassetvalue = dOldassetvalue;
	}

	public Double getDOldassetvalue() {
		return this.dOldassetvalue;
	}

	public void setDFixedassetvalue(Double dFixedassetvalue) {
		this.dFixedassetvalue = dFixedassetvalue;
	}

	public Double getDFixedassetvalue() {
		return this.dFixedassetvalue;
	}

	public void setDCipBusinessdepart(String dCipBusinessdepart) {
		this.dCipBusinessdepart = dCipBusinessdepart;
	}

	public String getDCipBusinessdepart() {
		return this.dCipBusinessdepart;
	}

	public void setDCipCabinets(String dCipCabinets) {
		this.dCipCabinets = dCipCabinets;
	}

	public String getDCipCabinets() {
		return this.dCipCabinets;
	}

	public void setDCipModel(String dCipModel) {
		this.dCipModel = dCipModel;
	}

	public String getDCipModel() {
		return this.dCipModel;
	}

	public void setDCipCpu(String dCipCpu) {
		this.dCipCpu = dCipCpu;
	}

	public String getDCipCpu() {
		return this.dCipCpu;
	}

	public void setDCipMemory(String dCipMemory) {
		this.dCipMemory = dCipMemory;
	}

	public String getDCipMemory() {
		return this.dCipMemory;
	}

	public void setDCipHdd(String dCipHdd) {
		this.dCipHdd = dCipHdd;
	}

	public String getDCipHdd() {
		return this.dCipHdd;
	}

	public void setDCipNic(String dCipNic) {
		this.dCipNic = dCipNic;
	}

	public String getDCipNic() {
		return this.dCipNic;
	}

	public void setDCipFibercard(String dCipFibercard) {
		this.dCipFibercard = dCipFibercard;
	}

	public String getDCipFibercard() {
		return this.dCipFibercard;
	}

	public void setDCipPower(String dCipPower) {
		this.dCipPower = dCipPower;
	}

	public String getDCipPower() {
		return this.dCipPower;
	}

	public void setDCipUsedpowercount(String dCipUsedpowercount) {
		this.dCipUsedpowercount = dCipUsedpowercount;
	}

	public String getDCipUsedpowercount() {
		return this.dCipUsedpowercount;
	}

	public void setDCipDatabase(String dCipDatabase) {
		this.dCipDatabase = dCipDatabase;
	}

	public String getDCipDatabase() {
		return this.dCipDatabase;
	}

	public void setDCipMiddleware(String dCipMiddleware) {
		this.dCipMiddleware = dCipMiddleware;
	}

	public String getDCipMiddleware() {
		return this.dCipMiddleware;
	}

	public void setDCipAdministrator(String dCipAdministrator) {
		this.dCipAdministrator = dCipAdministrator;
	}

	public String getDCipAdministrator() {
		return this.dCipAdministrator;
	}

	public void setDCipDeveloper(String dCipDeveloper) {
		this.dCipDeveloper = dCipDeveloper;
	}

	public String getDCipDeveloper() {
		return this.dCipDeveloper;
	}

	/**
	 * Takes any String with no date parsing, so an unparsable value is stored as given and any
	 * parse failure surfaces only in code that reads it later.
	 */
	public void setDCipStartusetime(String dCipStartusetime) {
		this.dCipStartusetime = dCipStartusetime;
	}

	public String getDCipStartusetime() {
		return this.dCipStartusetime;
	}

	public void setDCipServicestarttime(String dCipServicestarttime) {
		this.dCipServicestarttime = dCipServicestarttime;
	}

	public String getDCipServicestarttime() {
		return this.dCipServicestarttime;
	}

	public void setDCipServiceendtime(String dCipServiceendtime) {
		this.dCipServiceendtime = dCipServiceendtime;
	}

	public String getDCipServiceendtime() {
		return this.dCipServiceendtime;
	}

	public void setDCipServiceprovider(String dCipServiceprovider) {
		this.dCipServiceprovider = dCipServiceprovider;
	}

	public String getDCipServiceprovider() {
		return this.dCipServiceprovider;
	}

	public void setDCipContact(String dCipContact) {
		this.dCipContact = dCipContact;
	}

	public String getDCipContact() {
		return this.dCipContact;
	}

	public void setDCipContacttel(String dCipContacttel) {
		this.dCipContacttel = dCipContacttel;
	}

	public String getDCipContacttel() {
		return this.dCipContacttel;
	}

	/**
	 * Plain pass-through of a Long, with no conversion between this number and any textual form.
	 */
	public void setDIplong(Long dIplong) {
		this.dIplong = dIplong;
	}

	public Long getDIplong() {
		return this.dIplong;
	}

	public void setDControlurl(String dControlurl) {
		this.dControlurl = dControlurl;
	}

	public String getDControlurl() {
		return this.dControlurl;
	}

	public void setDfLinktopoid(String dfLinktopoid) {
		this.dfLinktopoid = dfLinktopoid;
	}

	public String getDfLinktopoid() {
		return this.dfLinktopoid;
	}

	public void setDCipBatchnumber(String dCipBatchnumber) {
		this.dCipBatchnumber = dCipBatchnumber;
	}

	public String getDCipBatchnumber() {
		return this.dCipBatchnumber;
	}

	/**
	 * The lowercase d after set keeps the introspected property name dAffect. Renaming this to
	 * setDAffect would change it to DAffect, and binding that relies on the current name would
	 * stop finding the property.
	 */
	public void setdAffect(Integer dAffect) {
		this.dAffect = dAffect;
	}

	public Integer getdAffect() {
		return this.dAffect;
	}

	public void setDUrgency(Integer dUrgency) {
		this.dUrgency = dUrgency;
	}

	public Integer getDUrgency() {
		return this.dUrgency;
	}

	public void setDfLifecycle(String dfLifecycle) {
		this.dfLifecycle = dfLifecycle;
	}

	public String getDfLifecycle() {
		return this.dfLifecycle;
	}

	public void setDSupportcompmodel(String dSupportcompmodel) {
		this.dSupportcompmodel = dSupportcompmodel;
	}

	public String getDSupportcompmodel() {
		return this.dSupportcompmodel;
	}

	/**
	 * Integer wrapper, so null is a valid value distinct from 0 and is stored as NULL.
	 */
	public void setDCipSlotcount(Integer dCipSlotcount) {
		this.dCipSlotcount = dCipSlotcount;
	}

	public Integer getDCipSlotcount() {
		return this.dCipSlotcount;
	}

	/**
	 * Stores the caller's Date reference as is, so a later change to that Date also changes this
	 * entity.
	 */
	public void setDExpirydate(Date dExpirydate) {
		this.dExpirydate = dExpirydate;
	}

	public Date getDExpirydate() {
		return this.dExpirydate;
	}

	public void setAfSlaid(String afSlaid) {
		this.afSlaid = afSlaid;
	}

	public String getAfSlaid() {
		return this.afSlaid;
	}

	public void setFMonitortaskid(Integer fMonitortaskid) {
		this.fMonitortaskid = fMonitortaskid;
	}

	public Integer getFMonitortaskid() {
		return this.fMonitortaskid;
	}

	/**
	 * Setting this flag only changes the field. The row stays in the table, and other code decides
	 * what the flag means when querying.
	 */
	public void setDIsdelete(Boolean dIsdelete) {
		this.dIsdelete = dIsdelete;
	}

	public Boolean getDIsdelete() {
		return this.dIsdelete;
	}

	public void setDLinkmanid(String dLinkmanid) {
		this.dLinkmanid = dLinkmanid;
	}

	public String getDLinkmanid() {
		return this.dLinkmanid;
	}

	public void setDBackerid(String dBackerid) {
		this.dBackerid = dBackerid;
	}

	public String getDBackerid() {
		return this.dBackerid;
	}

	public String getDeItcatalogName() {
		return deItcatalogName;
	}

	public void setDeItcatalogName(String deItcatalogName) {
		this.deItcatalogName = deItcatalogName;
	}

	public String getDeItfunctionName() {
		return deItfunctionName;
	}

	public void setDeItfunctionName(String deItfunctionName) {
		this.deItfunctionName = deItfunctionName;
	}

	public String getDeItmanufacturerName() {
		return deItmanufacturerName;
	}

	public void setDeItmanufacturerName(String deItmanufacturerName) {
		this.deItmanufacturerName = deItmanufacturerName;
	}

	public String getDeItproductseriesName() {
		return deItproductseriesName;
	}

	public void setDeItproductseriesName(String deItproductseriesName) {
		this.deItproductseriesName = deItproductseriesName;
	}

	/**
	 * The getter name yields the bean property CIDetails, with its leading capitals kept, which
	 * matches the field name exactly.
	 */
	public String getCIDetails() {
		return CIDetails;
	}

	/**
	 * The parameter cIDetails differs from the field CIDetails only in case, so the plain
	 * assignment reaches the field without this. Giving the parameter the field's exact name would
	 * make the assignment a self-assignment.
	 */
	public void setCIDetails(String cIDetails) {
		CIDetails = cIDetails;
	}

	/**
	 * Transient like the fields above it: set in memory only, and null after any reload.
	 */
	public String getDefCompId() {
		return defCompId;
	}

	public void setDefCompId(String defCompId) {
		this.defCompId = defCompId;
	}

	public String getDefCompName() {
		return defCompName;
	}

	public void setDefCompName(String defCompName) {
		this.defCompName = defCompName;
	}

	/**
	 * Not persisted. The string lives only as long as this in-memory instance, and nothing here
	 * changes or validates its content.
	 */
	public String getCredences() {
		return credences;
	}

	public void setCredences(String credences) {
		this.credences = credences;
	}

	/**
	 * Transient string with plain accessors; reloading the entity resets it to null.
	 */
	public String getIincident() {
		return iincident;
	}

	public void setIincident(String iincident) {
		this.iincident = iincident;
	}
}
