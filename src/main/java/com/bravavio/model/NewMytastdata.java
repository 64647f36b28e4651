/*
 * Holds one taste line linked to a cook: title, count, spiciness type, cook id and profile text,
 * plus an editContent string. Accessors store and return values unchanged.
 */
package com.bravavio.model;

public class NewMytastdata extends AppBean {

	private String title = "";
	private int count = 0;
	/**
	 * spicytype is the only int field with a non-zero default (1); count and mid start at 0.
	 */
	private int spicytype = 1;
	private int mid = 0;
	private String nickname = "";
	private String dishdesc = "";
	private String avatar = "";
	/**
	 * Starts empty and changes only through setEditContent.
	 */
	private String editContent = "";

	public String getAvatar() {
		return avatar;
	}

	public int getCount() {
		return count;
	}

	public String getDishdesc() {
		return dishdesc;
	}

	public String getEditContent() {
		return editContent;
	}

	public int getMid() {
		return mid;
	}

	public String getNickname() {
		return nickname;
	}

	public int getSpicytype() {
		return spicytype;
	}

	public String getTitle() {
		return title;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDishdesc(String dishdesc) {
		this.dishdesc = dishdesc;
	}

	public void setEditContent(String editContent) {
		this.editContent = editContent;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSpicytype(int spicytype) {
		this.spicytype = spicytype;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
