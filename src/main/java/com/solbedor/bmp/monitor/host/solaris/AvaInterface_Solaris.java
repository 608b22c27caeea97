/*
 * Scans `ifconfig -a` for lines containing "flags" and takes the interface name and first flag
 * from each. Status "1" is stored when that flag is UP in any case and "2" otherwise, one
 * Interface entry per matching line.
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
 * 功能：获取接口可用性（实例化）
 */
public class AvaInterface_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ifconfig -a");
        if (CollectionUtils.isEmpty(infoList))
            return;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = null;

        String[] arr;
        String status = "0";
        for (String info : infoList) {
            info = info.trim();
            if (info.contains("flags")) {
                // For "lo0: flags=2001000849<UP,LOOPBACK,RUNNING> mtu 8232", the text from the
                // colon to '<' and from the first comma onward become spaces. That leaves "lo0
                // UP", so arr is ["lo0","UP"].
                arr = info.replaceAll("(:.*<|,.*)", "  ").trim().split("\\s+");
                status = "up".equalsIgnoreCase(arr[1]) ? "1" : "2";
                map = new HashMap<String, String>(1);
                map.put("status", status);
                itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), arr[0], null, map));
            }
        }
    }
}
