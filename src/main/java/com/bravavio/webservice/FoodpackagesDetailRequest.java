/*
 * Request with one oid string, which stays empty until setOid is called.
 */
package com.bravavio.webservice;

public class FoodpackagesDetailRequest extends ApiRequest {
	private String oid = "";

	public void setOid(String oid) {
		this.oid = oid;
	}
}
