/*
 * Holds the parameters for fetching a user's collection list: a uid plus paging values start,
 * limit and dateline. Each setter stores its value unchanged, with no validation.
 */
package com.bravavio.webservice;

//---------------------------------我的收藏------------------------------------------
public class MyCollectionRequest extends ApiRequest {

	/**
	 * 我的收藏
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * An unset dateline, start or limit reads as 0, and an unset uid reads as null.
	 */
	private long dateline;
	private int start;
	private String uid;
	private int limit;

	public long getDateline() {
		return dateline;
	}

	public int getLimit() {
		return limit;
	}

	public int getStart() {
		return start;
	}

	public String getUid() {
		return uid;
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

	public void setUid(String uid) {
		this.uid = uid;
	}
}
