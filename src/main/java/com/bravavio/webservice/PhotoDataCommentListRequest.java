/*
 * Paged request for comments on a photo item: oid names the item, start and limit page the
 * results, and dateline carries the update time.
 */
package com.bravavio.webservice;

public class PhotoDataCommentListRequest extends ApiRequest{
	/**
	 * Empty string by default rather than null; the numeric fields start at zero.
	 */
	private String oid = "";//文章id
	private long dateline;//数据更新时间
	private int start;
	private int limit;
	public long getDateline() {
		return dateline;
	}
	public int getLimit() {
		return limit;
	}
	public String getOid() {
		return oid;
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
	public void setOid(String oid) {
		this.oid = oid;
	}
	public void setStart(int start) {
		this.start = start;
	}

}
