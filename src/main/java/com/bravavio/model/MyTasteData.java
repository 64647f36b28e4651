/*
 * Holds one taste entry for an order, with order id, count, title, color and icon URL all stored
 * as text.
 */
package com.bravavio.model;

/**
 * 我的口味
 * 
 */
public class MyTasteData extends AppBean {

    /**
     * Both order_id and count start as "0", so a caller that parses count gets 0 on an unset entry
     * instead of an error on "".
     */
    private String order_id = "0";
    private String count = "0";
    private String title = "";
    private String color = "";
    private String icon_url = "";

    public String getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
