/*
 * Response for package details; its data field is a list of FoodpackagesDetail entries rather than
 * a single object.
 */
package com.bravavio.webservice;

import com.bravavio.model.FoodpackagesDetail;

import java.util.List;

/**
 * 套餐详情
 *
 */
public class FoodpackagesDetailResponse extends ApiResponse {
	  private List<FoodpackagesDetail> data;

	  public List<FoodpackagesDetail> getData() {
		  return data;
	  }

	  public void setData(List<FoodpackagesDetail> data) {
		  this.data = data;
	  }
}
