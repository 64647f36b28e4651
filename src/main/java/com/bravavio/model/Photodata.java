/*
 * Holds one picture post: id, image id, normal and large URLs, title, comment count, latest
 * comment, uid, nickname and avatar. All ten fields are Strings that start empty and are stored
 * and returned unchanged.
 */
package com.bravavio.model;

/**
 * Photodata 描述：图片实体
 * 
 */
public class Photodata extends AppBean {

    private String id = "";
    private String imageid = "";
    private String pic_url = "";
    private String pic_url_big = "";
    private String title = "";
    /**
     * The comment count is text that starts as "" rather than "0", so a caller that parses it must
     * handle the empty case before converting.
     */
    private String cmtcount = "";
    private String latestcomment = "";
    /**
     * uid, nickname and avatar are set independently; nothing here ties them to the picture fields
     * above.
     */
    private String uid = "";
    private String nickname = "";
    private String avatar = "";

    public String getAvatar() {
        return avatar;
    }

    public String getCmtcount() {
        return cmtcount;
    }

    public String getId() {
        return id;
    }

    public String getImageid() {
        return imageid;
    }

    public String getLatestcomment() {
        return latestcomment;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_url_big() {
        return pic_url_big;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCmtcount(String cmtcount) {
        this.cmtcount = cmtcount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public void setLatestcomment(String latestcomment) {
        this.latestcomment = latestcomment;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_url_big(String pic_url_big) {
        this.pic_url_big = pic_url_big;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
