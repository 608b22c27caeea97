/*
 * Calls three SSH commands in turn: `who -a` for the session count, `prstat -a 1 1` for the
 * process and thread totals, and `iostat -xnp` for summed disk read and write rates. A command
 * that returns nothing leaves its values at "0" or 0 instead of ending the method. The CIM list is
 * therefore replaced with a single HostCounter entry even when all three calls are empty.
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
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 功能：获取计数器信息（实例化）
 */
public class CapHostCounter_Solaris extends MonitorLoadRealDataBase {

    /**
     * 功能：获取solaris的计数器
     *
     * @param itComp ItComponent 组件
     * @param cred   Credence 组件凭证
     */
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        String sessionCount = "0", processCount = "0", threadCount = "0";
        double readSpeed = 0, writeSpeed = 0, readBetys = 0, writeBetys = 0;
        String[] arr = null;
        // Every line whose first field is neither empty (a blank line trims and splits to [""])
        // nor "." is counted as one session.
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "who -a");
        if (CollectionUtils.isNotEmpty(infoList) && StringUtils.isNotBlank(infoList.get(0))) {
            int index = 0;
            for (String str : infoList) {
                arr = str.trim().split("\\s+");
                if (!"".equals(arr[0]) && !".".equals(arr[0]))
                    index++;
            }
            sessionCount = String.valueOf(index);
        }
        infoList = SshUtils.getInfoListBySSH(cred, "prstat -a 1 1");
        if (CollectionUtils.isNotEmpty(infoList) && StringUtils.isNotBlank(infoList.get(0))) {
            // Only the last prstat line is read. For "Total: 95 processes, 312 lwps, load
            // averages: ..." the fields give processCount "95" from arr[1] and threadCount "312"
            // from arr[3].
            arr = infoList.get(infoList.size() - 1).trim().split("\\s+");
            if (arr[0].contains("Total")) {
                processCount = arr[1];
                threadCount = arr[3];
            }
        }
        infoList = SshUtils.getInfoListBySSH(cred, "iostat -xnp");
        if (CollectionUtils.isNotEmpty(infoList)) {
            for (String info : infoList) {
                arr = info.trim().split("\\s+");
                // Header and device-name lines are skipped by requiring a numeric first field. The
                // kr/s and kw/s columns of all device rows are summed.
                if (!NumberUtils.isNumber(arr[0]))
                    continue;
                //r/s:每秒读取次数
                //w/s:每秒写入次数
                // kr/s:每秒读取的千字节数
                // kw/s:每秒写入的千字节数。注意会合并多个写操作。
                readSpeed += Double.parseDouble(arr[2]);
                // In iostat -xn column order (r/s, w/s, kr/s, kw/s, ...), fields 2 and 3 are
                // kilobytes read and written per second.
                writeSpeed += Double.parseDouble(arr[3]);
                // readBetys and writeBetys are summed from the same kr/s and kw/s fields as the
                // speed totals, so each pair ends up equal.
                readBetys += Double.parseDouble(arr[2]);
                writeBetys += Double.parseDouble(arr[3]);
            }
        }
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = new HashMap<String, String>(7);
        map.put("sessionCount", sessionCount);
        map.put("processCount", processCount);
        map.put("threadCount", threadCount);
        // Multiplying by 1024 turns the kilobyte sums into bytes, e.g. a total of 12.5 kr/s is
        // stored as 12800 formatted.
        map.put("readSpeed", df.format(readSpeed * 1024));
        map.put("writeSpeed", df.format(writeSpeed * 1024));
        map.put("readBetys", df.format(readBetys * 1024));
        map.put("writeBetys", df.format(writeBetys * 1024));

        // The single entry has the fixed title "计数器" and no second identifier.
        itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostCounter.toString(), "计数器",
                null, map));
    }
}
