/*
 * Response returned after order submission, carrying an OrderId in its data field.
 */
package com.bravavio.webservice;

import com.bravavio.model.OrderId;

/**
 * 提交确认数据后返回数据
 *
 */
public class OrderSubmitResponse extends ApiResponse {
	
	private OrderId data;

	public OrderId getData() {
		return data;
	}

	public void setData(OrderId data) {
		this.data = data;
	}

}
