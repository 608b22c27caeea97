/*
 * Walks the SNMP TCP connection table, keeps only rows whose state is 5, and groups their remote
 * endpoints by local port. Each local port becomes one CIM entry. Its connIP holds the
 * comma-joined "ip#port" strings and its connNum holds their count.
 */
package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：服务器TCP连接数据采集实现类
// ----    功能：通过SNMP协议采集Windows服务器TCP连接信息
// ---------------------------------------------------------------------
public class CapHostTcpConnection_Windows extends MonitorLoadRealDataBase {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.MonitorLoadRealDataBase#LoadRealData(com.solbedor
	 * .bmp.entity.ItComponent, com.solbedor.bmp.entity.Credence)
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		String[] OIDs = new String[] {
				// TCP连接状态	Integer: 空闲（1），监听（2），同步已发出（3），同步请求已接受（4），已建立（5），FIN-WAIT-1连接（6）,
				// FIN-WAIT-2连接（7），关闭等待（8），超时等待（9），最后确认（10）	TCP连接表(TCP Connection Table)
				// 1.3.6.1.2.1.6.13.1.1
				"1.3.6.1.2.1.6.13.1.1",
				// 本地端口号	Integer	TCP连接表(TCP Connection Table)	1.3.6.1.2.1.6.13.1.3
				"1.3.6.1.2.1.6.13.1.3",
				// 远程IP地址	String	TCP连接表(TCP Connection Table)	1.3.6.1.2.1.6.13.1.4
				"1.3.6.1.2.1.6.13.1.4",
				// 远程端口号	Integer	TCP连接表(TCP Connection Table)	1.3.6.1.2.1.6.13.1.5
				"1.3.6.1.2.1.6.13.1.5" };
		// Each row's columns follow the OID order: infos[0] is the state, infos[1] the local port,
		// infos[2] the remote IP and infos[3] the remote port.
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		if (CollectionUtils.isEmpty(infoList))
			return;

		Map<String, String> checkMap = new HashMap<String, String>();
		for (String[] infos : infoList) {
			// The OID comment lists state 5 as the established state, and rows in any other state
			// are dropped; a non-numeric state makes parseInt throw.
			if (Integer.parseInt(infos[0]) != 5)
				continue;
			String ip = new StringBuilder().append(infos[2]).append("#")
					.append(infos[3]).toString();
			String tcp = checkMap.get(infos[1]);
			// The first connection on a port stores its endpoint alone, and later ones are
			// appended after a comma. For example, port 80 with A#5000 and then B#5001 yields
			// "A#5000,B#5001".
			tcp = StringUtils.isBlank(tcp) ? ip : new StringBuilder().append(
					tcp).append(",").append(ip).toString();
			checkMap.put(infos[1], tcp);
		}
		// The list is cleared only after a non-empty SNMP result. If no row is in state 5, the
		// list ends up empty.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		// The map is a HashMap, so entries are added in no fixed port order.
		for (String title : checkMap.keySet()) {
			String addr = checkMap.get(title);
			map = new HashMap<String, String>(2);
			// The count is the number of comma-separated pieces, so the example above gives 2, and
			// a repeated endpoint is counted each time.
			map.put("connNum", String.valueOf(addr.split(",").length));
			map.put("connIP", addr);
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(),
							CIType_Host.HostTcpConnection.toString(), title,
							null, map));
		}
	}
}
