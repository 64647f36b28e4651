/*
 * Holds a banner entry: id, title, link, width, height and an ImageWh. The link is stored as set
 * and URL-decoded each time it is read, so the stored value stays in encoded form.
 */
package com.bravavio.model;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 代表一条app公告信息
 * 
 */
public class BannerAd extends AppBean {
	private String  id="0";
	private String  title = "";
    private String  href = "";
    private int  w=0;
    private int  h=0;
    private ImageWh imageid;
	public int getH() {
		return h;
	}
	public String getHref() {
		// Decodes href as UTF-8 URL encoding on every call, so "%20" and "+" both become a space.
		// The raw value is returned only if the charset is rejected.
		String content;
		try {
			content = URLDecoder.decode(href, "utf-8");
		} catch (UnsupportedEncodingException e) {
			content=href;
		}
		return content;
	}
	public String getId() {
		return id;
	}
	public ImageWh getImageid() {
		// Returns the same ImageWh reference that was set, not a copy, so changes made through the
		// result affect this banner.
		ImageWh image=imageid;
		return image;
	}
	public String getTitle() {
		return title;
	}
	public int getW() {
		return w;
	}
	public void setH(int h) {
		this.h = h;
	}
	public void setHref(String href) {
		this.href = href;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageid(ImageWh imageid) {
		this.imageid = imageid;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setW(int w) {
		this.w = w;
	}
    
    
}
