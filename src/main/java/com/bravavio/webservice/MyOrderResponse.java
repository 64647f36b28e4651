/*
 * Reply whose data field holds a list of OrderList, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.OrderList;
import java.util.List;

public class MyOrderResponse extends ApiResponse {

	private List<OrderList> data;

	public List<OrderList> getData() {
		return data;
	}
}
