/*
 * Turns each virtual machine on an ESXi host into a HostVM CI named after the VM, with CPU count,
 * memory in bytes, guest host name and IP, power state and guest OS name.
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
 * 容量:ESXi上的虚拟机：cpu数量,内存(Byte),主机名,IP地址,电源状态,系统名称
 */
public class CapHostVM_ESXI extends MonitorLoadRealDataBase {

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
			VirtualMachine[] vms = host.getVms();
			itComp.getCimList().clear();
			// Set before the loop; the catch below turns it back to false and empties the list, so
			// a failure part way leaves no partial set.
			itComp.setCurResult(true);
			Map<String, String> map = null;
			for (VirtualMachine vm : vms) {
				VirtualMachineSummary summary = vm.getSummary();
				map = new HashMap<String, String>(6);
				map.put("cpuCount", String.valueOf(summary.getConfig().getNumCpu()));
				// Long multiplication: 4096 MB gives 4294967296 bytes.
				map.put("memory", String.valueOf(summary.getConfig().getMemorySizeMB() * 1024L * 1024L));
				// 未装VMware Tools的虚拟机没有主机名和IP
				map.put("hostName", summary.getGuest().getHostName());
				// HashMap accepts null values, so a VM without these keeps the keys with no value.
				map.put("ip", summary.getGuest().getIpAddress());
				map.put("powerState", summary.getRuntime().getPowerState().toString());
				map.put("systemName", summary.getConfig().getGuestFullName());
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostVM.toString(), summary.getConfig().getName(), null, map));
			}
		} catch (Exception e) {
			itComp.getCimList().clear();
			itComp.setCurResult(false);
			e.printStackTrace();
		} finally {
			// Runs on both the normal and the failing path, including the early return when no
			// host is found.
			EsxiUtils.logout(si);
		}
	}
}
