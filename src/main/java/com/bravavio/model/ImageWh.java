package com.bravavio.model;

/**
 * An image with its numeric id, as banners, packages and comments carry it.
 */
public class ImageWh extends AppBean {

	private int id = 0;
	private String pic_url = "";
	private String pic_url_big = "";

	public int getId() {
		return id;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getPic_url_big() {
		return pic_url_big;
	}
}
