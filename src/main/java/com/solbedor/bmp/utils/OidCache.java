package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.MSnmptrapOid;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.monitor.snmptrap.ListenSnmpTrap;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * Cache mapping trap OIDs to names, copied into ListenSnmpTrap.oid.
 */
public class OidCache {
	private static CacheManager cacheManager = CacheManager.getInstance();
	public static Cache oidCache;
	public static void initCache() {
		cacheManager.addCache("OidCache");
		oidCache = cacheManager.getCache("OidCache");
	}

	/**
	 * Reloads all rows from m_snmptrap_oid, and the last row wins for a duplicate OID.
	 * ListenSnmpTrap.oid receives the puts, and its entries missing from the table are removed.
	 */
	public static void addCache() {
		// 加载所有的oid
		List<MSnmptrapOid> list = JdbcTemplateUtil.getJdbcTemplate().query("select * from m_snmptrap_oid", new BeanPropertyRowMapper(
				MSnmptrapOid.class));
		oidCache.removeAll();
		for (MSnmptrapOid oid : list) {
			oidCache.put(new Element(oid.getOid(), oid.getName()));
		}
		for (String snmptrapoid : getkeys()) {
			ListenSnmpTrap.oid.put(snmptrapoid, getCache(snmptrapoid));
		}
		ListenSnmpTrap.oid.keySet().retainAll(getkeys());
		
	}

	// 根据oid查询名称
	public static String getCache(String oid) {

		// An oid not in the cache leaves ele null, and the next line throws NullPointerException.
		Element ele = oidCache.get(oid);

		return ele.getObjectValue().toString();
	}

	// 获取所有oid
	public static List<String> getkeys() {

		return oidCache.getKeys();
	}
}
