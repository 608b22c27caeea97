/*
 * Serves alert-notification data read through the shared JdbcTemplate: alert settings, note
 * records, users and mail settings. saveSnote runs a caller-built SQL statement as it is given.
 * getUsers turns a comma-separated id string into a bound IN list.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.SAlertset;
import com.solbedor.bmp.entity.SNote;
import com.solbedor.bmp.entity.SSendemail;
import com.solbedor.bmp.entity.SUser;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class SendNoteDao {
	public static List<SAlertset> getSalertset(){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Every alert-setting row is returned; choosing among them is left to the caller.
		List<SAlertset> salertSetL = jdbcTemplate.query("select * from s_alertset",new BeanPropertyRowMapper<SAlertset>(SAlertset.class));
		return salertSetL;
	}
	
	public static List<SNote> getSnoteByid(String Iid,String userid){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Notes must match both i_id and user_id, so an empty list means this pair has no note.
		List<SNote> snote= jdbcTemplate.query("select * from s_note where i_id=? and user_id=?",new BeanPropertyRowMapper<SNote>(SNote.class),Iid,userid);
		return snote;
	}
	
	/**
	 * The statement text is executed verbatim with no bound parameters; the caller owns its whole
	 * content, and the affected row count is dropped.
	 */
	public static void saveSnote(String sql){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		jdbcTemplate.update(sql);
	}
	
	public static List<SUser> getUsers(String pGuids){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		List<Object> ids = new ArrayList<Object>();
		StringBuilder placeholders = new StringBuilder();
		// Accepts ids quoted or bare, each bound as its own parameter. Example: " 'x', ,y" strips
		// the quotes, skips the blank part, and binds x and y into in(?,?); so does "x','y", the
		// form SendNoteImpl.getUser passes.
		for (String part : pGuids.split(",")) {
			String id = part.trim().replaceAll("^'|'$", "");
			if (id.isEmpty()) {
				continue;
			}
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			ids.add(id);
		}
		// An input with no usable ids returns an empty list without querying, since an IN clause
		// with no placeholders is invalid SQL.
		if (ids.isEmpty()) {
			return new ArrayList<SUser>();
		}
		// Placeholders and ids were appended in the same step, so their counts and order always
		// match.
		List<SUser> SuserL = jdbcTemplate.query("select * from s_user where P_Guid in("+placeholders+")",
				new BeanPropertyRowMapper<SUser>(SUser.class), ids.toArray());
		return SuserL;
	}
	
	public static SUser getUser(String pGuid){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Throws when no user, or more than one, has this P_Guid, instead of returning null.
		SUser suser = jdbcTemplate.queryForObject("select * from s_user where P_Guid=?",
				new BeanPropertyRowMapper<SUser>(SUser.class), pGuid);
		return suser;
	}
	
	public static List<SSendemail> getsendEmail(){
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// All mail-setting rows are returned unfiltered; picking which one to use is left to the
		// caller.
		List<SSendemail> emailList = jdbcTemplate.query("select * from s_sendemail",
				new BeanPropertyRowMapper<SSendemail>(SSendemail.class));
		
		return emailList;
	}

}
