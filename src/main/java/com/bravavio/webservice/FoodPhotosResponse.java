/*
 * Response whose data field holds the list of Photodata items for the food photo list.
 */
package com.bravavio.webservice;

import com.bravavio.model.Photodata;

import java.util.List;

/**
 * 食物图片列表
 *
 */
public class FoodPhotosResponse extends ApiResponse {
	   private List<Photodata> data; 
	   public List<Photodata> getData() {
		return data;
	}
	public void setData(List<Photodata> data) {
		this.data = data;
	}
}
