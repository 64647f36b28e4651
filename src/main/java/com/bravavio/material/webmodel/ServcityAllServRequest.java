/*
 * Request carrying a single int uptime parameter, zero by default and stored by its setter without
 * checks.
 */
package com.bravavio.material.webmodel;

import com.bravavio.webservice.ApiRequest;

public class ServcityAllServRequest extends ApiRequest {

	private int uptime = 0;

	public int getUptime() {
		return uptime;
	}

	public void setUptime(int uptime) {
		this.uptime = uptime;
	}
}
