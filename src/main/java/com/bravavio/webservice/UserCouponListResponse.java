/*
 * Response whose package-private data field holds the UserCoupon entries returned for the coupon
 * list.
 */
package com.bravavio.webservice;

import com.bravavio.model.UserCoupon;

import java.util.List;

public class UserCouponListResponse extends ApiResponse {
	
	List<UserCoupon> data;

	public List<UserCoupon> getData() {
		return data;
	}

	public void setData(List<UserCoupon> data) {
		this.data = data;
	}
	
}
