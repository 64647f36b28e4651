/*
 * Response whose data field carries a single Uqcode object for the coupon code.
 */
package com.bravavio.webservice;

import com.bravavio.model.Uqcode;

public class UserCouponUqcodeResponse extends ApiResponse {
	
	private Uqcode data;

	public Uqcode getData() {
		return data;
	}

	public void setData(Uqcode data) {
		this.data = data;
	}
	
}
