/*
 * Holds one business district: its name and id, the buildings under it, and a selection flag. A
 * City keeps a list of these.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

import java.util.List;

public class Business extends AppBean{

	private String servarea_name="";
	/**
	 * Defaults to "0" and the name to "", so an unfilled district still reads as text.
	 */
	private String servarea_id="0";
	private List<Building> subserv;
	/**
	 * Starts false and changes only through setSelected.
	 */
	private boolean isSelected=false;
	
	
	
	/**
	 * The accessor pair is named getBuilding/setBuilding but reads and writes the field subserv.
	 * It returns null until a list is set.
	 */
	public List<Building> getBuilding() {
		return subserv;
	}
	public String getServarea_id() {
		return servarea_id;
	}
	public String getServarea_name() {
		return servarea_name;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setBuilding(List<Building> subserv) {
		this.subserv = subserv;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}
	public void setServarea_name(String servarea_name) {
		this.servarea_name = servarea_name;
	}
	
	
}
