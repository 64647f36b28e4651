/*
 * Response whose data field holds a list of DeliveryUser entries, null until setData assigns one.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.DeliveryUser;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

public class DeliveryListResponse extends ApiResponse {

	private List<DeliveryUser> data;

	public List<DeliveryUser> getData() {
		return data;
	}

	public void setData(List<DeliveryUser> data) {
		this.data = data;
	}
}
