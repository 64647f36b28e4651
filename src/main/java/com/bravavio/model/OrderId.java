package com.bravavio.model;

/**
 * Id of the order that order/submit created.
 */
public class OrderId extends AppBean {

	private String order_id = "";

	public String getOrder_id() {
		return order_id;
	}
}
