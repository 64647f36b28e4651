/*
 * Paged request for package listings in one service area, combining start and limit paging with a
 * dateline update time and a servarea_id.
 */
package com.bravavio.webservice;

public class FoodpackagesListRequest extends ApiRequest{
    private int start = 0;//分页参数
    private int limit = 0;// 分页参数
    private long dateline = 0;// 数据更新时间
    /**
     * Defaults to "0" as a string, while the paging and time fields default to zero.
     */
    private String servarea_id = "0";//服务区域ID 
  	
	public long getDateline() {
		return dateline;
	}
	public int getLimit() {
		return limit;
	}
	public String getServarea_id() {
		return servarea_id;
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
	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}
	public void setStart(int start) {
		this.start = start;
	}
	
}
