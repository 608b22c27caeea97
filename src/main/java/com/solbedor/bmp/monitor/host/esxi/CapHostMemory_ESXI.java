/*
 * Reads one ESXi host's physical memory and the memory of its virtual machines over one session,
 * and stores both as a single HostMemory CI with usage rate, free bytes and total bytes.
 */
package com.solbedor.bmp.monitor.host.esxi;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.EsxiUtils;
import com.vmware.vim25.VirtualMachineSummary;
import com.vmware.vim25.mo.HostSystem;
import com.vmware.vim25.mo.ServiceInstance;
import com.vmware.vim25.mo.VirtualMachine;

import java.util.HashMap;
import java.util.Map;

/**
 * 容量:ESXi内存。物理内存为主机内存；虚拟内存为分配给虚拟机的内存及其在主机上占用的内存(Byte)
 */
public class CapHostMemory_ESXI extends MonitorLoadRealDataBase {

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
			// A long, so MB counts multiplied by it use long arithmetic: 4096 MB becomes
			// 4294967296 bytes without int overflow.
			long mb = 1024L * 1024L;
			long phyTotal = host.getSummary().getHardware().getMemorySize();//物理内存大小
			// Usage comes in MB and is scaled to bytes to match the total, which the header gives
			// in bytes.
			long phyUsed = host.getSummary().getQuickStats().getOverallMemoryUsage() * mb;//已用物理内存(MB)
			long virTotal = 0;//分配给虚拟机的内存
			long virUsed = 0;//虚拟机在主机上占用的内存
			for (VirtualMachine vm : host.getVms()) {
				VirtualMachineSummary summary = vm.getSummary();
				virTotal += summary.getConfig().getMemorySizeMB() * mb;
				// A VM with no host memory figure adds to the allocated total but not to the used
				// amount.
				if (summary.getQuickStats().getHostMemoryUsage() != null) {
					virUsed += summary.getQuickStats().getHostMemoryUsage() * mb;
				}
			}
			// Cleared only after every figure is read, so a failure while reading keeps the
			// previous CI; the catch below leaves curResult unchanged.
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			Map<String, String> map = new HashMap<String, String>(6);
			// A total of 8589934592 bytes with 2048 MB used (2147483648 bytes) gives 25.0; a zero
			// total gives 0 instead of Infinity or NaN.
			map.put("phyMemUsageRate", df.format(phyTotal > 0 ? phyUsed * 100.0 / phyTotal : 0));
			map.put("phyMemFreeSpace", String.valueOf(phyTotal - phyUsed));
			map.put("phyMemTotalSpace", String.valueOf(phyTotal));
			map.put("virMemUsageRate", df.format(virTotal > 0 ? virUsed * 100.0 / virTotal : 0));
			map.put("virMemFreeSpace", String.valueOf(virTotal - virUsed));
			map.put("virMemTotalSpace", String.valueOf(virTotal));
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostMemory.toString(), "内存", null, map));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			EsxiUtils.logout(si);
		}
	}
}
