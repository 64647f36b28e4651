/*
 * Paged request for the photos in one photo set named by mid, with start, limit and a dateline
 * update time.
 */
package com.bravavio.webservice;

/**
 * 图片列表数据 
 *
 */
public class PhotoDataGridRequest extends ApiRequest {
	/**
	 * Starts as an empty string rather than null; the numeric fields start at zero.
	 */
	private String mid = "";//图片集ID
	private long dateline;//数据更新时间
	private int start;
	private int limit;
	public long getDateline() {
		return dateline;
	}
	public int getLimit() {
		return limit;
	}
	public String getMid() {
		return mid;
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
	public void setMid(String mid) {
		this.mid = mid;
	}
	public void setStart(int start) {
		this.start = start;
	}
	
}
