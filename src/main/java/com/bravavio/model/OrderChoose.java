/*
 * Carries the data for an ordering screen: a list of channel strings, coupon info, and two pairs
 * of start and end times. The list and the coupon start null and are stored and returned by
 * reference, so callers must null-check them, and changes to the returned list affect this object.
 * The four time strings start empty.
 */
package com.bravavio.model;

import java.util.List;

/**
 * 点单界面返回数据
 * 
 */
public class OrderChoose extends AppBean {

    /**
     * The accessors for the second time pair come before the field declarations, which Java
     * allows.
     */
    public String getEndtime_2() {
        return endtime_2;
    }

    public String getStarttime_2() {
        return starttime_2;
    }

    public void setEndtime_2(String endtime_2) {
        this.endtime_2 = endtime_2;
    }

    public void setStarttime_2(String starttime_2) {
        this.starttime_2 = starttime_2;
    }

    private List<String> channeldata;
    private CouponInfo couponinfo;
    private String starttime_1 = "";
    private String endtime_1 = "";
    private String starttime_2 = "";
    private String endtime_2 = "";

    public List<String> getChanneldata() {
        return this.channeldata;
    }

    public CouponInfo getCouponinfo() {
        return this.couponinfo;
    }

    public String getEndtime_1() {
        return this.endtime_1;
    }

    public String getStarttime_1() {
        return this.starttime_1;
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

    public void setStarttime_1(String starttime_1) {
        this.starttime_1 = starttime_1;
    }
}
