/*
 * Request for fetching user information; it has no fields beyond those of ApiRequest.
 */
package com.bravavio.webservice;

public class UserInfoRequest extends ApiRequest {

	/**
	 * 获取用户信息
	 */
	private static final long serialVersionUID = 1L;

}
