/*
 * Request carrying order_id as a string defaulting to "0", read and written through getOrderId and
 * setOrderId rather than accessors matching the field name.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class ShareIndexRequest extends ApiRequest {

	/**
	 * order_id 订单id
	 */
	private String order_id = "0";
	
	public String getOrderId() {
		return order_id;
	}
	
	public void setOrderId(String order_id) {
		this.order_id = order_id;
	}
}
