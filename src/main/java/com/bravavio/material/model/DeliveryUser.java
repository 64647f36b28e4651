/*
 * Holds one delivery address in a field layout named servcity, servbusiness and servarea. It
 * exposes the same accessor names as DeliveryLocal: getBuildName, getServbuilding_id and the rest.
 * The building accessors map onto the servarea fields. Unlike DeliveryLocal, it carries a content
 * field and has no address field.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class DeliveryUser extends AppBean {

	private String id = "";
	private String consignee = "";
	/**
	 * Extra text that DeliveryLocal does not have.
	 */
	private String content = "";

	private String mobile = "";
	private String uid = "";

	/**
	 * The name fields default to "" and are read through getCityName, getBusinessName and
	 * getBuildName, not through getters named after the fields.
	 */
	private String servcity_name = "";// 地址
	private String servbusiness_name = "";
	private String servarea_name = "";
	private String ctime = "";
	private String is_default = "";

	/**
	 * The three ids have no initializer and stay null until set.
	 */
	private String servbusiness_id;
	private String servcity_id;
	private String servarea_id;

	/**
	 * Returns servarea_name. A building name and a servarea name are the same stored value here.
	 */
	public String getBuildName() {
		return servarea_name;
	}

	public String getBusinessName() {
		return servbusiness_name;
	}

	public String getCityName() {
		return servcity_name;
	}

	public String getConsignee() {
		return consignee;
	}

	public String getContent() {
		return content;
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

	/**
	 * Returns servarea_id, so getServbuilding_id and setServbuilding_id share one field.
	 */
	public String getServbuilding_id() {
		return servarea_id;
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

	/**
	 * Writes servarea_name, which matches getBuildName above.
	 */
	public void setBuildName(String servarea_name) {
		this.servarea_name = servarea_name;
	}

	public void setBusinessName(String servbusiness_name) {
		this.servbusiness_name = servbusiness_name;
	}

	public void setCityName(String servcity_name) {
		this.servcity_name = servcity_name;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setContent(String content) {
		this.content = content;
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

	public void setServbuilding_id(String servarea_id) {
		this.servarea_id = servarea_id;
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
