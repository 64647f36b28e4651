/*
 * Response whose package-private data field holds the list of AuntStock entries from a stock
 * check.
 */
package com.bravavio.webservice;

import com.bravavio.model.AuntStock;

import java.util.List;

/**
 * 库存阿姨列表 数据 Response
 *
 */
public class OrderCheckStockResponse extends ApiResponse {
	
    List<AuntStock> data;

	public List<AuntStock> getData() {
		return data;
	}

	public void setData(List<AuntStock> data) {
		this.data = data;
	}

}
