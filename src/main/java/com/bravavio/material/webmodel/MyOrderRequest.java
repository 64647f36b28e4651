/*
 * Paging parameters for an order list request: start and limit as ints and a long dateline, all
 * zero by default. Setters store values unchecked, so negative numbers pass through unchanged.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class MyOrderRequest extends ApiRequest {

	private static final long serialVersionUID = 1L;
	/**
	 * @Fields dateline 时间
	 */
	private long dateline = 0;
	/**
	 * @Fields limit 查询条数
	 */
	private int limit = 0;
	/**
	 * @Fields start 起始条数
	 */
	private int start = 0;

	public long getDateline() {
		return dateline;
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
	
	public void setLimit(int limit) {
		this.limit = limit;
	}
	
	public void setStart(int start) {
		this.start = start;
	}
}
