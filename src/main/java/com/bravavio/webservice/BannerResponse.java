/*
 * Response whose data field holds the list of BannerAd items; data stays null until set.
 */
package com.bravavio.webservice;

import com.bravavio.model.BannerAd;

import java.util.List;

/**
 * 广告 Response
 *
 */
public class BannerResponse extends ApiResponse {
	
    private List<BannerAd> data;

	public List<BannerAd> getData() {
		return data;
	}

	public void setData(List<BannerAd> data) {
		this.data = data;
	}

}
