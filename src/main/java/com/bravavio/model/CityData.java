/*
 * Wraps the City list together with an uptime string that starts as "0".
 */
package com.bravavio.model;

import java.util.List;

public class CityData extends AppBean{


	private String uptime="0";

	private List<City> cities;

	/**
	 * The getter and setter use the raw List type, so the compiler does not check that the
	 * elements are City; callers must cast.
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
