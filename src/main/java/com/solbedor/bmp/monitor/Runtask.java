/*
 * Checks every credential of one device and records each result in CredenceCache, then sets the
 * device's state from the number that passed. When none passed, including when the device has
 * none, it caches the device address in the shared addressMap, decrypting it with SM4 when
 * encryption is configured. It then starts an IsOffline thread. When at least one passed, it
 * closes the device's open type-3 situations and reads availability and capability states from
 * m_cim. It passes those states to the cabinet records through UpdateCabComp, then stores D_STATE
 * 0 if every credential passed or 1 if only some did.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.CredenceUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.readXmlUtils;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

class Runtask implements Runnable {

	private JdbcTemplate jdbcTemplate;

	/**
	 * Column values copied by the submitter, keyed by column name: P_Guid, D_ControlAdderss,
	 * DE_ITProductSeries, DE_ITCatalog and D_Affect.
	 */
	private Map<String, String> rowSet;

	public Runtask(Map<String, String> rowSet, JdbcTemplate jdbcTemplate) {

		this.jdbcTemplate = jdbcTemplate;

		this.rowSet = rowSet;

	}

	@Override
	public void run() {

		String p_Guid = rowSet.get("P_Guid");

		String d_ControlAdderss = rowSet.get("D_ControlAdderss");

		if (new readXmlUtils().getIsencryption()) {

			d_ControlAdderss = new FMSYS().decSM4(d_ControlAdderss).trim();
		}
		String sql = "SELECT * from c_credence where af_itcompId = " + p_Guid;

		List<Credence> creds = jdbcTemplate.query(sql, new BeanPropertyRowMapper<Credence>(Credence.class));

		int state_count = 0;

		// A null or non-numeric DE_ITProductSeries, DE_ITCatalog or D_Affect makes
		// Integer.parseInt throw, which ends the task before later credentials and the state
		// update.
		for (Credence credence : creds) {

			// 判断当前凭证是否真
			if (CredenceUtil.testCredence(credence, Integer.parseInt(rowSet.get("DE_ITProductSeries")),
					Integer.parseInt(rowSet.get("DE_ITCatalog")))) {

				credence.setA_State(true);

				CredenceCache.updateCredence(p_Guid, credence);

				CredenceCache.updateCredenceIncident(credence, Integer.parseInt(rowSet.get("D_Affect")));

				state_count++;

			} else {

				credence.setA_State(false);

				CredenceCache.updateCredence(p_Guid, credence);

				CredenceCache.updateCredenceIncident(credence, Integer.parseInt(rowSet.get("D_Affect")));

			}

		}

		// This branch is also taken when the device has no credentials, because the count is still
		// 0.
		if (state_count == 0) {

			// The address is looked up again from c_itcomp only when none is cached yet, so an
			// existing entry is never replaced here.
			if (ItCompStateCheck1.addressMap.get(p_Guid) == null) {

				String str = "select D_ControlAdderss from c_itcomp where p_guid=" + p_Guid;

				List<String> ips = jdbcTemplate.queryForList(str, String.class);

				if (!ips.isEmpty()) {

					String ip = ips.get(0);
					if (new readXmlUtils().getIsencryption()) {

						ip = new FMSYS().decSM4(ip).trim();

					}
					ItCompStateCheck1.addressMap.put(p_Guid, ip);

				}

			}

			try {

				// An interruption is only printed, and the IsOffline thread is started anyway.
				Thread.sleep(150);

			} catch (InterruptedException e1) {

				e1.printStackTrace();

			}

			// A new thread is started for each failing device on every pass rather than using the
			// pool.
			Thread th = new Thread(new IsOffline(p_Guid));

			th.start();

		} else {

			sql = "update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null";

			// This closes only open records (D_EndTime null) with channel module 0 and BSM type 3,
			// setting their end time to now.
			jdbcTemplate.update(sql,
					new Object[] { d_ControlAdderss + "恢复开机状态", new Timestamp(System.currentTimeMillis()),
							new Timestamp(System.currentTimeMillis()),
							d_ControlAdderss + "恢复开机状态", p_Guid, 3 });

			// queryForInt gives 0 when m_cim has no matching row, because MAX then returns NULL.
			int ava = jdbcTemplate.queryForInt(
					"select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 0);

			int cap = jdbcTemplate.queryForInt(
					"select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 1);

			try {

				// A failure here is printed, so the c_itcomp update below still runs.
				UpdateCabComp.cabcompEditOne(p_Guid, 0, ava, cap);

			} catch (Exception e) {

				e.printStackTrace();

			}

			// Example: if 3 of 3 credentials pass, D_STATE becomes 0; if 1 of 3 passes, it becomes
			// 1.
			if (state_count == creds.size()) {

				jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 0, ava,
						cap, p_Guid);

			} else {

				jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 1, ava,
						cap, p_Guid);

			}

		}

	}

}
