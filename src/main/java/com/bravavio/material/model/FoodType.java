/*
 * Holds one food type: id, title and content, sale and photo counts as text, and two picture URLs,
 * a small list cover and a large detail image.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class FoodType extends AppBean {

	/**
	 * id defaults to "0" and every other field to "", so no getter returns null unless a setter
	 * was given null.
	 */
	private String id = "0";
	private String title = "";
	private String content = "";
	/**
	 * Counts are kept as text. Integer.parseInt throws NumberFormatException on the "" default, so
	 * check before converting.
	 */
	private String salecount = "";// 已售份数
	private String photocount = "";// 晒图数
	private String cover_picurl = "";// 左边列表小图
	private String main_picurl = "";// 详情大图
	
	
	
	

	public String getContent() {
		return content;
	}

	public String getCover_picurl() {
		return cover_picurl;
	}

	public String getId() {
		return id;
	}

	public String getMain_picurl() {
		return main_picurl;
	}

	public String getPhotocount() {
		return photocount;
	}

	public String getSalecount() {
		return salecount;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCover_picurl(String cover_picurl) {
		this.cover_picurl = cover_picurl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMain_picurl(String main_picurl) {
		this.main_picurl = main_picurl;
	}

	public void setPhotocount(String photocount) {
		this.photocount = photocount;
	}

	public void setSalecount(String salecount) {
		this.salecount = salecount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
