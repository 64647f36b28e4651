/*
 * Parameters for a photo list request: fid as a string defaulting to "0", and paging by numeric
 * start and limit plus a long dateline, all starting at zero.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class FoodPhotosRequest extends ApiRequest {

	/**
	 * @Fields fid 家ID
	 */
	private String fid = "0";
	/**
	 * @Fields start 起始条数
	 */
	private int start = 0;
	/**
	 * @Fields limit 查询条数
	 */
	private int limit = 0;
	/**
	 * @Fields dateline 时间
	 */
	private long dateline = 0L;
	
	public long getDateline() {
		return dateline;
	}
	
	public String getFid() {
		return fid;
	}
	
	public int getLimit() {
		return limit;
	}
	
	public int getStart() {
		return start;
	}
	
	public void setDateline(long dateline) {
		this.dateline = dateline;
	}
	
	public void setFid(String fid) {
		this.fid = fid;
	}
	
	/**
	 * No range check is made, so zero or a negative limit is stored unchanged.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}
	
	public void setStart(int start) {
		this.start = start;
	}
}
