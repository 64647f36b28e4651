/*
 * Response whose data field holds the list of HomeAuntData entries for the aunt list.
 */
package com.bravavio.webservice;

import com.bravavio.model.HomeAuntData;

import java.util.List;

/**
 * 阿姨列表 数据 Response
 *
 */
public class HomeIndexResponse extends ApiResponse {
	
    private List<HomeAuntData> data;

	public List<HomeAuntData> getData() {
		return data;
	}

	public void setData(List<HomeAuntData> data) {
		this.data = data;
	}

}
