/*
 * Serves as a remote RMI endpoint that other processes call to bring in-memory monitoring caches
 * in line with database changes to IT components, their credentials, CI definitions, thresholds
 * and business systems. Most component methods follow one path: load the component, look up its
 * DefComp by catalog, function, manufacturer and product series, walk its DefCi rows, and for each
 * row naming a class build a CiBase by reflection, wrap it in a CiMonitor, and cache it with its
 * CiConfig. CiMonitorCache and CiConfigCache share one key, the component PGuid joined with the CI
 * key and type. The add, refresh and delete methods all rebuild that key the same way.
 */
package com.solbedor.bmp.interf.impl;

import com.solbedor.bmp.business.BusinessCache;
import com.solbedor.bmp.dao.BusinessSysDao;
import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.dao.CredenceDao;
import com.solbedor.bmp.dao.DefCiDao;
import com.solbedor.bmp.dao.DefCompDao;
import com.solbedor.bmp.entity.BusinessSys;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.DefCi;
import com.solbedor.bmp.entity.DefComp;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.entity.MCim;
import com.solbedor.bmp.entity.RCompCi;
import com.solbedor.bmp.entity.SBusinessSys;
import com.solbedor.bmp.interf.RmiRemote;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.CiMonitor;
import com.solbedor.bmp.monitor.ItCompStateCheck;
import com.solbedor.bmp.monitor.SingleItCompStateCheck;
import com.solbedor.bmp.utils.CiConfigCache;
import com.solbedor.bmp.utils.CiMonitorCache;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.OidCache;
import com.solbedor.bmp.utils.SnmptrapCache;
import com.solbedor.bmp.utils.SyslogCache;
import com.solbedor.bmp.utils.readXmlUtils;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.FactoryUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementSetter;

public class RmiRemoteImpl extends UnicastRemoteObject implements RmiRemote {

	private static Logger logger = LogManager.getLogger(RmiRemoteImpl.class);

	/**
	 * UnicastRemoteObject exports the object while it is being constructed, so creating it can
	 * throw RemoteException even though the body is empty.
	 */
	public RmiRemoteImpl() throws RemoteException {
	}

	private static final long serialVersionUID = 844567717064539410L;

