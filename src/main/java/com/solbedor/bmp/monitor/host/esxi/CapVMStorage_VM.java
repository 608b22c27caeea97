/*
 * Turns each row of four columns from the host-resources storage table, read over SNMP, into a
 * storage Cim on the component. The whole list is replaced only when the walk returns at least one
 * row. An exception is printed and swallowed, so a failure after the clear leaves the list partly
 * rebuilt.
 */
package com.solbedor.bmp.monitor.host.esxi;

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
 * 虚 拟 机 存 储
 */
public class CapVMStorage_VM extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.2.1.25.2.3.1.2", 
				".1.3.6.1.2.1.25.2.3.1.3",
				".1.3.6.1.2.1.25.2.3.1.5", 
				".1.3.6.1.2.1.25.2.3.1.6"
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			if (infoList == null || infoList.size() == 0)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (String[] infos : infoList)
			{
				String hrStorageType = infos[0];
				String hrStorageDescr = infos[1];
				// Missing size or used values become "0", while type and description keep null; a
				// null description makes the title "存储null".
				String hrStorageSize = infos[2] == null ? "0" : infos[2];
				String hrStorageUsed = infos[3] == null ? "0" : infos[3];
				Map<String, String> map = new HashMap<String, String>();
				map.put("hrStorageType", hrStorageType);
				map.put("hrStorageDescr", hrStorageDescr);
				map.put("hrStorageSize", hrStorageSize);
				map.put("hrStorageUsed", hrStorageUsed);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.VMStorage.toString(), "存储" + hrStorageDescr, null, map));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
