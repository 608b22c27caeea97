/*
 * Holds in memory the alarm settings for one monitored item, with no JPA mapping. It keeps
 * thresholds keyed by name, warning and error strings, a duration, a monitor flag and a list of
 * Compare rules. A new instance starts with one preset rule in compareList. getHoldF reports 3
 * whenever holdF is still 0.
 */
package com.solbedor.bmp.entity;

import com.solbedor.bmp.monitor.Compare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CiConfig {
	
	public static final String WARNING = "warning";
	public static final String ERROR = "error";
	
	/*对象数量*/
	private boolean isSingle;
	private Map<String , Threshold> expression = new HashMap<String , Threshold>();
	
	private long dursituation;
	private String warning ;
	private String error ;
	private boolean isMonitor;
	
	private List<Compare> compareList = new ArrayList<Compare>();
	
	/**
	 * 告警连续出现次数
	 */
	private int holdF;
	
	public CiConfig()
	{
		// The preset rule tests "SpendTime" greater than the string "60" at level 0. Calling
		// setCompareList replaces the whole list, preset included.
		Compare comapre = new Compare();
		comapre.name = "SpendTime";
		comapre.operate = Compare.Operate.GT;
		comapre.value = "60";
		comapre.citype = "HostMemory";
		comapre.title = "内存";
		comapre.level = 0;
		compareList.add(comapre);
		
	}
	
	
	/**
	 * @return the holdF
	 */
	public int getHoldF()
	{
		// Zero counts as unset, so a fresh instance reports 3, and setHoldF(0) brings the 3 back.
		// Negative values are returned unchanged.
		return holdF == 0 ? 3 : holdF;
	}

	/**
	 * @param holdF the holdF to set
	 */
	public void setHoldF(int holdF)
	{
		this.holdF = holdF;
	}

	/**
	 * @return the compareList
	 */
	public List<Compare> getCompareList()
	{
		// Returns the live list, not a copy, so adding to it changes this configuration.
		return compareList;
	}

	/**
	 * @param compareList the compareList to set
	 */
	public void setCompareList(List<Compare> compareList)
	{
		this.compareList = compareList;
	}

	/**
	 * @return the isMonitor
	 */
	public boolean isMonitor()
	{
		return isMonitor;
	}

	/**
	 * @param isMonitor the isMonitor to set
	 */
	public void setMonitor(boolean isMonitor)
	{
		this.isMonitor = isMonitor;
	}

	/**
	 * 状态停留时间
	 * @return
	 */
	public long getDursituation()
	{
		return dursituation;
	}

	public void setDursituation(long dursituation)
	{
		this.dursituation = dursituation;
	}

	public String getWarning()
	{
		return warning;
	}

	public void setWarning(String warning)
	{
		this.warning = warning;
	}

	public String getError()
	{
		return error;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public boolean isSingle()
	{
		return isSingle;
	}

	public void setSingle(boolean isSingle)
	{
		this.isSingle = isSingle;
	}

	public Map<String, Threshold> getExpression()
	{
		// Also returns the live map, so changes made by callers are seen by this object.
		return expression;
	}

	public void setExpression(Map<String, Threshold> expression)
	{
		this.expression = expression;
	}

}
