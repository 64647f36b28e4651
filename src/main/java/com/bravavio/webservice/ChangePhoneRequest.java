/*
 * Request adding a mobile number and an SMS code to the common ApiRequest fields; both start null.
 */
package com.bravavio.webservice;

public class ChangePhoneRequest extends ApiRequest{
	private String mobile;
	private String smscode;
	
	public String getMobile() {
		return mobile;
	}
	public String getSmscode() {
		return smscode;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setSmscode(String smscode) {
		this.smscode = smscode;
	}
}
