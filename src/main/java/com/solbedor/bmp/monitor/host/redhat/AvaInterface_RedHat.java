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
 * 可用性-redhat-逻辑接口
 */
public class AvaInterface_RedHat extends MonitorLoadRealDataBase {
	/**
	 * Adds one Interface entry per ifconfig -a block, with the name from line 1 and the status
	 * from the flags line of the block.
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		List<String> infoList  = SshUtils.getInfoListBySSH(cred, "ifconfig -a");//需要获取的命令行
		if (CollectionUtils.isEmpty(infoList)) {
			return;
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		//用于标记，是否换行
		boolean flag;
	
		int line = 0;
		String title = "";//标题
		String status = "0";//状态 0:Unknown;1:Up;2:down
		for (String info : infoList) {
			info = info.trim();
			// A blank line resets the counter, so the next line is taken as a new interface name.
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
				if (line == 1) {
					String[] infos = info.split("\\s+");
					title = infos[0];
				}
				// "1" when the flags line (the one giving the MTU) carries the UP flag, otherwise "2". A
				// block without such a line adds no entry.
				if (info.toLowerCase().contains("mtu")) {
					status = info.matches(".*(^|[\\s<,])UP([\\s>,]|$).*")?"1":"2";
					map = new HashMap<String, String>(1);
					map.put("status", status);// 放入状态
					itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));// 封装到实体中
				}
			}
		}
	}
}
