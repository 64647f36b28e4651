/*
 * Reply whose data field holds a User, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.User;

public class UserInfoResponse extends ApiResponse {

	private User data;

	public User getData() {
		return data;
	}
}
