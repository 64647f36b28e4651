/*
 * Holds one order's full record: ids, quantity, prices, time fields, status, payment type, expiry
 * and remark. A delivery block holds fee and recipient details, and two taste lists hold
 * MyTasteData and NewMytastdata entries. Only order_id ("") and paymenttype ("1") have
 * initializers. Every other field, including both lists, is null until a setter runs, so callers
 * must handle null.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

import java.util.List;

public class OrderDetail extends AppBean {

	private String order_id = "";
	private String buyer_id;
	/**
	 * Quantity and all price fields are text; no arithmetic is done on them here.
	 */
	private String num;
	private String totalprice;
	private String starttime;
	private String endtime;
	private String taketime;
	private String ctime;
	private String status;
	/**
	 * The only field with a non-empty default. An order built without a payment type reports "1".
	 */
	private String paymenttype = "1";
	private String is_expired;
	private String remark;
	private String price;
	private String discount;

	// for delivery--{--
	private String delivery_price;
	/**
	 * Recipient details for a delivery order, null until set.
	 */
	private String my_address;
	private String my_consignee;
	private String my_mobile;
	// for delivery--}--
	private List<MyTasteData> mytastedata;
	/**
	 * The newer taste list, held separately. Setting one list does not affect the other.
	 */
	private List<NewMytastdata> new_mytastedata;

	public String getBuyer_id() {
		return buyer_id;
	}

	public String getCtime() {
		return ctime;
	}

	public String getDelivery_price() {
		return delivery_price;
	}

	public String getDiscount() {
		return discount;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getIs_expired() {
		return is_expired;
	}

	public String getMy_address() {
		return my_address;
	}

	public String getMy_consignee() {
		return my_consignee;
	}

	public String getMy_mobile() {
		return my_mobile;
	}

	public List<MyTasteData> getMytastetedatas() {
		return mytastedata;
	}

	public List<NewMytastdata> getNew_mytastedata() {
		return new_mytastedata;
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

	public String getPrice() {
		return price;
	}

	public String getRemark() {
		return remark;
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

	public void setBuyer_id(String buyer_id) {
		this.buyer_id = buyer_id;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setDelivery_price(String delivery_price) {
		this.delivery_price = delivery_price;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setIs_expired(String is_expired) {
		this.is_expired = is_expired;
	}

	public void setMy_address(String my_address) {
		this.my_address = my_address;
	}

	public void setMy_consignee(String my_consignee) {
		this.my_consignee = my_consignee;
	}

	public void setMy_mobile(String my_mobile) {
		this.my_mobile = my_mobile;
	}

	public void setMytastetedatas(List<MyTasteData> mytastedata) {
		this.mytastedata = mytastedata;
	}

	public void setNew_mytastedata(List<NewMytastdata> new_mytastedata) {
		this.new_mytastedata = new_mytastedata;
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

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

}
