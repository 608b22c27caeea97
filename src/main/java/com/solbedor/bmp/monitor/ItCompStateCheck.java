/*
 * Endless background loop that refreshes device state once per pass, with one second between
 * passes. Devices with no credential are set to D_STATE 3 and their credentials dropped from
 * CredenceCache. For each device that has credentials, every credential is tested and the result
 * is stored in the cache along with its incident. A device where no credential passes has its
 * address cached in addressMap and is handed to a new IsOffline thread. Otherwise open type-3
 * situations are closed and D_STATE, D_AVA_STATE and D_CAP_STATE are rewritten from the credential
 * results and m_cim.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.CredenceUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.readXmlUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;

/**
 * 设备状态检测
 *
 */
public class ItCompStateCheck implements Runnable {
    private static Logger logger = LogManager.getLogger(ItCompStateCheck.class);
    /**
     * Shared with IsOffline threads, which read the address stored here under the device P_Guid;
     * it is filled only when a device first has no passing credential.
     */
    public static Map<String, String> addressMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Obtained once at construction from the shared JdbcTemplateUtil instance.
     */
    private JdbcTemplate jdbcTemplate;

    public ItCompStateCheck() {
        this.jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
    }

    @Override

    public void run() {
        // The catch sits inside the loop, so a failed pass is printed and the next pass starts
        // without the one-second pause.
        while (true) {
            try {
                //将无凭证的设备状态置为3
                jdbcTemplate.update("update c_itcomp set D_STATE = 3 where P_Guid not in (select AF_ITCompId from c_credence)");
                String sql = "SELECT * from  c_itcomp  where D_STATE = 3";
                // 将无凭证的设备从缓存删除
                SqlRowSet emptyCredsItcomp = jdbcTemplate.queryForRowSet(sql);
                while (emptyCredsItcomp.next()) {
                    CredenceCache.updateDelCredence(emptyCredsItcomp.getString("P_Guid"));
                }

                sql = "SELECT * from  c_itcomp  where P_Guid in (select AF_ITCompId from c_credence)";
                SqlRowSet rowSet = jdbcTemplate.queryForRowSet(sql);
                while (rowSet.next()) {
                    //获取设备的id
                    String p_Guid = rowSet.getString("P_Guid");
                    //获取设备ip地址
                    String d_ControlAdderss = rowSet.getString("D_ControlAdderss");
                    // When encryption is on, the stored address is decrypted and trimmed; it is
                    // only used in the recovery titles below.
                    if (new readXmlUtils().getIsencryption()) {
                        d_ControlAdderss = new FMSYS().decSM4(d_ControlAdderss).trim();
                    }
                    //根据设备的id查询所有的凭证
                    sql = "SELECT * from c_credence where af_itcompId = ?";
                    List<Credence> creds = jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(Credence.class), p_Guid);
                    //记录状态正确的凭证的个数
                    int state_count = 0;
                    for (Credence credence : creds) {
                        // Product series and catalog come from the device row, not from the
                        // credential.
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
                    //判断设设备是否离线
                    if (state_count == 0) {
                        // The address is looked up only when missing, so a changed address is not
                        // picked up while an entry for the device exists.
                        if (addressMap.get(p_Guid) == null) {
                            List<String> ips = jdbcTemplate.queryForList("select D_ControlAdderss from c_itcomp where p_guid=?", String.class, p_Guid);
                            if (!ips.isEmpty()) {
                                String ip = ips.get(0);
                                if (new readXmlUtils().getIsencryption()) {
                                    ip = new FMSYS().decSM4(ip).trim();
                                }
                                addressMap.put(p_Guid, ip);
                            }
                        }
                        try {
                            // Pauses 150 ms before each IsOffline thread is started, so thread
                            // starts within one pass are at least 150 ms apart.
                            Thread.sleep(150);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Thread th = new Thread(new IsOffline(p_Guid));
                        th.start();
                    } else {
                        // At least one credential passed, so any open type-3 situation for the
                        // device is closed with a recovery title.
                        jdbcTemplate.update("update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null",
                                d_ControlAdderss + "恢复开机状态", new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()), d_ControlAdderss + "恢复开机状态", p_Guid, 3);

                        // Takes the highest Com_State for BSMType 0 and for BSMType 1. With no
                        // m_cim rows MAX is NULL, which queryForInt returns as 0.
                        int ava = jdbcTemplate.queryForInt("select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 0);
                        int cap = jdbcTemplate.queryForInt("select max(Com_State) from m_cim where Com_AF_ITCompId=? and AE_BSMType=?", p_Guid, 1);
                        UpdateCabComp.cabcompEditOne(p_Guid, 0, ava, cap);
                        // All credentials passing gives D_STATE 0; some passing gives 1. For
                        // example, with 3 credentials and 2 passing, state_count 2 differs from 3,
                        // so D_STATE is 1.
                        if (state_count == creds.size()) {
                            jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 0, ava, cap, p_Guid);
                        } else {
                            jdbcTemplate.update("update c_itcomp set D_STATE=?,D_AVA_STATE=?,D_CAP_STATE=? where p_guid=?", 1, ava, cap, p_Guid);
                        }
                    }
                }
                try {
                    // Waits one second after each complete pass before querying again.
                    Thread.sleep(1000);
                    logger.debug("**************设备状态更新完毕*********");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
