package com.solbedor.bmp.entity;

/**
 * IT组件对象
 *
 */
public class ITComponentForMonitor {
	
}
