/*
 * Holds business systems in one static Ehcache cache named "BusinessCache", keyed by business id
 * string. initCache must run once before any other method, because it registers the cache with the
 * shared CacheManager and sets the static field that every other method reads.
 */
package com.solbedor.bmp.business;

import com.solbedor.bmp.entity.BusinessSys;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 *  Business System Cache
 */
public class BusinessCache {

	private static CacheManager cacheManager = CacheManager.getInstance();

	public static Cache BusinessCache;

	public static void initCache() {
		cacheManager.addCache("BusinessCache");
		BusinessCache = cacheManager.getCache("BusinessCache");
	}

	public static void saveCache(String businessid, BusinessSys businesSys) {
		BusinessCache.put(new Element(businessid, businesSys));
	}

	public static BusinessSys getCache(String businessid) {
		Element element = BusinessCache.get(businessid);
		BusinessSys businesSys = (BusinessSys) element.getObjectValue();
		return businesSys;
	}

	public static void updateCache(String monitorid) {

	}

	public static void removeCache(String monitorid) {
		BusinessCache.remove(monitorid);
	}

	/**
	 * Walks every key and compares it with equals, so only a String key with exactly the same
	 * characters counts as present.
	 */
	public static boolean hasCache(String id) {
		List keys = BusinessCache.getKeys();
		boolean flag = false;
		for (Object key : keys) {
			if (key.equals(id)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 *	Get all BusinesSys business system cache ID
	 */
	public static List<String> getAllBusinesSysKey() {
		return BusinessCache.getKeys();
	}

	public static void main(String[] args) {
		initCache();
	}
}
