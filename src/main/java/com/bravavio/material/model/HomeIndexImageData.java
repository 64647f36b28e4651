/*
 * Holds the home image list together with an int cache-update flag.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

import java.util.List;

public class HomeIndexImageData extends AppBean {
	/**
	 * Version id used by Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0. The image list below has no initializer and is null until set.
	 */
	private int isupdate_cache = 0;
	private List<ImgData> imgdata;

	public List<ImgData> getImgdata() {
		return imgdata;
	}

	public int getIsupdate_cache() {
		return isupdate_cache;
	}

	public void setImgdata(List<ImgData> imgdata) {
		this.imgdata = imgdata;
	}

	public void setIsupdate_cache(int isupdate_cache) {
		this.isupdate_cache = isupdate_cache;
	}

}
