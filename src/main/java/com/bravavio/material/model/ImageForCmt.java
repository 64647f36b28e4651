/*
 * Holds one picture for a review: its source url, the loaded Bitmap, an md5 string and a position.
 */
package com.bravavio.material.model;

import android.graphics.Bitmap;

import com.bravavio.model.AppBean;

/**
 * 晒图，晒评使用图片
 */
public class ImageForCmt extends AppBean{

	//图片来源拍照或相册选取
	private String url="";
	/**
	 * Null until setBitmap runs. md5 defaults to "" and position to 0.
	 */
	private Bitmap bitmap;
	private String md5="";
	private int position;
	
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	public String getMd5() {
		return md5;
	}
	public int getPosition() {
		return position;
	}
	public String getUrl() {
		return url;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	
	
	
	
	
}
