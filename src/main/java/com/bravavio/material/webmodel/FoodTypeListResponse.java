/*
 * Parsed answer of the food type list request; OrderPresenter copies data into foodTypes and
 * reports it even when data is null.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.FoodType;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

public class FoodTypeListResponse extends ApiResponse {

	private List<FoodType> data;

	public List<FoodType> getData() {
		return data;
	}

	public void setData(List<FoodType> data) {
		this.data = data;
	}
}
