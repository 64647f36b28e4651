/*
 * Request with one mid string, which stays empty until setMid is called.
 */
package com.bravavio.webservice;

public class AuntDetailRequest extends ApiRequest {
	private String mid = "";

	public void setMid(String mid) {
		this.mid = mid;
	}
}
