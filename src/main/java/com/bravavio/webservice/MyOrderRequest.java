/*
 * Paged request for the user's orders that adds start, limit and a dateline timestamp, each
 * defaulting to zero, to the common request fields.
 */
package com.bravavio.webservice;

public class MyOrderRequest extends ApiRequest{
    private int start = 0;//分页参数
    private int limit = 0;//分页参数
    private long dateline = 0;//时间戳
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
