/*
 * Response whose data field holds one ShareUrl object, null until setData assigns it.
 */
package com.bravavio.material.webmodel;

import com.bravavio.model.ShareUrl;
import com.bravavio.webservice.ApiResponse;

public class ShareIndexResponse extends ApiResponse {

	private ShareUrl data;

	public ShareUrl getData() {
		return data;
	}
	public void setData(ShareUrl data) {
		this.data = data;
	}
}
