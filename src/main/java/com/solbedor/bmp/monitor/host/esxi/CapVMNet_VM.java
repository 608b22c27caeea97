/*
 * Collects one Cim per SNMP row from four per-interface columns and attaches them to the component
 * as virtual network card entries. LoadRealData fetches the rows through SnmpUtils with the given
 * credential. Only a non-empty result replaces the component's Cim list and sets its current
 * result to true.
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
 * 虚 拟 机 虚 拟 网 卡
 */
public class CapVMNet_VM extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.6876.2.4.1.3", 
				".1.3.6.1.4.1.6876.2.4.1.4",
				".1.3.6.1.4.1.6876.2.4.1.6", 
				".1.3.6.1.4.1.6876.2.4.1.7"
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			// A null or empty walk returns before clearing, so the previous Cim list and result
			// flag survive.
			if (infoList == null || infoList.size() == 0)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			for (String[] infos : infoList)
			{
				String vmwVmNetNum = infos[0];
				String vmwVmGuestOS = infos[1];
				String vmwVmNetConnected = infos[2];
				String vmwVmMAC = infos[3];
				Map<String, String> map = new HashMap<String, String>();
				map.put("vmwVmNetNum", vmwVmNetNum);
				// The value at index 1 is stored under the key vmwVmNetName.
				map.put("vmwVmNetName", vmwVmGuestOS);
				map.put("vmwVmNetConnected", vmwVmNetConnected);
				map.put("vmwVmMAC", vmwVmMAC);
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.VMNet.toString(), "虚拟机" + vmwVmNetNum, null, map));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
