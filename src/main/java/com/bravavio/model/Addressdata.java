/*
 * Holds a business name and a city name as two strings with plain getters and setters; both start
 * null, and classType comes from AppBean.
 */
package com.bravavio.model;

public class Addressdata extends AppBean {

	private String servbusiness_name;
	private String servcity_name;
	public String getServbusiness_name() {
		return servbusiness_name;
	}
	public String getServcity_name() {
		return servcity_name;
	}
	public void setServbusiness_name(String servbusiness_name) {
		this.servbusiness_name = servbusiness_name;
	}
	public void setServcity_name(String servcity_name) {
		this.servcity_name = servcity_name;
	}
	
	

}
