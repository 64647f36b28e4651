/*
 * Reply whose data field holds an AppInfo, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.AppInfo;

public class AppInfoResponse extends ApiResponse {

	private AppInfo data;

	public AppInfo getData() {
		return data;
	}
}
