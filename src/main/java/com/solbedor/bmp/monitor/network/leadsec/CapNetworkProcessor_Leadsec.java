/*
 * Reads CPU load of a Leadsec firewall over SNMP from a single OID and stores it as one Cim
 * record. The value from the first returned row is stored exactly as the device returns it,
 * without being parsed, after the previous records are cleared.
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

public class CapNetworkProcessor_Leadsec extends MonitorLoadRealDataBase {

    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        String oids[] = new String[] { // OID
                "1.3.6.1.4.1.9833.1.1.11.9.0",		// 最近5秒平均占用率	
        };
        
        List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
        // A null or empty result returns before the clear, so the last CPU record stays in place.
        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }
        
        // 将原来的先移除
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        
        Map<String, String> map = new HashMap<String, String>(3);
        
        // 1分钟和5分钟平均值沿用5秒平均值
        map.put("avg5S", infoList.get(0)[0]);
        map.put("avg1M", infoList.get(0)[0]);
        map.put("avg5M", infoList.get(0)[0]);
        
        itComp.getCimList().add(
                new Cim(cred.getAF_ITCompId(), CIType_Host.NetworkProcessor.toString(),
                "CPU", null, map));
    }
}
