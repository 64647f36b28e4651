/*
 * Response whose data field holds the list of FoodpackagesItem entries for the package list.
 */
package com.bravavio.webservice;

import com.bravavio.model.FoodpackagesItem;

import java.util.List;

public class FoodpackagesListResponse extends ApiResponse{
	private List<FoodpackagesItem> data;

	public List<FoodpackagesItem> getData() {
		return data;
	}

	public void setData(List<FoodpackagesItem> data) {
		this.data = data;
	}
}
