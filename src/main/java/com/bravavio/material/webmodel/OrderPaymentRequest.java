/*
 * Declares only a serialVersionUID, adding no request parameters beyond ApiRequest.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class OrderPaymentRequest extends ApiRequest {
	private static final long serialVersionUID = 1L;
}
