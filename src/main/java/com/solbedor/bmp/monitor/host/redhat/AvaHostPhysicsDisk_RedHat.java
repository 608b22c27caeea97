package com.solbedor.bmp.monitor.host.redhat;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.SshUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 可用性-红帽Linux主机-主机物理磁盘
 */
public class AvaHostPhysicsDisk_RedHat extends MonitorLoadRealDataBase {
	/**
	 * Runs smartctl -H on each device listed by df and stores the reported health text per device.
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// In grep, 'a*' means zero or more 'a', so any line containing "/dev/sd" matches, such as
		// /dev/sdb1.
		List<String> diskList  = SshUtils.getInfoListBySSH(cred, "df | grep '/dev/sda*'");//需要获取的命令行 获取磁盘列表
		if (CollectionUtils.isEmpty(diskList)) {
			return;
		}
		List<String> disks = new ArrayList<String>();
		for(String info : diskList){
			String[] arr = info.trim().split("\\s+");
			// The first df column is the device, for example "/dev/sda1", so smartctl runs once
			// per partition.
			disks.add(arr[0]);
		}
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> map = null;
		String title = "";//标题
		String status = "OK";//磁盘状态
		List<String> list  = null;//需要获取的命令行 获取磁盘状态
		for (String disk : disks) {
			status = "OK";//每块磁盘从默认状态开始
			list  = SshUtils.getInfoListBySSH(cred, "smartctl -H "+disk);//需要获取的命令行 获取磁盘状态
			if(CollectionUtils.isNotEmpty(list)){
				for(String str : list){
					// Every line containing "Status", or a "test result" line that is not PASSED,
					// overwrites the value with the text after its first colon, so the last such
					// line wins.
					if(str!=null&&(str.contains("Status")||(str.contains("test result")&&!str.contains("PASSED")))){
						String[] strArr = str.split(":");
						if(strArr.length>1){
							status =  strArr[1].trim();
						}
					}
				}
			}
			title = disk ;
			map = new HashMap<String, String>(1);
			map.put("diskState", status);//放入磁盘状态
			itComp.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.HostPhysicsDisk.toString(), title, null, map));// 封装到实体中
		}
	}
}
