/*
 * Carries one incident's title, description, project, affect and urgency as plain strings in a
 * serializable bean with a getter and setter per field.
 */
package com.solbedor.bmp.client;

import java.io.Serializable;

/**
 * An incident sent to the upper system through IncidentFace (Hessian decodes it by this class name).
 */
public class IncidentFaceObject implements Serializable {
	/**
	 * Fixed, so the serialised form stays readable by the other side while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String title;
	private String desc;
	private String project;
	/**
	 * Held as text, unlike the int affect and urgency of Incident.
	 */
	private String affect;
	private String urgent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getAffect() {
		return affect;
	}

	public void setAffect(String affect) {
		this.affect = affect;
	}

	public String getUrgent() {
		return urgent;
	}

	public void setUrgent(String urgent) {
		this.urgent = urgent;
	}
}
