/*
 * Holds the query parameters of a member list request, all kept as strings and each preset so an
 * unset field reads as a default rather than null. fid starts at "0", tastetype at "1" and start
 * at "0", while servtype, limit, dateline and servbusiness_id start empty. Paging values are text
 * here, unlike FoodPhotosRequest, so any numeric conversion happens outside this class.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class FoodMemberListRequest extends ApiRequest {

	/**
	 * @Fields fid 家ID
	 */
	private String fid = "0";
	/**
	 * @Fields tastetype 口味ID
	 */
	private String tastetype = "1";
	/**
	 * @Fields servtype 服务类型
	 */
	private String servtype = ""; 
	/**
	 * @Fields start 起始条数
	 */
	private String start = "0";
	/**
	 * @Fields limit 查询条数
	 */
	private String limit = "";
	/**
	 * @Fields dateline 范围
	 */
	private String dateline = "";
	/**
	 * @Fields servbusiness_id 服务业务ID
	 */
	private String servbusiness_id = "";
	
	public String getDateline() {
		return dateline;
	}
	
	public String getFid() {
		return fid;
	}
	
	public String getLimit() {
		return limit;
	}
	
	public String getServbusiness_id() {
		return servbusiness_id;
	}
	
	public String getServtype() {
		return servtype;
	}
	
	public String getStart() {
		return start;
	}
	
	public String getTastetype() {
		return tastetype;
	}
	
	/**
	 * Setters store the value as given, with no trimming or range check, so null or an empty
	 * string replaces the default.
	 */
	public void setDateline(String dateline) {
		this.dateline = dateline;
	}
	
	public void setFid(String fid) {
		this.fid = fid;
	}
	
	public void setLimit(String limit) {
		this.limit = limit;
	}
	
	public void setServbusiness_id(String servbusiness_id) {
		this.servbusiness_id = servbusiness_id;
	}
	
	public void setServtype(String servtype) {
		this.servtype = servtype;
	}
	
	public void setStart(String start) {
		this.start = start;
	}
	
	public void setTastetype(String tastetype) {
		this.tastetype = tastetype;
	}
}
