package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.CiConfig;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

public class CiConfigCache {
    private static CacheManager cacheManager = CacheManager.getInstance();
    public static Cache ciConfigCache;

    /**
     * Must run before any other method. Running it twice fails because the cache name is already
     * registered.
     */
    public static void initCache() {
        cacheManager.addCache("CiConfigCache");
        ciConfigCache = cacheManager.getCache("CiConfigCache");
    }

    public static void addCache(String monitorid, CiConfig ciConfig) {
        // A put with an existing id replaces the stored config.
        ciConfigCache.put(new Element(monitorid, ciConfig));
    }

    public static CiConfig getCache(String monitorid) {
        // get returns null for a missing or expired id, and the next line then throws
        // NullPointerException.
        Element valueElement = ciConfigCache.get(monitorid);
        CiConfig value = (CiConfig) valueElement.getObjectValue();
        return value;
    }

    public static void updateCache(String monitorid) {

    }

    public static void removeCache(String monitorid) {

    }

    public static void main(String[] args) {
        initCache();
        ciConfigCache.put(new Element("1", "1"));
        ciConfigCache.put(new Element("2", "2"));
        ciConfigCache.put(new Element("3", "3"));
        ciConfigCache.remove("1");
        ciConfigCache.put(new Element("1", "1"));
    }

}
