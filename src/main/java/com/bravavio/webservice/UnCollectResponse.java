/*
 * Response for cancelling a collection; it adds nothing to ApiResponse.
 */
package com.bravavio.webservice;

public class UnCollectResponse extends ApiResponse {

	/**
	 * 取消收藏
	 */
	private static final long serialVersionUID = 1L;

}
