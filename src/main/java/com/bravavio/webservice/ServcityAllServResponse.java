/*
 * Reply whose data field holds a CityData, beside the inherited code and msg.
 */
package com.bravavio.webservice;

import com.bravavio.model.CityData;

public class ServcityAllServResponse extends ApiResponse {

	private CityData data;

	public CityData getData() {
		return data;
	}
}
