/*
 * Reply whose data field holds an OrderDetail, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.OrderDetail;

public class OrderDetailResponse extends ApiResponse {

	private OrderDetail data;

	public OrderDetail getData() {
		return data;
	}
}
