/*
 * Builds one virtual machine Cim per SNMP row, reading five columns per row: display name, config
 * file, guest OS, memory size and state. Only a non-empty walk clears and refills the component's
 * Cim list and sets the current result to true. Exceptions are printed and swallowed.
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
 * 虚 拟 机
 */
public class CapVM_VM extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.6876.2.1.1.2", 
				".1.3.6.1.4.1.6876.2.1.1.3",
				".1.3.6.1.4.1.6876.2.1.1.4", 
				".1.3.6.1.4.1.6876.2.1.1.5", 
				".1.3.6.1.4.1.6876.2.1.1.6"
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			if (infoList == null || infoList.size() == 0)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (String[] infos : infoList)
			{
				String vmwVmDisplayName = infos[0];
				String vmwVmConfigFile = infos[1];
				String vmwVmGuestOS = infos[2];
				// Memory size and state are stored as the raw strings returned, including null;
				// nothing is parsed or defaulted here.
				String vmwVmMemSize = infos[3];
				String vmwVmState = infos[4];
				Map<String, String> map = new HashMap<String, String>();
				map.put("vmwVmDisplayName", vmwVmDisplayName);
				map.put("vmwVmConfigFile", vmwVmConfigFile);
				map.put("vmwVmGuestOS", vmwVmGuestOS);
				map.put("vmwVmMemSize", vmwVmMemSize);
				map.put("vmwVmState", vmwVmState);
				// The title is "虚拟机" plus the display name; duplicate names yield Cims with equal
				// titles, as nothing deduplicates.
				itComp.getCimList()
						.add(new Cim(cred.getAF_ITCompId(), CIType_Host.VM.toString(), "虚拟机" + vmwVmDisplayName, null, map));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
