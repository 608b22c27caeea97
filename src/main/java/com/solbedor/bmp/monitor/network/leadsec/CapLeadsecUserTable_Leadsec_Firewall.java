/*
 * Reads the user table of a Leadsec firewall over SNMP and builds one Cim record per returned row.
 * LoadRealData queries seven column OIDs and maps each row's values, in OID order, to the field
 * names of CapLeadsecUserTable, multiplying the two traffic counters by 1024. It collects the
 * records in a local list and replaces the component's Cim list and sets its result flag only
 * after every row has been built. Exceptions are printed and swallowed.
 */
package com.solbedor.bmp.monitor.network.leadsec;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @Description: Leadsec防火墙--用户表
 */
public class CapLeadsecUserTable_Leadsec_Firewall extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		try {
			// OID的数组
			String oids[] = new String[] { // OID
					"1.3.6.1.4.1.9833.1.100.200.2.1.1",
					"1.3.6.1.4.1.9833.1.100.200.2.1.2", 
					"1.3.6.1.4.1.9833.1.100.200.2.1.3", 
					"1.3.6.1.4.1.9833.1.100.200.2.1.4", 
					"1.3.6.1.4.1.9833.1.100.200.2.1.5", 
					"1.3.6.1.4.1.9833.1.100.200.2.1.6", 
					"1.3.6.1.4.1.9833.1.100.200.2.1.7",
			};
			
			List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, oids);
			// A null or empty result returns at once, so the previous records and the result flag
			// stay as they were.
			if(infoList==null || infoList.size()==0) {
				return;
			}

			// Rows are built here first, so the swap into itComp happens in one step at the end.
			List<Cim> rows = new ArrayList<Cim>();

			String[] infos ;
			String userIndex ;//用户ID       1
			String userName ;//用户名          2
			String loginIp ;//登录IP           3
			String loginTime ;//登录时间         4
			String onlineTime ;//登录时长        5
			String trafficIn ;//接收流量        6
			String trafficOut ;//发送流量        7
			
			for (int j = 0; j < infoList.size(); j++) {
				infos = infoList.get(j);
				
				userIndex = infos[0];
				userName = infos[1];
				loginIp = infos[2];
				loginTime = infos[3];
				onlineTime = infos[4];
				// Example: a device value of 5 becomes "5120". A non-numeric or empty value throws
				// NumberFormatException, caught below before the list is replaced, so the previous
				// user list is kept.
				trafficIn = (Long.parseLong(infos[5])*1024)+"";
				trafficOut =(Long.parseLong(infos[6])*1024)+"";
				
				Map<String, String> map = new HashMap<String, String>();
				map.put("userIndex" , userIndex );//用户ID
				map.put("userName"  , userName  );//用户名
				map.put("loginIp"   , loginIp   );//登录IP
				map.put("loginTime" , loginTime );//登录时间
				map.put("onlineTime", onlineTime);//登录时长
				map.put("trafficIn" , trafficIn );//接收流量
				map.put("trafficOut", trafficOut);//发送流量
				
				rows.add(
						new Cim(cred.getAF_ITCompId(), CIType_Host.LeadsecUserTable.toString(),
								"用户表", null, map));
			}

			// 将原来的先移除
			itComp.getCimList().clear();
			// The new records keep the order in which the device returned the rows.
			itComp.getCimList().addAll(rows);
			itComp.setCurResult(true);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	

	public static void main(String[] args) {
	}

}
