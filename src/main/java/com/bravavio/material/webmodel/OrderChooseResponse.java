/*
 * Response wrapping one OrderChoose object in data, which remains null until setData assigns it.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.OrderChoose;
import com.bravavio.webservice.ApiResponse;

public class OrderChooseResponse extends ApiResponse {

	private OrderChoose data;

	public OrderChoose getData() {
		return data;
	}

	public void setData(OrderChoose data) {
		this.data = data;
	}
}
