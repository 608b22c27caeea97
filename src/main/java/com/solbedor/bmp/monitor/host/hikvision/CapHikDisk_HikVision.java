/*
 * Reads four columns of a disk table over SNMP and turns each row into a disk Cim holding status,
 * free space, capacity and a computed usage rate, titled by the fourth column. A non-empty walk
 * clears the component's list first, and rows are then added one by one.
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
 * 硬 盘
 */
public class CapHikDisk_HikVision extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.50001.1.241.1.3",  
				".1.3.6.1.4.1.50001.1.241.1.4",  
				".1.3.6.1.4.1.50001.1.241.1.5",  
				".1.3.6.1.4.1.50001.1.241.1.2"  
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			if (infoList == null || infoList.size() == 0)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (String[] infos : infoList)
			{
				String hikDiskStatus = infos[0];
				String hikDiskFreeSpace = infos[1] == null ? "0" : infos[1];
				String hikDiskCapability = infos[2] == null ? "0" : infos[2];
				// Usage is (capacity - free) * 100 / capacity, formatted by df; for example,
				// capacity 1000 and free 250 give 75.0 before formatting. A "0" capacity,
				// including a missing one, skips the division, and a non-numeric value throws and
				// is caught below.
				String hikUsageRate = "0".equals(hikDiskCapability) ? "0"
								: df.format((Long.parseLong(hikDiskCapability) - Long.parseLong(hikDiskFreeSpace)) * 100.0 / Long.parseLong(hikDiskCapability));
				String title = infos[3];
				Map<String, String> map = new HashMap<String, String>();
				map.put("hikDiskStatus", hikDiskStatus);
				map.put("hikUsageRate", hikUsageRate);
				map.put("hikDiskFreeSpace", hikDiskFreeSpace);
				map.put("hikDiskCapability", hikDiskCapability);
				
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HikDisk.toString(), title, null, map));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
