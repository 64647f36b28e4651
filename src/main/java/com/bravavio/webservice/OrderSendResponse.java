/*
 * Returns the resulting OrderDetail in data after an order is submitted, the same shape as
 * OrderGetResponse.
 */
package com.bravavio.webservice;

import com.bravavio.model.OrderDetail;

public class OrderSendResponse extends ApiResponse {

	/**
	 * 提交订单
	 */
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until setData is called.
	 */
	private OrderDetail data;

	public OrderDetail getData() {
		return data;
	}

	public void setData(OrderDetail data) {
		this.data = data;
	}
	

}
