/*
 * Reads the virtual host bus adapter table over SNMP and makes one VMHba CI per row holding the
 * adapter number and its virtual device.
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
 * 虚 拟 机 主 机 总 线 适 配 器（VMWARE-VMINFO-MIB vmwHbaTable）
 */
public class CapVMHba_VM extends MonitorLoadRealDataBase
{
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred)
	{
		try
		{
			String[] oids = new String[]
			{ 
				".1.3.6.1.4.1.6876.2.2.1.3", // vmwHbaNum
				".1.3.6.1.4.1.6876.2.2.1.4"  // vmwHbaVirtDev
			};
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids); // 根据OID获取snmp信息集合
			// A null or empty result leaves the previous CIs and curResult untouched.
			if (infoList == null || infoList.size() == 0)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// 行索引为 虚拟机索引.适配器索引，标题取虚拟机索引与适配器名称
			for (String[] infos : infoList)
			{
				Map<String, String> map = new HashMap<String, String>();
				map.put("vmwHbaNum", infos[0]);
				map.put("vmwHbaVirtDev", infos[1]);
				// infos[2], the row index after the two requested columns, is split on dots and
				// its first part kept: index 2.1 with name N gives the title 虚拟机2:N.
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.VMHba.toString(), "虚拟机" + infos[2].split("\\.")[0] + ":" + infos[0], null, map));
			}
		}
		catch (Exception e)
		{
			// An exception after the clear leaves curResult true with only the rows added so far.
			e.printStackTrace();
		}
	}
}
