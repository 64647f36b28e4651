/*
 * Response whose data field carries a single OrderChoose object for the order-selection step.
 */
package com.bravavio.webservice;

import com.bravavio.model.OrderChoose;

/**
 * 点订选择 数据返回
 *
 */
public class OrderChooseResponse extends ApiResponse {
	
	private OrderChoose data;

	public OrderChoose getData() {
		return data;
	}

	public void setData(OrderChoose data) {
		this.data = data;
	}

}
