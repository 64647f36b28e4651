/*
 * Holds one aunt's profile as plain fields: identity, service area, avatar and dish text, order
 * and review counts, and noon and night oversell figures. The figures arrive as text. The two int
 * fields hold the count and stock that the screen changes. Each field has an initializer, so a
 * fresh instance never returns null unless a setter is given null.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class AuntDetail extends AppBean {

	/**
	 * Both ids start at "0" rather than "", so a bean that was never filled reports "0" for them.
	 */
	private String id = "0";
	private String servarea_id="0";
	private String nickname = "";
	private String avatar = "";
	
	/**
	 * Free text kept as it arrives.
	 */
	private String dishdesc = "";
	/**
	 * 已完成订单数
	 */
	private String ordercount = "";
	/**
	 * 午市超卖数量
	 */
	private String noon_overstock = "";
	/**
	 * 晚市超卖数量
	 */
	private String night_overstock = "";
	/**
	 * 评价数
	 */
	private String cmtcount = "0";
	/**
	 * 功能为切换阿姨当前所选人数和库存
	 */
	private int count=0;
	/**
	 * Kept as an int, like count, so the value can be changed directly without parsing text.
	 * Starts at 0.
	 */
	private int curStock=0;
	
	
	

	public String getAvatar() {
		return avatar;
	}

	public String getCmtcount() {
		return cmtcount;
	}

	public int getCount() {
		return count;
	}

	public int getCurStock() {
		return curStock;
	}

	public String getDishdesc() {
		return dishdesc;
	}

	public String getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getNight_overstock() {
		return night_overstock;
	}

	public String getNoon_overstock() {
		return noon_overstock;
	}

	public String getOrdercount() {
		return ordercount;
	}

	public String getServarea_id() {
		return servarea_id;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCmtcount(String cmtcount) {
		this.cmtcount = cmtcount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCurStock(int curStock) {
		this.curStock = curStock;
	}

	public void setDishdesc(String dishdesc) {
		this.dishdesc = dishdesc;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNight_overstock(String night_overstock) {
		this.night_overstock = night_overstock;
	}

	public void setNoon_overstock(String noon_overstock) {
		this.noon_overstock = noon_overstock;
	}

	public void setOrdercount(String ordercount) {
		this.ordercount = ordercount;
	}

	public void setServarea_id(String servarea_id) {
		this.servarea_id = servarea_id;
	}

}
