package com.solbedor.bmp.utils.enums;

/**
 * 重点保存对象类型
 *
 */
public enum ObjectEnumType {
	
	ITService,//应用服务
	ITComponent,//云服务
	ITComponentInService,
	CI,//只要对象管理的配置项以上的节点类型, 都不应该出现在这个地方
}
