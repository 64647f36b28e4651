/*
 * Returns the collection as a list of Aunt records in data, on top of the base ApiResponse.
 */
package com.bravavio.webservice;

import com.bravavio.model.Aunt;

import java.util.List;

public class MyCollectionResponse extends ApiResponse {

	/**
	 * 我的收藏
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null rather than empty until setData stores a list reference.
	 */
	private List<Aunt> data;

	public List<Aunt> getData() {
		return data;
	}

	public void setData(List<Aunt> data) {
		this.data = data;
	}
	
	

}
