/*
 * Holds one building entry: its service-area id, its name and a sort-letter string. It forms the
 * lowest level of the City, Business and Building tree.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class Building extends AppBean{

	/**
	 * No field has an initializer, so each getter returns null until its setter runs.
	 */
	private String servarea_id;
	private String servarea_name;
	/**
	 * Only stored and returned here; nothing in this class computes or sorts by it.
	 */
	private String sortLetters;
	
	
	
	public String getServarea_id() {
		return servarea_id;
	}
	public String getServarea_name() {
		return servarea_name;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}
	public void setServarea_name(String servarea_name) {
		this.servarea_name = servarea_name;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	
	
	
	
}
