/*
 * Holds one row of an order list as Strings: order, seller and buyer ids, quantity, total price,
 * time window, creation time, type, status, payment type and expiry flag. Every field starts as an
 * empty string, so a fresh row never returns null from a getter. Numeric-looking fields such as
 * num and totalprice must be parsed by the caller, and an unset one parses to an error, not 0.
 */
package com.bravavio.model;

/**
 * 
 * 描述：订单列表
 * 
 */
public class OrderList extends AppBean {
    /**
     * Pins the stream version used if rows pass through Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private String order_id = "";
    private String seller_id = "";
    private String buyer_id = "";
    private String num = "";
    private String totalprice = "";
    private String starttime = "";
    private String endtime = "";
    private String taketime = "";
    private String ctime = "";
    /**
     * type and status are free text here; the class does not check them against any set of values.
     */
    private String type = "";
    private String status = "";
    private String paymenttype = "";
    /**
     * is_expired is a String rather than a boolean, so callers compare its text, and an unset row
     * holds "".
     */
    private String is_expired = "";

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCtime() {
        return ctime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getIs_expired() {
        return is_expired;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStatus() {
        return status;
    }

    public String getTaketime() {
        return taketime;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getType() {
        return type;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setIs_expired(String is_expired) {
        this.is_expired = is_expired;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaketime(String taketime) {
        this.taketime = taketime;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public void setType(String type) {
        this.type = type;
    }
}