	/**
	 * Sets up and runs a component's monitors at once, with no scheduling step. Credentials are
	 * cached first. The DefCi list then comes from findSingleDefCiByCompId, which takes both the
	 * definition and the component id. Each monitor gets its own started thread. This is the only
	 * component method that rethrows a definition lookup failure to the remote caller.
	 */
	@Override
	public void doMonitor(String itcompid) throws RemoteException {
		CItcomp itcomp = CItcompDao.findItcompById(itcompid);
		DefComp defcomp = null;
		List<Credence> credenceList = CredenceDao.findCredence(itcompid);
		// When the XML setting reports encryption, the component address and each credential field
		// are passed through decSM4 and trimmed in place, so the cache and the ItComponent built
		// below hold the converted values. D_IP is converted unconditionally; the other fields
		// only when non-null and non-empty.
		if (new readXmlUtils().getIsencryption()) {
			FMSYS sys = new FMSYS();
			itcomp.setDControladderss(sys.decSM4(
					itcomp.getDControladderss()).trim());
			for (Credence credence : credenceList) {
				credence.setD_IP(sys.decSM4(
						credence.getD_IP()).trim());
				String objectName = credence.getD_ObjectName();
				if (objectName != null && !objectName.equals("")) {
					credence.setD_ObjectName(sys.decSM4(
							objectName).trim());
				}
				String Password = credence.getD_Password();
				if (Password != null && !Password.equals("")) {
					credence.setD_Password(sys.decSM4(
							Password).trim());
				}
				String SnmpCWordOr = credence.getD_SnmpCWordOr();
				if (SnmpCWordOr != null && !SnmpCWordOr.equals("")) {
					credence.setD_SnmpCWordOr(sys
							.decSM4(SnmpCWordOr)
							.trim());
				}
				String SnmpCWordRw = credence.getD_SnmpCWordRw();
				if (SnmpCWordRw != null && !SnmpCWordRw.equals("")) {
					credence.setD_SnmpCWordRw(sys
							.decSM4(SnmpCWordRw)
							.trim());
				}
				String UserName = credence.getD_UserName();
				if (UserName != null && !UserName.equals("")) {
					credence.setD_UserName(sys.decSM4(
							UserName).trim());
				}
			}
		}
		// The credential list is stored under the component id exactly as it stands after the
		// optional conversion above.
		CredenceCache.addCredence(itcompid, credenceList);
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			// The lookup failure is wrapped with the component id so the remote caller receives
			// it, rather than only having it printed.
			throw new RemoteException("Definition lookup failed for component " + itcompid, e);
		}
		List<DefCi> defciList = DefCiDao.findSingleDefCiByCompId(defcomp
				.getPGuid().toString(), itcompid);
		for (DefCi defCi : defciList) {
			Class<CiBase> ciBaseClass = null;
			CiMonitor ciMonitor = null;
			// Rows with a blank class name have nothing to instantiate and are skipped without
			// logging.
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				try {
					ItComponent itComponent = new ItComponent();
					itComponent.setId(itcomp.getPGuid());
					itComponent.setIp(itcomp.getDControladderss());
					itComponent.setITCompProductSeries(itcomp
							.getDeItproductseries());
					itComponent.setITCompManufacturer(itcomp
							.getDeItmanufacturer());
					itComponent.setdAffect(itcomp.getdAffect());
					itComponent.setMonitorType(defCi.getAType());
					itComponent.setITCompFunction(itcomp.getDeItfunction());
					itComponent.setITCompCatalog(itcomp.getDeItcatalog());
					// AClass must be a fully qualified class name. instantiateFactory with only a
					// class uses its public no-argument constructor. A missing class, a failed
					// cast or a constructor error is caught below, and the loop moves on to the
					// next CI.
					ciBaseClass = (Class<CiBase>) Class.forName(defCi
							.getAClass());
					CiBase ciBase = (CiBase) FactoryUtils.instantiateFactory(
							ciBaseClass).create();
					ciBase.setDKey(defcomp.getDKey());
					ciBase.setciKey(defCi.getDKey());
					ciBase.setItComponent(itComponent);
					// Worked id: PGuid 42, CI key "Cpu", type 0 give "42Cpu0". The last argument
					// is 1 here, while the add and refresh paths pass 2.
					ciMonitor = new CiMonitor(ciBase, defCi.getAType(),
							defCi.getPeriod(), itcomp.getPGuid()
									+ defCi.getDKey() + defCi.getAType(), 1);
					// The last run time starts at 0 here, whereas addItComp and batchAddItComp
					// start it at the current time.
					ciMonitor.setLastTimeMillis(0L);
					ciMonitor.setRun(true);
					// The config for this component, definition, CI and type is cached under the
					// monitor id whether or not the monitor itself is cached below.
					CiConfig config = DefCiDao.findDefCiByCompId(itcomp
							.getPGuid().toString(), defcomp.getPGuid()
							.toString(), defCi.getPGuid().toString(), defCi
							.getAType());
					CiConfigCache.addCache(ciMonitor.getId(), config);
					String id = itcomp.getPGuid() + defCi.getDKey()
							+ defCi.getAType();
					// The id is built the same way as the one given to the CiMonitor. An existing
					// cached monitor is kept in place, but this new instance is still started on
					// its own thread.
					boolean flag = CiMonitorCache.hasCache(id);
					if (!flag) {
						CiMonitorCache.saveCache(ciMonitor);
					}
					Thread thread = new Thread(ciMonitor);
					logger.info("及时执行设备--->"+itcomp.getDControladderss()+"----设备类型---->"+defcomp.getDCaption()+"----CI类型---->"+defCi.getAClass().replace("com.solbedor.bmp.monitor.", ""));
					thread.start();
				} catch (Exception e) {
					// The failure is logged with the class name and printed. The remaining CIs are
					// still processed.
					logger.error("{}初始化错误", defCi.getAClass());
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Delegates the reload of a single monitor's config to CiConfigCache, keyed by monitor id.
	 */
	@Override
	public void modifConfigCache(String monitorid) throws RemoteException {
		CiConfigCache.updateCache(monitorid);
	}

	/**
	 * Reloads one component's credentials. When the query returns null or an empty list, the cache
	 * keeps its previous entry and no state check starts. Otherwise the list is converted as in
	 * doMonitor, cached, and a SingleItCompStateCheck runs on a new thread.
	 */
	@Override
	public void modifCredenceCache(String itCompId) throws RemoteException {
		List<Credence> credenceList = CredenceDao.findCredence(itCompId);
		if (credenceList != null && credenceList.size() > 0) {
			if (new readXmlUtils().getIsencryption()) {
				FMSYS sys = new FMSYS();
				for (Credence credence : credenceList) {
					credence.setD_IP(sys.decSM4(
							credence.getD_IP()).trim());
					String objectName = credence.getD_ObjectName();
					if (objectName != null && !objectName.equals("")) {
						credence.setD_ObjectName(sys.decSM4(
								objectName).trim());
					}
					String Password = credence.getD_Password();
					if (Password != null && !Password.equals("")) {
						credence.setD_Password(sys.decSM4(
								Password).trim());
					}
					String SnmpCWordOr = credence.getD_SnmpCWordOr();
					if (SnmpCWordOr != null && !SnmpCWordOr.equals("")) {
						credence.setD_SnmpCWordOr(sys
								.decSM4(SnmpCWordOr)
								.trim());
					}
					String SnmpCWordRw = credence.getD_SnmpCWordRw();
					if (SnmpCWordRw != null && !SnmpCWordRw.equals("")) {
						credence.setD_SnmpCWordRw(sys
								.decSM4(SnmpCWordRw)
								.trim());
					}
					String UserName = credence.getD_UserName();
					if (UserName != null && !UserName.equals("")) {
						credence.setD_UserName(sys.decSM4(
								UserName).trim());
					}
				}
			}
			CredenceCache.addCredence(itCompId, credenceList);
			Thread checkStateth = new Thread(new SingleItCompStateCheck(
					itCompId), "SingleItCompStateCheck");
			checkStateth.start();
		}
	}

	/**
	 * Registers a newly added component. It caches credentials, starts a state check, then builds
	 * monitors for every CI of the definition, using findDefCiByCompId rather than the
	 * single-component query. For the "Interface" CI it also gathers interfaces once and records
	 * them in m_threshold. Monitors are cached here but not started.
	 */
	@Override
	public void addItComp(String ItCompid) throws RemoteException {
		CItcomp itcomp = CItcompDao.findItcompById(ItCompid);
		DefComp defcomp = null;

		List<Credence> credenceList = CredenceDao.findCredence(ItCompid);

		if (new readXmlUtils().getIsencryption()) {
			FMSYS sys = new FMSYS();

			itcomp.setDControladderss(sys.decSM4(
					itcomp.getDControladderss()).trim());
			for (Credence credence : credenceList) {
				credence.setD_IP(sys.decSM4(
						credence.getD_IP()).trim());
				String objectName = credence.getD_ObjectName();
				if (objectName != null && !objectName.equals("")) {
					credence.setD_ObjectName(sys.decSM4(
							objectName).trim());
				}
				String Password = credence.getD_Password();
				if (Password != null && !Password.equals("")) {
					credence.setD_Password(sys.decSM4(
							Password).trim());
				}
				String SnmpCWordOr = credence.getD_SnmpCWordOr();
				if (SnmpCWordOr != null && !SnmpCWordOr.equals("")) {
					credence.setD_SnmpCWordOr(sys
							.decSM4(SnmpCWordOr)
							.trim());
				}
				String SnmpCWordRw = credence.getD_SnmpCWordRw();
				if (SnmpCWordRw != null && !SnmpCWordRw.equals("")) {
					credence.setD_SnmpCWordRw(sys
							.decSM4(SnmpCWordRw)
							.trim());
				}
				String UserName = credence.getD_UserName();
				if (UserName != null && !UserName.equals("")) {
					credence.setD_UserName(sys.decSM4(
							UserName).trim());
				}
			}
		}

		CredenceCache.addCredence(ItCompid, credenceList);

		// The state check is started before the monitors are built, so it runs while the loop
		// below is still going.
		Thread checkStateth = new Thread(new SingleItCompStateCheck(ItCompid),
				"SingleItCompStateCheck");
		checkStateth.start();

		// Here a failed lookup is only printed and not rethrown, unlike doMonitor.
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<DefCi> defciList = DefCiDao.findDefCiByCompId(defcomp.getPGuid()
				.toString());
		for (DefCi defCi : defciList) {
			Class<CiBase> ciBaseClass = null;
			CiMonitor ciMonitor = null;
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				try {
					ItComponent itComponent = new ItComponent();
					itComponent.setId(itcomp.getPGuid());
					itComponent.setIp(itcomp.getDControladderss());
					itComponent.setITCompProductSeries(itcomp
							.getDeItproductseries());
					itComponent.setITCompManufacturer(itcomp
							.getDeItmanufacturer());
					itComponent.setMonitorType(defCi.getAType());
					itComponent.setdAffect(itcomp.getdAffect());
					itComponent.setITCompFunction(itcomp.getDeItfunction());
					itComponent.setITCompCatalog(itcomp.getDeItcatalog());
					ciBaseClass = (Class<CiBase>) Class.forName(defCi
							.getAClass());
					CiBase ciBase = (CiBase) FactoryUtils.instantiateFactory(
							ciBaseClass).create();
					ciBase.setDKey(defcomp.getDKey());
					ciBase.setciKey(defCi.getDKey());
					ciBase.setItComponent(itComponent);
					ciMonitor = new CiMonitor(ciBase, defCi.getAType(),
							defCi.getPeriod(), itcomp.getPGuid()
									+ defCi.getDKey() + defCi.getAType(), 2);
					// The current time is recorded as the last run time, and the monitor is always
					// saved to the cache without the hasCache check that doMonitor uses.
					ciMonitor.setLastTimeMillis(System.currentTimeMillis());
					CiMonitorCache.saveCache(ciMonitor);

					// 新增设备时 采集接口 放入接口管理表中
					String sql = "select count(*) from m_threshold where F_ItCompId = ? and F_CIType = ?";
					// Counts threshold rows already present for this component and CI key.
					// Interfaces are collected only when the count is zero, so adding the same
					// component again does not insert duplicate rows.
					int count = JdbcTemplateUtil.getJdbcTemplate().queryForInt(
							sql, itComponent.getId(), defCi.getDKey());
					// Only the CI whose key is exactly "Interface" and whose type is 0 takes part
					// in interface collection.
					if ((count == 0)
							&& ((defCi.getDKey().equals("Interface")) && (defCi
									.getAType().intValue() == 0))) {
						List<Cim> resultList = null;
						// Credentials are tried in order. Each one runs doMonitor, then the
						// monitor load, if any, fills the ItComponent's Cim list. The loop stops
						// at the first credential that yields a non-empty list. If every
						// credential yields nothing, resultList holds the last, empty list. If
						// there are no credentials, it stays null.
						for (Credence cred : credenceList) {
							ciBase.setCredence(cred);
							ciBase.doMonitor();
							if (ciBase.getMonitorLoad() != null) {
								ciBase.getMonitorLoad().LoadRealData(
										itComponent, cred);
							} else {
								logger.warn(new StringBuilder(String.valueOf(itComponent
										.getIp())).append("-------->")
										.append(ciBase).append("------>")
										.append("Interface执行类未找到")
										.toString());
							}
							resultList = itComponent.getCimList();
							if (!resultList.isEmpty()) {
								break;
							}
						}
						// only saved when some credential returned interfaces
						if (resultList != null && !resultList.isEmpty()) {
							// The same interfaces are inserted twice: first with a non-null
							// component, giving AE_BSMType 0, then with null, giving AE_BSMType 1.
							// Each interface therefore gets one row per type.
							saveInterface(resultList, itComponent);
							saveInterface(resultList, null);
						}
					}
					// 新增设备时 采集接口 放入接口管理表中

					CiConfig config = DefCiDao.findDefCiByCompId(itcomp
							.getPGuid().toString(), defcomp.getPGuid()
							.toString(), defCi.getPGuid().toString(), defCi
							.getAType());
					CiConfigCache.addCache(ciMonitor.getId(), config);
				} catch (Exception e) {
					logger.error("{}初始化错误", defCi.getAClass());
					e.printStackTrace();
				}
			}
		}
		// The component's entry in the shared address map of ItCompStateCheck is dropped only
		// after all of its monitors are set up.
		ItCompStateCheck.addressMap.remove(ItCompid);
	}

	/**
	 * Batch-inserts one m_threshold row per Cim. The itComponent argument is only checked for
	 * null: non-null writes AE_BSMType 0, null writes 1. The component id, CI type and title come
	 * from each Cim.
	 */
	private void saveInterface(List<Cim> resultList,
			final ItComponent itComponent) {
		final List<Cim> cimresult = resultList;
		JdbcTemplateUtil
				.getJdbcTemplate()
				.batchUpdate(
						"insert into m_threshold(F_ItCompId,F_CIType,F_CITitle,AE_BSMType,isIncident,isMonitor) values (?,?,?,?,?,?)",
						new BatchPreparedStatementSetter() {

							@Override
							public void setValues(PreparedStatement ps, int i)
									throws SQLException {
								int monitorType = 1;
								if (itComponent != null) {
									monitorType = 0;
								}
								// k steps through the six placeholders in column order, from 1 to
								// 6.
								int k = 0;
								Cim cim = cimresult.get(i);
								k += 1;
								ps.setInt(k, cim.getComAfItcompId());
								k += 1;
								ps.setString(k, cim.getComCitype());
								k += 1;
								ps.setString(k, cim.getComTitle());
								k += 1;
								ps.setInt(k, monitorType);
								Map<String, String> resultmap = cim
										.getResultMap();
								// The Cim's result map must hold a numeric "status". A missing or
								// non-numeric value throws NumberFormatException and fails the
								// whole batch. Status 1 sets isIncident to 1, and any other value
								// sets it to 0; isMonitor is 1 in both cases.
								int status = Integer.parseInt(resultmap
										.get("status"));
								if (status == 1) {
									k += 1;
									ps.setInt(k, 1);
									k += 1;
									ps.setInt(k, 1);
								} else {
									k += 1;
									ps.setInt(k, 0);
									k += 1;
									ps.setInt(k, 1);
								}
							}

							@Override
							public int getBatchSize() {
								// The batch size equals the list size, so setValues is called once
								// for each index from 0 to size minus 1.
								return cimresult.size();
							}

						});
	}

	/**
	 * Tears down a component. It removes its credentials, then the monitor and config entries for
	 * every CI with a class, using the same id format as when they were added. It drops the
	 * address map entry. Finally it stamps the end and update time on every ser_situation row
	 * sourced from the component.
	 */
	@Override
	public void delItComp(String ItCompid) throws RemoteException {
		// A final copy is needed so the anonymous setter below can read the id. That setter parses
		// it with parseInt, so the id must be numeric.
		final String itcomp_id = ItCompid;
		CItcomp itcomp = CItcompDao.findItcompById(ItCompid);
		DefComp defcomp = null;
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<DefCi> defciList = DefCiDao.findDefCiByCompId(defcomp.getPGuid()
				.toString());
		CredenceCache.removeCredence(ItCompid);
		for (DefCi defCi : defciList) {
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				String monitorid = itcomp.getPGuid() + defCi.getDKey()
						+ defCi.getAType();
				try {
					// Each id is removed from both caches inside one try, so a failure on one CI
					// is logged and the other CIs are still cleared.
					CiMonitorCache.removeCache(monitorid);
					CiConfigCache.removeCache(monitorid);
				} catch (Exception e) {
					logger.error("{}移除设备缓存错误", defCi.getAClass());
					e.printStackTrace();
				}
			}
		}
		ItCompStateCheck.addressMap.remove(ItCompid);
		JdbcTemplateUtil.getJdbcTemplate().update(
				"update ser_situation set D_EndTime=?,D_UpdateTime=? where AF_SourceITCompId=?",
				new PreparedStatementSetter() {

					@Override
					public void setValues(PreparedStatement ps)
							throws SQLException {
						// Both timestamps are taken from separate clock reads, so they can differ
						// by a few milliseconds.
						ps.setTimestamp(1, new Timestamp(System
								.currentTimeMillis()));
						ps.setTimestamp(2, new Timestamp(System
								.currentTimeMillis()));
						ps.setInt(3, Integer.parseInt(itcomp_id));
					}
				});
	}

