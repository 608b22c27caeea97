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
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 功能：获取网络接口（实例化）
 */
public class CapInterface_Solaris extends MonitorLoadRealDataBase {

    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "netstat -ai");
        if (CollectionUtils.isEmpty(infoList))
            return;
        // Drops the header. Blank lines are skipped below.
        infoList.remove(0);
        Map<String, Map<String, String>> chooseMap = new HashMap<String, Map<String, String>>();
        Map<String, String> itemMap = null;
        String[] arr = null;
        for (String info : infoList) {
            if (StringUtils.isBlank(info))//有空白行
                continue;
            arr = info.trim().split("\\s+");
            if ("Name".equals(arr[0]))//其他协议段的表头
                continue;
            // Rows are grouped by interface name, so repeated names share one map and later rows
            // overwrite earlier values.
            itemMap = chooseMap.get(arr[0]);
            if (itemMap == null) {
                itemMap = new HashMap<String, String>();
                chooseMap.put(arr[0], itemMap);
            }
            // When field 6 is numeric, fields 5 and 7 are stored as packet counts. When it is
            // "N/A" and field 5 is numeric, fields 5 and 7 are stored under inBetys and outBetys.
            if (NumberUtils.isNumber(arr[5])) {//如果是数值
                itemMap.put("inPacketCounts", arr[4]);
                itemMap.put("outPacketCounts", arr[6]);
            } else if ("N/A".equals(arr[5].trim()) && NumberUtils.isNumber(arr[4])) {
                itemMap.put("inBetys", arr[4]);
                itemMap.put("outBetys", arr[6]);
            }

        }
        // One instance is written per name. A row matching neither case still yields an empty map.
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        for (String title : chooseMap.keySet()) {
            itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, chooseMap.get(title)));
        }

        //netstat -i (多种)
//		Name  Mtu Net/Dest     Address Ipkts Ierrs Opkts Oerrs Collis Queue
//		bge0         1500 subnet01     host01.example   2244991004 - 376813219 -     26522     0
//		lo0         8232 loopback   localhost   473481449  0 473481449    0      0     0
//
//
//		netstat -ai
//		Name Mtu  Net/Dest      Address        Ipkts     Ierrs Opkts     Oerrs Collis Queue
//		bge0         1500 subnet01     host01.example           2245206414       0 376850783       0     26522     0
//		lo0         8232 loopback    localhost       473486849        0 473486849       0     0         0
//
    }
}
