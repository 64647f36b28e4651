/*
 * Holds the options offered when placing an order: a list of channel strings, a CouponInfo, and
 * two start/end time pairs marked by the suffixes 1 and 2.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;
import com.bravavio.model.CouponInfo;

import java.util.List;

public class OrderChoose extends AppBean {

	/**
	 * The list and the coupon have no initializer and stay null until set.
	 */
	private List<String> channeldata;
	private CouponInfo couponinfo;
	/**
	 * The four times default to "" and are stored as text; nothing here parses or checks their
	 * order.
	 */
	private String starttime_1 = "";
	private String endtime_1 = "";
	private String starttime_2 = "";
	private String endtime_2 = "";

	public List<String> getChanneldata() {
		return channeldata;
	}

	public CouponInfo getCouponinfo() {
		return couponinfo;
	}

	public String getEndtime_1() {
		return endtime_1;
	}

	public String getEndtime_2() {
		return endtime_2;
	}

	public String getStarttime_1() {
		return starttime_1;
	}

	public String getStarttime_2() {
		return starttime_2;
	}

	public void setChanneldata(List<String> channeldata) {
		this.channeldata = channeldata;
	}

	public void setCouponinfo(CouponInfo couponinfo) {
		this.couponinfo = couponinfo;
	}

	public void setEndtime_1(String endtime_1) {
		this.endtime_1 = endtime_1;
	}

	public void setEndtime_2(String endtime_2) {
		this.endtime_2 = endtime_2;
	}

	public void setStarttime_1(String starttime_1) {
		this.starttime_1 = starttime_1;
	}

	public void setStarttime_2(String starttime_2) {
		this.starttime_2 = starttime_2;
	}

}
