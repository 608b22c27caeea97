package com.solbedor.bmp.monitor.host.windows;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：服务器进程监控数据采集实现类
// ----    功能：通过WMI协议采集Windows服务器进程信息
// ---------------------------------------------------------------------
public class CapHostProcess_Windows_WMI extends MonitorLoadRealDataBase {

	/**
	 * 采集进程循环开始到二次采集进程数据之间的延时间隔
	 */
	private static final int DELAY_MS = 2000;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solbedor.bmp.monitor.MonitorLoadRealDataBase#LoadRealData(com.solbedor
	 * .bmp.entity.ItComponent, com.solbedor.bmp.entity.Credence)
	 */
	@Override
	public void LoadRealData(ItComponent itComp, Credence cred) {
		// 内存总量查询
		String query1 = "select TotalVirtualMemorySize,TotalVisibleMemorySize from Win32_OperatingSystem";
		// cpu个数查询
		String query2 = "Select NumberOfLogicalProcessors from Win32_Processor";
		// 进程CPU总时间、占用内存、线程数、可执行文件查询
		String query3 = "SELECT ProcessId,Name,KernelModeTime,UserModeTime,WorkingSetSize,PageFileUsage,ThreadCount,ExecutablePath from Win32_Process Where Name != '_Total'";
		// Stays 0 when the memory query returns nothing. The memory rate below then stays 0
		// instead of being divided by zero.
		long totalMemory = 0;
		// 采集内存信息
		List<String> infoList = WmiUtils.queryWMI(cred, query1);
		if (CollectionUtils.isNotEmpty(infoList)) {
			// 内存总量 =（TotalVirtualMemorySize + TotalVisibleMemorySize）*1024
			JSONObject json = JSONObject.fromObject(infoList.get(0));
			// Example: (4194304 + 2097152) * 1024 = 6442450944. Both fields are multiplied by 1024
			// before they become the memory-rate divisor.
			totalMemory = (json.getLong("TotalVirtualMemorySize") + json
					.getLong("TotalVisibleMemorySize")) * 1024;
		}
		// 采集CPU核数信息
		int numberOfCPU = 1;
		// The count starts at 1, so the divisor stays at least 1 when this query is empty. When
		// rows return, the count restarts at 0 and each Win32_Processor row adds its
		// NumberOfLogicalProcessors.
		infoList = WmiUtils.queryWMI(cred, query2);
		if (CollectionUtils.isNotEmpty(infoList)) {
			numberOfCPU = 0;
			// CPU核数
			for (String info : infoList) {
				JSONObject json = JSONObject.fromObject(info);
				numberOfCPU += (json.getInt("NumberOfLogicalProcessors"));
			}
		}
		// 采集进程信息
		infoList = WmiUtils.queryWMI(cred, query3);
		// Without a first sample there is no baseline. Returning here leaves the previous Cim list
		// and result untouched.
		if (CollectionUtils.isEmpty(infoList))
			return;
		// 临时保存进程ID和KernelModeTime+UserModeTime
		Map<Integer, Long> map = new HashMap<Integer, Long>();
		// Keyed by ProcessId. If an ID repeats, the later row overwrites the earlier one.
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			map.put(json.getInt("ProcessId"),
					json.getLong("KernelModeTime")
							+ json.getLong("UserModeTime"));
		}
		// The two samples must be DELAY_MS apart, because the rate below divides by DELAY_MS. If
		// the sleep is interrupted, the trace is printed and the method carries on with the same
		// divisor.
		try {
			// 线程休眠,预留时间采集进程CPU数据
			Thread.sleep(DELAY_MS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		infoList = WmiUtils.queryWMI(cred, query3);
		if (CollectionUtils.isEmpty(infoList))
			return;
		// The list is cleared only after both samples have returned rows.
		itComp.getCimList().clear();
		itComp.setCurResult(true);
		Map<String, String> valMap = null;
		for (String info : infoList) {
			JSONObject json = JSONObject.fromObject(info);
			int processId = json.getInt("ProcessId");
			// 此次KernelModeTime+UserModeTime-上次KernelModeTime+UserModeTime
			// 为这个时间间隔的CPU时间占用率
			// 内核态CPU时间 + 用户态CPU时间
			// 间隔期间新启动的进程没有上次的值，其全部CPU时间都在本间隔内
			Long lastTime = map.get(processId);
			// Example: a delta of 10000000 with numberOfCPU 2 gives 10000000/2000/10000/2*10000 =
			// 2500. The long 2500 / 100.0 gives 25.0, so two decimals are kept. A process
			// missing from the first sample counts its whole cumulative time.
			double cpuTime = json.getLong("KernelModeTime")
					+ json.getLong("UserModeTime") - (lastTime == null ? 0 : lastTime);
			// CPU平均占用率=（cpuTime/时间间隔毫秒数/核心数）
			double cpuRate = Math.round(cpuTime / DELAY_MS / 10000 / numberOfCPU
					* 10000) / 100.0;
			double memRate = 0;
			if (totalMemory > 0) {
				// 内存 = WorkingSetSize + PageFileUsage
				// 内存占用率 = 内存/内存总量
				memRate = 100.0
						* (json.getLong("WorkingSetSize") + json
								.getLong("PageFileUsage"))
						/ totalMemory;
			}
			// Each process gets its own map, because each Cim keeps the map it is given.
			valMap = new HashMap<String, String>(3);
			// CPU平均占用率不大于100时取正常值，大于时取100
			valMap.put("cpuUsedRate",
					df.format(cpuRate > 100 ? 100 : cpuRate));
			// 内存占用率
			valMap.put("memoryUsedRate", df.format(memRate));
			itComp.getCimList().add(
					new Cim(cred.getAF_ITCompId(),
							CIType_Host.HostProcess.toString(), json
									.getString("Name"), String
									.valueOf(processId), valMap));
		}

	}

}
