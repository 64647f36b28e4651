/*
 * Holds one coupon owned by a user: hash id, owner uid, title, content, price, creation, use and
 * expiry times, and an int status, plus a selection flag. Text fields start as "0" or empty,
 * status starts at 1, and isSelected starts at false.
 */
package com.bravavio.model;

public class UserCoupon extends AppBean {

    private String hashid = "0";
    private String uid = "0";
    private String title = "";
    private String content = "";
    private String price = "0";
    /**
     * The times are Strings starting at "0"; the class compares no times, so expiry checks are up
     * to the caller.
     */
    private String ctime = "0";
    private String usetime = "0";
    private String expiretime = "0";
    private int status = 1;

    /**
     * A local flag not tied to status: setSelected changes only this value, so selecting a coupon
     * does not change its status.
     */
    private boolean isSelected = false;

    public String getContent() {
        return this.content;
    }

    public String getCtime() {
        return this.ctime;
    }

    public String getExpiretime() {
        return this.expiretime;
    }

    public String getHashid() {
        return this.hashid;
    }

    public String getPrice() {
        return this.price;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUsetime() {
        return this.usetime;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public void setHashid(String hashid) {
        this.hashid = hashid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
