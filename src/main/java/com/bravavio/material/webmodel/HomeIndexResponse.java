/*
 * Response holding a single HomeIndexImageData object in data rather than a list; data is null
 * until setData is called, so readers must check it first.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.HomeIndexImageData;
import com.bravavio.webservice.ApiResponse;

/**
 * @ClassName HomeIndexResponse
 * @Description 首页轮播参数
 */
public class HomeIndexResponse extends ApiResponse {

	private static final long serialVersionUID = 1L;
	/**
	 * @Fields data 首页轮播图集合
	 */
	private HomeIndexImageData data;

	public HomeIndexImageData getData() {
		return data;
	}

	public void setData(HomeIndexImageData data) {
		this.data = data;
	}

}
