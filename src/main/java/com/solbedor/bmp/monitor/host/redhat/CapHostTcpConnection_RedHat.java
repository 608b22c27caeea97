/*
 * Runs `netstat -antp|grep 'EST'` over SSH and groups the remote address of each connection under
 * its local port. It then replaces the component's CIM list with one HostTcpConnection entry per
 * port, holding the connection count and the remote addresses joined with '#'. When the SSH call
 * returns nothing, the method returns before clearing, so the previous list and result flag stay
 * as they were.
 */
package com.solbedor.bmp.monitor.host.redhat;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SshUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 功能：获取TCP端口连接（实例化）
 */
public class CapHostTcpConnection_RedHat extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "netstat -antp|grep 'EST'");
        if (CollectionUtils.isEmpty(infoList))
            return;
        Map<String, List<String>> tcpMap = new HashMap<String, List<String>>();
        String[] arr = null;
        List<String> addrList = null;
        String port = "";
        for (String info : infoList) {
            arr = info.trim().split("\\s+");
            if (arr[3].contains(":")) {
                // lastIndexOf takes the part after the final colon, so an IPv6 local address such
                // as ":::8080" still yields "8080".
                port = arr[3].substring(arr[3].lastIndexOf(":") + 1);
                addrList = tcpMap.get(port);
                if (addrList == null) {
                    addrList = new ArrayList<String>();
                    tcpMap.put(port, addrList);
                }
                addrList.add(arr[4]);
            }
        }
        // Clearing happens only after the whole output was parsed, so an exception while splitting
        // leaves the old list in place.
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = null;
        List<String> tcpList = null;
        String connIP = "";
        for (String tcpKey : tcpMap.keySet()) {
            tcpList = tcpMap.get(tcpKey);
            connIP = joinList(tcpList);
            map = new HashMap<String, String>(2);
            map.put("connNum", String.valueOf(tcpList.size()));
            map.put("connIP", connIP);
            // The port string is the instance title, and no second identifier is given.
            itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostTcpConnection.toString(), tcpKey, null, map));
        }

    }


    /**
     * 用#连接地址列表
     *
     * @param tcpList 地址列表
     * @return String
     */

    private String joinList(List<String> tcpList){
        // Each address gets a leading '#', and the first one is then removed, e.g. ["a","b"]
        // becomes "#a#b" and then "a#b"; an empty list gives "".
        StringBuilder addrs=new StringBuilder();
        for(String addr:tcpList){
            addrs.append("#").append(addr);
        }
        return addrs.toString().replaceFirst("#","");
    }
}
