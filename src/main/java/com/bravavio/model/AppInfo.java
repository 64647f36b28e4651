/*
 * Stores application-wide settings as strings: name, company, phone, notice, price, delivery price
 * and the sale start and end times, each with a getter and setter. Every field starts non-null, so
 * getters return a usable string until a setter stores null.
 */
package com.bravavio.model;

/**
 * app应用信息（tel,company,company,price,delivery_price,notice,starttime)
 *
 */
public class AppInfo extends AppBean{
	private static final long serialVersionUID = 1L;

	private String appname="" ;
	
	private String company="";
	
	/**
	 * price starts as "22" and delivery_price as "0" until a setter replaces them. Both are text,
	 * so callers must parse them before doing arithmetic.
	 */
	private String price="22";
	
	private String delivery_price="0";	
	
	private String notice="";
	
	private String tel="";
	
	/**
	 * The sale times are unparsed strings that start empty, and they keep whatever format the
	 * setter receives.
	 */
	private String  sale_endtime = "";
    
    private String  sale_starttime = "";
    
    public String getAppname() {
		return appname;
	}

	public String getCompany() {
		return company;
	}

	public String getDelivery_price() {
		return delivery_price;
	}

	public String getNotice() {
		return notice;
	}

	public String getPrice() {
		return price;
	}

	public String getSale_endtime() {
		return sale_endtime;
	}

	public String getSale_starttime() {
		return sale_starttime;
	}

	public String getTel() {
		return tel;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setDelivery_price(String delivery_price) {
		this.delivery_price = delivery_price;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSale_endtime(String sale_endtime) {
		this.sale_endtime = sale_endtime;
	}

	public void setSale_starttime(String sale_starttime) {
		this.sale_starttime = sale_starttime;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	
}
