/*
 * Response whose data field holds the list of DeliveryUser entries returned for the delivery
 * contact list.
 */
package com.bravavio.webservice;

import com.bravavio.model.DeliveryUser;

import java.util.List;

/**
 * 收货人列表数据返回
 *
 */
public class DeliveryListResponse extends ApiResponse {

	private List<DeliveryUser> data;

	public List<DeliveryUser> getData() {
		return data;
	}

	public void setData(List<DeliveryUser> data) {
		this.data = data;
	}
}
