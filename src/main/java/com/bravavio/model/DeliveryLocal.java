/*
 * Holds one delivery address: consignee, mobile, free-text address, owning uid, and the ids and
 * display names of the chosen city, business area and building. It also holds a creation time and
 * a default flag. Its accessor names match those of DeliveryUser, so values can be copied between
 * the two by pairing getters and setters of the same name. Unlike DeliveryUser, each accessor here
 * reads and writes the field of the same name.
 */
package com.bravavio.model;

//用户地址信息
public class DeliveryLocal extends AppBean{

	private String  id = "";
	
	private String  consignee = "";
	
	private String  address = "";
	
	private String   mobile = "";

	private String  uid = "";

	/**
	 * servcity_id, servbusiness_id and servbuilding_id start null, unlike the other strings, so a
	 * freshly built address has no location ids. Callers must check for null before comparing
	 * them.
	 */
	private String servcity_id;
	
	/**
	 * The names are stored apart from their ids, and nothing here keeps a name in step with its id
	 * when either is set.
	 */
	private String cityName="";
	
	private String businessName="";
	
	private String servbusiness_id;
	
	private String servbuilding_id;
	
	private String buildName="";
	
	private String   ctime = "";

	/**
	 * is_default is text that starts empty, not a boolean, so testing it means comparing against
	 * whatever string the setter stored.
	 */
	private String is_default = "";
	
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
