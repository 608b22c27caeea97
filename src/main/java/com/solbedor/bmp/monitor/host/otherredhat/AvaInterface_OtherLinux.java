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
 * 可用性-redhat-逻辑接口
 */
public class AvaInterface_OtherLinux extends MonitorLoadRealDataBase {
	/**
	 * Adds one Interface entry per ifconfig -a block, taking the name from the block's first line
	 * and the status from that line or, in the older layout, from the block's flags line.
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
		boolean pending = false;
		for (String info : infoList) {
			info = info.trim();
			// A blank line ends a block and resets the counter, so the next non-blank line is read
			// as a new interface header.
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
					// In the newer layout the status is "1" when the second token contains "up" in
					// any case, and "2" otherwise. "0" is never written.
					status = infos[1].toLowerCase().contains("up")?"1":"2";
					// In the older layout the second token is "Link" and the state is on the flags line.
					pending = infos[1].equals("Link");
					if (pending) {
						continue;
					}
				} else if (pending && info.contains("MTU:")) {
					pending = false;
					status = info.startsWith("UP ")?"1":"2";
				} else {
					continue;
				}
				map = new HashMap<String, String>(1);
				map.put("status", status);// 放入状态
				itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.Interface.toString(), title, null, map));// 封装到实体中
			}
		}
	}
}
