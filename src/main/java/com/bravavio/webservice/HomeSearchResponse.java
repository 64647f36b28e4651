/*
 * Wraps one HomeSearch result in data, alongside whatever the base ApiResponse carries.
 */
package com.bravavio.webservice;

import com.bravavio.model.HomeSearch;

public class HomeSearchResponse extends ApiResponse {

	/**
	 * 首页搜索结果
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setData is called.
	 */
	private HomeSearch data;

	public HomeSearch getData() {
		return data;
	}

	public void setData(HomeSearch data) {
		this.data = data;
	}
}
