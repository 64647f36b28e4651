/*
 * Response whose data field carries a TextHolder returned by the coupon exchange.
 */
package com.bravavio.webservice;

import com.bravavio.model.TextHolder;

public class UserCouponExchangeResponse extends ApiResponse {
	 private TextHolder data;

	public TextHolder getData() {
		return data;
	}

	public void setData(TextHolder data) {
		this.data = data;
	}
}
