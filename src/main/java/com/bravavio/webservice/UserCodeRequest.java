/*
 * Request pairing a mobile number with a mode string; both fields start null until their setters
 * run.
 */
package com.bravavio.webservice;

public class UserCodeRequest extends ApiRequest {
	private String mobile;
	private String mode;// push：注册推送  share：用户分享
	
	public String getMobile() {
		return mobile;
	}

	public String getMode() {
		return mode;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
