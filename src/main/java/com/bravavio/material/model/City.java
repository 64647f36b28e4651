/*
 * Holds one city: its service-area id, its name, and the list of Business districts under it.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

import java.util.List;

public class City extends AppBean{
	
	private String servarea_id = "0";
	private String servarea_name = "";
	/**
	 * Null until setSubserv runs; no empty list is created by default.
	 */
	private List<Business> subserv;
	
	
	public String getServarea_id() {
		return servarea_id;
	}
	public String getServarea_name() {
		return servarea_name;
	}
	public List<Business> getSubserv() {
		return subserv;
	}
	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}
	public void setServarea_name(String servarea_name) {
		this.servarea_name = servarea_name;
	}
	public void setSubserv(List<Business> subserv) {
		this.subserv = subserv;
	}
	
	
	
	

}
