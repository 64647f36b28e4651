/*
 * Request carrying an order id string that defaults to "0"; its accessors use camel-case names.
 */
package com.bravavio.webservice;

/**
 * 推荐 数据分享 请求
 *
 */
public class ShareIndexRequest extends ApiRequest {
	private String order_id = "0";

	public String getOrderId() {
		return order_id;
	}
	
	public void setOrderId(String orderId) {
		this.order_id = orderId;
	}
}
