/*
 * Keeps each device's credential list in an Ehcache region keyed by the device id string, and
 * turns credential state changes into rows in the ser_situation table. initCache must run first,
 * because every other method reads the static credenceCache field, which stays null until then.
 * updateCredence copies one credential's state into the cached list and into c_credence.
 * updateDelCredence closes open situations whose credential type the cached list no longer holds.
 * updateCredenceIncident opens, counts up or closes one credential's situation and sends notices
 * at set points. Across calls, incidentMap holds the time each credential first went abnormal.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.IIncident;
import com.solbedor.bmp.entity.Incident;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.interf.IncidentConn;
import com.solbedor.bmp.interf.SendNote;
import com.solbedor.bmp.interf.impl.IncidentConnImpl;
import com.solbedor.bmp.interf.impl.SendNoteImpl;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.rmi.IncidentMessageTip;
import com.solbedor.bmp.utils.enums.NetProtocolType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class CredenceCache {
	/**
	 * One process-wide manager from the Ehcache singleton, shared by every cache it creates.
	 */
	private static CacheManager cacheManager = CacheManager.getInstance();
	public static Cache credenceCache;
	public static void initCache(){
		cacheManager.addCache("CredenceCache");
		credenceCache=cacheManager.getCache("CredenceCache");
	}
	/**
	 * Returns null when the id has no entry; otherwise it returns the list object stored under the
	 * id.
	 */
	public static List<Credence> getCredence(String id){
		Element element = credenceCache.get(id);
		if(element==null){
			return null;
		}
		return (List<Credence>) element.getObjectValue();
	}
	public static void updateCredence(String id,Credence cred){
		// 获取设备信息
		CItcomp itcomp=CItcompDao.findItcompById(id);
		// When the XML setting reports encryption, the device's control address is stored
		// encrypted and is replaced by its decSM4 result, trimmed.
		if(new readXmlUtils().getIsencryption()){
			itcomp.setDControladderss(new FMSYS().decSM4(itcomp.getDControladderss()).trim());
		}
		// The cached list changes only when the id already has an entry; every entry with the same
		// P_Guid takes the new state, and the list is stored again under the same id.
		Element ele=credenceCache.get(id);
		if (null != ele) {
			List<Credence> credenceList=(List<Credence>) ele.getObjectValue();
			for(Credence credence:credenceList){
				if(credence.getP_Guid().equals(cred.getP_Guid())){
					credence.setA_State(cred.isA_State());
				}
			}
			credenceCache.put(new Element(id,credenceList));
		}
		// The database row is updated whether or not the cache held the device.
		JdbcTemplateUtil.getJdbcTemplate().update("update c_credence set A_State=? where P_Guid=?",new Object[]{cred.isA_State(),cred.getP_Guid()});
	}
	/**
	 *删除凭证 发situation
	 */
	public static void updateDelCredence(String id) {
		List<Credence> credenceList=null;
		final List<Integer> delCredList=new ArrayList<Integer>();
		// 获取设备信息
		final CItcomp itcomp=CItcompDao.findItcompById(id);
		if(new readXmlUtils().getIsencryption()){
			itcomp.setDControladderss(new FMSYS().decSM4(itcomp.getDControladderss()).trim());
		}
		boolean isDel=false;
		// 获取该设备的所有凭证
		Element ele=credenceCache.get(id);
		// With no cached entry delCredList stays empty, so no situation is closed.
		if (null != ele) {
			credenceList=(List<Credence>) ele.getObjectValue();
			// 获取数据库此设备异常凭证
			List<Integer> existCred = JdbcTemplateUtil
					.getJdbcTemplate()
					.queryForList(
							"select AE_BSMType from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=?"
									+ " and D_EndTime is null", Integer.class, id);
			// A type is kept when some cached credential has the same AE_Type, and type 3 is kept
			// whenever the list is non-empty; other types are queued. Example: cached types 1 and
			// 2, open types 2, 5 and 3, so 2 and 3 are kept and only 5 is queued.
			for (Integer type : existCred) {
				if (credenceList.size() > 0) {
					isDel=false;
					for (Credence cred : credenceList) {
						if (cred.getAE_Type() == type) { // 凭证存在，且没有结束
							isDel = false;
							break;
						}else if (type==3) {
							isDel = false;
							break;
						}else{
							isDel = true; // 凭证不存在或者 结束
						}
					}
					if (isDel) {
						delCredList.add(type);
					}
				}else { //没有凭证
					delCredList.add(type);
				}
			}
		}
		if(delCredList.size()>0){
			// Each queued type has its open situation closed, with the update and end times both
			// set to now.
			for(final Integer delType:delCredList){
				final String desc = itcomp.getDControladderss() + "的"
				+ NetProtocolType.getName(delType) + "凭证删除";
				JdbcTemplateUtil.getJdbcTemplate().update(
						"update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? "
								+ "where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
								new PreparedStatementSetter() {
									public void setValues(PreparedStatement ps)
											throws SQLException {
										ps.setString(
												1,
												itcomp.getDControladderss()+"凭证删除");
										ps.setTimestamp(2, new Timestamp(System
												.currentTimeMillis()));
										ps.setTimestamp(3, new Timestamp(System
												.currentTimeMillis()));
										ps.setString(4, desc);
										// The device id must parse as an int, or parseInt throws
										// NumberFormatException.
										ps.setInt(5, Integer.parseInt(id));
										ps.setInt(6, delType);
									}
								});
			}
		}
	}
	
	/**
	 * Maps "<AF_ITCompId>-<AE_Type>" to the time in milliseconds when that credential was first
	 * seen abnormal. It is a static HashMap shared by all callers.
	 */
	private static Map<String,Long> incidentMap = new HashMap<String,Long>(); 
	// 根据凭证状态更新situation
	public static void updateCredenceIncident(final Credence cred,final int itcomp_Affect){
		String map_key=cred.getAF_ITCompId()+"-"+cred.getAE_Type();
		// Normal state: the start time is dropped, and any open situation for this device and type
		// is closed with a recovery title.
		if(cred.isA_State()){//正常
			if(incidentMap.containsKey(map_key)){
				incidentMap.remove(map_key);
			}
			final String desc = cred.getD_IP() + "的"
					+ NetProtocolType.getName(cred.getAE_Type()) + "凭证已正常";
			final String detail = desc;
			int exist = JdbcTemplateUtil
					.getJdbcTemplate()
					.queryForInt(
							"select count(*) from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
							new Object[] {cred.getAF_ITCompId(),cred.getAE_Type()});
			if (exist > 0) {
				JdbcTemplateUtil.getJdbcTemplate().update(
						"update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
						new PreparedStatementSetter() {
							public void setValues(PreparedStatement ps)
									throws SQLException {
								ps.setString(1, cred.getD_IP() + "凭证恢复正常");
								ps.setTimestamp(2, new Timestamp(System
										.currentTimeMillis()));
								ps.setTimestamp(3, new Timestamp(System
										.currentTimeMillis()));
								ps.setString(4, detail);
								ps.setInt(5, cred.getAF_ITCompId());
								ps.setInt(6, cred.getAE_Type());
							}
						});
			}
		}else{//异常
			try {
				// Reads Frequency of the open situation. If there is none,
				// EmptyResultDataAccessException leads to the insert path. If there is more than
				// one, IncorrectResultSizeDataAccessException is printed and nothing changes.
				final int frequery = JdbcTemplateUtil.getJdbcTemplate().queryForInt("select Frequency from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
						new Object[]{cred.getAF_ITCompId(),cred.getAE_Type()});
				JdbcTemplateUtil.getJdbcTemplate().update("update ser_situation set D_UpdateTime=? ,Frequency = ? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
						new PreparedStatementSetter() {
							public void setValues(PreparedStatement ps)
									throws SQLException {
								ps.setTimestamp(1, new Timestamp(System
										.currentTimeMillis()));
								ps.setInt(2, frequery+1);
								ps.setInt(3, cred.getAF_ITCompId());
								ps.setInt(4, cred.getAE_Type());
							}
						});
				// The check uses the value read before the increment. The insert sets Frequency to
				// 1, and the calls that follow read 1, 2, then 3. So the fourth abnormal report in
				// a row is the one that sends the incident.
				if(frequery==3){
					Date startime = JdbcTemplateUtil.getJdbcTemplate().queryForObject("select D_StartTime from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId="+cred.getAF_ITCompId()+" and AE_BSMType="+cred.getAE_Type()+" and D_EndTime is null", Date.class);
					IncidentConn conn=new IncidentConnImpl();
					Incident incident = new Incident();
					incident.setComtitle(cred.getD_IP() + "凭证异常");
					incident.setDesc(cred.getD_IP() + "的"
							+ NetProtocolType.getName(cred.getAE_Type()) + "凭证异常");
					// Affect comes from the caller and urgency is fixed at 2. The start time is
					// the open situation's D_StartTime.
					incident.setAffect(itcomp_Affect);
					incident.setUrgency(2);
					incident.setStarttime(startime.getTime());
					ItComponent itcomp = new ItComponent();
					conn.sendIncident(incident, itcomp);
				}
			} catch (EmptyResultDataAccessException e) {
				// Only the first abnormal time is kept, so a key already present keeps its earlier
				// start.
				if(!incidentMap.containsKey(map_key)){
					incidentMap.put(map_key,System.currentTimeMillis());
				}
				final String detail = cred.getD_IP() + "的"
						+ NetProtocolType.getName(cred.getAE_Type()) + "凭证异常";
				final String desc = detail;
				Integer uuid = 0;
				//插入situation表
				KeyHolder keyHolder = new GeneratedKeyHolder();
				// Inserts a new open situation with owner "sys", channel module 0, urgency 2 and
				// Frequency 1, and D_PRI set to twice the affect; for example, affect 3 gives
				// D_PRI 6. The generated P_Guid is returned through keyHolder.
				int number = JdbcTemplateUtil.getJdbcTemplate().update(
							new PreparedStatementCreator() {
								@Override
								public PreparedStatement createPreparedStatement(
										Connection conn)
										throws SQLException {
									int i = 0;
									String sql = "insert into ser_situation (D_Owner,D_Title,D_StartTime,"
											+ "D_UpdateTime,AE_BSMType,AF_SourceITCompId,AE_ChannelModule,D_Detail,"
											+ "D_Affect,D_Urgency,D_PRI,Frequency) values (?,?,?,?,?,?,?,?,?,?,?,?)";
									PreparedStatement ps = conn
											.prepareStatement(sql,
													new String[] { "P_Guid" });							
									ps.setObject(++i, "sys");
									ps.setObject(++i, cred.getD_IP() + "凭证异常");
									// The map entry was set just above, so this get finds a value.
									ps.setObject(++i, new Timestamp(incidentMap.get(map_key)));
									ps.setObject(++i, new Timestamp(
											System.currentTimeMillis()));
									ps.setObject(++i, cred.getAE_Type());
									ps.setObject(++i, cred.getAF_ITCompId());
									ps.setObject(++i, 0);
									ps.setObject(++i, detail);
									ps.setObject(++i, itcomp_Affect);
									ps.setObject(++i, 2);
									ps.setObject(++i, itcomp_Affect*2);
									ps.setObject(++i, 1);
									return ps;
								}
							}, keyHolder );	
					uuid = keyHolder.getKey().intValue();	
					// The message tip goes out only when the insert reports a row. The alert and
					// the email below use the new situation id.
					if(number>0){
						IncidentMessageTip.sendMessage(uuid.toString(), cred.getAF_ITCompId().toString(),cred.getD_IP() + "凭证异常", detail);
					}				
					// 发送告警和邮件通知
					IIncident iIncident=new IIncident();
					iIncident.setPGuid(uuid);
					iIncident.setAfSourceitcompid(cred.getAF_ITCompId());
					iIncident.setDPri(itcomp_Affect*2);
					iIncident.setDDetail(desc);
					SendNote  sendNode=new SendNoteImpl();
					sendNode.SendAlert(iIncident);
					sendNode.SendEmail(iIncident);
			} catch (IncorrectResultSizeDataAccessException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Turns null into an empty string; any other object gives its toString result.
	 */
	public static String checkObjectIsNull(Object obj){
		if(obj==null){
			return "";
		}else{
			return obj.toString();
		}
	}
	
	
	public static void addCredence(String id,List<Credence> credenceList) {
		// Replaces any list already stored under the id.
		credenceCache.put(new Element(id, credenceList));// 添加到缓存
	}
	
	public static void removeCredence(String id) {
		credenceCache.remove(id);// 从缓存移除
	}
	
	/**
	 * Seeds the cache with one credential under "1", reads it back, and changes the IP of the
	 * object retrieved.
	 */
	public static void main(String[] args) {
		initCache();
		Credence credence=new Credence();
		credence.setD_IP("123");
		List cedList=new ArrayList();
		cedList.add(credence);
		addCredence("1",cedList);
		
		Element e = credenceCache.get("1");
		List list = (List) e.getObjectValue();  
		Credence c = (Credence)list.get(0);
		c.setD_IP("ddddd");
	}
}
