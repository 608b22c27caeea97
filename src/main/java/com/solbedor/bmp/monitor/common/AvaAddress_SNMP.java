/*
 * Measures availability for each address an SNMP device reports. It reads one OID column, skips
 * two loopback strings, pings each remaining address and records one Address CI with its success
 * rate and response time.
 */
package com.solbedor.bmp.monitor.common;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * IP地址可用（SNMP设备）
 */
public class AvaAddress_SNMP extends MonitorLoadRealDataBase {
	
	/**
	 * 加载实时数据
	 * @param itComp 设备信息
	 * @param cred 凭证信息
	 */
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		// 1.采集指标
		String[]OIDs = {"1.3.6.1.2.1.4.20.1.1"};// 采集地址
		List<String[]>infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// With no SNMP rows the method returns before clearing, so the earlier CI list and result
		// flag stay as they were.
		if(CollectionUtils.isEmpty(infoList)){return;}
		// 2.补录数据
		itComp.getCimList().clear();
		itComp.setCurResult(true);// 采集成功
		Map<String,String>map = null; 
		for(String[]infos:infoList){
			String title = infos[0];
			if(!("127.0.0.0".equals(title)||"127.0.0.1".equals(title))){//如果地址属于127.0.0.0或127.0.0.1，不采集
				// ping[0] is stored as the success rate and ping[1] as the response time.
				double[] ping = PingUtil.doPingCmd(title);
				map = new HashMap<>(2);
				map.put("succeedRate", String.valueOf(ping[0]));
				map.put("responseTime", String.valueOf(ping[1]));
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.Address.toString(),title,null,map));
			}
		}
	}

}
