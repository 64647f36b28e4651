package com.bravavio.model;

/**
 * Link that share/index returns for an order.
 */
public class ShareUrl extends AppBean {

	private String shareurl = "";

	public String getShareurl() {
		return shareurl;
	}
}
