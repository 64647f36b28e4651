/*
 * Coupon fields as parsed from the server, with defaults that describe no coupon. content and
 * expiretime can be set but have no getter here.
 */
package com.bravavio.model;

/**
 * The coupon an order uses; hashid 0 means none.
 */
public class CouponInfo extends AppBean {

	private String title = "";
	private String content = "";
	/**
	 * The price is kept as text, with "0" as its default.
	 */
	private String price = "0";
	private int expiretime = 0;
	private long hashid = 0;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setExpiretime(int expiretime) {
		this.expiretime = expiretime;
	}

	public long getHashid() {
		return hashid;
	}

	public void setHashid(long hashid) {
		this.hashid = hashid;
	}
}
