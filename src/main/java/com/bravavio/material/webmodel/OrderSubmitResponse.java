/*
 * Response whose data field holds one OrderId object, null until setData assigns it.
 */
package com.bravavio.material.webmodel;

import com.bravavio.model.OrderId;
import com.bravavio.webservice.ApiResponse;

public class OrderSubmitResponse extends ApiResponse {

	private OrderId data;

	public OrderId getData() {
		return data;
	}

	public void setData(OrderId data) {
		this.data = data;
	}
}
