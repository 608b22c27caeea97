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
 * 内 存:使用率、容量
 */
public class CapHikMemory_HikVision extends MonitorLoadRealDataBase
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
			if (infoList == null || infoList.size() < 15)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Reads row 14 as usage and row 13 as capacity, so at least 15 rows are needed. With
			// fewer, the method returns before the list is cleared. A null value in either row
			// becomes "0".
			String hikMemoryUsage =infoList.get(14)[0] == null ? "0" : infoList.get(14)[0];
			String hikMemoryCapability =infoList.get(13)[0] == null ? "0" : infoList.get(13)[0];
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("hikMemoryUsage", hikMemoryUsage);
			map.put("hikMemoryCapability", hikMemoryCapability);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HikMemory.toString(), "内存", null, map));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
