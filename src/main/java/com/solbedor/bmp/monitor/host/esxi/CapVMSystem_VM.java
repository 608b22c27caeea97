/*
 * Reads one SNMP subtree and keeps the first value of its first three rows as product name,
 * version and build. These go into a single Cim titled "产品" that replaces the component's list.
 * Any exception is printed and swallowed.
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
 * 虚 拟 机 系 统
 */
public class CapVMSystem_VM extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.6876.1"
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			if (infoList == null || infoList.size() < 3)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			
			// At least three rows are needed. Shorter walks return before the list is cleared.
			String vmwProdName = infoList.get(0)[0];
			// Values are assigned purely by row position, so the walk's order decides which key
			// gets which value; rows after index 2 are ignored.
			String vmwProdVersion = infoList.get(1)[0];
			String vmwProdBuild = infoList.get(2)[0];
			Map<String, String> map = new HashMap<String, String>();
			map.put("vmwProdName", vmwProdName);
			map.put("vmwProdVersion", vmwProdVersion);
			map.put("vmwProdBuild", vmwProdBuild);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.VMSystem.toString(), "产品", null, map));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
