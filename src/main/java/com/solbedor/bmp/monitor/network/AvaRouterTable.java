/*
 * For type-2 credentials, assigns a new AvaRouterTable_SNMP loader when the manufacturer code is
 * 800 or 801. Any other credential type or code leaves monitorLoad unassigned here.
 */
package com.solbedor.bmp.monitor.network;

import com.solbedor.bmp.monitor.CiBase;

// ---------------------------------------------------------------------
// ----软件基本信息:
// ----    软件：智能数据管家服务系统，简称BMP
// ----    模块：路由表可用性采集组件
// ----    功能：通过IT组件类型判断使用不同的组件来采集相关路由表数据
// ---------------------------------------------------------------------
public class AvaRouterTable extends CiBase {

	@Override
	public void doMonitor() {
		// 仅处理SNMP方式的凭证
		if (credence.getAE_Type() != 2)
			return;
		switch (itComponent.getITCompManufacturer()) {
		case 800:
			monitorLoad = new AvaRouterTable_SNMP();
			break;
		case 801:
			monitorLoad = new AvaRouterTable_SNMP();
			break;
		default:
			break;
		}
	}
}