	/**
	 * Refreshes only the CiConfig entries for every CI of the component's definition. Cached
	 * monitors, credentials and threads are left untouched.
	 */
	@Override
	public void modifConfigsCache(String itCompId) throws RemoteException {
		CItcomp itcomp = CItcompDao.findItcompById(itCompId);
		DefComp defcomp = null;
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<DefCi> defciList = DefCiDao.findDefCiByCompId(defcomp.getPGuid()
				.toString());
		for (DefCi defCi : defciList) {
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				try {
					String monitorid = itcomp.getPGuid() + defCi.getDKey()
							+ defCi.getAType();
					CiConfig config = DefCiDao.findDefCiByCompId(itcomp
							.getPGuid().toString(), defcomp.getPGuid()
							.toString(), defCi.getPGuid().toString(), defCi
							.getAType());
					CiConfigCache.addCache(monitorid, config);
				} catch (Exception e) {
					logger.error("{}初始化错误", defCi.getAClass());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Refreshes the config entries of every component tied to a task. A component whose definition
	 * or CI list cannot be loaded is skipped without logging, and the loop moves on to the next
	 * one.
	 */
	@Override
	public void updateallCompConfig(int taskid) throws RemoteException {
		List<CItcomp> itcompList = CItcompDao.findItcompByTaskId(taskid);
		for (CItcomp itcomp : itcompList) {
			DefComp defcomp = null;
			List<DefCi> defciList = null;
			try {
				defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
						itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
						itcomp.getDeItproductseries());
			} catch (Exception e) {
				continue;
			}
			try {
				defciList = DefCiDao.findDefCiByCompId(defcomp.getPGuid()
						.toString());
			} catch (Exception e) {
				continue;
			}
			for (DefCi defCi : defciList) {
				if (StringUtils.isNotBlank(defCi.getAClass())) {
					try {
						String monitorid = itcomp.getPGuid() + defCi.getDKey()
								+ defCi.getAType();
						CiConfig config = DefCiDao.findDefCiByCompId(itcomp
								.getPGuid().toString(), defcomp.getPGuid()
								.toString(), defCi.getPGuid().toString(), defCi
								.getAType());
						CiConfigCache.addCache(monitorid, config);
					} catch (Exception e) {
						logger.error("{}初始化错误", defCi.getAClass());
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Re-reads the config entries of all the component's CIs in the same way as modifConfigsCache.
	 * The passed MCim is not consulted in this body.
	 */
	@Override
	public void delItCompCi(String itCompId, MCim ci) throws RemoteException {
		CItcomp itcomp = CItcompDao.findItcompById(itCompId);
		DefComp defcomp = null;
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<DefCi> defciList = DefCiDao.findDefCiByCompId(defcomp.getPGuid()
				.toString());
		for (DefCi defCi : defciList) {
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				try {
					String monitorid = itcomp.getPGuid() + defCi.getDKey()
							+ defCi.getAType();
					CiConfig config = DefCiDao.findDefCiByCompId(itcomp
							.getPGuid().toString(), defcomp.getPGuid()
							.toString(), defCi.getPGuid().toString(), defCi
							.getAType());
					CiConfigCache.addCache(monitorid, config);
				} catch (Exception e) {
					logger.error("{}初始化错误", defCi.getAClass());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Delegates to SyslogCache to reload its contents.
	 */
	@Override
	public void addSyslogCache() {
		SyslogCache.addCache();
	}

	/**
	 * Delegates to SnmptrapCache to reload its contents.
	 */
	@Override
	public void addSnmptrapCache() {
		SnmptrapCache.addCache();
	}

	/**
	 * Delegates to OidCache to reload its contents.
	 */
	@Override
	public void addOidCache() {
		OidCache.addCache();
	}

	/**
	 * Any type other than the exact, case-sensitive string "ADD" is treated as removal. businessId
	 * is then split on commas, so "3,7" removes entries 3 and 7. For "ADD", a single record is
	 * loaded and copied into a BusinessSys with its count reset to 0. The port is parsed with
	 * Integer.valueOf, so a non-numeric port throws NumberFormatException.
	 */
	@Override
	public void updateBusinessSys(String businessId, String type)
			throws RemoteException {
		if (!type.equals("ADD")) {
			String[] ids = businessId.split(",");
			for (String id : ids) {
				BusinessCache.removeCache(id);
			}
		} else {
			SBusinessSys business = BusinessSysDao.findBusinessById(businessId);
			BusinessSys bus = new BusinessSys();
			bus.setAddress(business.getDAddress());
			bus.setApplication(business.getDApplication());
			bus.setId(business.getPGuid());
			bus.setProject(business.getDProjectname());
			bus.setUsername(business.getDUsername());
			bus.setPassword(business.getDPassword());
			bus.setPort(Integer.valueOf(business.getDPort()));
			bus.setCount(0);
			BusinessCache.saveCache(businessId, bus);
		}
	}

	/**
	 * Rebuilds a component's monitors after its CI selection changes. It first clears every cached
	 * monitor for the component. It then deletes m_cim rows for CIs that are no longer monitored,
	 * and finally creates and caches fresh monitors with last time 0 for the CIs from
	 * findUpdateDefCiByCompId.
	 */
	@Override
	public void updateMonitorAndConfigCache(RCompCi rCompCi)
			throws RemoteException {
		String itcompId = rCompCi.getFCompid().toString();
		CItcomp itcomp = CItcompDao.findItcompById(itcompId);
		CiMonitorCache.removeCacheByItcompId(itcompId);
		DefComp defcomp = null;
		try {
			defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),
					itcomp.getDeItfunction(), itcomp.getDeItmanufacturer(),
					itcomp.getDeItproductseries());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<Map<String, Object>> noMonitorCis = DefCiDao
				.getNoMonitorCiByCompId(itcompId);
		for (Map<String, Object> map : noMonitorCis) {
			String citype = (String) map.get("D_CIType");
			// The cast requires A_Type to come back as an Integer. A null value would fail when
			// unboxed.
			int aetype = (Integer) map.get("A_Type");
			try {
				// The component id and CI type are bound as parameters, while the numeric type is
				// appended into the SQL text. A failed delete is printed and the next CI is still
				// processed.
				JdbcTemplateUtil.getJdbcTemplate().update(
						new StringBuilder("DELETE FROM m_cim where Com_AF_ITCompId = ?")
								.append(" and Com_CIType = ?")
								.append(" and AE_BSMType=")
								.append(aetype).append(" ").toString(), itcompId, citype);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		List<DefCi> defciList = DefCiDao.findUpdateDefCiByCompId(defcomp
				.getPGuid().toString(), itcompId.toString());
		for (DefCi defCi : defciList) {
			Class<CiBase> ciBaseClass = null;
			CiMonitor ciMonitor = null;
			if (StringUtils.isNotBlank(defCi.getAClass())) {
				try {
					ItComponent itComponent = new ItComponent();
					itComponent.setId(itcomp.getPGuid());
					itComponent.setIp(itcomp.getDControladderss());
					itComponent.setITCompProductSeries(itcomp
							.getDeItproductseries());
					itComponent.setITCompManufacturer(itcomp
							.getDeItmanufacturer());
					itComponent.setdAffect(itcomp.getdAffect());
					itComponent.setMonitorType(defCi.getAType());
					itComponent.setITCompFunction(itcomp.getDeItfunction());
					itComponent.setITCompCatalog(itcomp.getDeItcatalog());
					ciBaseClass = (Class<CiBase>) Class.forName(defCi
							.getAClass());
					CiBase ciBase = (CiBase) FactoryUtils.instantiateFactory(
							ciBaseClass).create();
					ciBase.setDKey(defcomp.getDKey());
					ciBase.setciKey(defCi.getDKey());
					ciBase.setItComponent(itComponent);
					ciMonitor = new CiMonitor(ciBase, defCi.getAType(),
							defCi.getPeriod(), itcomp.getPGuid()
									+ defCi.getDKey() + defCi.getAType(), 2);
					ciMonitor.setLastTimeMillis(0L);
					CiMonitorCache.saveCache(ciMonitor);
					CiConfig config = DefCiDao.findDefCiByCompId(itcomp
							.getPGuid().toString(), defcomp.getPGuid()
							.toString(), defCi.getPGuid().toString(), defCi
							.getAType());
					CiConfigCache.addCache(ciMonitor.getId(), config);
				} catch (Exception e) {
					logger.error("{}初始化错误", defCi.getAClass());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Registers many components in one call. It follows the addItComp path but skips interface
	 * collection. Components, credentials, definitions and CIs are each loaded once into maps
	 * before the loop, instead of being queried for every id. A null or empty id list returns at
	 * once.
	 */
	@Override
	public void batchAddItComp(List<String> itcompIdList) throws RemoteException {
		if (CollectionUtils.isEmpty(itcompIdList)) {
			return;
		}
		Map<String, CItcomp> itcompMap = getAllItcompMapByIds(itcompIdList);
		Map<String, List<Credence>> credenceMap = getAllCredenceMap();
		Map<String, DefComp> defCompMap = getAllDefCompMap();
		Map<String, List<DefCi>> defCiMap = getAllDefCiMap();
		for (String itcompId : itcompIdList) {
			CItcomp itcomp = itcompMap.get(itcompId);
			DefComp defcomp = null;
			List<Credence> credenceList = credenceMap.get(itcompId);
			if (new readXmlUtils().getIsencryption()) {
				FMSYS sys = new FMSYS();

				itcomp.setDControladderss(sys.decSM4(
						itcomp.getDControladderss()).trim());
				// A component with no credentials gets a null list from the map. It is replaced by
				// an empty list only for this loop, and the null itself is what gets cached below.
				for (Credence credence : (credenceList != null ? credenceList : new ArrayList<Credence>())) {
					credence.setD_IP(sys.decSM4(
							credence.getD_IP()).trim());
					String objectName = credence.getD_ObjectName();
					if (objectName != null && !objectName.equals("")) {
						credence.setD_ObjectName(sys.decSM4(
								objectName).trim());
					}
					String Password = credence.getD_Password();
					if (Password != null && !Password.equals("")) {
						credence.setD_Password(sys.decSM4(
								Password).trim());
					}
					String SnmpCWordOr = credence.getD_SnmpCWordOr();
					if (SnmpCWordOr != null && !SnmpCWordOr.equals("")) {
						credence.setD_SnmpCWordOr(sys
								.decSM4(SnmpCWordOr)
								.trim());
					}
					String SnmpCWordRw = credence.getD_SnmpCWordRw();
					if (SnmpCWordRw != null && !SnmpCWordRw.equals("")) {
						credence.setD_SnmpCWordRw(sys
								.decSM4(SnmpCWordRw)
								.trim());
					}
					String UserName = credence.getD_UserName();
					if (UserName != null && !UserName.equals("")) {
						credence.setD_UserName(sys.decSM4(
								UserName).trim());
					}
				}
			}
			CredenceCache.addCredence(itcompId, credenceList);

			Thread checkStateth = new Thread(new SingleItCompStateCheck(
					itcompId), "SingleItCompStateCheck");
			checkStateth.start();
			
			// The key must be built the same way as in getAllDefCompMap: catalog, function,
			// manufacturer and series joined with no separator. For example, "A", "B", "C", "D"
			// give "ABCD".
			defcomp = defCompMap.get(new StringBuilder().append(itcomp.getDeItcatalog())
					.append(itcomp.getDeItfunction())
					.append(itcomp.getDeItmanufacturer())
					.append(itcomp.getDeItproductseries()).toString());
			List<DefCi> defciList = defCiMap.get(defcomp.getPGuid().toString());
			for (DefCi defCi : defciList) {
				Class<CiBase> ciBaseClass = null;
				CiMonitor ciMonitor = null;
				if (StringUtils.isNotBlank(defCi.getAClass())) {
					try {
						ItComponent itComponent = new ItComponent();
						itComponent.setId(itcomp.getPGuid());
						itComponent.setIp(itcomp.getDControladderss());
						itComponent.setITCompProductSeries(itcomp
								.getDeItproductseries());
						itComponent.setITCompManufacturer(itcomp
								.getDeItmanufacturer());
						itComponent.setMonitorType(defCi.getAType());
						itComponent.setdAffect(itcomp.getdAffect());
						itComponent.setITCompFunction(itcomp.getDeItfunction());
						itComponent.setITCompCatalog(itcomp.getDeItcatalog());
						ciBaseClass = (Class<CiBase>) Class.forName(defCi
								.getAClass());
						CiBase ciBase = (CiBase) FactoryUtils
								.instantiateFactory(ciBaseClass).create();
						ciBase.setDKey(defcomp.getDKey());
						ciBase.setciKey(defCi.getDKey());
						ciBase.setItComponent(itComponent);
						ciMonitor = new CiMonitor(ciBase, defCi.getAType(),
								defCi.getPeriod(), itcomp.getPGuid()
										+ defCi.getDKey() + defCi.getAType(), 2);
						// As in addItComp, the last run time starts at now, and the monitor is
						// cached without being started.
						ciMonitor.setLastTimeMillis(System.currentTimeMillis());
						CiMonitorCache.saveCache(ciMonitor);
						CiConfig config = DefCiDao.findDefCiByCompId(itcomp
								.getPGuid().toString(), defcomp.getPGuid()
								.toString(), defCi.getPGuid().toString(), defCi
								.getAType());
						CiConfigCache.addCache(ciMonitor.getId(), config);
					} catch (Exception e) {
						logger.error("{}初始化错误", defCi.getAClass());
						e.printStackTrace();
					}

				}
			}
			ItCompStateCheck.addressMap.remove(itcompId);
		}
	}
	
	/**
	 * Loads every component and keeps only those whose PGuid string appears in the list. contains
	 * is a linear scan, so the cost grows with components times ids. Ids with no matching
	 * component have no entry in the result.
	 */
	private Map<String, CItcomp> getAllItcompMapByIds(List<String> idList) {
		Map<String, CItcomp> itcompMap = new HashMap<>();
		List<CItcomp> itcompList = CItcompDao.findAllItcomp();
		for (CItcomp itcomp : itcompList) {
			if (idList.contains(itcomp.getPGuid().toString())) {
				itcompMap.put(itcomp.getPGuid().toString(), itcomp);
			}
		}
		return itcompMap;
	}
	
	/**
	 * Groups all credentials by the string form of their component id. A component with no
	 * credentials gets no key, so lookups for it return null.
	 */
	private Map<String, List<Credence>> getAllCredenceMap() {
		Map<String, List<Credence>> map = new HashMap<>();
		List<Credence> credList = CredenceDao.findAllCredence();
		List<Credence> tempList = null;
		for(Credence item : credList) {
			tempList = map.get(item.getAF_ITCompId().toString());
			if(tempList == null) {
				tempList = new ArrayList<>();
				map.put(item.getAF_ITCompId().toString(), tempList);
			}
			tempList.add(item);
		}
		return map;
	}

	/**
	 * Keys each definition by its four Df attributes joined in the same order that batchAddItComp
	 * uses. If two definitions produce the same key, the later one overwrites the earlier.
	 */
	private Map<String, DefComp> getAllDefCompMap() {
		Map<String, DefComp> map = new HashMap<>();
		List<DefComp> defCompList = DefCompDao.findAllDefComp();
		for(DefComp item : defCompList) {
			map.put(new StringBuilder().append(item.getDfItcatalog())
					.append(item.getDfItfunction())
					.append(item.getDfItmanufacturer())
					.append(item.getDfItproductseries()).toString(), item);
		}
		return map;
	}

	/**
	 * Groups all CI definitions by their definition id. A definition with no CIs gets no key, so
	 * lookups for it return null.
	 */
	private Map<String, List<DefCi>> getAllDefCiMap() {
		Map<String, List<DefCi>> map = new HashMap<>();
		List<DefCi> ciList = DefCiDao.findAllDefCi();
		List<DefCi> tempList = null;
		for(DefCi item : ciList) {
			tempList = map.get(item.getDefCompId());
			if(tempList == null) {
				tempList = new ArrayList<>();
				map.put(item.getDefCompId(), tempList);
			}
			tempList.add(item);
		}
		return map;
		
	}

}
