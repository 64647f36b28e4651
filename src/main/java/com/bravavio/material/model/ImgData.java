/*
 * Holds one picture entry: its URL and a sort value, both as text.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class ImgData extends AppBean {
	private String picurl = "";
	/**
	 * Stored as text. Compared as strings, "10" orders before "9", so convert to a number before
	 * sorting numerically.
	 */
	private String sort = "";

	public String getPicurl() {
		return picurl;
	}

	public String getSort() {
		return sort;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

}
