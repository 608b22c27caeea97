/*
 * Runs `df -k`, skips the header and adds one HostDisk entry per filesystem row, titled by the
 * filesystem name. Each entry holds the capacity percentage without '%' and the free and total
 * sizes converted from kilobytes to bytes.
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
 * 功能：获取磁盘（实例化）
 */
public class CapHostDisk_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "df -k");
        if (CollectionUtils.isEmpty(infoList))
            return;
        // The header row is removed only after the empty check, so at least one line exists here.
        infoList.remove(0);
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        String[] arr = null;
        Map<String, String> map = null;
        for (String info : infoList) {
            arr = info.trim().split("\\s+");
            map = new HashMap<String, String>(3);
            // df -k columns are filesystem, kbytes, used, avail, capacity, mount. For
            // "/dev/dsk/c0t0d0s0 2000000 500000 1480000 26% /", total is 2000000 and free is
            // 1480000. These are stored as 2048000000 and 1515520000 bytes, with usageRate "26".
            long free = Long.parseLong(arr[3]), total = Long.parseLong(arr[1]);
            map.put("usageRate", arr[4].replace("%", ""));
            map.put("freeSpace", String.valueOf(free * 1024));
            map.put("totalSpace", String.valueOf(total * 1024));
            itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostDisk.toString(), arr[0], null, map));
        }
    }
}
