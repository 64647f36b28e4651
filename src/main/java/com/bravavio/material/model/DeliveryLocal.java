/*
 * Holds one delivery address: consignee, address text, mobile and owner uid. It also keeps the
 * city, business and building as text names and as ids, plus creation time and a default flag. The
 * accessor names match those of DeliveryUser, so code can read either type with the same calls.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class DeliveryLocal extends AppBean {

	/**
	 * Text fields default to "", so their getters return an empty string rather than null until
	 * set.
	 */
	private String id = "";
	private String consignee = "";
	private String address = "";
	private String mobile = "";
	private String uid = "";
	
	/**
	 * Names of the three area levels, stored next to the matching ids further below.
	 */
	private String cityName = "";
	private String businessName = "";
	private String buildName = "";
	private String ctime = "";
	/**
	 * Kept as text, not boolean, so checks on it compare strings.
	 */
	private String is_default = "";
	
	/**
	 * The three ids have no initializer and stay null until set. A check for "" alone does not
	 * catch the unset case.
	 */
	private String servcity_id;
	private String servbusiness_id;
	private String servbuilding_id;
	
	
	
	public String getAddress() {
		return address;
	}
	public String getBuildName() {
		return buildName;
	}
	public String getBusinessName() {
		return businessName;
	}
	public String getCityName() {
		return cityName;
	}
	public String getConsignee() {
		return consignee;
	}
	public String getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public String getIs_default() {
		return is_default;
	}
	public String getMobile() {
		return mobile;
	}
	public String getServbuilding_id() {
		return servbuilding_id;
	}
	public String getServbusiness_id() {
		return servbusiness_id;
	}
	public String getServcity_id() {
		return servcity_id;
	}
	public String getUid() {
		return uid;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBuildName(String buildName) {
		this.buildName = buildName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setServbuilding_id(String servbuilding_id) {
		this.servbuilding_id = servbuilding_id;
	}
	public void setServbusiness_id(String servbusiness_id) {
		this.servbusiness_id = servbusiness_id;
	}
	public void setServcity_id(String servcity_id) {
		this.servcity_id = servcity_id;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	

}
