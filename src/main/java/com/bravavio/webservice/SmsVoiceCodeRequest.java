/*
 * Request adding a mobile number and a mode string to the common fields; both start null.
 */
package com.bravavio.webservice;

public class SmsVoiceCodeRequest extends ApiRequest{
	private String mobile;
	private String mode;
	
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
