/*
 * Re-checks one device on demand, using the same credential tests and cache updates as the pooled
 * check. It first clears the device's cached credentials, then loads its c_itcomp row and decrypts
 * the address when encryption is configured. A device with no credentials gets D_STATE 3, and the
 * check stops. When every credential fails, it pings the address directly and updates the state
 * and situations from the result. When any credential passes, it closes open situations, updates
 * the cabinet records and sets D_STATE 0 or 1. Any exception is printed and ends the check.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.CredenceUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.readXmlUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;

public class SingleItCompStateCheck implements Runnable {

	/**
	 * This map is separate from the one used by ItCompStateCheck1 and Runtask. It is static, so it
	 * is shared by every instance, and this class only adds entries to it.
	 */
	public static Map<String, String> addressMap = new HashMap<String, String>();

	private JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();

	private String p_Guid;

	/**
	 * This field is overwritten for each row read and then holds the decrypted address when
	 * encryption is on.
	 */
	private String d_ControlAdderss;

	public SingleItCompStateCheck(String itcompId) {
		
		p_Guid = itcompId;
		
	}
	
	@Override
	public void run() {
		
		try {
				
				// The cache is cleared before anything is read, so it stays cleared even if the
				// query below fails.
				CredenceCache.updateDelCredence(p_Guid);
				String sql = "SELECT * from  c_itcomp  where P_Guid =?";

				SqlRowSet rowSet = jdbcTemplate.queryForRowSet(sql, p_Guid);

				// If no c_itcomp row matches, the loop body never runs and only the cache clear
				// above takes effect.
				while (rowSet.next()) {

					d_ControlAdderss = rowSet.getString("D_ControlAdderss");

					if (new readXmlUtils().getIsencryption()) {

						d_ControlAdderss = new FMSYS().decSM4(d_ControlAdderss).trim();

					}

					sql = "SELECT * from c_credence where af_itcompId = ?";

					List<Credence> creds = jdbcTemplate.query(sql, new Object[] { p_Guid },
							new BeanPropertyRowMapper<Credence>(Credence.class));

					int state_count = 0;

					// The return leaves run() from inside the row loop, so nothing else runs for
					// this device.
					if (creds.size() == 0) {
						jdbcTemplate.update("update c_itcomp set D_STATE=? where p_guid=?", 3, p_Guid);
						System.out.println("设置状态为凭证为空");
						return;
					}

					// Unlike Runtask's parseInt, rowSet.getInt reads a NULL column as 0 instead of
					// throwing.
					for (Credence credence : creds) {

						//判断当前凭证是否真
						if (CredenceUtil.testCredence(credence, rowSet.getInt("DE_ITProductSeries"), rowSet.getInt("DE_ITCatalog"))) {
							
							credence.setA_State(true);
							
							CredenceCache.updateCredence(p_Guid, credence);
							
							CredenceCache.updateCredenceIncident(credence, rowSet.getInt("D_Affect"));
							
							state_count++;
							
						} else {
							
							credence.setA_State(false);
							
							CredenceCache.updateCredence(p_Guid, credence);
							
							CredenceCache.updateCredenceIncident(credence, rowSet.getInt("D_Affect"));
							
						}
					}

					if (state_count == 0) {// 凭证全部异常
						// The stored address is the decrypted one, and an existing entry is kept.
						if (addressMap.get(p_Guid) == null) {

							addressMap.put(p_Guid, d_ControlAdderss);

						}
						// If IsOffLine returns true, D_STATE becomes 1 and open type 3 situations
						// are closed. Otherwise D_STATE becomes 2 and a situation is refreshed or
						// inserted.
						boolean flag = PingUtil.IsOffLine(d_ControlAdderss);
						if (flag) {
							JdbcTemplateUtil.getJdbcTemplate().update("update c_itcomp set D_STATE=? where p_guid=?", 1,
									p_Guid);
							System.out.println("设置状态为凭证异常");
							// The count covers only open channel-0, type-3 situations for this
							// device.
							int exit = JdbcTemplateUtil.getJdbcTemplate()
									.queryForInt("select count(*) from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", p_Guid,3);
							if (exit > 0) {
								
								String sql1 = "update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null";
								JdbcTemplateUtil.getJdbcTemplate().update(sql1, new Object[] {
										d_ControlAdderss + "恢复开机状态", new Timestamp(System.currentTimeMillis()),
										new Timestamp(System.currentTimeMillis()), d_ControlAdderss + "恢复开机状态",
										p_Guid, 3 });
								
							}
						} else {
							
							JdbcTemplateUtil.getJdbcTemplate().update("update c_itcomp set D_STATE=? where p_guid=?", 2,
									p_Guid);
							
							int exit = JdbcTemplateUtil.getJdbcTemplate()
									.queryForInt("select count(*) from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", p_Guid,3);
							// If an open situation exists, only its update time is refreshed.
							// Otherwise a new one is inserted with channel module 0, BSM type 3,
							// and urgency and affect both 2.
							if (exit > 0) {
								String sql1 = "update ser_situation set D_UpdateTime=?"
										+ "where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null";
								JdbcTemplateUtil.getJdbcTemplate().update(sql1, new Object[] {
										new Timestamp(System.currentTimeMillis()), p_Guid, 3 });
								
							} else {
								String sql1 = "insert into ser_situation(D_Title,D_StartTime,D_UpdateTime,D_Detail,"
										+ "AE_ChannelModule,AF_SourceITCompId,AE_BSMType,D_Urgency,D_Affect)"
										+ " values(?,?,?,?,?,?,?,?,?) ";
								
								JdbcTemplateUtil.getJdbcTemplate().update(sql1,new Object[] { 
										d_ControlAdderss + "设备离线",new Timestamp(System.currentTimeMillis()),
										new Timestamp(System.currentTimeMillis()),
										d_ControlAdderss + "设备处于离线状态",0, 
										p_Guid, 3, 2, 2});
								
							}
						}
						
					}else {// 凭证恢复
						sql = "update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null";
						jdbcTemplate.update(sql, new Object[] { d_ControlAdderss + "恢复开机状态",
								new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()),
								d_ControlAdderss + "恢复开机状态", p_Guid, 3 });

						// queryForInt gives 0 when no m_cim row matches.
						int ava = jdbcTemplate.queryForInt(
								"select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 0);

						int cap = jdbcTemplate.queryForInt(
								"select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 1);

						// Unlike Runtask, an exception here is not caught locally. It skips the
						// c_itcomp update below and reaches the outer catch.
						UpdateCabComp.cabcompEditOne(p_Guid, 0, ava, cap);

						// Example: if 2 of 2 credentials pass, D_STATE becomes 0; if 1 of 2
						// passes, it becomes 1.
						if (state_count == creds.size()) {
							jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 0, ava,
									cap, p_Guid);
						} else {
							jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 1, ava,
									cap, p_Guid);
						}

					}

				}

		} catch (Exception e) {
			
			e.printStackTrace();
			
		}

	}

}
