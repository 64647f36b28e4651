package com.bravavio.model;

/**
 * The session token that user/login returns inside User.
 */
public class TokenInfo extends AppBean {

	private String token = "";

	public String getToken() {
		return token;
	}
}
