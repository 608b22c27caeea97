/*
 * Loads the rows of s_business_sys into BusinessCache, then every five minutes starts one
 * collection thread per cached system whose application is IIS or Tomcat. Each thread hands the
 * cached BusinessSys to the matching MonitorBusiness, which fills it with fresh Cim rows, a
 * success flag and an incremented count. After a successful collection the thread writes those
 * rows to m_cim and, when the count is a multiple of four, also to m_cim_history. The threads
 * change the same BusinessSys instances that the cache holds, so the count carries over from round
 * to round; it starts at the number of m_cim rows already stored for that system.
 */
package com.solbedor.bmp.business;

import com.solbedor.bmp.entity.BusinessSys;
import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.SBusinessSys;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.support.rowset.SqlRowSet;

/**
 *  Business System monitoring
 */
public class BusinessComp implements Runnable {

    @Override
    public void run() {
        // Begin never returns, so the thread running this stays inside its loop for good.
        Begin();
    }

    /**
     *	 Start monitoring all business systems
     */
    public void Begin() {
        // Initialize monitored caches
        initBusinessCache();
        // The loop has no exit; an interrupt during the sleep is only printed, and the next round
        // follows.
        while (true) {
            // Start a monitoring thread for each cached business system
            List<String> keys = BusinessCache.getAllBusinesSysKey();
            for (String key : keys) {
                BusinessSys bus = BusinessCache.getCache(key);
                MonitorBusiness monitor = getMonitor(bus.getApplication());
                // A system whose application is null or neither "IIS" nor "Tomcat" is skipped in
                // every round.
                if (monitor == null)
                    continue;
                // The threads are not joined, so the next round starts after the sleep whether or
                // not these collections have finished.
                Thread thread = new Thread(new businessMonitor(monitor, bus));
                thread.start();
            }
            try {
                // 300000 ms is five minutes between rounds.
                Thread.sleep(300000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *	Initialize business system cache
     */
    public void initBusinessCache() {
        // The cache must exist before saveCache is called below.
        BusinessCache.initCache();
        // Get business system information
        List<SBusinessSys> businessList = JdbcTemplateUtil
                .getJdbcTemplate()
                .query("select * from s_business_sys",
                        new BeanPropertyRowMapper<SBusinessSys>(SBusinessSys.class));
        // Traversal business system
        for (SBusinessSys sbus : businessList) {
            // Create monitoring business system
            BusinessSys business = new BusinessSys();
            business.setAddress(sbus.getDAddress());
            business.setApplication(sbus.getDApplication());
            business.setId(sbus.getPGuid());
            business.setProject(sbus.getDProjectname());
            business.setUsername(sbus.getDUsername());
            business.setPassword(sbus.getDPassword());
            business.setPort(Integer.valueOf(sbus.getDPort()));
            // Query the number of monitor data
            int num = JdbcTemplateUtil
                    .getJdbcTemplate()
                    .queryForInt(
                            "SELECT count(*) utime from m_cim where Com_Af_ITCompId=? and Com_CIType=? and AE_BSMType=3",
                            new Object[]{business.getId(), business.getApplication()});
            business.setCount(num);
            // Cache business system
            BusinessCache.saveCache(business.getId().toString(), business);
        }
    }

    /**
     *	Get business system monitoring object
     * @param application
     *          Monitored business system
     */
    public MonitorBusiness getMonitor(String application) {
        // Returns null for a null or unrecognised application; Begin skips those systems.
        MonitorBusiness monitor = null;
        if (application == null)
            return monitor;
        // String switch matching is case-sensitive, so "iis" or "tomcat" yield no monitor.
        switch (application) {
            case "IIS":
                monitor = new IISBusiness();
                break;
            case "Tomcat":
                monitor = new TomcatBusiness();
                break;
        }
        return monitor;
    }

    /**
     *	Business system monitoring thread, records the start and end time
     *	of each collection
     */

    class businessMonitor implements Runnable {

        private MonitorBusiness monitor;

        private BusinessSys business;

        /**
         * startTime and endTime are set by run around the collection and read later by
         * saveHistoryCim, so history rows only carry real times when written from run.
         */
        private long startTime;

        private long endTime;

        public businessMonitor(MonitorBusiness monitor, BusinessSys business) {
            this.monitor = monitor;
            this.business = business;
        }

        /**
         * Both collectors shown reset curResult to false first and set it true only when a
         * matching entry is found, so a failed or empty collection writes nothing.
         */
        @Override
        public void run() {
            // Monitor start time
            startTime = System.currentTimeMillis();
            // Get real-time data
            monitor.LoadRealData(business);
            // Monitor end time
            endTime = System.currentTimeMillis();
            // Storage of data only when the collection data are successful
            if (business.isCurResult()) {
                // The current rows are stored before history. The count was already incremented by
                // the collector, so the modulo test sees the new value: 8 writes history, 9 does
                // not.
                saveMcimList();
                // Store historical data on every fourth collection
                if (business.getCount() % 4 == 0)
                    saveHistoryCim();
            }
        }

        /**
         *	Store the monitored system data, deleting the earliest data once more than 4 exist
         */

        public void saveMcimList() {
            // Get data
            final List<Cim> businessList = business.getCimList();
            // When the count is greater than 4, remove the earliest data
            if (business.getCount() > 4) {
                // The trim decision uses the in-memory count, not the number of stored rows. When
                // it is over 4, the rows carrying the smallest Com_UTime for this system are
                // removed, one timestamp per round.
                SqlRowSet rset = JdbcTemplateUtil
                        .getJdbcTemplate()
                        .queryForRowSet(
                                "SELECT min(com_utime) utime from m_cim where Com_Af_ITCompId=? and Com_CIType=? and AE_BSMType=3",
                                new Object[]{business.getId(), business.getApplication()});
                // Get the earliest
                while (rset.next()) {
                    // min over no rows yields null, which skips the delete.
                    String utime = rset.getString("utime");
                    if (utime != null)
                        // Delete the earliest data of the business system
                        JdbcTemplateUtil
                                .getJdbcTemplate()
                                .update("delete from m_cim where Com_Af_ITCompId=? and Com_CIType=? and AE_BSMType=3 and Com_UTime = ?",
                                        new Object[]{
                                                business.getId(),
                                                business.getApplication(), utime});
                }
            }
            // Store monitoring data
            JdbcTemplateUtil
                    .getJdbcTemplate()
                    .batchUpdate(
                            "insert into m_cim(Com_Af_ITCompId,Com_CIType,Com_Title,Com_MibRowId,Com_State,Com_Datum,Com_UTime,AE_BSMType) values (?,?,?,?,?,?,?,?)",
                            new BatchPreparedStatementSetter() {
                                // The pre-incremented k fills parameters 1 to 8 in the same order
                                // as the column list.
                                public void setValues(PreparedStatement ps, int i) {
                                    Cim cim = businessList.get(i);
                                    int k = 0;
                                    try {
                                        ps.setInt(++k, cim.getComAfItcompId());
                                        ps.setString(++k, cim.getComCitype());
                                        ps.setString(++k, cim.getComTitle());
                                        ps.setString(++k, cim.getComMibRowId());
                                        ps.setInt(++k, cim.getComState());
                                        Map<String, String> resultMap = cim
                                                .getResultMap();
                                        // Flattens the result map into "key=value;" pairs, for
                                        // example name=a and currentconnections=5 give
                                        // "name=a;currentconnections=5;" in the map's key order. A
                                        // null map gives an empty string.
                                        StringBuffer sb = new StringBuffer();
                                        if (resultMap != null) {
                                            for (String key : resultMap.keySet()) {
                                                sb.append(key).append("=").append(resultMap.get(key)).append(";");
                                            }
                                        }
                                        ps.setString(++k, sb.toString());
                                        // Com_UTime is the time each row is bound, not the
                                        // collection's start or end time.
                                        ps.setTimestamp(++k, new Timestamp(System
                                                .currentTimeMillis()));
                                        // Type 3 must match the AE_BSMType used by the count, min
                                        // and delete queries, or these rows would never be counted
                                        // or trimmed.
                                        ps.setInt(++k, 3);
                                    } catch (SQLException e) {
                                        // Any SQLException is rethrown unchecked, which fails the
                                        // whole batch.
                                        throw new RuntimeException(e);
                                    }
                                }

                                // The batch size follows the list, so an empty cim list inserts
                                // nothing.
                                public int getBatchSize() {
                                    return businessList.size();
                                }
                            });
        }

        /**
         *	Storing regular samples of historical data
         */

        public void saveHistoryCim() {
            // Get monitoring data of business system
            final List<Cim> cimList = business.getCimList();
            // The history table puts AE_BSMType seventh, followed by Start_Time, End_Time and
            // CDDY, unlike the column order of m_cim.
            JdbcTemplateUtil
                    .getJdbcTemplate()
                    .batchUpdate(
                            "insert into m_cim_history("
                                    + "Com_Af_ITCompId,Com_CIType,Com_Title,Com_MibRowId,Com_State,Com_Datum,AE_BSMType,Start_Time,End_Time,CDDY) values (?,?,?,?,?,?,?,?,?,?)",
                            new BatchPreparedStatementSetter() {
                                public void setValues(PreparedStatement ps, int i)
                                        throws SQLException {
                                    int k = 0;
                                    Cim cim = cimList.get(i);
                                    // Entity ID
                                    ps.setInt(++k, cim.getComAfItcompId());
                                    // Entity type
                                    ps.setString(++k, cim.getComCitype());
                                    // Entity name
                                    ps.setString(++k, cim.getComTitle());
                                    // Common monitoring project identification
                                    ps.setString(++k, cim.getComMibRowId());
                                    // Monitoring status
                                    ps.setInt(++k, cim.getComState());
                                    // Detailed performance data
                                    Map<String, String> resultMap = cim
                                            .getResultMap();
                                    StringBuffer sb = new StringBuffer();
                                    if (resultMap != null) {
                                        for (String key : resultMap.keySet()) {
                                            sb.append(key).append("=")
                                                    .append(resultMap.get(key)).append(";");
                                        }
                                    }
                                    ps.setString(++k, sb.toString());
                                    // Equipment category, business system
                                    ps.setInt(++k, 3);
                                    // Monitor start-up time
                                    ps.setTimestamp(++k, new Timestamp(startTime));
                                    // Monitoring time
                                    ps.setTimestamp(++k, new Timestamp(endTime));
                                    // Day of the record
                                    Date date = new Date();
                                    // The current day is formatted as yyyyMMdd digits in the
                                    // default time zone and stored as an eight-digit int.
                                    SimpleDateFormat form = new SimpleDateFormat(
                                            "yyyyMMdd");
                                    ps.setInt(++k, Integer.parseInt(form.format(date)));
                                }

                                @Override
                                public int getBatchSize() {
                                    return cimList.size();
                                }
                            });
        }
    }

    /**
     * Runs the endless monitoring loop on the calling thread.
     */
    public static void main(String[] args) {
        new BusinessComp().Begin();
    }
}
