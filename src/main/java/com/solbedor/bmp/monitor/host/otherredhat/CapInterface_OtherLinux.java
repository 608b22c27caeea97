/*
 * Parses ifconfig -a output into one Interface entry per block, carrying the receive and transmit
 * error and packet counts. Blank lines split the output into blocks and reset the line counter.
 * The name is the first token of a block's first line, counters are read from lines after the
 * fourth, and the entry is added when the block reaches its eighth non-blank line.
 */
package com.solbedor.bmp.monitor.host.otherredhat;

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
 * 容量:逻辑容量:错包数
 */
public class CapInterface_OtherLinux extends MonitorLoadRealDataBase {
    @Override
    public void LoadRealData(ItComponent itComp, Credence cred) {
        List<String> infoList = SshUtils.getInfoListBySSH(cred, "ifconfig -a");//需要获取的命令行ifconfig -a
        if (CollectionUtils.isEmpty(infoList)) {
        	return;
        }
        itComp.getCimList().clear();
        itComp.setCurResult(true);
        Map<String, String> map = null;
        //用于标记，是否换行
        boolean flag;
        int line = 0;
        String title = "";//接口名称标题
        String DD03 = "";//[入方向错包数]05:RX errors
        String DD04 = "";//[出方向错包数]06:TX errors
        String DD07 = "";//总过包数[入方向包数]:RX packets
        String DD08 = "";//出口包数:TX packets
        for(String info : infoList){
        	info = info.trim();
			if (StringUtils.isEmpty(info)) {
				flag = true;
				line = 0;
			} else {
				flag = false;
			}
			if (flag) {
			} else {
				line++;
				// 去掉多个空格---》一个空格
				String[] arr = info.split("\\s+");
				if (line == 1) {
					title = arr[0];
				}
				if (line > 4) {
					// Counters are matched by the first two tokens and taken from the third, e.g.
					// "RX packets 1200 bytes 98000" sets DD07 to "1200" and "TX errors 0 dropped
					// 0" sets DD04 to "0".
					if("rx".equalsIgnoreCase(arr[0])&&"packets".equals(arr[1])){
						DD07 = arr[2];
					}
					if("tx".equalsIgnoreCase(arr[0])&&"packets".equals(arr[1])){
						DD08 = arr[2];
					}
					if("rx".equalsIgnoreCase(arr[0])&&"errors".equals(arr[1])){
						DD03 = arr[2];
					}
					if("tx".equalsIgnoreCase(arr[0])&&"errors".equals(arr[1])){
						DD04 = arr[2];
					}
				}
				// The four values are not reset between blocks, so a block without a counter line
				// carries the previous interface's value, and a block shorter than eight lines
				// adds no entry.
				if (line == 8) {
					map = new HashMap<String, String>(4);
					// Error counts are stored under the inBetys and outBetys keys, and packet
					// counts under the PacketCounts keys.
					map.put("inBetys", DD03);
					map.put("outBetys", DD04);
					map.put("inPacketCounts", DD07);
					map.put("outPacketCounts", DD08);
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));// 封装到实体中
				}
			}
        }
    }
}
