/*
 * Lists the networks an ESXi host sees as HostNetWork CIs, each holding its managed object type
 * and the number of virtual machines attached, over a session closed in finally.
 */
package com.solbedor.bmp.monitor.host.esxi;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.EsxiUtils;
import com.vmware.vim25.mo.HostSystem;
import com.vmware.vim25.mo.Network;
import com.vmware.vim25.mo.ServiceInstance;

import java.util.HashMap;
import java.util.Map;

/**
 * 容量:ESXi网络(端口组)：网络类型,所连虚拟机数
 */
public class CapHostNetWork_ESXI extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		ServiceInstance si = EsxiUtils.getServiceInstance(cred);
		if (si == null) {
			return;
		}
		try {
			HostSystem host = EsxiUtils.getHostSystem(si);
			if (host == null) {
				return;
			}
			Network[] networks = host.getNetworks();
			itComp.getCimList().clear();
			Map<String, String> map = null;
			for (Network network : networks) {
				map = new HashMap<String, String>(2);
				// Network(标准端口组) 或 DistributedVirtualPortgroup(分布式端口组)
				map.put("type", network.getMOR().getType());
				map.put("vmCount", String.valueOf(network.getVms().length));
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostNetWork.toString(), network.getName(), null, map));
			}
			// Set only once every network is added; on an exception it keeps its previous value
			// while the list may hold just the networks added before the failure.
			itComp.setCurResult(true);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			EsxiUtils.logout(si);
		}
	}
}
