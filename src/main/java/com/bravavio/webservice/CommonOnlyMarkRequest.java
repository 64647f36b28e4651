/*
 * Request with one mark string, which stays empty until setMark is called.
 */
package com.bravavio.webservice;

public class CommonOnlyMarkRequest extends ApiRequest {
	private String mark = "";

	public void setMark(String mark) {
		this.mark = mark;
	}
}
