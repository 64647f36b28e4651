/*
 * Holds one user's profile: ids, contact details, address pieces, status text, and two nested
 * objects for token data and delivery location. Every String field starts empty, so its getter
 * never returns null unless null was set. tokeninfo and deliverydata start null and must be
 * checked. Setters store what they are given without checks or copying, and getters return the
 * same references.
 */
package com.bravavio.model;

/**
 * 描述：用户实体类
 * 
 */
public class User extends AppBean {

    /**
     * Pins the stream version used if instances go through Java serialization.
     */
    private static final long serialVersionUID = 1L;
    private String uid = "";
    private String nickname = "";
    private String mobile = "";
    private String avatar = "";
    private String community = "";
    private String sex = "";
    private String areaid = "";
    private String lastlogintime = "";
    private String address = "";
    private String status = "";
    private String txtdesc = "";
    /**
     * housenumber, address and community are separate strings that the class never joins, so the
     * caller must build any display address.
     */
    private String housenumber = "";
    private String num = "";
    /**
     * Null until setTokeninfo runs, so reading it from a user that has not been given token data
     * yields null.
     */
    private TokenInfo tokeninfo;
    private DeliveryLocal deliverydata;

    public String getAddress() {
        return this.address;
    }

    public String getAreaid() {
        return this.areaid;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCommunity() {
        return this.community;
    }

    /**
     * The accessor pair uses DeliveryData in camel case while the field is deliverydata, so search
     * for both spellings when renaming.
     */
    public DeliveryLocal getDeliveryData() {
        return this.deliverydata;
    }

    public String getHousenumber() {
        return this.housenumber;
    }

    public String getLastlogintime() {
        return this.lastlogintime;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getNum() {
        return this.num;
    }

    public String getSex() {
        return this.sex;
    }

    public String getStatus() {
        return this.status;
    }

    public TokenInfo getTokeninfo() {
        return this.tokeninfo;
    }

    public String getTxtdesc() {
        return this.txtdesc;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setDeliveryData(DeliveryLocal deliverydata) {
        this.deliverydata = deliverydata;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public void setLastlogintime(String lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokeninfo(TokenInfo tokeninfo) {
        this.tokeninfo = tokeninfo;
    }

    public void setTxtdesc(String txtdesc) {
        this.txtdesc = txtdesc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
