/*
 * Order detail request body; order_id stays empty unless setOrder_id is called.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class OrderDetailRequest extends ApiRequest {
	private String order_id = "";

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
}
