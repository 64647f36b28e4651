/*
 * Pairs a string mid and an int oid with a Trip and an int stock count. mid starts empty, oid and
 * daystock start at zero, and trip starts null.
 */
package com.bravavio.model;

import com.bravavio.db.Trip;

//阿姨定制的model
public class AuntStock extends AppBean{

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	private String mid = "";

	public Trip getTrip() {
		return trip;
	}

	public void setTrip(Trip trip) {
		this.trip = trip;
	}

	private int oid;

	public int getOid() {
		return oid;
	}

	public void setOid(int oid) {
		this.oid = oid;
	}

	// 主菜
	private Trip trip;

	//中午晚上stock
	private int daystock;

	public int getDayStock() {
		return daystock;
	}

	public void setDayStock(int daystock) {
		this.daystock = daystock;
	}
}
