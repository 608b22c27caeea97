/*
 * Runs ifconfig on the host, takes every IPv4 address that follows an "addr:" or "地址:" label on
 * inet lines, pings each one, and records one Address entry per address with the ping success rate
 * and response time. The component's entry list is cleared and marked as a current result only
 * when some output came back, so an empty reply leaves the previous entries untouched.
 */
package com.solbedor.bmp.monitor.host.otherredhat;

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
 * 可用性-redhat-物理地址
 */
public class AvaAddress_OtherLinux extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "ifconfig");//需要获取的命令行
		String regex = "(addr|地址):((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";//IP地址正则表达式
		String title = null;//标题
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		double[] doubles = null;//存放ping IP地址返回结果的数组[成功率、响应时间]
		for (String info : infoList) {
			if(info.contains("inet") && !info.contains("inet6") && !info.contains("127.0.0.1") && !info.contains("127.0.0.0")){//只处理包含inet且不含inet6、127.0.0.1、127.0.0.0的行
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(info);
				while (matcher.find()) {
					if(!"".equals(matcher.group())){
						title = matcher.group().replaceFirst("(addr|地址):", "");//获取IP地址
						// Each address is pinged in turn, so the method takes as long as all the
						// pings together.
						doubles = PingUtil.doPingCmd(title);
						map = new HashMap<String, String>(2);
						map.put("succeedRate", String.valueOf(doubles[0]));//放入IP地址的ping命令返回结果----成功率
						map.put("responseTime", String.valueOf(doubles[1]));//放入IP地址的ping命令返回结果----平均响应时间
						itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Address.toString(), title, null, map));// 封装到实体中
					}
				}
			}
		}
	}
}
