/*
 * Describes the upgrade settings read from a Leadsec firewall as one record of nine fields. Each
 * field is bound by @Column to a data column with a display name, description and unit, and has
 * plain getters and setters. doMonitor picks the loader that fills such records, but only for an
 * SNMP credential on product series 4400; in every other case it leaves the inherited monitorLoad
 * untouched. The map keys that the loader writes repeat these field names.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * 
 * @Description: Leadsec防火墙--升级设置
 */
public class CapLeadsecUpgradeCtrl extends CiBase {

	

	@Column(DataColumn = "DS01", Name = "主机名", Description = "升级服务器地址或主机名", Unit = "")
	private String upgradeServer ;
	@Column(DataColumn = "DS02", Name = "端口", Description = "升级服务器端口", Unit = "")
	private String upgradePort ;
	@Column(DataColumn = "DS03", Name = "用户名", Description = "访问升级服务器的用户名", Unit = "")
	private String upgradeUser ;
	@Column(DataColumn = "DS04", Name = "密码", Description = "用户在访问升级服务器上的密码", Unit = "")
	private String upgradePass ;
	@Column(DataColumn = "DS05", Name = "升级包", Description = "升级包下载。包的名称可以是一个路径文件名,多包应该分成'：'", Unit = "")
	private String upgradePacks ;
	@Column(DataColumn = "DI06", Name = "重试执行升级的次数", Description = "当某些错误发生时，重试执行升级的次数", Unit = "")
	private Integer upgradeRetry ;
	@Column(DataColumn = "DI07", Name = "设置为1开始升级", Description = "设置为1开始升级", Unit = "")
	private Integer upgradeAct ;
	/**
	 * Holds one of the numeric codes 1 through 8 listed in the annotation's description. The
	 * loader passes the device value through without checking that range.
	 */
	@Column(DataColumn = "DI08", Name = "升级状态", Description = "升级状态(unknown=1,init=2,waiting=3,downloading=4,patching=5,completed=6,failed=7,rebooting=8)", Unit = "")
	private Integer upgradeState ;
	@Column(DataColumn = "DS09", Name = "当前状态的描述", Description = "当前状态的描述", Unit = "")
	private String upgradeDesc ;
	
	public CapLeadsecUpgradeCtrl() {
		super();
	}

	public String getUpgradeServer() {
		return upgradeServer;
	}

	public void setUpgradeServer(String upgradeServer) {
		this.upgradeServer = upgradeServer;
	}

	public String getUpgradePort() {
		return upgradePort;
	}

	public void setUpgradePort(String upgradePort) {
		this.upgradePort = upgradePort;
	}

	public String getUpgradeUser() {
		return upgradeUser;
	}

	public void setUpgradeUser(String upgradeUser) {
		this.upgradeUser = upgradeUser;
	}

	public String getUpgradePass() {
		return upgradePass;
	}

	public void setUpgradePass(String upgradePass) {
		this.upgradePass = upgradePass;
	}

	public String getUpgradePacks() {
		return upgradePacks;
	}

	public void setUpgradePacks(String upgradePacks) {
		this.upgradePacks = upgradePacks;
	}

	public Integer getUpgradeRetry() {
		return upgradeRetry;
	}

	public void setUpgradeRetry(Integer upgradeRetry) {
		this.upgradeRetry = upgradeRetry;
	}

	public Integer getUpgradeAct() {
		return upgradeAct;
	}

	public void setUpgradeAct(Integer upgradeAct) {
		this.upgradeAct = upgradeAct;
	}

	public Integer getUpgradeState() {
		return upgradeState;
	}

	public void setUpgradeState(Integer upgradeState) {
		this.upgradeState = upgradeState;
	}

	public String getUpgradeDesc() {
		return upgradeDesc;
	}

	public void setUpgradeDesc(String upgradeDesc) {
		this.upgradeDesc = upgradeDesc;
	}


	@Override
	public void doMonitor() {
		// Only credential type 2 (SNMP) goes on to choose a loader; any other type returns before
		// monitorLoad is set.
		switch(credence.getAE_Type()){
			case 2://SNMP
				break;
			default:
				return;
		}
		switch(itComponent.getITCompProductSeries()){
			// Series 4400 is the only series with a loader. For any other series the method
			// returns and monitorLoad keeps whatever value it had before.
			case 4400: monitorLoad = new CapLeadsecUpgradeCtrl_Leadsec_Firewall(); break;
				
			default:
				return;
		}
			
	}

	

}
