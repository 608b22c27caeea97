/*
 * Sends incident notifications by SMS and email to the contacts linked to the incident's source
 * device, and also single notifications for SYSLOG or SNMP trap messages. Each channel is governed
 * by a single configuration row that must be switched on. Incidents must also reach that row's
 * priority threshold. SMS sending also checks a weekday and time-of-day window through isSendTime.
 * For incidents, s_note keeps one record per incident and user with the send count and last send
 * time. SendAlert uses that record to cap the count and to enforce a minimum interval, computed by
 * MineToTime. getUser resolves comma-separated user ids, and SendIs performs one SMS send,
 * returning 1 for success or 0 for failure.
 */
package com.solbedor.bmp.interf.impl;

import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.dao.SendNoteDao;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.IIncident;
import com.solbedor.bmp.entity.SAlertset;
import com.solbedor.bmp.entity.SNote;
import com.solbedor.bmp.entity.SSendemail;
import com.solbedor.bmp.entity.SUser;
import com.solbedor.bmp.interf.SendNote;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.MailUtil;
import com.solbedor.bmp.utils.SendMessage;
import com.solbedor.bmp.utils.readXmlUtils;
import com.solbedor.bmp.utils.sendSMS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public  class SendNoteImpl implements SendNote{
	
	private static Logger logger = LogManager.getLogger(SendNoteImpl.class);
	//瞬时短信的发送
	@Override
	public void SendAlert(IIncident iIncident) {
		if(iIncident==null){
		    return;
		}
		SAlertset salert = new SAlertset();
		//获取短信配置
		List<SAlertset> salertSetL = SendNoteDao.getSalertset();
		// Exactly one configuration row is required; none or several means nothing is sent.
		if(salertSetL.size()==0){
			return;
		}else if(salertSetL.size()>1){
			return;
		}else if(salertSetL.size()==1){
			salert = salertSetL.get(0);
		}
		//配置的短信不是发送的状态
		if(salert.getSType()!=1){
			return;
		}
		// A missing priority counts as 0, so it passes only a threshold of 0 or below.
		int dPri = iIncident.getDPri()==null?0:iIncident.getDPri().intValue();
		//判断事件的优先级是否满足发送条件
		if(dPri<salert.getSEquipment()){
			return;
		}

		SimpleDateFormat sdfYear= new SimpleDateFormat("yyyy-MM-dd HH:mm");
		SimpleDateFormat sdfTime= new SimpleDateFormat("HH:mm");
		// sdfM parses a bare minute count, and sdfTime parses an hours:minutes interval for
		// MineToTime.
		SimpleDateFormat sdfM= new SimpleDateFormat("mm");
		// 发送间隔是时长，按GMT解析，与本地时区无关
		sdfTime.setTimeZone(TimeZone.getTimeZone("GMT"));
		sdfM.setTimeZone(TimeZone.getTimeZone("GMT"));
		//判断是否满足日期的规划和发送时间的设置
		if(!isSendTime(salert)){
			return;
		}
		//获取设备的属性	
		CItcomp citcomp = CItcompDao.findItcompById(iIncident.getAfSourceitcompid().toString());
		if(citcomp==null){
			return;
		}
		String SUserId = citcomp.getDLinkmanid();
		if(StringUtils.isBlank(SUserId)){
			return;
		}
		//获取接收人
		List<SUser> sUserL = getUser(SUserId);
		if(CollectionUtils.isEmpty(sUserL)){
			return;
		}
		FMSYS sys = new FMSYS();
		for(SUser user:sUserL){
			//加密存储时解密手机号,再判断手机号是否为空
			if(new readXmlUtils().getIsencryption()&&StringUtils.isNotBlank(user.getDMobil())){
				user.setDMobil(sys.decSM4(user.getDMobil()).trim());
			}
		    if(StringUtils.isBlank(user.getDMobil())){
		    	continue;
		    }
			//判断是否发送过短信
			List<SNote> sNote = SendNoteDao.getSnoteByid(iIncident.getPGuid().toString(),user.getPGuid().toString());
			// With no s_note record, this is the first SMS, so a row is inserted with send_number
			// 1 and the SendIs result as send_type.
			if(CollectionUtils.isEmpty(sNote)){
				int itIs = SendIs(user,salert,iIncident.getDDetail(),sdfYear.format(new Date()), citcomp);
				//发送短信之后插入到短信发送记录表
				String sql = "insert into s_note(i_id,send_time,send_number,user_id,send_type) values("+iIncident.getPGuid()+",'"+sdfYear.format(new Date())+"',"+1+","+user.getPGuid()+","+itIs+")";
				SendNoteDao.saveSnote(sql);
			}else{
				SNote snote = sNote.get(0);
				//比较发送的次数到达没有
				if(snote.getSendNumber()>=salert.getSAlertnumber()||snote.getSendNumber()==salert.getSAlertnumber()){
					continue;
				} 
				// The minimum interval is stored as a string number of minutes.
				int Ntime = Integer.parseInt(salert.getSMistiming());
				//Mine转换成时分秒的时间
				Date itDate = MineToTime(Ntime, sdfTime, sdfM);
				long timeC = 0;
				try {
					// Formatting and reparsing with minute precision truncates both times to whole
					// minutes. If parsing fails, timeC stays 0, and the send is skipped for any
					// positive interval.
					timeC = sdfYear.parse(sdfYear.format(new Date())).getTime() - sdfYear.parse(snote.getSendTime()).getTime(); 
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				// Example: an interval of 90 gives "01:30" parsed in GMT, which is 5,400,000 ms. A
				// last send at 10:00 with now 11:00 gives 3,600,000 ms, so the user is skipped.
				if(timeC<itDate.getTime()){
					continue;
				}
				//发送
				int itIs = SendIs(user,salert,iIncident.getDDetail(),sdfYear.format(new Date()), citcomp);
				//更新记录表
				int sendNumber = snote.getSendNumber()+1;
				// The existing record is updated in place, raising the count by one and moving
				// send_time to now.
				String sql = "update s_note set send_time='"+sdfYear.format(new Date())+"',send_number="+sendNumber+",send_type="+itIs+" where p_guid='"+snote.getPGuid()+"'";
				SendNoteDao.saveSnote(sql);
			}
		}
	}

	@Override
	public void SendEmail(IIncident iIncident) {
		if(iIncident==null){
		    return;
		}
		// Unlike SendAlert, email sending applies no weekday or time-window check and keeps no
		// s_note record.
		SSendemail Semail = new SSendemail();
		//获取邮件的配置
		List<SSendemail> sendList = SendNoteDao.getsendEmail();
		if(sendList.size()==0){
			return;
		}else if(sendList.size()>1){
			return;
		}else if(sendList.size()==1){
			Semail = sendList.get(0);
		}
		//是否配置了发送
		if(Semail.getEIssend()!=1){
			return;
		}
		int dPri = iIncident.getDPri()==null?0:iIncident.getDPri().intValue();
		//事件级别是否达到发送的要求
		if(dPri<Semail.getEEquipment()){
			return;
		}
		//获取设备的属性
		CItcomp citcomp = CItcompDao.findItcompById(iIncident.getAfSourceitcompid().toString());
		if(citcomp==null){
			return;
		}
		String SUserId = citcomp.getDLinkmanid();
		if(StringUtils.isBlank(SUserId)){
			return;
		}
		//获取接受人
		List<SUser> sUserL = getUser(SUserId);
		if(CollectionUtils.isEmpty(sUserL)){
			return;
		}
		//邮件的等级
		MailUtil eUtil = new MailUtil();
		String typeStr = "";
        // Only device states 1 and 2 append a severity label to the message.
        switch (citcomp.getDState()) {
            case 0: typeStr = ""; break;
            case 1: typeStr = "(轻微告警)"; break;
            case 2: typeStr = "(严重告警)"; break;
            case 3: typeStr = ""; break;
            case 4: typeStr = ""; break;
            case 5: typeStr = ""; break;
            case 6: typeStr = ""; break;
            default:break;
        }
		//设置邮件的属性
		eUtil.setAddress(Semail.getESmtp(),Semail.getESendname(),Semail.getESendpassword(),Semail.getETitle() , Semail.getEFormwork()+"设备类型："+citcomp.getDefCompName()+";设备IP："+citcomp.getDControladderss()+";内容："+iIncident.getDDetail()+typeStr, Semail.getESendytime(), Semail.getEPort(), Semail.getEAddress(),Semail.geteCodeing());
		FMSYS sys = new FMSYS();
		for(SUser user:sUserL){
			//加密存储时解密邮箱,再判断接收人的邮箱是否为空
			if(new readXmlUtils().getIsencryption()&&StringUtils.isNotBlank(user.getDMail())){
				user.setDMail(sys.decSM4(user.getDMail()).trim());
			}
		    if(StringUtils.isBlank(user.getDMail())){
		        continue;
		    }
			//发送邮件 
		    boolean falg = eUtil.sendMail(user.getDMail(),StringUtils.isBlank(user.getDFullname())?user.getDUsername():user.getDFullname());
		    if(falg){
		    	logger.info(user.getDFullname()+",事件事态,邮件发送成功");
		    }else{
		    	logger.error(user.getDFullname()+",事件事态,邮件发送失败");
		    }
		}
	}

	/**
	 * 判断当前是否在配置的发送星期和发送时段内。The full Chinese day name (星期一…星期日, whatever the
	 * default locale) is mapped by getWeek to "1" (Monday) through "7" (Sunday) for a substring match
	 * against the configured days.
	 */
	public boolean isSendTime(SAlertset salert) {
		SimpleDateFormat sdfTime= new SimpleDateFormat("HH:mm");
		// Locale.CHINA makes the weekday name Chinese regardless of the default locale.
		SimpleDateFormat sdfE= new SimpleDateFormat("EEEE", Locale.CHINA);
		String NowWeek = getWeek(sdfE.format(new Date()));
		//判断是否满足日期的规划
		if(salert.getSAlertweek().indexOf(NowWeek) == -1){
			return false;
		}
		//判断是否满足发送时间的设置
		long Sbegin = 0;
		long Send = 0;
		long NTime = 0;
		try {
			// Times are parsed in the local zone on the same date base, so only hours and minutes
			// are compared. Any value that fails to parse stays 0.
			Sbegin = sdfTime.parse(salert.getSAlertbeging()).getTime();
			Send = sdfTime.parse(salert.getSAlertend()).getTime();
			NTime = sdfTime.parse(sdfTime.format(new Date())).getTime();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// Both bounds are inclusive. A window whose end is earlier than its begin, such as 22:00
		// to 06:00, never matches.
		return !(NTime<Sbegin || NTime>Send);
	}

	public String getWeek(String NowWeek) {
		String weeks = "";
		switch(NowWeek){
		   case "星期日": weeks="7" ;
		               break;
		   case "星期二": weeks="2" ;
		              break;
		   case "星期三": weeks="3" ;
		               break;
		   case "星期四": weeks="4" ;
		              break;
		   case "星期五": weeks="5" ;
		               break;
		   case "星期六": weeks="6" ;
		               break;
		   case "星期一": weeks="1" ;
		               break;
		   default:weeks=""; 
		   break;
		}
		return weeks;
	}
	/**
	 * For example, "a,b" becomes "a','b", the form with quotes between ids that getUsers receives;
	 * a single id is passed unchanged.
	 */
	public List<SUser> getUser(String pGuids) {
		String pId = "";
		if(pGuids.indexOf(",")!=-1){
			pId = pGuids.replaceAll(",", "','");
		}else{
			pId =pGuids;
		}
		return SendNoteDao.getUsers(pId);
	}
	
	/**
	 * Returns 1 on success and 0 on failure; the value is stored as s_note.send_type. A send type
	 * other than 0 or 1 sends nothing and still returns 1.
	 */
	public int SendIs(SUser SuserL,SAlertset alertSet,String iIncidentDetail,String DateTime, CItcomp citcomp){
		// The same message layout is used for incidents and for log or trap messages; the latter
		// pass empty type and IP fields.
		String message = alertSet.getSFormwork()+"设备类型："+citcomp.getDefCompName()+";设备IP："+citcomp.getDControladderss()+";内容："+iIncidentDetail;
		int itIs = 1;
		//短信发送
		if(alertSet.getSSendtype()==0){
			SendMessage sendM = new SendMessage();
			try {
				// doIt reports a failed send by returning 0, not by throwing
				if(sendM.doIt(SuserL.getDMobil(), message,alertSet.getSPort())==0){
					throw new Exception("短信猫发送失败");
				}
				logger.info(SuserL.getDFullname()+"短信发送成功");
			} catch (Exception e) {
				itIs = 0;
				logger.error(SuserL.getDFullname()+"短信发送失败");
			}
		}
		//短信接口发送
		else if(alertSet.getSSendtype()==1){
			int resultState = sendSMS.sendSMSDemo(SuserL.getDMobil(),message,DateTime);
		   	// Only a result of 504 from the SMS interface is treated as success.
		   	if(resultState!=504){
		   		itIs = 0;
		   		logger.error(SuserL.getDFullname()+"短信发送失败");
			}else{
				logger.info(SuserL.getDFullname()+"短信发送成功");
			}
		}
		return itIs;
	}
	//将给定的分钟转换成时分秒
	public Date MineToTime(int Ntime,SimpleDateFormat sdfTime,SimpleDateFormat sdfM){
		String times = "";
		Date Tdate = new Date();
		// Under 60 minutes, the count is parsed as minutes alone; for example, 45 gives 2,700,000
		// ms.
		if(Ntime<60&&Ntime!=60){
			times = Ntime+"";
			try {
				Tdate = sdfM.parse(times);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			// From 60 minutes on, the count is split into zero-padded hours and minutes; for
			// example, 135 gives "02:15".
			int H = Ntime/60;
			int M = Ntime%60;
			String hour = "";
			String Mine = "";
			if(H>=10){
				hour = H+"";
			}else{
				hour = "0"+H;
			}
			if(M>=10){
				Mine = M+"";
			}else{
				Mine = "0"+M;
			}
			times = hour + ":"+Mine;
			try {
				Tdate = sdfTime.parse(times);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		 return Tdate;
	}

	/**
	 * 收到一次SYSLOG或SNMPTRAP发送一次邮件：按邮件配置发给策略中的用户。
	 */
	@Override
	public void SendEmailSyslogOrSnmpTrap(String userId, String NodeDetail) {
		// The only gate is one enabled email configuration row; there is no priority, time-window
		// or repeat check.
		List<SSendemail> sendList = SendNoteDao.getsendEmail();
		//只有一条配置且配置了发送
		if(sendList.size()!=1 || sendList.get(0).getEIssend()!=1){
			return;
		}
		SSendemail Semail = sendList.get(0);
		MailUtil eUtil = new MailUtil();
		eUtil.setAddress(Semail.getESmtp(),Semail.getESendname(),Semail.getESendpassword(),Semail.getETitle() , Semail.getEFormwork()+"内容："+NodeDetail, Semail.getESendytime(), Semail.getEPort(), Semail.getEAddress(),Semail.geteCodeing());
		FMSYS sys = new FMSYS();
		for(SUser user:getUser(userId)){
			if(new readXmlUtils().getIsencryption()&&StringUtils.isNotBlank(user.getDMail())){
				user.setDMail(sys.decSM4(user.getDMail()).trim());
			}
			if(StringUtils.isBlank(user.getDMail())){
				continue;
			}
			if(eUtil.sendMail(user.getDMail(),StringUtils.isBlank(user.getDFullname())?user.getDUsername():user.getDFullname())){
				logger.info(user.getDFullname()+",SYSLOG/SNMPTRAP,邮件发送成功");
			}else{
				logger.error(user.getDFullname()+",SYSLOG/SNMPTRAP,邮件发送失败");
			}
		}
	}

	/**
	 * 收到一次SYSLOG或SNMPTRAP发送一次短信：按短信配置的星期和时段发给策略中的用户，并记入s_note
	 * （iIncidentId为其事件的P_Guid，未生成事件时为0）。
	 */
	@Override
	public void SendAlertSyslogOrSnmpTrap(String iIncidentId, String userId, String NodeDetail) {
		List<SAlertset> salertSetL = SendNoteDao.getSalertset();
		//只有一条配置且配置为发送
		if(salertSetL.size()!=1 || salertSetL.get(0).getSType()!=1){
			return;
		}
		SAlertset salert = salertSetL.get(0);
		if(!isSendTime(salert)){
			return;
		}
		SimpleDateFormat sdfYear= new SimpleDateFormat("yyyy-MM-dd HH:mm");
		//日志和陷阱没有设备说明，只发送内容
		CItcomp citcomp = new CItcomp();
		citcomp.setDefCompName("");
		citcomp.setDControladderss("");
		FMSYS sys = new FMSYS();
		for(SUser user:getUser(userId)){
			if(new readXmlUtils().getIsencryption()&&StringUtils.isNotBlank(user.getDMobil())){
				user.setDMobil(sys.decSM4(user.getDMobil()).trim());
			}
			if(StringUtils.isBlank(user.getDMobil())){
				continue;
			}
			int itIs = SendIs(user,salert,NodeDetail,sdfYear.format(new Date()), citcomp);
			// Each call inserts a new s_note row with count 1 and does no interval or count check.
			// iIncidentId must parse as an integer.
			JdbcTemplateUtil.getJdbcTemplate().update("insert into s_note(i_id,send_time,send_number,user_id,send_type) values(?,?,?,?,?)",
					Integer.parseInt(iIncidentId), sdfYear.format(new Date()), 1, user.getPGuid(), itIs);
		}
	}

}
