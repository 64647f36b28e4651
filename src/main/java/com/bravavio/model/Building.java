/*
 * Holds a building entry as an area id and name plus sortLetters, all starting null. sortLetters
 * is a separate field; nothing here derives it from the name.
 */
package com.bravavio.model;

/* 楼栋
 * 
 */
public class Building extends AppBean{

	private String servarea_id;
	
	private String sortLetters;
	private String servarea_name;
	
	public String getServarea_id() {
		return servarea_id;
	}
	
	public String getServarea_name() {
		return servarea_name;
	}
	
	
	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}

	public void setServarea_name(String servarea_name) {
		this.servarea_name = servarea_name;
	}
	
	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	
	
	
}
