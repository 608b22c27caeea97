/*
 * Caches def_comp captions in Ehcache under a key built from four catalog fields. initCache fills
 * the cache and must run before addCache, getCache or getkeys.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.DefComp;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class defCompCache {
		private static CacheManager cacheManager=CacheManager.getInstance();
		
		public static Cache defCompCache;
		
		public static void initCache(){
			 cacheManager.addCache("defCompCache");
			//获取cache对象
			 defCompCache = cacheManager.getCache("defCompCache");
			 //初始化defcomp对象
			 List<DefComp> defcompList=JdbcTemplateUtil.getJdbcTemplate().query("select * from def_comp",new BeanPropertyRowMapper(DefComp.class));
			 for (DefComp defComp : defcompList) {
				// The key format is catalog-function-manufacturer-series, so 1, 2, 3, 4 give
				// "1-2-3-4"; rows with the same four values keep the last caption.
				String id = defComp.getDfItcatalog() +"-"+ defComp.getDfItfunction()+"-"+defComp.getDfItmanufacturer()+"-"+defComp.getDfItproductseries();
				String caption = defComp.getDCaption();
				defCompCache.put(new Element(id,caption));
			 }
		}
		
		public static void addCache(String id, String caption) {
			defCompCache.put(new Element(id, caption));
		}
		
		public static String getCache(String id) {
			// The id must be present, because a missing key makes get return null and
			// getObjectValue fail.
			String caption= (String) defCompCache.get(id).getObjectValue();
			return caption;
		}
		public static List<String> getkeys(){
			return defCompCache.getKeys();
		}
}
