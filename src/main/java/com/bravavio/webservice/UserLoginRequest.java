/*
 * Request with mobile, smscode and mark_id strings; each starts empty, so one whose setter is
 * never called stays an empty string rather than null.
 */
package com.bravavio.webservice;

public class UserLoginRequest extends ApiRequest {
	private String mobile = "";
	private String smscode = "";
	private String mark_id = "";

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setSmscode(String smscode) {
		this.smscode = smscode;
	}

	public void setMark_id(String mark_id) {
		this.mark_id = mark_id;
	}
}
