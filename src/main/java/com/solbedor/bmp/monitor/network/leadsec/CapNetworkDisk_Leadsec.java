/*
 * Reads disk space of a Leadsec firewall over SNMP and stores one Cim record holding usage rate,
 * free space and total space. Only the first returned row is used. The device reports values in
 * KB, and they are stored multiplied by 1024. With no try/catch here, a non-numeric value throws
 * out of LoadRealData before the Cim list is touched.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class CapNetworkDisk_Leadsec extends MonitorLoadRealDataBase {

    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        String oid[] = new String[] { // OID
                "1.3.6.1.4.1.9833.1.1.9.1.7",		// 磁盘剩余空间，单位KB
                "1.3.6.1.4.1.9833.1.1.9.1.6",		// 磁盘总空间，单位KB
                "1.3.6.1.4.1.9833.1.1.9.1.8"		// 磁盘已用空间，单位KB
        };
    
        List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oid);
        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }
        
        Map<String, String> map = new HashMap<String, String>(3);
        
        String[] disk = infoList.get(0);
        
        long free = Long.parseLong(disk[0]);
        long total = Long.parseLong(disk[1]);
        // Usage is (total - free) / total: for example, total 1000 and free 250 give 0.75, which
        // the inherited df then formats. A total of 0 yields NaN or infinity rather than an
        // exception.
        double rate = Double.valueOf((total - free)) / Double.valueOf(total);
        
        map.put("usageRate", df.format(rate));
        map.put("freeSpace", String.valueOf(free * 1024));
        map.put("totalSpace", String.valueOf(total * 1024));
        
        // 将原来的先移除
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        itComp.getCimList().add(
                new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkDisk.toString(),
                "磁盘", null, map));
    }
}
