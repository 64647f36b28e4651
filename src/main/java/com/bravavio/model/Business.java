/*
 * Holds an area id and name, a selection flag and a child list of Building entries. The list is
 * stored in subserv but read and written through getBuilding and setBuilding. Defaults are an
 * empty name, the id "0", unselected, and a null list.
 */
package com.bravavio.model;

import java.util.List;

/* 小区
 * 
 */
public class Business extends AppBean{

	public List<Building> getBuilding() {
		return subserv;
	}

	private List<Building> subserv;
	
	private String servarea_name="";
	
	private String servarea_id="0";
	
	private boolean isSelected=false;

	public String getServarea_id() {
		return servarea_id;
	}
	
	public String getServarea_name() {
		return servarea_name;
	}
	
	public void setBuilding(List<Building> subserv) {
		this.subserv = subserv;
	}

	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}

	public void setServarea_name(String servarea_name) {
		this.servarea_name = servarea_name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	
	
}
