package com.bravavio.webservice;

import java.io.Serializable;

/**
 * Base of every reply: the envelope's code (0 ok, 200/207 log in again) and msg. Each subclass adds
 * its own data field; Gson fills the whole object from the body.
 */
@SuppressWarnings("serial")
public class ApiResponse implements Serializable {

	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
