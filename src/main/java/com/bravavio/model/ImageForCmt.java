/*
 * Ties a comment image to its URL, MD5 text, Bitmap and position through plain accessors.
 */
package com.bravavio.model;

import android.graphics.Bitmap;

/**
 * 评论图片实例
 * 
 */
public class ImageForCmt extends AppBean {

    private String url = "";
    private String md5 = "";
    /**
     * Null until setBitmap is called; the holder keeps the reference it was given, not a copy.
     */
    private Bitmap bitmap;
    /**
     * Defaults to 0 when never set.
     */
    private int position;

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getMd5() {
        return this.md5;
    }

    public int getPosition() {
        return this.position;
    }

    public String getUrl() {
        return this.url;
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
