/*
 * Collects host-wide counters with three separate commands: the count of netstat lines containing
 * "EST", the count of ps ax lines, and the first iostat line mentioning sda. Each command sets its
 * own flag when its first returned line is not blank. One HostCounter entry is written if at least
 * one flag is set, and a counter whose command gave nothing keeps its default: empty for the two
 * counts and "0" for the disk figures.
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
 * 容量:linux总体统计(计数器)
 */
public class CapHostCounter_RedHat extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String sessionCount = "";//当前会话数
		String processCount = "";//当前进程数
		String readSpeed = "0";//磁盘读速率
		String writeSpeed = "0";//磁盘写速率
		String readBetys = "0";//磁盘读字节数
		String writeBetys = "0";//磁盘写字节数
		List<String> infoList = null;
		String[] temp = null;
		boolean sessionflag = false,processflag = false ,ioflag = false;
		infoList  = SshUtils.getInfoListBySSH(cred, "netstat -an|grep 'EST'|wc -l");//获取当前会话数
		if (CollectionUtils.isNotEmpty(infoList)&&StringUtils.isNotBlank(infoList.get(0))) {
			// wc -l prints only a number, so the trimmed first line is the count itself.
			sessionCount = infoList.get(0).trim();
			sessionflag = true;
		}
		infoList  = SshUtils.getInfoListBySSH(cred, "ps ax|wc -l");//获取当前进程数
		if (CollectionUtils.isNotEmpty(infoList)&&StringUtils.isNotBlank(infoList.get(0))) {
			// The ps ax header line is included in the line count.
			processCount = infoList.get(0).trim();
			processflag = true;
		}
		infoList  = SshUtils.getInfoListBySSH(cred, "iostat|grep 'sda'");//磁盘读写速度
		if (CollectionUtils.isNotEmpty(infoList)&&StringUtils.isNotBlank(infoList.get(0))) {
			ioflag = true;
			temp= infoList.get(0).trim().split("\\s+");
			// Columns are taken by position, e.g. "sda 3.10 12.50 40.20 1048576 2097152" gives
			// readSpeed 12.50, writeSpeed 40.20, readBetys 1048576 and writeBetys 2097152. A line
			// with six tokens or fewer leaves the defaults in place, but ioflag is still set.
			if (temp.length>5) {
				readSpeed = temp[2];
				writeSpeed = temp[3];
				readBetys = temp[4];
				writeBetys = temp[5];
			}
		}
		if( sessionflag || processflag || ioflag ){
			itComp.getCimList().clear();
			itComp.setCurResult(true);
			Map<String, String> map = new HashMap<String, String>(6);
			map.put("sessionCount", sessionCount);
			map.put("processCount", processCount);
			map.put("readSpeed", readSpeed);
			map.put("writeSpeed", writeSpeed);
			map.put("readBetys", readBetys);
			map.put("writeBetys", writeBetys);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostCounter.toString(), "计数器", null, map));// 封装到实体中
		}
	}
}
