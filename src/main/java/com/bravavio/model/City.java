/*
 * Holds a city's area id and name together with its list of Business entries, forming the top of a
 * City, Business, Building tree. The id starts as "0", the name empty, and the list null.
 */
package com.bravavio.model;

import java.util.List;

/* 城市
 * 
 */
public class City  extends AppBean{

	
	private List<Business> subserv;
	
	private String servarea_name="";
	
	private String servarea_id="0";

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
