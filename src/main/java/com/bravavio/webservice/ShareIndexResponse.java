/*
 * Response returning a ShareUrl object in its data field for the share link.
 */
package com.bravavio.webservice;

import com.bravavio.model.ShareUrl;

/**
 * 推荐链接 Response
 *
 */
public class ShareIndexResponse extends ApiResponse{
	
	private ShareUrl data;

	public ShareUrl getData() {
		return data;
	}

	public void setData(ShareUrl data) {
		this.data = data;
	}
	
}
