/*
 * Response carrying a list of AuntDetail records in data, which stays null until setData assigns
 * it.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.AuntDetail;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

public class FoodMemberListResponse extends ApiResponse {

	private List<AuntDetail> data;

	public List<AuntDetail> getData() {
		return data;
	}

	public void setData(List<AuntDetail> data) {
		this.data = data;
	}
}
