/*
 * Bean of buyer contact and address fields, all strings defaulting to empty, extending AppBean.
 * The explicit no-argument constructor only calls super(), and accessors store and return values
 * without checks.
 */
package com.bravavio.model;

public class Buyer extends AppBean {

	private static final long serialVersionUID = 1L;
	
	private String buyer_id = "";
	private String address = "";
	private String community = "";
	private String housenumber = "";
	/**
	 * mobile is stored as text, so leading zeros or a plus sign are kept unchanged.
	 */
	private String mobile = "";

	public Buyer() {
		super();
	}

	public String getAddress() {
		return address;
	}

	public String getBuyer_id() {
		return buyer_id;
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

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBuyer_id(String buyer_id) {
		this.buyer_id = buyer_id;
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
}
