/*
 * Declares only a serialVersionUID, adding nothing beyond ApiResponse.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiResponse;

public class OrderSuccessResponse extends ApiResponse {
	
	private static final long serialVersionUID = 1L;
}
