/*
 * Response for the collect call; it adds no fields to ApiResponse.
 */
package com.bravavio.webservice;

public class CollectResponse extends ApiResponse {
	/**
	 * 收藏
	 */
	private static final long serialVersionUID = 1L;
}
