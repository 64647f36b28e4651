/*
 * Response carrying a single OrderDetail object in data; it stays null unless setData runs before
 * it is read.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.OrderDetail;
import com.bravavio.webservice.ApiResponse;

public class OrderDetailResponse extends ApiResponse {

	private static final long serialVersionUID = 1L;
	
	private OrderDetail data;

	public OrderDetail getData() {
		return data;
	}

	public void setData(OrderDetail data) {
		this.data = data;
	}
}
