/*
 * Aggregates a profile with its related data: nickname, avatar, address, free-text descriptions
 * and taste, several counters kept as strings, photo and kitchen image lists, an Addressdata, food
 * packages and comments. Scalar strings start empty, while every list and the Addressdata start
 * null, so callers must null-check them before iterating or reading. Setters store the given
 * references without copying them. As a result, the bean and its caller share the same list
 * objects, and later changes made through either are visible to both.
 */
package com.bravavio.model;

import java.util.List;

public class AuntDetail extends AppBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the int ids in Comment and FoodPackages, this id is text that starts empty.
	 */
	private String  id = "";

	private String nickname = "";

	private String avatar = "";

	private String address = "";

	private String dishdesc = "";

	private String txtdesc = "";

	private String taste = "";
	
	/**
	 * The counters are text that starts empty, so parsing one as a number fails until a value has
	 * been set. Nothing here keeps them in step with the sizes of the matching lists; for example,
	 * photo_count is independent of photodata.size().
	 */
	private String ordercount = "";
	
	private String collectcount = "";
	
	private String comment_count = "";
	
	private String photo_count="";
	
	private String kitchen_imgcount="";
	
	/**
	 * Each list stays null, not empty, until its setter runs, so code that loops over a getter's
	 * result must check for null first.
	 */
	private List<Photodata> photodata;
	
	private List<Image> kitchen_imgdata;
	
	/**
	 * addressdata holds a separate business and city name pair, apart from the free-text address
	 * string above. It is null until setAddressdata is called.
	 */
	private Addressdata addressdata;
	
	private List<FoodPackages> foodpackages;
	
	private List<Comment> cmtdata;

	/**
	 * This method is static, so it returns the class constant 1 without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getAddress() {
		return address;
	}

	public Addressdata getAddressdata() {
		return addressdata;
	}

	public String getAvatar() {
		return avatar;
	}

	public List<Comment> getCmtdata() {
		return cmtdata;
	}

	public String getCollectcount() {
		return collectcount;
	}

	public String getComment_count() {
		return comment_count;
	}

	public String getDishdesc() {
		return dishdesc;
	}

	public List<FoodPackages> getFoodpackages() {
		return foodpackages;
	}

	public String getId() {
		return id;
	}

	public String getKitchen_imgcount() {
		return kitchen_imgcount;
	}

	public List<Image> getKitchen_imgdata() {
		return kitchen_imgdata;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOrdercount() {
		return ordercount;
	}

	public String getPhoto_count() {
		return photo_count;
	}

	public List<Photodata> getPhotodata() {
		return photodata;
	}

	public String getTaste() {
		return taste;
	}

	public String getTxtdesc() {
		return txtdesc;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressdata(Addressdata addressdata) {
		this.addressdata = addressdata;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCmtdata(List<Comment> cmtdata) {
		this.cmtdata = cmtdata;
	}

	public void setCollectcount(String collectcount) {
		this.collectcount = collectcount;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setDishdesc(String dishdesc) {
		this.dishdesc = dishdesc;
	}

	public void setFoodpackages(List<FoodPackages> foodpackages) {
		this.foodpackages = foodpackages;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKitchen_imgcount(String kitchen_imgcount) {
		this.kitchen_imgcount = kitchen_imgcount;
	}

	public void setKitchen_imgdata(List<Image> kitchen_imgdata) {
		this.kitchen_imgdata = kitchen_imgdata;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOrdercount(String ordercount) {
		this.ordercount = ordercount;
	}

	public void setPhoto_count(String photo_count) {
		this.photo_count = photo_count;
	}

	public void setPhotodata(List<Photodata> photodata) {
		this.photodata = photodata;
	}

	public void setTaste(String taste) {
		this.taste = taste;
	}

	public void setTxtdesc(String txtdesc) {
		this.txtdesc = txtdesc;
	}

	
	
	

}
