/*
 * Runs `vmstat 1 2` and reads only the last line, the second sample. It stores CPU usage as user
 * plus system time, capped at 100, and the first field (runnable queue) as queueLength. The result
 * is a single HostProcessor entry titled "CPU".
 */
package com.solbedor.bmp.monitor.host.solaris;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SshUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 功能：获取处理器（实例化）
 */
public class CapHostProcessor_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "vmstat 1 2");
        if (CollectionUtils.isEmpty(infoList))
            return;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        // The last line is the data row for the sampled interval. It needs at least 21 fields.
        String[] arr = infoList.get(infoList.size() - 1).trim().split("\\s+");
        // With four disk columns, fields 19 and 20 are the us and sy percentages, e.g. us 74 and
        // sy 9 give 83.
        int usageRate = Integer.parseInt(arr[19]) + Integer.parseInt(arr[20]);
        Map<String, String> map = new HashMap<String, String>(2);
        // The cap only matters if the sum exceeds 100, in which case 100 is stored.
        map.put("usageRate", df.format(usageRate > 100 ? 100 : usageRate));
        map.put("queueLength", arr[0]);
        itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcessor.toString(), "CPU", null, map));
    }
}
