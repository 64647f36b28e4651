/*
 * Top of the area tree: an update-time string, which defaults to "0", and the list of City
 * entries.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

import java.util.List;

public class CityData extends AppBean{
	
	private String uptime = "0";
	private List<City> cities;
	/**
	 * The getter and setter use the raw List type. Elements read through them are typed as Object
	 * and must be cast to City.
	 */
	public List getCities() {
		return cities;
	}
	public String getUptime() {
		return uptime;
	}
	public void setCities(List cities) {
		this.cities = cities;
	}
	public void setUptime(String uptime) {
		this.uptime = uptime;
	}
	
	
	
	
}
