/*
 * Parsed answer of the order list request; OrderPresenter keeps data and reports the tag only when
 * data is non-null.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.OrderList;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

public class MyOrderResponse extends ApiResponse {

	private List<OrderList> data;

	public List<OrderList> getData() {
		return data;
	}

	public void setData(List<OrderList> data) {
		this.data = data;
	}
}
