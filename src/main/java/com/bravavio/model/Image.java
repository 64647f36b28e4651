/*
 * Pairs an image id with a normal and a large picture URL; all three start empty and are only
 * stored and returned.
 */
package com.bravavio.model;

/**
 * 图片 描述：
 * 
 */
public class Image extends AppBean {
    /**
     * Pins the stream version used if instances pass through Java serialization, so it stays 1L
     * when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String imageid = "";
    private String pic_url = "";
    private String pic_url_big = "";

    public String getImageid() {
        return imageid;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_url_big() {
        return pic_url_big;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_url_big(String pic_url_big) {
        this.pic_url_big = pic_url_big;
    }
}
