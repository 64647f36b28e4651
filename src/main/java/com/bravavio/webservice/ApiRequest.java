/*
 * Holds the fields shared by the request classes that extend it: a request tag plus token, channel
 * id, OS and app version strings, each exposed through a plain getter and setter. Being
 * Serializable lets requests and their subclasses go through Java serialization. All fields start
 * null until set.
 */
package com.bravavio.webservice;

import java.io.Serializable;

/**
 * 基本的 请求模型，所有的request 对象 都应继承自 ApiRequest
 * 
 *
 */
@SuppressWarnings("serial")
public class ApiRequest implements Serializable {

	// 请求标识
	private String requestTag;
	private String token;
	private String channel_id;
	private String os;
	private String appversion;

	public String getAppversion() {
		return appversion;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public String getOs() {
		return os;
	}

	public String getRequestTag() {
		return requestTag;
	}

	public String getToken() {
		return token;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setRequestTag(String requestTag) {
		this.requestTag = requestTag;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
