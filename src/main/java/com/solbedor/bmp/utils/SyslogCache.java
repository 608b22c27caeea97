/*
 * Loads syslog strategies from the m_syslogstrategy table into an Ehcache cache keyed by PGuid. It
 * then rebuilds MyUDPNetSyslogServer.ipstrategy, mapping each control IP to a SyslogConfig that
 * holds priorities, duty users and the incident flag. initCache must run first, because every
 * other method reads the static syslogCache it assigns. addCache clears the cache and the map
 * before reloading, so it can be called again to refresh.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.MSyslogstrategy;
import com.solbedor.bmp.entity.SyslogConfig;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.monitor.syslog.MyUDPNetSyslogServer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class SyslogCache {
		
		private static  Set<String> prioritys=new HashSet<String>();
		private static Boolean  isIncident=false;
		private static CacheManager cacheManager=CacheManager.getInstance();
		
		
		public static Cache syslogCache;
		
		public static void initCache(){
			 cacheManager.addCache("SyslogCache");
			 //获取cache对象
			 syslogCache = cacheManager.getCache("SyslogCache");
		}
		public static Boolean isHaveKey(String ip){
			Boolean flag=syslogCache.getKeys().contains(ip);
			return flag;
		}
		public static void addCache(){
				List<MSyslogstrategy> strategys=JdbcTemplateUtil.getJdbcTemplate().query("select * from m_syslogstrategy",new BeanPropertyRowMapper(MSyslogstrategy.class));
				// Both stores are cleared before refilling, so strategies deleted from the table
				// disappear from the IP map.
				syslogCache.removeAll();
				MyUDPNetSyslogServer.ipstrategy.clear();
				for (MSyslogstrategy mSyslogstrategy : strategys) {
					syslogCache.put(new Element(mSyslogstrategy.getPGuid().toString(), mSyslogstrategy));
				}
				List<String> pguids=getKeys();
				
				// Iterating the cache keys rather than the query list means rows with a duplicate
				// PGuid count once, as the last put.
				for (String puuid : pguids) {
					MSyslogstrategy mSyslogstrategy=(MSyslogstrategy) getCache(puuid).getObjectValue();
					String controladdress=mSyslogstrategy.getDControladdress();//控制地址
					String[] address=controladdress.split(",");
					for(String ips:address){
						if(MyUDPNetSyslogServer.ipstrategy.get(ips)==null){
							SyslogConfig syslogConfig=new SyslogConfig();
							syslogConfig.setIp(ips);
							syslogConfig.getLevel().add(mSyslogstrategy.getDPrioritys());
							syslogConfig.getUser().add(mSyslogstrategy.getDfDutyuser()==null?"0":mSyslogstrategy.getDfDutyuser().toString());
							syslogConfig.setIsincident(mSyslogstrategy.getDIsincident());
							MyUDPNetSyslogServer.ipstrategy.put(ips, syslogConfig);
						}else{
							SyslogConfig syslogConfig= MyUDPNetSyslogServer.ipstrategy.get(ips);
							syslogConfig.getLevel().add(mSyslogstrategy.getDPrioritys());
							syslogConfig.getUser().add(mSyslogstrategy.getDfDutyuser()==null?"0":mSyslogstrategy.getDfDutyuser().toString());
							syslogConfig.setIsincident(mSyslogstrategy.getDIsincident());
							MyUDPNetSyslogServer.ipstrategy.put(ips,syslogConfig);
						}
					}
				}
			}

	
	public static Element getCache(String id) {
		Element ele= syslogCache.get(id);
		return ele;
	}
	public static List<String> getKeys(){
		return syslogCache.getKeys();
	}
	public static void main(String[] args) {
		initCache();
		addCache();
	}
}
