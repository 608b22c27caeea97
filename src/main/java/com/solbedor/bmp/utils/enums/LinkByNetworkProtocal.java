package com.solbedor.bmp.utils.enums;

public enum LinkByNetworkProtocal {
	STP, // 生成树协议
	OSPF, //开放式最短路径优先协议
	BGP,// 边界网关协议
}
