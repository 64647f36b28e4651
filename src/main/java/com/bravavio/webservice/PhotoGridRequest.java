/*
 * Paged photo-grid request that adds a type code to the photo set id, with start, limit and
 * dateline for paging and data freshness.
 */
package com.bravavio.webservice;

public class PhotoGridRequest extends ApiRequest{

	private String mid = "";//图片集ID
	/**
	 * Kept as a string, not an int, and empty until set, like mid.
	 */
	private String type = ""; //1:食物类型 2:妈妈照片 3:宝宝照片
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
	public String getType() {
		return type;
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
	public void setType(String type) {
		this.type = type;
	}
	
}
