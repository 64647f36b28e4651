/*
 * Request with one order_id string, which stays empty until setOrder_id is called.
 */
package com.bravavio.webservice;

public class OrderDetailRequest extends ApiRequest {
	private String order_id = "";

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
}
