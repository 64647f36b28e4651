/*
 * Parsed answer of the service city request; AccountService keeps data for fetchCityData only when
 * it is non-null.
 */
package com.bravavio.material.webmodel;

import com.bravavio.material.model.CityData;
import com.bravavio.webservice.ApiResponse;

public class ServcityAllServResponse extends ApiResponse {

	private CityData data;

	public CityData getData() {
		return data;
	}

	public void setData(CityData data) {
		this.data = data;
	}
}
