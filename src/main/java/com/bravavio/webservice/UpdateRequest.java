/*
 * Request with one id string, which stays empty until setId is called.
 */
package com.bravavio.webservice;

public class UpdateRequest extends ApiRequest {
	private String id = "";

	public void setId(String id) {
		this.id = id;
	}
}
