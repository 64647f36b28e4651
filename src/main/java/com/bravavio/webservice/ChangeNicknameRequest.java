/*
 * Request with nickname, avatar and sex strings; any field whose setter is never called stays an
 * empty string, not null.
 */
package com.bravavio.webservice;

public class ChangeNicknameRequest extends ApiRequest {
	private String nickname = "";
	private String avatar = "";
	private String sex = "";

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
