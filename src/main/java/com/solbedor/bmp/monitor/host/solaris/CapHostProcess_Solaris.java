/*
 * Lists every process with pid, CPU percent, memory percent and short name via `ps -eo
 * pid,pcpu,pmem,fname`. It adds one HostProcess entry per process, titled by the name with the pid
 * as second identifier, and the two percentages stored as given.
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
 * 功能：获取主机进程性能（实例化）
 */
public class CapHostProcess_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ps -eo pid,pcpu,pmem,fname");
        if (CollectionUtils.isEmpty(infoList))
            return;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = null;
        // Header row and final line are dropped, which needs at least two lines or the second
        // removal gets index -1.
        infoList.remove(0);
        infoList.remove(infoList.size() - 1);
        String[] arr = null;
        for (String info : infoList) {
            // The limit of 4 keeps the rest of the line after pmem in arr[3] as the name.
            arr = info.trim().split("\\s+", 4);
            map = new HashMap<String, String>(2);
            map.put("cpuUsedRate", arr[1]);
            map.put("memoryUsedRate", arr[2]);
            itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcess.toString(), arr[3], arr[0], map));
        }
    }
}
