/*
 * Holds one business system's connection details (address, port, credentials, application and
 * project) together with the latest check's outcome and the CIs collected for it, all through
 * plain getters and setters.
 */
package com.solbedor.bmp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime state of one monitored business system, built from its s_business_sys row.
 */
public class BusinessSys {
	private Integer id;
	private String address;
	private String application;
	private String project;
	private String username;
	private String password;
	private Integer port;
	/**
	 * Starts at zero; nothing in this class changes it.
	 */
	private int count;
	/**
	 * Outcome of the latest check; false until a caller sets it.
	 */
	private boolean curResult;
	/**
	 * Starts as an empty list, so getCimList returns null only if setCimList was given null; the
	 * getter hands out this same list, so callers that add or clear change this object's state
	 * directly.
	 */
	private List<Cim> cimList = new ArrayList<Cim>();

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isCurResult() {
		return curResult;
	}

	public void setCurResult(boolean curResult) {
		this.curResult = curResult;
	}

	public List<Cim> getCimList() {
		return cimList;
	}

	public void setCimList(List<Cim> cimList) {
		this.cimList = cimList;
	}
}
