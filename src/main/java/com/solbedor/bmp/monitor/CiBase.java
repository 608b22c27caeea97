/*
 * Base for monitor items: it turns a component's measured values (its Cim list) into alarm records
 * and stored history. compare looks up the cached CiConfig for monitorId and tests each
 * measurement against threshold expressions. For each measurement title it leaves a current
 * Incident, a non-current Incident or null in the component's incident map. saveIncident walks
 * that map to open, update or close ser_situation rows and send notices, then calls
 * saveHistoryCim, which writes m_cim_history and CPU/memory rows when forced or when storeCount
 * equals the configured hold count. handleAND reads wording from @Column annotations on subclass
 * fields named after result-map keys.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.IIncident;
import com.solbedor.bmp.entity.Incident;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.entity.Threshold;
import com.solbedor.bmp.interf.IncidentConn;
import com.solbedor.bmp.interf.SendNote;
import com.solbedor.bmp.interf.impl.IncidentConnImpl;
import com.solbedor.bmp.interf.impl.SendNoteImpl;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.rmi.IncidentMessageTip;
import com.solbedor.bmp.utils.CiConfigCache;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.jdbc.support.rowset.SqlRowSet;

/**
 * 抽象类。实现了告警生成
 */
public abstract class CiBase {
	/**
	 * Key for CiConfigCache lookups in compare and saveHistoryCim.
	 */
	private String monitorId;// 监控实例ID
	protected String dKey;// 定义一组监控数据
	/**
	 * Used inside every alarm title, as the Com_CIType filter when replacing m_cim rows, and as
	 * DE_CITypeKey on new ser_situation rows.
	 */
	protected String ciKey;// 定义一个监控项目实现类，如：能提供多个项目的磁盘类
	protected MonitorLoadRealDataBase monitorLoad = null;
	protected ItComponent itComponent = null;
	protected Credence credence = null;
	/**
	 * Compared for equality with the configured hold count in saveHistoryCim, and reset to 0 each
	 * time history is written.
	 */
	int storeCount = 0;
	/**
	 * Epoch milliseconds written as Start_Time and End_Time on history and CPU/memory rows;
	 * endtime also yields the CDDY day key.
	 */
	long starttime;
	long endtime;

	public abstract void doMonitor();// 抽象方法，执行监控任务。由资源层分别实现。一般有数值型监控和可用性监控的实现之分

	/*
	 * 保存历史数据
	 */
	public void saveHistoryCim(boolean flag) {
		// Writes one history row per measurement, but only when the caller forces it or when
		// storeCount has reached exactly the hold count.
		final List<Cim> cimList = itComponent.getCimList();

		CiConfig ciConfig = CiConfigCache.getCache(monitorId);
		// Reading ciConfig.getHoldF() means a config must be cached for monitorId before this
		// runs.
		if (ciConfig.getHoldF() == storeCount || flag) {
			// CPU and memory rows are written first, so they share the cadence of the history
			// batch.
			saveCPUMemorycim();
			storeCount = 0;
			// One batch insert whose size is the number of measurements; an empty list inserts
			// nothing.
			JdbcTemplateUtil
					.getJdbcTemplate()
					.batchUpdate(
							"insert into " +
									"m_cim_history" +
									"(Com_Af_ITCompId,Com_CIType,Com_Title,Com_MibRowId,Com_State,Com_Datum,AE_BSMType,Start_Time,End_Time,CDDY) values (?,?,?,?,?,?,?,?,?,?)",
							new BatchPreparedStatementSetter() {

								public int getBatchSize() {
									return cimList.size();
								}

								public void setValues(PreparedStatement ps,
										int i) throws SQLException {
									int k = 0;
									Cim cim = cimList.get(i);
									ps.setInt(++k, cim.getComAfItcompId());
									ps.setString(++k, cim.getComCitype());
									ps.setString(++k, cim.getComTitle());
									ps.setString(++k, cim.getComMibRowId());
									ps.setInt(++k, cim.getComState());
									Map<String, String> resultMap = cim
											.getResultMap();
									// The result map is flattened as key=value; pairs in map
									// iteration order, so {used=40, free=60} may become
									// "used=40;free=60;". A null map gives an empty string.
									StringBuffer sb = new StringBuffer();
									if (resultMap != null) {
										for (String key : resultMap.keySet()) {
											sb.append(key).append("=")
													.append(resultMap.get(key))
													.append(";");
										}
									}
									ps.setString(++k, sb.toString());
									ps.setInt(++k,
											itComponent.getMonitorType());
									ps.setTimestamp(++k, new Timestamp(
											starttime));
									ps.setTimestamp(++k,
											new Timestamp(endtime));
									// CDDY is endtime formatted as yyyyMMdd and parsed to an int,
									// giving an eight-digit day number.
									SimpleDateFormat form = new SimpleDateFormat(
											"yyyyMMdd");
									ps.setInt(++k, Integer.parseInt(form
											.format(endtime)));

								}
							});
		}
	}

