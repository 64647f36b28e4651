/*
 * Holds one order's summary in an order list: ids of order, seller and buyer, quantity, total
 * price, time fields, type, status, payment type and expiry flag. Every field defaults to "", so
 * no getter returns null unless a setter was given null. Unlike OrderDetail, it carries seller_id
 * and type but no price breakdown, delivery details or taste lists.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

public class OrderList extends AppBean {
	/**
	 * Version id used by Java serialization of this class.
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
	 * Present here but not in OrderDetail, as is seller_id.
	 */
	private String type = "";
	private String status = "";
	/**
	 * Defaults to "" here, while OrderDetail defaults the same field to "1".
	 */
	private String paymenttype = "";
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
