/*
 * Parses `ifconfig -a` output as blocks separated by blank lines, one block per interface. It
 * takes the interface name from a block's first line and the RX/TX packet and error counts from
 * later lines. The count variables are shared across blocks and never reset, so a block lacking a
 * field carries the previous interface's value. An entry is added only when a block reaches its
 * eighth non-blank line, and shorter blocks produce nothing.
 */
package com.solbedor.bmp.monitor.host.redhat;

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
 * 功能：获取网络接口（实例化）
 */
public class CapInterface_RedHat extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ifconfig -a");
        if (CollectionUtils.isEmpty(infoList))
            return;
//		在linux版本中不同的操作系统的ifconfig命令执行的结果是不一样的。
//		光口：
//		接收光字节数：TX bytes:0 (0.0 b) 其中0.0 b为string类，返回值：单位为byte，换算成M的值 
//		接收丢包数：  RX errors:0 返回值： 1
//		发送光字节数：  TX packets:0 errors:0  发送丢包数： 为1
//		发送丢包数：	TX packets:0 errors:0  发送丢包数：1
//		 
//		电口：
//		接收光字节数：RX bytes:0 (0.0 b)  TX bytes:0 (0.0 b) 返回第一个为接收端0值
//		接收丢包数： RX packets:0 errors:0  丢包为第一个0值：
//		发送光字节数： TX bytes:0 (0.0 b) 为0
//		发送丢包数：  TX packets:0 errors:0 丢失数包为第1个数字： 值为0.
        Map<String, String> map = null;
        // Counts non-blank lines within the current block; a blank line resets it to 0 so the next
        // line is taken as a new title.
        int line = 0;
        String title = "";
        String DD03 = "";
        String DD04 = "";
        String DD07 = "";
        String DD08 = "";
        String[] arr;
        String[] packet;
        String[] error;
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        for (String info : infoList) {
            info = info.trim();
            if (StringUtils.isEmpty(info)) {
                line = 0;
                continue;
            }

            line++;
            arr = info.split("\\s+");
            if (line == 1) {
                title = arr[0];
            }
            if (arr.length>2) {
                // Splitting field 1 on ':' covers both layouts: "RX packets:15306" keeps the value
                // after the colon, while "RX packets 15306 bytes ..." has no colon and takes the
                // next field.
                packet = arr[1].split(":");
                if ("rx".equalsIgnoreCase(arr[0]) && "packets".equals(packet[0])) {
                    DD07 = packet.length > 1 ? packet[1] : arr[2];
                }
                if ("tx".equalsIgnoreCase(arr[0]) && "packets".equals(packet[0])) {
                    DD08 = packet.length > 1 ? packet[1] : arr[2];
                }
            }
            if (arr.length > 3) {//RX packets:15306 errors:3 dropped:0 overruns:0 frame:0 
                // Only the old "errors:3" layout matches here, giving error[1] = "3"; the error
                // counts are the values later stored under inBetys and outBetys.
                error = arr[2].split(":");
                if ("rx".equalsIgnoreCase(arr[0]) && "errors".equals(error[0])) {
                    DD03 = error[1];
                }
                if ("tx".equalsIgnoreCase(arr[0]) && "errors".equals(error[0])) {
                    DD04 = error[1];
                }
            }

            if (line == 8) {
                map = new HashMap<String, String>(4);
                map.put("inBetys", DD03);
                map.put("outBetys", DD04);
                map.put("inPacketCounts", DD07);
                map.put("outPacketCounts", DD08);
                itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));
            }

        }
    }
}
