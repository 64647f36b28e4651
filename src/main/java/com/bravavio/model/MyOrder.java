/*
 * Flat bean describing an order: its id, status and type, seller_ fields for the seller's profile
 * and address, price fields, and my_ fields for the delivery contact and address, extending
 * AppBean. Every field is a String defaulting to empty, including numeric ones such as price, num,
 * discount and totalprice, so arithmetic needs parsing by the caller and an empty value must be
 * handled before parsing. Accessors only read or write a field, with no checks and no derived
 * values.
 */
package com.bravavio.model;

public class MyOrder extends AppBean {

	private static final long serialVersionUID = 1L;
	
	private String order_id = "";
	/**
	 * status and type are free strings; no allowed set of values is checked, so any text is
	 * accepted.
	 */
	private String status = "";
	private String type = "";
	/**
	 * The seller_ fields parallel those of Seller under prefixed names; nothing here copies
	 * between the two types.
	 */
	private String seller_id = "";
	private String seller_nickname = "";
	private String seller_avatar = "";
	private String seller_mobile = "";
	private String seller_txtdesc = "";
	private String seller_address = "";
	private String seller_community = "";
	private String seller_housenumber = "";
	/**
	 * No relation among price, num, discount and totalprice is enforced, so totalprice is not
	 * recomputed when price or num changes.
	 */
	private String price = "";
	private String num = "";
	private String discount = "";
	private String totalprice = "";
	private String remark = "";
	private String paymenttype = "";
	/**
	 * buyer_id is only a string copy of an id; no reference to a Buyer object is kept.
	 */
	private String buyer_id = "";
	private String my_consignee = "";
	private String my_mobile = "";
	private String my_address = "";
	private String my_community = "";
	private String my_housenumber = "";
	/**
	 * taketime and ctime are unparsed text, so ordering or comparing times requires converting
	 * them first.
	 */
	private String taketime = "";
	private String ctime = "";
	/**
	 * is_expired holds the raw string received; empty means unset, and no boolean conversion is
	 * done here.
	 */
	private String is_expired = "";
	
	public String getBuyer_id() {
		return buyer_id;
	}
	
	public String getCtime() {
		return ctime;
	}
	
	public String getDiscount() {
		return discount;
	}
	
	public String getIs_expired() {
		return is_expired;
	}
	
	public String getMy_address() {
		return my_address;
	}
	
	public String getMy_community() {
		return my_community;
	}
	
	public String getMy_consignee() {
		return my_consignee;
	}
	
	public String getMy_housenumber() {
		return my_housenumber;
	}
	
	public String getMy_mobile() {
		return my_mobile;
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
	
	public String getSeller_address() {
		return seller_address;
	}
	
	public String getSeller_avatar() {
		return seller_avatar;
	}
	
	public String getSeller_community() {
		return seller_community;
	}
	
	public String getSeller_housenumber() {
		return seller_housenumber;
	}
	
	public String getSeller_id() {
		return seller_id;
	}
	
	public String getSeller_mobile() {
		return seller_mobile;
	}
	
	public String getSeller_nickname() {
		return seller_nickname;
	}
	
	public String getSeller_txtdesc() {
		return seller_txtdesc;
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
	
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	
	public void setIs_expired(String is_expired) {
		this.is_expired = is_expired;
	}
	
	public void setMy_address(String my_address) {
		this.my_address = my_address;
	}
	
	public void setMy_community(String my_community) {
		this.my_community = my_community;
	}
	
	public void setMy_consignee(String my_consignee) {
		this.my_consignee = my_consignee;
	}
	
	public void setMy_housenumber(String my_housenumber) {
		this.my_housenumber = my_housenumber;
	}
	
	public void setMy_mobile(String my_mobile) {
		this.my_mobile = my_mobile;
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
	
	public void setSeller_address(String seller_address) {
		this.seller_address = seller_address;
	}
	
	public void setSeller_avatar(String seller_avatar) {
		this.seller_avatar = seller_avatar;
	}
	
	public void setSeller_community(String seller_community) {
		this.seller_community = seller_community;
	}
	
	public void setSeller_housenumber(String seller_housenumber) {
		this.seller_housenumber = seller_housenumber;
	}
	
	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}
	
	public void setSeller_mobile(String seller_mobile) {
		this.seller_mobile = seller_mobile;
	}
	
	public void setSeller_nickname(String seller_nickname) {
		this.seller_nickname = seller_nickname;
	}
	
	public void setSeller_txtdesc(String seller_txtdesc) {
		this.seller_txtdesc = seller_txtdesc;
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
