/*
 * Records one Address CI for the component's own IP by pinging it, storing ping[0] and ping[1]
 * under the keys that match the AvaAddress fields.
 */
package com.solbedor.bmp.monitor.common;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.PingUtil;
import com.solbedor.bmp.utils.enums.CIType_Host;

import java.util.HashMap;
import java.util.Map;

/**
 * IP地址可用（通用设备）
 */
public class AvaAddress_Standard extends MonitorLoadRealDataBase {

	/**
	 * 加载实时数据
	 * @param itComp 设备信息
	 * @param cred 凭证信息
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 1.补录数据
		itComp.getCimList().clear();
		// The list is cleared first so only this entry remains. Nothing later in this method
		// changes the result flag, so it stays true whatever the ping returns.
		itComp.setCurResult(true);
		Map<String,String> map = new HashMap<String, String>(2);
		double[] ping = PingUtil.doPingCmd(itComp.getIp());
		map.put("succeedRate", String.valueOf(ping[0]));
		map.put("responseTime", String.valueOf(ping[1]));
		// 2.补充CI实例
		itComp.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.Address.toString(),itComp.getIp(),null,map));
	}

}
