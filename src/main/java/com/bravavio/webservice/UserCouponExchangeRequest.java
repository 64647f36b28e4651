/*
 * Coupon exchange request carrying the single uqcode string, which is null until set.
 */
package com.bravavio.webservice;

/**
 * 优惠券兑换
 *
 */
public class UserCouponExchangeRequest extends ApiRequest {
	private String uqcode;

	public String getUqcode() {
		return uqcode;
	}
	
	public void setUqcode(String uqcode) {
		this.uqcode = uqcode;
	}
	
}
