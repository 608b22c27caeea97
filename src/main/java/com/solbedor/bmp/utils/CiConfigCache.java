/*
 * Keeps per-monitor collection settings (CiConfig) in an Ehcache cache named CiConfigCache, keyed
 * by monitor id. initCache must run once before the other methods, because ciConfigCache is null
 * until then and a second addCache with the same name fails. updateCache rebuilds one entry from
 * the component and definition tables; removeCache drops one.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.dao.DefCiDao;
import com.solbedor.bmp.dao.DefCompDao;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.DefCi;
import com.solbedor.bmp.entity.DefComp;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

public class CiConfigCache {
    private static CacheManager cacheManager = CacheManager.getInstance();
    public static Cache ciConfigCache;

    public static void initCache() {
        cacheManager.addCache("CiConfigCache");
        ciConfigCache = cacheManager.getCache("CiConfigCache");
    }

    public static void addCache(String monitorid, CiConfig ciConfig) {
        ciConfigCache.put(new Element(monitorid, ciConfig));
    }

    public static CiConfig getCache(String monitorid) {
        // get returns null for a missing or expired id, and this method then returns
        // null as well.
        Element valueElement = ciConfigCache.get(monitorid);
        if (valueElement == null) {
            return null;
        }
        CiConfig value = (CiConfig) valueElement.getObjectValue();
        return value;
    }

    /**
     * 从数据库重新加载一个监视器的采集配置。监视器id=it组件id+ci大类+ci类型，开头的数字即组件id。
     */
    public static void updateCache(String monitorid) {
        // Example: "12CPU1" gives "12"; an id without leading digits does not match the pattern
        // and is returned unchanged.
        String itcompId = monitorid.replaceAll("^(\\d+).*$", "$1");
        CItcomp itcomp = CItcompDao.findItcompById(itcompId);
        DefComp defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(), itcomp.getDeItfunction(),
                itcomp.getDeItmanufacturer(), itcomp.getDeItproductseries());
        for (DefCi defCi : DefCiDao.findDefCiByCompId(defcomp.getPGuid().toString())) {
            // Example: component "12", key "CPU" and type "1" rebuild only "12CPU1"; if no
            // definition matches, the cached entry is left as it was.
            if (monitorid.equals(itcompId + defCi.getDKey() + defCi.getAType())) {
                addCache(monitorid, DefCiDao.findDefCiByCompId(itcompId, defcomp.getPGuid().toString(),
                        defCi.getPGuid().toString(), defCi.getAType()));
            }
        }
    }

    public static void removeCache(String monitorid) {
        ciConfigCache.remove(monitorid);
    }

    /**
     * Stores plain strings, which getCache would fail to cast to CiConfig.
     */
    public static void main(String[] args) {
        initCache();
        ciConfigCache.put(new Element("1", "1"));
        ciConfigCache.put(new Element("2", "2"));
        ciConfigCache.put(new Element("3", "3"));
        ciConfigCache.remove("1");
        ciConfigCache.put(new Element("1", "1"));
    }

}
