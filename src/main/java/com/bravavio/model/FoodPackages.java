/*
 * Holds a package summary: int oid and mid, a title, a cover image id, a sale count, and a price
 * kept as a string. The ids and sale count start at zero and the title empty, while cover_imageid
 * and price start null.
 */
package com.bravavio.model;

//阿姨定制的model
public class FoodPackages extends AppBean{

	private int oid=0;
	private int mid=0;
	private String title="";
	private String cover_imageid;
	private int salecount=0;
	/**
	 * price is text that starts null, so display code must handle a missing value, and arithmetic
	 * must parse it first.
	 */
	private String price;
	
	public String getCover_imageid() {
		return cover_imageid;
	}
	public int getMid() {
		return mid;
	}
	public int getOid() {
		return oid;
	}
	public String getPrice() {
		return price;
	}
	public int getSalecount() {
		return salecount;
	}
	public String getTitle() {
		return title;
	}
	public void setCover_imageid(String cover_imageid) {
		this.cover_imageid = cover_imageid;
	}
	public void setMid(int mid) {
		this.mid = mid;
	}
	public void setOid(int oid) {
		this.oid = oid;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSalecount(int salecount) {
		this.salecount = salecount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
}
