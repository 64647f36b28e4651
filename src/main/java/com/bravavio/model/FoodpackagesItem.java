/*
 * Carries one meal package record: fields for the package and the cook who offers it, plus
 * counters and flags that a list screen can change while the user picks quantities. Every getter
 * returns its field as stored and every setter overwrites it without checks, so no range or stock
 * rule is enforced here. Callers must keep curCount and curStock consistent themselves. Strings
 * default to empty or "0" and numbers to 0, so a fresh item never returns null from a String
 * getter unless null was set.
 */
package com.bravavio.model;

/**
 * 厨师套餐实例
 * 
 */
public class FoodpackagesItem extends AppBean {

    private int id = 0;
    private String ctime = "";
    /**
     * The service area id is text, not an int, and starts as "0" rather than empty.
     */
    private String servarea_id = "0";
    private int mid = 0;
    private String title = "";
    private String cover_imageid = "";
    private String content = "";
    /**
     * Price is kept as text, so any sum needs the caller to parse it first; for example "12.5"
     * must become 12.5 before it is multiplied by a curCount of 2 to give 25.0.
     */
    private String price = "0";
    private int salecount = 0;
    private int cmtcount = 0;
    private String mid_dishdesc = "";
    private String midr_avatar = "";
    private String mid_nickname = "";

    /**
     * The fields from here down start at 0 or false and change only through their setters; nothing
     * in this class links curCount to curStock or noonstock.
     */
    private int noonstock = 0;
    private int revise = 0;
    /**
     * Two independent flags: setting one does not clear the other.
     */
    private boolean isAdding = false;
    private boolean isSubing = false;
    private int curCount = 0;
    private int curStock = 0;

    public int getCmtcount() {
        return this.cmtcount;
    }

    public String getContent() {
        return this.content;
    }

    public String getCover_imageid() {
        return this.cover_imageid;
    }

    public String getCtime() {
        return this.ctime;
    }

    public int getCurCount() {
        return this.curCount;
    }

    public int getCurStock() {
        return this.curStock;
    }

    public int getId() {
        return this.id;
    }

    public int getMid() {
        return this.mid;
    }

    public String getMid_dishdesc() {
        return this.mid_dishdesc;
    }

    public String getMid_nickname() {
        return this.mid_nickname;
    }

    /**
     * The accessor pair spells this property midr_avator while the field is midr_avatar, so search
     * for both spellings when renaming.
     */
    public String getMidr_avator() {
        return this.midr_avatar;
    }

    public int getNoonstock() {
        return this.noonstock;
    }

    public String getPrice() {
        return this.price;
    }

    public int getRevise() {
        return this.revise;
    }

    public int getSalecount() {
        return this.salecount;
    }

    public String getServarea_id() {
        return this.servarea_id;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isAdding() {
        return this.isAdding;
    }

    public boolean isSubing() {
        return this.isSubing;
    }

    public void setCmtcount(int cmtcount) {
        this.cmtcount = cmtcount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_imageid(String cover_imageid) {
        this.cover_imageid = cover_imageid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setCurStock(int curStock) {
        this.curStock = curStock;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAdding(boolean isAdding) {
        this.isAdding = isAdding;
    }

    public void setIsSubing(boolean isSubing) {
        this.isSubing = isSubing;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setMid_dishdesc(String mid_dishdesc) {
        this.mid_dishdesc = mid_dishdesc;
    }

    public void setMid_nickname(String mid_nickname) {
        this.mid_nickname = mid_nickname;
    }

    public void setMidr_avator(String midr_avatar) {
        this.midr_avatar = midr_avatar;
    }

    public void setNoonstock(int noonstock) {
        this.noonstock = noonstock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRevise(int revise) {
        this.revise = revise;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public void setServarea_id(String servarea_id) {
        this.servarea_id = servarea_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
