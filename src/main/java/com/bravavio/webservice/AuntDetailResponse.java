/*
 * Response carrying a single AuntDetail in its data field, on top of ApiResponse.
 */
package com.bravavio.webservice;

import com.bravavio.model.AuntDetail;

public class AuntDetailResponse extends ApiResponse {

	private AuntDetail data;

	public AuntDetail getData() {
		return data;
	}

	public void setData(AuntDetail data) {
		this.data = data;
	}
	
}
