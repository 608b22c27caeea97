/*
 * Reads interface name and status columns over SNMP and records one Interface CI per row, titled
 * by name, with the status stored under the key status.
 */
package com.solbedor.bmp.monitor.common;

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

/**
 * 接口可用（SNMP设备）
 */
public class AvaInterface_SNMP extends MonitorLoadRealDataBase {
	
	/**
	 * 加载实时数据
	 * @param itComp 设备信息
	 * @param cred 凭证信息
	 */
	@Override
	public void LoadRealData(ItComponent itComp,Credence cred) {
		// 1.采集指标
		String[]OIDs = {"1.3.6.1.2.1.2.2.1.2","1.3.6.1.2.1.2.2.1.8"};// 名称、状态
		List<String[]>infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// An empty result returns before the list is cleared, leaving the earlier CIs and flag
		// untouched.
		if(CollectionUtils.isEmpty(infoList)){return;}
		// 2.补录数据
		itComp.getCimList().clear();
		itComp.setCurResult(true);// 采集成功
		Map<String,String>map = null; 
		String title = null;
		for(String[]infos:infoList){
			title = infos[0];//默认取接口名称为标题
			// The whole name must be colon-joined pairs of digits or lowercase letters, such as
			// e4:b8. A lone pair or uppercase letters keep the reported name.
			if(title.matches("((\\d|[a-z]){2}:)+(\\d|[a-z]){2}")){//如果标题为冒号分隔的十六进制串，转换为中文接口名称
				title=getChinese(title);
			}
			map = new HashMap<>(1);
			map.put("status",infos[1]);
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.Interface.toString(),title,null,map));
		}
	}

}
