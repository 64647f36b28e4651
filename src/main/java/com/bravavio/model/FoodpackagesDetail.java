/*
 * Holds the full view of one package: string oid and mid, title, price, descriptions and content,
 * and counts for reviews, sales and noon stock. It also holds mid's avatar, nickname, dish
 * description and sale count, its ImageWh images, and a list of FoodPackagesAuntCmt reviews.
 * Unlike FoodPackages, oid and mid are strings here. Every string and list field starts null, so
 * each of their getters may return null until a setter runs.
 */
package com.bravavio.model;

import java.util.List;

public class FoodpackagesDetail extends AppBean {
	
	private String oid ;

	private String mid;
	
	/**
	 * revise is the only field with an explicit initializer. It and the other int fields start at
	 * zero either way.
	 */
	private int revise =0;

	private String title;

	private String price;

	private String  fooddesc;

	private String  tastedesc;
	
	/**
	 * reviewcount is stored separately from review, so it can differ from the list's size. Code
	 * that shows a count has to choose one of the two.
	 */
	private int  reviewcount;

	private String  mid_dishdesc;


	/**
	 * content is a free-text field separate from fooddesc and tastedesc, and like them it starts
	 * null.
	 */
	private String  content;
	

	/**
	 * mid_salecount and salecount are independent ints; neither is computed from the other, and
	 * both stay zero until set.
	 */
	private int  mid_salecount;
	
	private int noonstock;
	
	private int  salecount;
	
	private String  mid_avatar  ;
	
	private String   mid_nickname ;
	
	/**
	 * main_imageids uses ImageWh, as FoodPackagesAuntCmt does, rather than the Image type that
	 * Comment and AuntDetail use.
	 */
	private List<ImageWh>  main_imageids;

	private List<FoodPackagesAuntCmt> review;

	public String getContent() {
		return content;
	}

	public String getFooddesc() {
		return fooddesc;
	}

	public List<ImageWh> getMain_imageids() {
		return main_imageids;
	}

	public String getMid() {
		return mid;
	}

	public String getMid_avatar() {
		return mid_avatar;
	}

	public String getMid_dishdesc() {
		return mid_dishdesc;
	}

	public String getMid_nickname() {
		return mid_nickname;
	}

	public int getMid_salecount() {
		return mid_salecount;
	}

	public int getNoonstock() {
		return noonstock;
	}

	public String getOid() {
		return oid;
	}

	public String getPrice() {
		return price;
	}

	public List<FoodPackagesAuntCmt> getReview() {
		return review;
	}

	public int getReviewcount() {
		return reviewcount;
	}

	public int getRevise() {
		return revise;
	}

	public int getSalecount() {
		return salecount;
	}

	public String getTastedesc() {
		return tastedesc;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFooddesc(String fooddesc) {
		this.fooddesc = fooddesc;
	}

	public void setMain_imageids(List<ImageWh> main_imageids) {
		this.main_imageids = main_imageids;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setMid_avatar(String mid_avatar) {
		this.mid_avatar = mid_avatar;
	}

	public void setMid_dishdesc(String mid_dishdesc) {
		this.mid_dishdesc = mid_dishdesc;
	}

	public void setMid_nickname(String mid_nickname) {
		this.mid_nickname = mid_nickname;
	}

	public void setMid_salecount(int mid_salecount) {
		this.mid_salecount = mid_salecount;
	}


	public void setNoonstock(int noonstock) {
		this.noonstock = noonstock;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setReview(List<FoodPackagesAuntCmt> review) {
		this.review = review;
	}

	public void setReviewcount(int reviewcount) {
		this.reviewcount = reviewcount;
	}

	public void setRevise(int revise) {
		this.revise = revise;
	}

	public void setSalecount(int salecount) {
		this.salecount = salecount;
	}

	public void setTastedesc(String tastedesc) {
		this.tastedesc = tastedesc;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	
}
