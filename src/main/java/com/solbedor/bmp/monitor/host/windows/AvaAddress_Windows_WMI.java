/*
 * Queries WMI for the IP addresses of enabled adapters, pings each IPv4 address found through
 * PingUtil and records one Address CI per address with its success rate and response time.
 */
package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * 功能描述：IP地址可用性(WMI)：ping各启用网卡的IPv4地址
 */
public class AvaAddress_Windows_WMI extends MonitorLoadRealDataBase {
	

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		
		String query = "select IPAddress from Win32_NetworkAdapterConfiguration where IPEnabled = true";
		List<String> infoList = WmiUtils.queryWMI(cred, query);
		// An empty result leaves the previous CIs and curResult untouched.
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		// IPAddress是数组({"a","b"})，不能按JSON对象解析，故用正则取出其中的IPv4地址
		String regex = "(?:(?:25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)";
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		double[] doubles = null;//存放ping IP地址返回结果的数组[成功率、响应时间]
		for (String info : infoList) {
			// The pattern matches dotted IPv4 forms only, so IPv6 entries in the same array are
			// passed over.
			Matcher matcher = Pattern.compile(regex).matcher(info);
			while (matcher.find()) {
				String title = matcher.group();
				if (title.startsWith("127.")) {
					continue;
				}
				// Each ping runs inline, so the whole call lasts as long as all pings together.
				doubles = PingUtil.doPingCmd(title);
				map = new HashMap<String, String>(2);
				map.put("succeedRate", String.valueOf(doubles[0]));
				map.put("responseTime", String.valueOf(doubles[1]));
				// Titles are not de-duplicated: an address reported by two adapters yields two
				// CIs.
				itComp.getCimList().add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.Address.toString(),
								title, null, map));
			}
		}
	}

}
