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

/**
 * 功能：获取内存（实例化）
 */
public class CapHostMemory_Solaris extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
//		prtconf -vp | grep Mem
//		Memory size: 7168 Megabytes
//		vmstat
//		System configuration: mem = 3584 Mb
//		kthr      memory            page            disk          faults      cpu
//		r b w   swap  free  re  mf pi po fr de sr dd f0 --   in   sy   cs us sy id
//		36506537 222940 21 13581 24703 18758 11770 98  29  27 -0  0  0  0  0 4636 88911 6755 74  9 17
//		swap -s
//		total: 46857592k bytes allocated + 1329000k reserved = 48186592k used, 15702776k available

        long phyTotal = 0, phyFree = 0, virFree = 0, virTotal = 0;
        double phyRate = 0, virRate = 0;
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "prtconf -vp | grep Mem");
        // The third field of "Memory size: 7168 Megabytes" is in megabytes. Multiplying by 1024
        // gives kilobytes, here 7340032.
        if (CollectionUtils.isNotEmpty(infoList) && StringUtils.isNotBlank(infoList.get(0))) {
            // 第三个单元以MB为单位，换算成KB
            phyTotal = Long.parseLong(infoList.get(0).trim().split("\\s+")[2]) * 1024;
        }
        infoList = SshUtils.getInfoListBySSH(cred, "vmstat");
        // More than two lines are required. Both header lines are removed, and the fifth field
        // (free, in KB) of the first data row is read.
        if (infoList != null && infoList.size() > 2) {
            infoList.remove(0);
            infoList.remove(0);
            // free 列为剩余内存
            phyFree = Long.parseLong(infoList.get(0).trim().split("\\s+")[4]);
        }

        infoList = SshUtils.getInfoListBySSH(cred, "swap -s");
        if (CollectionUtils.isNotEmpty(infoList)) {
            // total: 984968k bytes allocated + 4870056k reserved = 5855024k used,
            // 446826400k available
            String[] arr = null;
            //根据不同的字符，采取不同的过滤方式
            if (infoList.get(0).contains("total")) {
                // Strips everything up to "=", the "k" units, commas and the words "used" and
                // "available". The sample line leaves "48186592 15702776".
                arr = infoList.get(0).replaceAll("(total.*=|k|,|used|available)", "")
                        .trim().split("\\s+");
            } else {
                //"已使用 = 3205796 k，可用 = 4296492 k"
                arr = infoList.get(0).replaceAll("([^=，]*=|k|已使用|可用)", "")
                        .trim().split("\\s*，\\s*");
            }
            // swap -s结果显示的是KB单位的值.
            long virUsed = Long.parseLong(arr[0]);
            // The second value is the available swap, and used plus available gives the virtual
            // total.
            virFree = Long.parseLong(arr[1]);
            virTotal = virUsed + virFree;
        }
        // A rate stays 0 when its total is 0, which avoids division by zero. For example, total
        // 7340032 and free 222940 give about 96.96.
        if (phyTotal > 0)
            phyRate = (phyTotal - phyFree) / (double) phyTotal * 100;
        if (virTotal > 0)
            virRate = (virTotal - virFree) / (double) virTotal * 100;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = new HashMap<String, String>(6);
        map.put("phyMemUsageRate", df.format(phyRate));
        // Every size is held in KB and multiplied by 1024 on output.
        map.put("phyMemFreeSpace", String.valueOf(phyFree * 1024));
        map.put("phyMemTotalSpace", String.valueOf(phyTotal * 1024));
        map.put("virMemUsageRate", df.format(virRate));
        map.put("virMemFreeSpace", String.valueOf(virFree * 1024));
        map.put("virMemTotalSpace", String.valueOf(virTotal * 1024));
        itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostMemory.toString(), "内存", null, map));
    }
}
