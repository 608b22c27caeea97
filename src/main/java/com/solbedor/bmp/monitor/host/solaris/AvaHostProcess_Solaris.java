/*
 * Lists every process with pid, thread count (nlwp) and short name via `ps -eo pid,nlwp,fname`. It
 * adds one HostProcess entry per process, titled by the name, with the pid as second identifier
 * and nlwp stored as processCount.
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
 * 功能：获取主机进程可用性（实例化）
 */
public class AvaHostProcess_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ps -eo pid,nlwp,fname");
        if (CollectionUtils.isEmpty(infoList))
            return;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = null;
        // The header row and the final line are dropped. The list must hold at least two lines, or
        // the second removal gets index -1.
        infoList.remove(0);
        infoList.remove(infoList.size() - 1);
        String[] arr = null;
        for (String info : infoList) {
            // The limit of 3 leaves everything after the thread count in arr[2], so the name field
            // is never split further.
            arr = info.trim().split("\\s+", 3);
            map = new HashMap<String, String>(1);
            map.put("processCount", arr[1]);
            itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostProcess.toString(), arr[2], arr[0], map));
        }
    }
}
