/*
 * Bean of a seller's id, profile and address fields, all strings defaulting to empty, extending
 * AppBean. Unlike Buyer it declares no explicit constructor and relies on the default one, and
 * accessors store and return values as given.
 */
package com.bravavio.model;

public class Seller extends AppBean {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * seller_id is a string, so two ids compare equal only through equals, not by reference.
	 */
	private String seller_id = "";
	private String avatar = "";
	private String nickname = "";
	private String address = "";
	private String community = "";
	private String housenumber = "";
	/**
	 * mobile is text, so any leading zeros or formatting characters are kept exactly as set.
	 */
	private String mobile = "";

	public String getAddress() {
		return address; 
	}

	public String getAvatar() {
		return avatar; 
	}

	public String getCommunity() {
		return community;
	}

	public String getHousenumber() {
		return housenumber;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNickname() {
		return nickname; 
	}
	
	public String getSeller_id() {
		return seller_id; 
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	public void setCommunity(String community) {
		this.community = community;
	}
	
	public void setHousenumber(String housenumber) {
		this.housenumber = housenumber;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

    public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}
}
