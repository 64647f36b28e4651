/*
 * Paged request for food photos, identified by fid, with start and limit for paging and dateline
 * as the data update time.
 */
package com.bravavio.webservice;

/**
 * 食物图片列表请求
 * 
 *
 */
public class FoodPhotosRequest extends ApiRequest {
	/**
	 * Defaults to the string "0" rather than an empty string; the paging fields default to 0.
	 */
	private String  fid = "0";
	private int start = 0;//分页参数
	private int limit = 0;//分页参数
	private long dateline = 0;//数据更新时间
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
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public void setStart(int start) {
		this.start = start;
	}
}
