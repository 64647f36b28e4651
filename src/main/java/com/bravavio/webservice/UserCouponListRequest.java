/*
 * Paged coupon-list request with start, limit and an int dateline, all defaulting to zero,
 * alongside the common request fields.
 */
package com.bravavio.webservice;

public class UserCouponListRequest extends ApiRequest {

	private int start = 0;//分页参数
    private int limit = 0;//分页参数
    private int dateline = 0;//数据更新时间
    
	public int getDateline() {
		return dateline;
	}
	
	public int getLimit() {
		return limit;
	}
	
	public int getStart() {
		return start;
	}
	
	public void setDateline(int dateline) {
		this.dateline = dateline;
	}
	
	public void setLimit(int limit) {
		this.limit = limit;
	}
	
	public void setStart(int start) {
		this.start = start;
	}
}
