/*
 * Declares one operation that hands an IncidentFaceObject event onward.
 */
package com.solbedor.bmp.client;

public interface IncidentFace {
	/**
	 * 事件传输方法
	 */
	void SendObject(IncidentFaceObject incidentFaceObject);
}
