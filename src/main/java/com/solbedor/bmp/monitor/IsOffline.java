/*
 * Handles one device whose credentials all failed the check in ItCompStateCheck. It pings the
 * address that ItCompStateCheck stored in addressMap under the device key. The result is written
 * to c_itcomp.D_STATE, the cabinet component through UpdateCabComp, the m_itcomp_offline log and
 * the open ser_situation row with AE_BSMType 3. A true ping result sets state 1 and closes any
 * open situation; a false one sets state 2 and refreshes or inserts the open situation.
 * updateItcompOffline runs before D_STATE is rewritten, so it reads the state stored by the
 * previous pass.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.ItcompOffLine;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.readXmlUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.support.rowset.SqlRowSet;

public class IsOffline implements Runnable {

    /**
     * The device P_Guid; it is used both as the addressMap key and as the id in every query.
     */
    private String key;

    public IsOffline(String key) {
        this.key = key;
    }


    @Override
    public void run() {
        try {
            boolean flag = false;
            UpdateCabComp upCabComp = new UpdateCabComp();
            String ip = ItCompStateCheck.addressMap.get(key);
            if (new readXmlUtils().getIsencryption()) {
                ip = new FMSYS().encSM4(ip);
            }
            flag = PingUtil.IsOffLine(ip);
            if (flag == true) {
                // Called before c_itcomp is updated, so updateItcompOffline compares against the
                // stored state from the previous pass.
                this.updateItcompOffline(key, 1);
                JdbcTemplateUtil.getJdbcTemplate().update("update c_itcomp set D_STATE=? where p_guid=?", new Object[]{1, key});
                upCabComp.cabcompEditTwo(key, 1);
                // An open situation is one with D_EndTime null; closing it sets D_EndTime and
                // rewrites the title and detail.
                int exit = JdbcTemplateUtil.getJdbcTemplate().queryForInt("select count(*) from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", new Object[]{key, 3});
                if (exit > 0) {
                    JdbcTemplateUtil.getJdbcTemplate().update("update ser_situation set D_Title =?,D_UpdateTime=?,D_EndTime=?,D_Detail=? where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", new Object[]{ItCompStateCheck.addressMap.get(key) + "恢复开机状态", new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()), ItCompStateCheck.addressMap.get(key) + "恢复开机状态", key, 3});
                }
            } else {
                this.updateItcompOffline(key, 0);
                JdbcTemplateUtil.getJdbcTemplate().update("update c_itcomp set D_STATE=? where p_guid=?", new Object[]{2, key});
                upCabComp.cabcompEditTwo(key, 2);
                // Holding the class lock across the count and the insert keeps two IsOffline
                // threads in this branch from both seeing zero and inserting duplicate open
                // situations.
                synchronized (IsOffline.class) {
                    int exit = JdbcTemplateUtil.getJdbcTemplate().queryForInt("select count(*) from ser_situation where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", new Object[]{key, 3});
                    if (exit > 0) {
                        JdbcTemplateUtil.getJdbcTemplate().update("update ser_situation set D_UpdateTime=?where AE_ChannelModule=0 and AF_SourceITCompId=? and AE_BSMType=? and D_EndTime is null", new Object[]{new Timestamp(System.currentTimeMillis()), key, 3});
                    } else {
                        // A new situation starts with D_StartTime and D_UpdateTime equal to now,
                        // and D_Urgency and D_Affect fixed at 2.
                        JdbcTemplateUtil.getJdbcTemplate().update("insert into ser_situation(D_Title,D_StartTime,D_UpdateTime,D_Detail,AE_ChannelModule,AF_SourceITCompId,AE_BSMType,D_Urgency,D_Affect) values(?,?,?,?,?,?,?,?,?) ", new Object[]{ItCompStateCheck.addressMap.get(key) + "设备离线", new Timestamp(System.currentTimeMillis()), new Timestamp(System.currentTimeMillis()), ItCompStateCheck.addressMap.get(key) + "设备处于离线状态", 0, key, 3, 2, 2});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Off Error!");
        }

    }

    /**
     * 记录设备离线时间
     */

    public void updateItcompOffline(String key, int type) {
        //key itcompid
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = simple.format(date);
        ItcompOffLine itcompoffline = new ItcompOffLine();
        itcompoffline.setItcompId(Integer.parseInt(key));
        itcompoffline.setStartime(time);
        itcompoffline.setUpdatetime(time);
        // Defaults to 0 when the device row is missing, which sends it to the else branch.
        int d_state = 0;
        List<Integer> stateList = JdbcTemplateUtil.getJdbcTemplate().queryForList("SELECT D_STATE from c_itcomp where P_Guid = ?", Integer.class, key);
        if (stateList != null && !stateList.isEmpty()) {
            d_state = stateList.get(0);
        }
        // If the device was already in state 2, the latest offline record is extended instead of a
        // new one being started.
        if (d_state == 2) {
            // MAX always returns one row. With no records, start is null, the update matches no
            // row and a fresh record is inserted.
            SqlRowSet set = JdbcTemplateUtil.getJdbcTemplate().queryForRowSet("SELECT MAX(startTime) start from m_itcomp_offline where itcompId = ?", key);
            while (set.next()) {
                String start = set.getString("start");
                int count = JdbcTemplateUtil.getJdbcTemplate().update("update m_itcomp_offline set" + " updateTime =? where itcompId = ? and startTime = ?", time, key, start);
                if (count == 0) {
                    JdbcTemplateUtil.getJdbcTemplate().update("insert into m_itcomp_offline(itcompId,startTime,updateTime)" +
                            " VALUES (?,?,?)", key, itcompoffline.getStartime(), itcompoffline.getUpdatetime());
                }
            }
        } else {
            // Only the ping-false branch passes 0, so a new offline record starts only when state
            // 2 is first reached. A true ping result from another state writes nothing here.
            if (type == 0) {
                JdbcTemplateUtil.getJdbcTemplate().update("insert into m_itcomp_offline(itcompId,startTime,updateTime)" +
                        " VALUES (?,?,?)", key, itcompoffline.getStartime(), itcompoffline.getUpdatetime());
            }
        }
    }
}