	/**
	 * Null becomes the empty string; anything else is converted with toString.
	 */
	public static String checkObjectIsNull(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/**
	 * 保存告警信息
	 */
	public void saveIncident(boolean historyflag) {

		// Persists the state compare left in the incident map. A null entry closes open rows by
		// title, a current entry opens or bumps a row, and a non-current entry closes its row by
		// id.
		final Map<String, Incident> incidentMap = itComponent.getIncidentMap();

		// Iterating over a copy of the keys lets entries be removed and re-put inside the loop.
		for (final Object key : incidentMap.keySet().toArray()) {
			final Incident incident = incidentMap.get(key);
			// Null means the last check found no breach for this title, so any still-open row with
			// the matching title is ended.
			if (incident == null) {

				// The title joins ip, ciKey and the map key, then picks a suffix by monitor type.
				// For ip X, ciKey Disk, key C: and type 0 it gives "X[Disk>>C:]可用性异常". Rows are
				// matched on this exact text.
				final String title = new StringBuilder(String.valueOf(itComponent.getIp()))
						.append("[").append(ciKey).append(">>").append(key)
						.append("]")
						.append(itComponent.getMonitorType() == 0 ? "可用性" : "容量性")
						.append("异常").toString();
				// 如果以前有故障，则结束
				SqlRowSet rs = JdbcTemplateUtil
						.getJdbcTemplate()
						.queryForRowSet(
								"select P_Guid,Frequency from ser_situation where AF_SourceITCompId=? and D_Title=? and D_EndTime is null",
								new Object[] { itComponent.getId(), title });
				// Every open row with this source and title is closed, not just the first.
				while (rs.next()) {
					final int P_Guid = rs.getInt("P_Guid");
					JdbcTemplateUtil.getJdbcTemplate().update(
							"update ser_situation set D_EndTime=?,D_UpdateTime=? where P_Guid=?",
							new PreparedStatementSetter() {

								@Override
								public void setValues(PreparedStatement ps)
										throws SQLException {
									ps.setTimestamp(1, new Timestamp(System
											.currentTimeMillis()));
									ps.setTimestamp(2, new Timestamp(System
											.currentTimeMillis()));
									ps.setInt(3, P_Guid);

								}
							});
				}
				// Dropping the key means the title starts fresh on the next compare.
				incidentMap.remove(key);
				continue;
			}
			// Current means checkThreshold matched an expression in this cycle.
			if (incident.isCurrent()) {
				// Sets the static flag on CiMonitor whenever any current incident is seen.
				CiMonitor.newsincident = true;
				// A count of 0 means checkThreshold created this Incident in this cycle; later
				// hits increment the count and take the else branch.
				if (incident.getCount() == 0) {
					// 第一次发生
					historyflag = true;
					final String title = new StringBuilder(
							String.valueOf(itComponent.getIp())).append("[").append(ciKey)
							.append(">>").append(incident.getComtitle())
							.append("]")
							.append(itComponent.getMonitorType() == 0 ? "可用性" : "容量性")
							.append("异常").toString();
					// 重复性判断：根据源对象和D_Title判断。如果重复则更新uptime和详细描述。
					SqlRowSet rs = JdbcTemplateUtil
							.getJdbcTemplate()
							.queryForRowSet(
									"select P_Guid,Frequency,D_StartTime from ser_situation where AF_SourceITCompId=? and D_Title=? and D_EndTime is null",
									new Object[] { itComponent.getId(), title });
					// An open row with the same source and title is reused instead of inserting a
					// duplicate. Its Frequency is bumped, and the Incident adopts its P_Guid.
					if (rs.next()) {
						final int P_Guid = rs.getInt("P_Guid");
						final int count = rs.getInt("Frequency");
						final Date stratime = rs.getTimestamp("D_StartTime");
						JdbcTemplateUtil
								.getJdbcTemplate()
								.update(
										"update ser_situation set D_UpdateTime=?,D_Detail=? ,Frequency =? where AF_SourceITCompId=? and D_Title=? and D_EndTime is null",
										new PreparedStatementSetter() {

											@Override
											public void setValues(
													PreparedStatement ps)
													throws SQLException {
												ps.setTimestamp(
														1,
														new Timestamp(
																System.currentTimeMillis()));
												ps.setString(
														2,
														incident.getDesc());
												// count is the value read before the update, so a
												// stored 3 becomes 4.
												ps.setInt(3, count + 1);
												ps.setInt(4,
														itComponent.getId());
												ps.setString(5, title);
											}
										});
						incident.setId(P_Guid);

						// The external send happens only when the stored frequency is exactly 3
						// before this hit. It carries the start time of the row, not of this
						// Incident.
						if (count == 3) {
							IncidentConn conn = new IncidentConnImpl();
							incident.setStarttime(stratime.getTime());
							conn.sendIncident(incident, itComponent);
						}
					} else {
						// A new row starts with Frequency 1. Its generated P_Guid is captured
						// through the KeyHolder.
						KeyHolder keyHolder = new GeneratedKeyHolder();
						JdbcTemplateUtil
								.getJdbcTemplate()
								.update(new PreparedStatementCreator() {

									@Override
									public PreparedStatement createPreparedStatement(
											Connection conn)
											throws SQLException {
										int i = 0;
										String sql = "insert into ser_situation (D_Owner,D_Title,D_StartTime,D_UpdateTime,AE_BSMType,AF_SourceITCompId,AE_ChannelModule,D_Detail,D_Affect,D_Urgency,D_PRI,AF_SourceObjectId,Frequency,DE_CITypeKey) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
										PreparedStatement ps = conn
												.prepareStatement(sql,
														new String[] { "P_Guid" });
										ps.setObject(++i, "sys");
										ps.setObject(++i, title);
										ps.setObject(++i, new Timestamp(System
												.currentTimeMillis()));
										ps.setObject(++i, new Timestamp(System
												.currentTimeMillis()));
										ps.setObject(++i,
												itComponent.getMonitorType());
										ps.setObject(++i, itComponent.getId());
										ps.setObject(++i, 1);
										ps.setObject(++i, incident.getDesc());
										ps.setInt(++i, incident.getAffect());
										ps.setInt(++i, incident.getUrgency());
										// D_PRI is affect times urgency; affect 3 with urgency 2
										// gives 6.
										ps.setInt(
												++i,
												incident.getAffect()
														* incident.getUrgency());
										// A missing source object id is stored as 0.
										ps.setInt(
												++i,
												incident.getAF_SourceObjectId() == null ? 0
														: incident
																.getAF_SourceObjectId());
										ps.setInt(++i, 1);
										ps.setString(++i, ciKey);
										return ps;
									}
								}, keyHolder);
						// The Incident takes the new row's id, which later cycles use to update or
						// close that row.
						incident.setId(keyHolder.getKey().intValue());
						// The key is put back as a string; the iteration above works on an Object
						// copy of the keys.
						incidentMap.put(key.toString(), incident);

						// 告警的发送
						IncidentMessageTip.sendMessage(incident.getId()
								.toString(), itComponent.getId()
								.toString(), title, incident.getDesc());

						 // Notices go out only when a new row is inserted, not when an existing
						 // open row is reused. The same id, priority and detail feed the alert and
						 // the email.
						 IIncident iIncident=new IIncident();
						 iIncident.setPGuid(incident.getId());
						 iIncident.setAfSourceitcompid(itComponent.getId());
						 iIncident.setDPri(incident.getAffect()*incident.getUrgency());
						 iIncident.setDDetail(incident.getDesc());
						 SendNote sendNode= new SendNoteImpl();
						 sendNode.SendAlert(iIncident);
						 sendNode.SendEmail(iIncident);
					}

				} else {
					// 根据ID查询已有告警，更新次数和详细描述
					SqlRowSet rs = JdbcTemplateUtil
							.getJdbcTemplate()
							.queryForRowSet(
									"select Frequency,D_StartTime from ser_situation where P_Guid = ?",
									new Object[] { incident.getId() });
					// If no row has this id, nothing is updated or sent.
					if (rs.next()) {
						final int count = rs.getInt("Frequency");
						final Date startime = rs.getTimestamp("D_StartTime");
						JdbcTemplateUtil
								.getJdbcTemplate()
								.update(
										"update ser_situation set D_UpdateTime=?,D_Detail=? ,Frequency = ? where P_Guid=?",
										new PreparedStatementSetter() {

											@Override
											public void setValues(
													PreparedStatement ps)
													throws SQLException {
												ps.setTimestamp(
														1,
														new Timestamp(
																System.currentTimeMillis()));
												ps.setString(2,
														incident.getDesc());
												ps.setInt(3, count + 1);
												ps.setInt(4,
														incident.getId());
											}
										});
						// As in the first-occurrence path, the external send fires only on the hit
						// that moves Frequency from 3 to 4.
						if (count == 3) {
							IncidentConn conn = new IncidentConnImpl();
							incident.setStarttime(startime.getTime());
							conn.sendIncident(incident, itComponent);
						}
					}
				}
			} else {
				// 结束事件
				historyflag = true;
				// The entry is removed before the row is closed, so the next compare treats the
				// title as new.
				incidentMap.remove(key);

				// The stored Frequency is read by id so the closing update can add one to it.
				final int count = JdbcTemplateUtil
						.getJdbcTemplate()
						.queryForInt(
								"select Frequency from ser_situation where P_Guid = ?",
								new Object[] { incident.getId() });

				// Closing sets the end time and update time together and counts the closing event
				// in Frequency.
				JdbcTemplateUtil
						.getJdbcTemplate()
						.update(
								"update ser_situation set D_EndTime=?,D_UpdateTime=?, Frequency = ? where P_Guid=?",
								new PreparedStatementSetter() {

									@Override
									public void setValues(PreparedStatement ps)
											throws SQLException {
										ps.setTimestamp(
												1,
												new Timestamp(System
														.currentTimeMillis()));
										ps.setTimestamp(
												2,
												new Timestamp(System
														.currentTimeMillis()));
										ps.setInt(3, count + 1);
										ps.setInt(4, incident.getId());
									}
								});
			}
		}
		// 告警发生或结束时强制保存历史数据，否则每HoldF次保存一次
		saveHistoryCim(historyflag);
	}

	/*
	 * 保存CI信息到数据库，先删除后插入
	 */
	public void saveMcimList() {
		// Replaces this item's latest values in m_cim: old rows are deleted for the component id,
		// ciKey and monitor type, then the current measurements are inserted.
		final List<Cim> cimList = itComponent.getCimList();

		// With no measurements the old rows are left in place.
		if (!cimList.isEmpty()) {
			// 删除该项旧的指标记录
			JdbcTemplateUtil
					.getJdbcTemplate()
					.update(
							"delete from m_cim where Com_Af_ITCompId=? and Com_CIType=? and AE_BSMType=?",
							new Object[] { itComponent.getId(), ciKey,
									itComponent.getMonitorType() });
		}
		// Each row carries the current time as Com_UTime rather than starttime or endtime.
		JdbcTemplateUtil.getJdbcTemplate().batchUpdate(
				"insert into "
						+ "m_cim"
						+ "(Com_Af_ITCompId,Com_CIType,Com_Title,Com_MibRowId,Com_State,Com_Datum,Com_UTime,AE_BSMType) values (?,?,?,?,?,?,?,?)",
				new BatchPreparedStatementSetter() {

					public int getBatchSize() {
						return cimList.size();
					}

					public void setValues(PreparedStatement ps, int i) {
						int k = 0;
						Cim cim = cimList.get(i);
						cim.getComCitype();
						// A binding SQLException is caught and printed here, so it does not stop
						// the batch.
						try {
							ps.setInt(++k, cim.getComAfItcompId());
							ps.setString(++k, cim.getComCitype());
							ps.setString(++k, cim.getComTitle());
							ps.setString(++k, cim.getComMibRowId());
							ps.setInt(++k, cim.getComState());
							Map<String, String> resultMap = cim.getResultMap();
							StringBuffer sb = new StringBuffer();
							if (resultMap != null) {
								for (String key : resultMap.keySet()) {
									sb.append(key).append("=")
											.append(resultMap.get(key))
											.append(";");
								}
							}
							ps.setString(++k, sb.toString());
							ps.setTimestamp(++k, new Timestamp(System
									.currentTimeMillis()));
							ps.setInt(++k, itComponent.getMonitorType());
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 告警信息产生
	 */
	public void compare() {
		// 1.根据监控实例ID取出阈值配置
		CiConfig ciConfig = CiConfigCache.getCache(monitorId);
		// With no cached config for monitorId nothing is evaluated and the incident map is left
		// unchanged. Otherwise the loop below rewrites one map entry per measurement title.
		if (ciConfig == null)
			return;
		// 2.遍历测量值，按标题取出阈值

		List<Cim> cimList = itComponent.getCimList();

		for (Cim cim : cimList) {

			Incident incident = null;
			// Per-title thresholds are looked up by the measurement's title; titles without one
			// fall to the defaults in the final else.
			Threshold threshold = ciConfig.getExpression().get(
					cim.getComTitle());
			if (threshold != null) {
				// A threshold marked as not alarming closes open rows at once. The entry is still
				// put as null, so saveIncident closes by title again.
				if (!threshold.isIncident()) {
					// 该项不产生告警，结束以前的故障
					String title = new StringBuilder(String.valueOf(itComponent.getIp()))
							.append("[").append(ciKey).append(">>")
							.append(cim.getComTitle()).append("]")
							.append(itComponent.getMonitorType() == 0 ? "可用性"
									: "容量性").append("异常").toString();
					SqlRowSet rs = JdbcTemplateUtil
							.getJdbcTemplate()
							.queryForRowSet(
									"select P_Guid from ser_situation where AF_SourceITCompId=? and D_Title=? and D_EndTime is null",
									new Object[] { itComponent.getId(), title });
					while (rs.next()) {
						final int P_Guid = rs.getInt("P_Guid");
						JdbcTemplateUtil.getJdbcTemplate().update(
								"update ser_situation set D_EndTime=?,D_UpdateTime=? where P_Guid=?",
								new PreparedStatementSetter() {

									@Override
									public void setValues(PreparedStatement ps)
											throws SQLException {
										ps.setTimestamp(1, new Timestamp(System
												.currentTimeMillis()));
										ps.setTimestamp(2, new Timestamp(System
												.currentTimeMillis()));
										ps.setInt(3, P_Guid);
									}
								});
					}
				} else {
					String error = threshold.getError();
					String warning = threshold.getWarning();

					// When both per-title expressions are empty strings, the config's default
					// error and warning expressions are used instead.
					if ("".equals(error) && "".equals(warning)) {
						// 取默认阈值
						error = ciConfig.getError();
						Incident oldIncident = itComponent.getIncidentMap().get(
								cim.getComTitle());
						// The error expression is tested first. Only if it does not produce a
						// current incident is the warning tested, with the same old Incident, so a
						// breach of both is raised as urgency 2.
						incident = checkThreshold(error, cim, oldIncident);
						if (incident != null && incident.isCurrent()) {
							incident.setUrgency(2);
							cim.setComState(2);
						} else {
							// 警告
							warning = ciConfig.getWarning();
							incident = checkThreshold(warning, cim,
									oldIncident);
							if (incident != null && incident.isCurrent()) {
								incident.setUrgency(1);
								cim.setComState(1);
							}
						}
					} else {
						// Same error-then-warning order, using the expressions from the per-title
						// threshold.
						Incident oldIncident = itComponent.getIncidentMap().get(
								cim.getComTitle());
						// 先判断错误，再判断警告
						incident = checkThreshold(error, cim, oldIncident);
						if (incident != null && incident.isCurrent()) {
							incident.setUrgency(2);
							cim.setComState(2);
						} else {
							// 警告
							incident = checkThreshold(warning, cim,
									oldIncident);
							if (incident != null && incident.isCurrent()) {
								incident.setUrgency(1);
								cim.setComState(1);
							}
						}
					}
				}

			} else {
				// 没有针对单个项目的测量阈值配置，取默认阈值
				String error = ciConfig.getError();
				// Without a per-title threshold the config's default error and warning expressions
				// apply.
				Incident oldIncident = itComponent.getIncidentMap().get(
						cim.getComTitle());
				incident = checkThreshold(error, cim, oldIncident);
				if (incident != null && incident.isCurrent()) {
					incident.setUrgency(2);
					cim.setComState(2);
				} else {
					// 警告
					String warning = ciConfig.getWarning();
					incident = checkThreshold(warning, cim, oldIncident);
					if (incident != null && incident.isCurrent()) {
						incident.setUrgency(1);
						cim.setComState(1);
					}
				}
			}
			// The result is stored even when null; saveIncident treats a null as "no breach now".
			itComponent.getIncidentMap().put(cim.getComTitle(), incident);
		}
	}

	/**
	 * 默认配置的处理，实现该方法
	 */
	public void handleDefaultConfig() {
	}

	/**
	 * 根据告警表达式判断告警，实现此方法
	 * 
	 * @param expression
	 * @param cim
	 * @param incident
	 * @return 生成当前的告警
	 */
	public Incident checkThreshold(String expression, Cim cim, Incident incident) {
		// The old Incident is first marked not current, so it stays current only if this
		// expression matches again.
		if (incident != null) {
			incident.setCurrent(false);
		}
		// A blank expression returns the old Incident, now non-current, which saveIncident treats
		// as ended.
		if (StringUtils.isBlank(expression)) {
			return incident;
		}
		cim.getResultMap();

		String desc = "";
		// OR splits on the literal text "OR" and AND on "AND"; AND binds tighter. For "a > 1 OR b
		// > 2 AND c < 3", the second part is an AND group.
		if (expression.contains("OR")) {
			String[] formulasOR = expression.split("OR");
			for (String expressOR : formulasOR) {
				if (expressOR.contains("AND")) {
					String[] formualAND = expressOR.split("AND");
					String str = handleAND(formualAND, cim);
					if (!"".equals(str)) {
						desc += str;
						// The first alternative that matches supplies the description; later
						// alternatives are not evaluated.
						break;
					}
				} else {
					String str = handleAND(new String[] { expressOR }, cim);
					if (!"".equals(str)) {
						desc += str;
						break;
					}
				}
			}

		} else {
			String[] formulas = expression.split("AND");
			desc = handleAND(formulas, cim);
		}

		// A match either creates an Incident with count 0 or increments the count of the existing
		// one. A non-match with a non-blank expression returns null even when an old Incident
		// exists.
		if (StringUtils.isNotBlank(desc)) {
			// 以前未发生，该CI已经发现异常，发生事故
			if (incident == null) {
				// Affect comes from the component and the source object id from the measurement's
				// P_Guid.
				incident = new Incident();
				incident.setDesc(desc);
				incident.setStarttime(System.currentTimeMillis());
				incident.setComtitle(cim.getComTitle());
				incident.setAffect(itComponent.getdAffect());// 服务的重要程度
				incident.setAF_SourceObjectId(cim.getPGuid());
			} else {
				incident.setCount(incident.getCount() + 1);
			}
			incident.setCurrent(true);
			return incident;
		} else {
			return null;
		}
	}

	/**
	 * Evaluates terms of the form "key op value" against the measurement's result map and returns
	 * a description of the match, or an empty string.
	 */
	private String handleAND(String[] formulas, Cim cim) {
		Map<String, String> resultMap = cim.getResultMap();
		String desc = "";
		boolean isAnd = false;
		// With several terms every one that is evaluated must match. With a single term its own
		// result is used.
		if (formulas.length > 1) {
			isAnd = true;
		}
		for (String formula : formulas) {
			// Brackets are removed, so "[usage] > 90" becomes "usage > 90". The key is the first
			// token and the compared value the third.
			formula = formula.replace("[", "").replace("]", "").trim();
			String left = formula.split("\\s+")[0].trim();
			String value = resultMap.get(left);
			String right;
			// For "name not contain foo" the value is the fourth token, since "not" and "contain"
			// are two tokens.
			if (formula.contains("not contain")) {
				right = formula.split("\\s+")[3].trim();
			} else {
				right = formula.split("\\s+")[2].trim();
			}

			// 获取字段的注解定义
			Column column = null;
			// The description and unit come from a @Column on a field declared directly in the
			// runtime class and named like the key.
			try {
				column = this.getClass().getDeclaredField(left)
						.getAnnotation(Column.class);
			} catch (Exception e1) {
				e1.printStackTrace();
				// Without such a field the term is skipped, so it neither matches nor fails an AND
				// group.
				continue;
			}

			String temp = "";
			// A blank or absent measured value skips the term entirely, in both AND and
			// single-term mode.
			if (!StringUtils.isBlank(value)) {
				Double dvalue = getDouble(value);
				Double dright = getDouble(right);
				// "==" is checked before ">" and "<". Both sides must parse as numbers, so a
				// non-numeric "==" term never matches.
				if (dvalue != null && dright != null && formula.contains("==")) {
					if (dvalue.doubleValue() == dright.doubleValue()) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",等于阀值设置" + right;
					}
				} else if (dvalue != null && dright != null
						&& formula.contains(">")) {
					
					// 跳过系统空闲进程
					if (cim.getComCitype().equals("HostProcess")
							&& cim.getComTitle().contains("SystemIdleProcess")) {
						// For HostProcess items titled with SystemIdleProcess, ">" terms are
						// skipped.
						continue;
					}
					// A term containing ">" also matches on equality when it contains "=". For ">=
					// 90", a value of 90 matches with the "or equal" wording.
					if (dvalue > dright) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",大于阀值设置" + right;
					} else if (formula.contains("=") && dvalue.doubleValue() == dright.doubleValue()) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",大于或等于阀值设置" + right;
					}
				} else if (dvalue != null && dright != null
						&& formula.contains("<")) {
					// Mirrors the ">" branch: strictly less, or equal when the term contains "=".
					if (dvalue < dright) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",小于阀值设置" + right;
					} else if (formula.contains("=") && dvalue.doubleValue() == dright.doubleValue()) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",小于或等于阀值设置" + right;
					}
				} else if (formula.contains("contain")) {
					// "contain" and "not contain" are substring tests on the raw text, so they
					// apply to non-numeric values too.
					if (!formula.contains("not") && value.contains(right)) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",包含阀值设置" + right;
					} else if (formula.contains("not")
							&& !value.contains(right)) {
						temp = "【" + cim.getComTitle() + "】"
								+ column.Description() + ":" + value
								+ column.Unit() + ",不包含阀值设置" + right;
					}
				} else if (formula.contains("!=") && !value.equals(right)) {
					// "!=" is reached only when no earlier branch applied, and it compares the
					// values as text, not as numbers.
					temp = "【" + cim.getComTitle() + "】"
							+ column.Description() + ":" + value
							+ column.Unit() + ",不等以阀值设置" + right;
				}
				// In AND mode the first unmatched evaluated term clears the description and stops
				// the loop. Matched terms are joined with ";".
				if (isAnd) {
					if (StringUtils.isBlank(temp)) {
						desc = "";
						break;
					}
					desc += temp + ";";
				} else {
					// In single-term mode an unmatched term leaves the description empty.
					if (StringUtils.isNotBlank(temp)) {
						desc = temp;
					}
				}
			}
		}

		// A description holding the 接口状态 label with the 等于阀值设置2 wording is cut at that label and
		// ends with a fixed DOWN text.
		if (desc.contains("接口状态") && desc.contains("等于阀值设置2")) {
			desc = desc.substring(0, desc.indexOf("接口状态"));
			desc += "接口状态DOWN";
		}
		return desc;
	}

