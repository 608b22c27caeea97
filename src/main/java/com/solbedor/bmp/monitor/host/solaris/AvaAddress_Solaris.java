/*
 * Reads `ifconfig -a` over SSH and pulls every IPv4 address that follows "inet" on lines that are
 * neither IPv6 nor loopback. It pings each address through PingUtil and records its success rate
 * and response time as an Address entry titled by the address. The CIM list is cleared only after
 * a non-empty read.
 */
package com.solbedor.bmp.monitor.host.solaris;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SshUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;

/**
 * 功能：ping可用网络地址（实例化）
 */

public class AvaAddress_Solaris extends MonitorLoadRealDataBase {

    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ifconfig -a");
        if (CollectionUtils.isEmpty(infoList))
            return;

        Map<String, String> map = null;
//		inet 192.168.1.15 netmask ffffff00 broadcast 192.168.1.255
        // 使用正则表达式获取IP地址

        String regex = "inet\\s+((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";

        itComp.getCimList().clear();
        itComp.setCurResult(true);

        for (String info : infoList) {

            if (info.contains("inet") && !info.contains("inet6") && !info.contains("127.0.0.1") && !info.contains("127.0.0.0")) {

                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(info);

                while (matcher.find()) {//若有匹配的地址

                    if (!"".equals(matcher.group())) {
                        String title = matcher.group().replaceFirst("inet\\s+", "");
                        // Index 0 of the result is stored as succeedRate and index 1 as
                        // responseTime; one ping runs per matched address.
                        double[] ping = PingUtil.doPingCmd(title);
                        map = new HashMap<String, String>(2);
                        map.put("succeedRate", String.valueOf(ping[0]));
                        map.put("responseTime", String.valueOf(ping[1]));
                        itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Address.toString(), title, null, map));

                    }

                }
            }

        }

    }
}
