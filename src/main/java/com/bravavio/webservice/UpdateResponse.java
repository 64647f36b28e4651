/*
 * Reply whose data field holds an Update, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.Update;

public class UpdateResponse extends ApiResponse {

	private Update data;

	public Update getData() {
		return data;
	}
}