	/**
	 * 保存cpu memmory 信息
	 */
	public void saveCPUMemorycim() {
		// Inserts one m_cim_CPUMemory row per measurement whose type is HostProcessor or
		// HostMemory, using the same columns and times as the history batch.
		List<Cim> cimList = itComponent.getCimList();
		for (Cim cim : cimList) {
			String ciType = cim.getComCitype();
			// Any other type is skipped.
			if (!ciType.equals("HostProcessor")
					&& !ciType.equals("HostMemory")) {
				continue;
			}
			JdbcTemplateUtil
					.getJdbcTemplate()
					.update(
							"insert into "
									+ "m_cim_CPUMemory"
									+ "(Com_Af_ITCompId,Com_CIType,Com_Title,Com_MibRowId,Com_State,Com_Datum,AE_BSMType,Start_Time,End_Time,CDDY) values (?,?,?,?,?,?,?,?,?,?)",
							new PreparedStatementSetter() {

								@Override
								public void setValues(PreparedStatement ps)
										throws SQLException {
									int k = 0;
									// The component id is used here, while the history batch takes
									// the id stored on each measurement.
									ps.setInt(++k, itComponent.getId());
									ps.setString(++k, ciType);
									ps.setString(++k, cim.getComTitle());
									ps.setString(++k, cim.getComMibRowId());
									ps.setInt(++k, cim.getComState());
									Map<String, String> resultMap = cim
											.getResultMap();
									StringBuffer sb = new StringBuffer();
									if (resultMap != null) {
										for (String key : resultMap.keySet()) {
											sb.append(key).append("=")
													.append(resultMap.get(key))
													.append(";");
										}
									}
									ps.setString(++k, sb.toString());
									ps.setInt(++k,
											itComponent.getMonitorType());
									ps.setTimestamp(++k, new Timestamp(
											starttime));
									ps.setTimestamp(++k,
											new Timestamp(endtime));
									SimpleDateFormat form = new SimpleDateFormat(
											"yyyyMMdd");
									ps.setInt(++k, Integer.parseInt(form
											.format(endtime)));
								}
							});
		}

	}

	public MonitorLoadRealDataBase getMonitorLoad() {
		return monitorLoad;
	}

	public void setMonitorLoad(MonitorLoadRealDataBase monitorLoad) {
		this.monitorLoad = monitorLoad;
	}

	public ItComponent getItComponent() {
		return itComponent;
	}

	public void setItComponent(ItComponent itComponent) {
		this.itComponent = itComponent;
	}

	public Credence getCredence() {
		return credence;
	}

	public void setCredence(Credence credence) {
		this.credence = credence;
	}

	public String getMonitorId() {
		return monitorId;
	}

	public void setMonitorId(String monitorId) {
		this.monitorId = monitorId;
	}

	public String getDKey() {
		return dKey;
	}

	public void setDKey(String key) {
		dKey = key;
	}

	public String getciKey() {
		return ciKey;
	}

	public void setciKey(String key) {
		ciKey = key;
	}

	/**
	 * Returns null for any text that does not parse as a double, including null. Comparisons use
	 * this null to fall through to the textual branches.
	 */
	private Double getDouble(String value) {
		try {
			return Double.parseDouble(value);
		} catch (Exception e) {
			return null;
		}
	}

}
