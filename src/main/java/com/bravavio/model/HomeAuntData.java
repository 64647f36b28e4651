/*
 * Holds one home cook's profile as plain fields whose getters and setters store and return values
 * unchanged. Text fields start empty and numeric fields start at 0, so reads before any set give
 * "" or 0 rather than null.
 */
package com.bravavio.model;

/**
 * 阿姨信息
 * 
 */
public class HomeAuntData extends AppBean {

    private int id = 0;
    private String nickname = "";
    private String avatar = "";
    private String dishdesc = "";
    private String taste = "";
    /**
     * The order count is an int, while ctime stays a String.
     */
    private int ordercount = 0;
    /**
     * Unlike the other text fields, the creation time starts as "0" instead of an empty string.
     */
    private String ctime = "0";
    private String txtdesc = "";

    public String getAvatar() {
        return this.avatar;
    }

    public String getCtime() {
        return this.ctime;
    }

    public String getDishdesc() {
        return this.dishdesc;
    }

    public int getId() {
        return this.id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getOrdercount() {
        return this.ordercount;
    }

    public String getTaste() {
        return this.taste;
    }

    public String getTxtdesc() {
        return this.txtdesc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDishdesc(String dishdesc) {
        this.dishdesc = dishdesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public void setTxtdesc(String txtdesc) {
        this.txtdesc = txtdesc;
    }
}
