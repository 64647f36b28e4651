/*
 * Bean of profile and listing fields kept entirely as strings, extending AppBean. Text fields
 * default to empty strings, while ordercount, distance and type default to "0", so a caller
 * parsing those gets 0 for an unset value rather than a failure on an empty string. Every accessor
 * returns or stores the value as given, with no parsing, trimming or null check.
 */
package com.bravavio.model;

public class Aunt extends AppBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Identifier fields are strings that start empty, so an unset id reads as "" and not null.
	 */
	private String id = "";
	private String cid = "";
    private String nickname = "";
	private String avatar = "";
	private String address = "";
	private String community = "";
	private String housenumber = "";
	private String dishdesc = "";
	private String taste = "";
	/**
	 * Counts and distance stay text; for example Integer.parseInt on the default "0" yields 0,
	 * whereas parsing "" would throw NumberFormatException.
	 */
	private String ordercount = "0";
	/**
	 * ctime is raw text; no date parsing or validation happens here.
	 */
	private String ctime = "";
	private String distance = "0";
	private String type = "0";
	
	public String getAddress() {
		return address;
	}
	
	public String getAvatar() {
		return avatar;
	}
	
	public String getCid() {
		return cid;
	}
	
	public String getCommunity() {
		return community;
	}
	
	public String getCtime() {
		return ctime;
	}
	
	public String getDishdesc() {
		return dishdesc;
	}
	
	public String getDistance() {
		return distance;
	}
	
	public String getHousenumber() {
		return housenumber;
	}
	
	public String getId() {
		return id;
	}
	
	public String getNickname() {
		return nickname;
	}
	
	public String getOrdercount() {
		return ordercount;
	}
	
	public String getTaste() {
		return taste;
	}
	
	public String getType() {
		return type;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	public void setCid(String cid) {
		this.cid = cid;
	}
	
	public void setCommunity(String community) {
		this.community = community;
	}
	
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	
	public void setDishdesc(String dishdesc) {
		this.dishdesc = dishdesc;
	}
	
	public void setDistance(String distance) {
		this.distance = distance;
	}
	
	public void setHousenumber(String housenumber) {
		this.housenumber = housenumber;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public void setOrdercount(String ordercount) {
		this.ordercount = ordercount;
	}
	
	public void setTaste(String taste) {
		this.taste = taste;
	}
	
	public void setType(String type) {
		this.type = type;
	}
}
