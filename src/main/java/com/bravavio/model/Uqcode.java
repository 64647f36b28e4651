/*
 * Holds a coupon code with its price and share URL. All three start null because the fields,
 * declared after the accessors, have no initializers.
 */
package com.bravavio.model;

/**
 * 描述：优惠券
 * 
 */
public class Uqcode extends AppBean {

    public String getPrice() {
        return price;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getUqcode() {
        return uqcode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setUqcode(String uqcode) {
        this.uqcode = uqcode;
    }

    private String uqcode;
    private String price;
    private String shareurl;
}
