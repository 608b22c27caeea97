/*
 * Walks one SNMP subtree and keeps a single value from it as the device's CPU frequency, stored in
 * one Cim titled "CPU" that replaces the component's list. The main method is a standalone driver
 * that builds a component and a credential by hand and runs one collection.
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
 * CPU:CPU频率
 */
public class CapHikCPU_HikVision extends MonitorLoadRealDataBase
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
			if (infoList == null || infoList.size() < 13)
				return;
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			// Row 12 is taken as the frequency, so at least 13 rows are needed. With fewer, the
			// method returns before the list is cleared. A null value is stored as "0".
			String hikCPUFrequency =infoList.get(12)[0] == null ? "0" : infoList.get(12)[0];
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("hikCPUFrequency", hikCPUFrequency);
			// The frequency stays a string; no numeric check is made before it is stored.
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HikCPU.toString(), "CPU", null, map));

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Runs a single collection against a fixed address on port 161 with a 5000 ms timeout; the
	 * resulting Cim list stays on itComponent and is never printed, so only stack traces are
	 * visible.
	 */
	public static void main(String[] args)
	{
		CapHikCPU_HikVision capHikCPU=new CapHikCPU_HikVision();
		ItComponent itComponent = new ItComponent();
		String ip = "203.0.113.2";
		itComponent.setIp(ip);
		itComponent.setITCompCatalog(2);// 分类ID

		itComponent.setITCompFunction(201);// 功能ID
		itComponent.setITCompManufacturer(4600);// 制造商ID
		itComponent.setITCompProductSeries(4900);// 技术参数ID
		itComponent.setMonitorType(0);// 监控方式
		itComponent.setdAffect(1);// 业务影响高
		Credence cred = new Credence();
		cred.setAE_Type(2);
		cred.setD_Port(161);
		cred.setD_IP(ip);
		cred.setD_SnmpCWordOr("<community>");
		cred.setD_Timeout_ms(5000);
		capHikCPU.LoadRealData(itComponent, cred);
	}
}
