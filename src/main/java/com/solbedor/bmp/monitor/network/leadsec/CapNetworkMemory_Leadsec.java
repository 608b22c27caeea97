/*
 * Reads memory of a Leadsec firewall over SNMP and stores one Cim record with utilization, free
 * and total. The first returned row supplies free and then total, both in KB, and the stored
 * amounts are multiplied by 1024. A non-numeric value throws out of LoadRealData before the Cim
 * list is cleared.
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

public class CapNetworkMemory_Leadsec extends MonitorLoadRealDataBase {

    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        String oid[] = new String[] { // OID
                "1.3.6.1.4.1.9833.1.1.4.6.0",		// 内存剩余空间，单位KB
                "1.3.6.1.4.1.9833.1.1.4.5.0"		// 内存总空间，单位KB
        };
        List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oid);
        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }
        
        Map<String, String> map = new HashMap<String, String>(3);
        
        String[] disk = infoList.get(0);
        
        long free = Long.parseLong(disk[0]);
        long total = Long.parseLong(disk[1]);
        // Utilization is (total - free) / total: for example, total 2048 and free 512 give 0.75
        // before df formats it. A total of 0 gives NaN or infinity, not an exception.
        double rate = Double.valueOf((total - free)) / Double.valueOf(total);
        
        map.put("utilization", df.format(rate));
        map.put("free", String.valueOf(free * 1024));
        map.put("total", String.valueOf(total * 1024));
        
        // 将原来的先移除
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        itComp.getCimList().add(
                new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkMemory.toString(),
                "内存", null, map));
    }
}
