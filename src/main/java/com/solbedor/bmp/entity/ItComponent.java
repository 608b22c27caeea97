/*
 * Holds in-memory state for one monitored IT component: an id, an IP, four int classification
 * codes, an affect value, a monitor type, the time of the last check in milliseconds, a flag for
 * the current result, a list of Cim and a map of Incident keyed by String. It is not a JPA entity.
 * The list and map start empty and are handed out by reference, so callers fill them in place.
 */
package com.solbedor.bmp.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IT组件对象
 *
 */
public class ItComponent {
	/**
	 * id is Integer and stays null until set, while the other numeric fields are primitives that
	 * start at 0, so an unset manufacturer, catalog, affect or lastTimeMillis cannot be told apart
	 * from a real 0.
	 */
	private Integer id;
    /**
     * DF_ItManufacturer
     */
	private int ITCompManufacturer; 
    /**
     * DF_ItPorductSeries
     */
	private int ITCompProductSeries;
    /**
     * DF_ItFunction
     */
	private int ITCompFunction;
    /**
     * DF_itCatalog
     */
	private int ITCompCatalog;
	private long lastTimeMillis;
	private String ip;
	private boolean isCurResult;
	/**
	 * IT所有影响值
	 */
	private int dAffect;
    /**
     * 组件监测类型
     */
    private int monitorType;
    
    private List<Cim> cimList=new ArrayList<>();

    /**
     * 本轮监控告警编号-> 告警编号
     */
    private Map<String,Incident> incidentMap=new HashMap<>();
    
    
    /**
     * Returns the live map, not a copy. setIncidentMap replaces it with whatever reference is
     * passed; after a null is passed, getIncidentMap().put(...) throws NullPointerException.
     * getCimList and setCimList behave the same way.
     */
    public Map<String, Incident> getIncidentMap() {
		return incidentMap;
	}
	public void setIncidentMap(Map<String, Incident> incidentMap) {
		this.incidentMap = incidentMap;
	}
	public int getITCompManufacturer() {
		return ITCompManufacturer;
	}
	public void setITCompManufacturer(int compManufacturer) {
		ITCompManufacturer = compManufacturer;
	}
	public int getITCompProductSeries() {
		return ITCompProductSeries;
	}
	public void setITCompProductSeries(int compProductSeries) {
		ITCompProductSeries = compProductSeries;
	}
	public List<Cim> getCimList() {
		return cimList;
	}
	public void setCimList(List<Cim> cimList) {
		this.cimList = cimList;
	}
	public long getLastTimeMillis() {
		return lastTimeMillis;
	}
	public void setLastTimeMillis(long lastTimeMillis) {
		this.lastTimeMillis = lastTimeMillis;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public int getMonitorType() {
		return monitorType;
	}
	public void setMonitorType(int monitorType) {
		this.monitorType = monitorType;
	}
	public int getdAffect() {
		return dAffect;
	}
	public void setdAffect(int dAffect) {
		this.dAffect = dAffect;
	}
	public int getITCompFunction() {
		return ITCompFunction;
	}
	public void setITCompFunction(int iTCompFunction) {
		ITCompFunction = iTCompFunction;
	}
	public int getITCompCatalog() {
		return ITCompCatalog;
	}
	public void setITCompCatalog(int iTCompCatalog) {
		ITCompCatalog = iTCompCatalog;
	}
	public boolean isCurResult() {
		return isCurResult;
	}
	public void setCurResult(boolean isCurResult) {
		this.isCurResult = isCurResult;
	}
	
}
