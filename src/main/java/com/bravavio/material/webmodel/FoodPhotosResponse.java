/*
 * Response whose data field holds a list of Photodata items, null until setData is called.
 */
package com.bravavio.material.webmodel;

import com.bravavio.model.Photodata;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

public class FoodPhotosResponse extends ApiResponse {

	private List<Photodata> data;

	public List<Photodata> getData() {
		return data;
	}

	public void setData(List<Photodata> data) {
		this.data = data;
	}
}
