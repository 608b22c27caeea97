/*
 * Logs in to an ESXi host, turns each of its datastores into a HostDisk CI with usage rate, free
 * bytes and total bytes, and logs out in finally once a session is open.
 */
package com.solbedor.bmp.monitor.host.esxi;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.EsxiUtils;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.mo.Datastore;
import com.vmware.vim25.mo.HostSystem;
import com.vmware.vim25.mo.ServiceInstance;

import java.util.HashMap;
import java.util.Map;

/**
 * 容量:ESXi存储(数据存储)：使用率,剩余空间,总空间(Byte)
 */
public class CapHostDisk_ESXI extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		ServiceInstance si = EsxiUtils.getServiceInstance(cred);
		// No session means no change at all: the CIs and curResult keep their previous values.
		if (si == null) {
			return;
		}
		try {
			HostSystem host = EsxiUtils.getHostSystem(si);
			// Returning here still runs the finally block, so the session is closed.
			if (host == null) {
				return;
			}
			Datastore[] datastores = host.getDatastores();
			itComp.getCimList().clear();
			Map<String, String> map = null;
			for (Datastore datastore : datastores) {
				DatastoreSummary summary = datastore.getSummary();
				long total = summary.getCapacity();
				long free = summary.getFreeSpace();
				map = new HashMap<String, String>(3);
				// Used space over capacity as a percentage, formatted by the inherited df:
				// capacity 200 and free 50 give 75.0 before formatting; zero capacity gives "0"
				// instead of NaN.
				map.put("usageRate", total == 0 ? "0" : df.format((total - free) * 100.0 / total));
				map.put("freeSpace", String.valueOf(free));
				map.put("totalSpace", String.valueOf(total));
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostDisk.toString(), summary.getName(), null, map));
			}
			// Set only after every datastore is added; an exception sets false and leaves whatever
			// CIs were added before it.
			itComp.setCurResult(true);
		} catch (Exception e) {
			itComp.setCurResult(false);
			e.printStackTrace();
		} finally {
			EsxiUtils.logout(si);
		}
	}
}
