/*
 * Loads SNMP trap strategies from the m_snmptrapstrategy table into an Ehcache cache keyed by each
 * row's PGuid. It then rebuilds ListenSnmpTrap.ipstrategy, which maps each control IP to a
 * SnmptrapConfig. initCache must run once before any other method, since they all use the static
 * snmptrapCache it sets. addCache clears both the cache and the IP map first, so it can be rerun
 * to reload.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.MSnmptrapstrategy;
import com.solbedor.bmp.entity.SnmptrapConfig;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.monitor.snmptrap.ListenSnmpTrap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class SnmptrapCache {
		private static  Set<String> prioritys=new HashSet<String>();
		private static Boolean  isIncident=false;
		private static CacheManager cacheManager=CacheManager.getInstance();

		public static Cache snmptrapCache;		
		public static void initCache(){
			 cacheManager.addCache("SnmptrapCache");
			 snmptrapCache = cacheManager.getCache("SnmptrapCache");
		}
		/**
		 * True when ip is one of the cache keys, which addCache fills with PGuid strings.
		 */
		public static Boolean isHaveKey(String ip){
			Boolean flag=snmptrapCache.getKeys().contains(ip);
			return flag;
		}
		public static void addCache(){
				List<MSnmptrapstrategy> strategys=new ArrayList<MSnmptrapstrategy>();
				strategys=JdbcTemplateUtil.getJdbcTemplate().query("select * from m_snmptrapstrategy",new BeanPropertyRowMapper(MSnmptrapstrategy.class));
				snmptrapCache.removeAll();
				ListenSnmpTrap.ipstrategy.clear();
				for (MSnmptrapstrategy mSyslogstrategy : strategys) {
					// Rows sharing a PGuid overwrite each other here, so only the last such row
					// reaches the IP map; a null PGuid throws.
					snmptrapCache.put(new Element(mSyslogstrategy.getPGuid().toString(), mSyslogstrategy));
				}
				List<String> pguids=getKeys();
				for (String puuid : pguids) {
					MSnmptrapstrategy mSnmptrapstrategy=(MSnmptrapstrategy) getCache(puuid).getObjectValue();
					String controladdress=mSnmptrapstrategy.getDControladdress();//控制地址
					// The control address is a comma-separated IP list and must not be null.
					String[] address=controladdress.split(",");
					for(String ip:address){
						if(ListenSnmpTrap.ipstrategy.get(ip)==null){
							SnmptrapConfig config=new SnmptrapConfig();
							config.setIp(ip);
							config.setIsincident(mSnmptrapstrategy.getDIsincident());
							config.getUser().add(mSnmptrapstrategy.getDfDutyuser()==null?"0":mSnmptrapstrategy.getDfDutyuser().toString());
							ListenSnmpTrap.ipstrategy.put(ip, config);
						}else{
							SnmptrapConfig config=ListenSnmpTrap.ipstrategy.get(ip);
							config.setIsincident(mSnmptrapstrategy.getDIsincident());
							config.getUser().add(mSnmptrapstrategy.getDfDutyuser()==null?"0":mSnmptrapstrategy.getDfDutyuser().toString());
							ListenSnmpTrap.ipstrategy.put(ip, config);
						}
					}
				}
			}

	
		public static Element getCache(String ip) {
			Element ele= snmptrapCache.get(ip);
			return ele;
		}
		public static List<String> getKeys(){
			return snmptrapCache.getKeys();
		}
		public static void main(String[] args) {
			initCache();
			addCache();
		}
}
