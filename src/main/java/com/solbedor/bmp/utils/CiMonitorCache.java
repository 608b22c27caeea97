/*
 * Holds scheduled CiMonitor tasks in an Ehcache cache keyed by task id and picks out those due to
 * run. initCache must be called first, as ciMonitorCache stays null until then. checkReadyMonitor
 * changes no last-run time, so a monitor stays due until that time is updated.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.monitor.CiMonitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

public class CiMonitorCache {
    private static CacheManager cacheManager = CacheManager.getInstance();
    private static Cache ciMonitorCache;

    public static void initCache() {
        cacheManager.addCache("CiMonitorCache");
        ciMonitorCache = cacheManager.getCache("CiMonitorCache");
    }

    public static void saveCache(CiMonitor task) {
        ciMonitorCache.put(new Element(task.getId(), task));
    }

    public static void removeCache(String id) {
        ciMonitorCache.remove(id);
    }

    public static boolean hasCache(String id) {
        boolean flag = false;
        // Linear scan over the key list; a null id never matches, so it returns false.
        List<String> idList = ciMonitorCache.getKeys();
        for (String s : idList) {
            if (s.equals(id)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static List<CiMonitor> checkReadyMonitor() {
        List<CiMonitor> ciMonitorList = new LinkedList<>();
        CiMonitor ciMonitor = null;
        for (String key : (List<String>) ciMonitorCache.getKeys()
        ) {
            ciMonitor = (CiMonitor) ciMonitorCache.get(key).getObjectValue();
            // A last time of 0 marks a monitor that has never run, so it is due at once.
            if (ciMonitor.getLastTimeMillis() == 0) {
                ciMonitorList.add(ciMonitor);
            } else {
                // Example: 65,500 ms since the last run gives 65 s by integer division, which is
                // due for a period of 60; 60,999 ms gives 60 s and is not due, as the test is
                // strictly greater.
                long curperiod = (System.currentTimeMillis() - ciMonitor.getLastTimeMillis()) / 1000;
                if (curperiod > ciMonitor.getPeriod()) {
                    ciMonitorList.add(ciMonitor);
                }
            }
        }
        return ciMonitorList;
    }

    /**
     * Matches the monitor's component id. Keys are collected first and removed after the scan.
     */
    public static void removeCacheByItcompId(String itcompId) {
        CiMonitor ciMonitor = null;
        List<String> deleKeys = new ArrayList<>();
        for (String key : (List<String>) ciMonitorCache.getKeys()
        ) {
            ciMonitor = (CiMonitor) ciMonitorCache.get(key).getObjectValue();
            String id = ciMonitor.getCiBase().getItComponent().getId().toString();
            // Exact string match: component "1" does not remove monitors of component "11".
            if (id.equals(itcompId)) {
                deleKeys.add(key);
            }
        }
        for (String key : deleKeys
        ) {
            ciMonitorCache.remove(key);
        }
    }

    /**
     * Saves seven monitors, removes those of component "1" and prints the first three remaining
     * keys in getKeys order.
     */
    public static void main(String[] args) {
        CiMonitorCache.initCache();
        CiMonitorCache.saveCache(new CiMonitor(null, 11, 1111L, "111", 1));
        CiMonitorCache.saveCache(new CiMonitor(null, 11, 1111L, "211", 1));
        CiMonitorCache.saveCache(new CiMonitor(null, 11, 1111L, "311", 1));
        CiMonitorCache.saveCache(new CiMonitor(null, 11, 1111L, "141", 1));
        CiMonitorCache.saveCache(new CiMonitor(null, 22, 2222L, "222", 2));
        CiMonitorCache.saveCache(new CiMonitor(null, 33, 3333L, "333", 3));
        CiMonitorCache.saveCache(new CiMonitor(null, 44, 4444L, "444", 4));
        CiMonitorCache.removeCacheByItcompId("1");
        System.out.println(ciMonitorCache.getKeys().toArray()[0]);
        System.out.println(ciMonitorCache.getKeys().toArray()[1]);
        System.out.println(ciMonitorCache.getKeys().toArray()[2]);
    }
}
