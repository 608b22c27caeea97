/*
 * Walks one SNMP subtree and keeps five values chosen by row position, stored as entity index,
 * type, subtype, device status and language in one Cim titled "常规". The CPU and memory collectors
 * walk the same root and read other rows of it, each with its own query. The component's list is
 * replaced only after the row-count check passes.
 */
package com.solbedor.bmp.monitor.host.hikvision;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常 规
 */
public class CapHikCommon_HikVision extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.50001.1"
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			if (infoList == null || infoList.size() < 17)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			
			// Reads rows 2, 3, 4, 15 and 16, so at least 17 rows are needed. Shorter walks
			// return before the list is cleared. Null values are stored as they are.
			String hikEntityIndex =infoList.get(2)[0];
			String hikEntityType =infoList.get(3)[0];
			String hikEntitySubType =infoList.get(4)[0];
			String hikDeviceStatus =infoList.get(15)[0];
			String hikDeviceLanguage =infoList.get(16)[0];
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("hikEntityIndex", hikEntityIndex);
			map.put("hikEntityType", hikEntityType);
			map.put("hikEntitySubType", hikEntitySubType);
			map.put("hikDeviceStatus", hikDeviceStatus);
			map.put("hikDeviceLanguage", hikDeviceLanguage);
			
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HikCommon.toString(), "常规", null, map));
		}
		catch (Exception e)
		{
			// Exceptions are printed and swallowed, so the caller sees no failure and the
			// component keeps whatever state was reached.
			e.printStackTrace();
		}
	}
}
