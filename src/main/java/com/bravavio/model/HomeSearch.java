/*
 * Bean holding two separate lists of Aunt entries, nearbylist and samedata; neither is
 * initialised, so both are null until their setters run.
 */
package com.bravavio.model;

import java.util.List;

public class HomeSearch extends AppBean {
	
	private static final long serialVersionUID = 1L;
	
	private List<Aunt> nearbylist;
	private List<Aunt> samedata;

	public List<Aunt> getNearbylist() {
		return nearbylist;
	}

	public List<Aunt> getSamedata() {
		return samedata;
	}

	public void setNearbylist(List<Aunt> nearbylist) {
		this.nearbylist = nearbylist;
	}

	public void setSamedata(List<Aunt> samedata) {
		this.samedata = samedata;
	}
}
