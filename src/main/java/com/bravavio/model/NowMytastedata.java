/*
 * Order line as read from the server. Only editContent can be changed here; it holds the comment
 * the user types for the line.
 */
package com.bravavio.model;

/**
 * One line of an order, with the comment the user writes for it.
 */
public class NowMytastedata extends AppBean {

	private String oid = "";
	private String title = "";
	private String nickname = "";
	private String avatar = "";
	private int count = 0;
	/**
	 * The price is an int here, unlike the String price in CouponInfo.
	 */
	private int price = 0;
	private String editContent = "";

	public String getOid() {
		return oid;
	}

	public String getTitle() {
		return title;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getCount() {
		return count;
	}

	public int getPrice() {
		return price;
	}

	public String getEditContent() {
		return editContent;
	}

	public void setEditContent(String editContent) {
		this.editContent = editContent;
	}
}
