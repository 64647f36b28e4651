/*
 * Serializable record for one row of the TRIP table. TripDao fills it through the full constructor
 * in column order, from id first to curStock last, or through the setters. It writes the record
 * back through the getters.
 */
package com.bravavio.db;

import java.io.Serializable;

/**
 * Entity mapped to table TRIP.
 */
public class Trip implements Serializable{

	/**
	 * Primary key in column _id. As a primitive, a new Trip holds 0 until it is set or until an
	 * insert writes the row id back.
	 */
	private long id;
	/**
	 * This and the other String fields map to NOT NULL TEXT columns, so they must be non-null
	 * before TripDao writes the entity.
	 */
	private String fid;
	private String mid;
	private int count;
	private int spicytype;
	private int price;
	private String auntName;
	private String auntAvator;
	private String foodName;
	/**
	 * Stored as 1 or 0 in IS_LUNCH.
	 */
	private boolean isLunch;
	/**
	 * The only nullable value: null maps to a NULL CUR_STOCK column.
	 */
	private Integer curStock;

	/**
	 * Leaves every String null, so each must be set before saving.
	 */
	public Trip() {
	}

	public Trip(long id) {
		this.id = id;
	}

	/**
	 * The argument order matches column indices 0 to 10, which TripDao's readEntity relies on.
	 */
	public Trip(long id, String fid, String mid, int count, int spicytype,
			int price, String auntName, String auntAvator, String foodName,
			boolean isLunch, Integer curStock) {
		this.id = id;
		this.fid = fid;
		this.mid = mid;
		this.count = count;
		this.spicytype = spicytype;
		this.price = price;
		this.auntName = auntName;
		this.auntAvator = auntAvator;
		this.foodName = foodName;
		this.isLunch = isLunch;
		this.curStock = curStock;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getSpicytype() {
		return spicytype;
	}

	public void setSpicytype(int spicytype) {
		this.spicytype = spicytype;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getAuntName() {
		return auntName;
	}

	public void setAuntName(String auntName) {
		this.auntName = auntName;
	}

	public String getAuntAvator() {
		return auntAvator;
	}

	public void setAuntAvator(String auntAvator) {
		this.auntAvator = auntAvator;
	}

	public String getFoodName() {
		return foodName;
	}

	public void setFoodName(String foodName) {
		this.foodName = foodName;
	}

	public boolean getIsLunch() {
		return isLunch;
	}

	public void setIsLunch(boolean isLunch) {
		this.isLunch = isLunch;
	}

	public Integer getCurStock() {
		return curStock;
	}

	public void setCurStock(Integer curStock) {
		this.curStock = curStock;
	}

}
