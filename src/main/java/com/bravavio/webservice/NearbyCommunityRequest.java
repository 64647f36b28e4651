/*
 * Holds the parameters for the nearby community and residential-area lookup: a position given as
 * lat and lng, plus paging values start, limit and dateline. Setters store values unchanged, with
 * no range checks.
 */
package com.bravavio.webservice;

public class NearbyCommunityRequest extends ApiRequest {

	/**
	 * 附近社区和小区接口
	 */
	private static final long serialVersionUID = 1L;

	private long dateline;
	private int limit;
	private int start;
	/**
	 * Coordinates default to 0.0, so an unset position reads as 0,0 rather than as missing.
	 */
	private double lat;
	private double lng;

	public long getDateline() {
		return dateline;
	}

	public double getLat() {
		return lat;
	}

	public int getLimit() {
		return limit;
	}

	public double getLng() {
		return lng;
	}

	public int getStart() {
		return start;
	}

	public void setDateline(long dateline) {
		this.dateline = dateline;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setStart(int start) {
		this.start = start;
	}
}
