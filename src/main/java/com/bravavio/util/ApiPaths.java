/*
 * Builds full request URLs by mapping a response-type key to a path and appending that path to a
 * base address. The key-to-path table is built once, on first use, inside the synchronized
 * getUrlMap, and getApiUrl reads it on every call.
 */
package com.bravavio.util;

import java.util.HashMap;

/**
 * Api 拼接常用方法
 */
public final class ApiPaths {
	/**
	 * Null until the first getUrlMap call. After that, the same map is handed to every caller, so
	 * an entry put by any caller changes every later URL for that key.
	 */
	private static HashMap<String, String> urlMap;
	/**
	 * 根据 key取出 url
	 */
	public static String getApiUrl(String key) {
		// An unknown key maps to null, and string concatenation turns it into the text "null". For
		// example, getApiUrl("Foo") yields the base followed by "null".
		// The base is the setting bravavio.api.base (a system property), e.g. http://127.0.0.1:8090/ for
		// the backend stand-in; without it the real host.
		return System.getProperty("bravavio.api.base", "https://backend.example/") + getUrlMap().get(key);
	}

	/**
	 * 一个Api 接 path 映射表
	 */
	public static synchronized HashMap<String, String> getUrlMap() {
		// Lazy build under the class lock: the first caller fills the map and later callers get it
		// without rebuilding; without synchronized, two threads could each build and assign one.
		if (urlMap == null) {
			urlMap = new HashMap<>();
			// Keys are response class names and values are paths relative to the base, e.g.
			// "UserLoginResponse" gives base + "user/login". A new endpoint needs one put here
			// with the exact key its callers pass.
			urlMap.put("AppInfoResponse",					"appinfo/index");
			urlMap.put("UserLoginResponse",					"user/login");
			urlMap.put("UserLogoutResponse",				"user/logout");
			urlMap.put("UserCodeResponse",					"sms/smscode");
			urlMap.put("SmsVoiceCodeResponse",				"sms/voicecode");
			urlMap.put("ChangePhoneResponse",				"user/changemobile");
			urlMap.put("UserInfoResponse",					"user/info");
			urlMap.put("UpdateResponse",					"appversion/update");
			urlMap.put("HomeIndexResponse",					"home/index");
			urlMap.put("BannerResponse",					"banner/index");
			urlMap.put("AuntDetailResponse",				"member/main");
			urlMap.put("PhotoGridResponse",					"member/photolists");
			urlMap.put("PhotoDataGridResponse",				"member/dishphotos");
			urlMap.put("MyOrderResponse",					"order/myorders");
			urlMap.put("AddressEditResponse",				"user/changeaddress");
			urlMap.put("OrderSubmitResponse",				"order/submit");
			urlMap.put("OrderPaymentResponse",				"order/payment");
			urlMap.put("OrderSuccessResponse",				"order/callback");
			urlMap.put("OrderDetailResponse",				"order/detail");
			urlMap.put("OrderChooseResponse",				"order/choose");
			urlMap.put("OrderCheckStockResponse",			"order/checkstock");
			urlMap.put("FileUploadResponse",				"file/upload");
			urlMap.put("ChangeNicknameResponse",			"user/changenickname");
			urlMap.put("CommentAddResponse",				"foodpackages/addcomment");
			urlMap.put("CommentListResponse",				"foodpackages/cmtlists");
			urlMap.put("FeedbackResponse",					"feedback/index");
			urlMap.put("ServcityAllServResponse",			"servcity/allserv");
			urlMap.put("DeliveryListResponse",				"delivery/lists");
			urlMap.put("DeliveryAddResponse",				"delivery/add");
			urlMap.put("DeliveryEditResponse",				"delivery/edit");
			urlMap.put("DeliveryDelResponse",				"delivery/del");
			urlMap.put("DeliverySetDefaultResponse",		"delivery/setdefault");
			urlMap.put("FoodpackagesListResponse",			"foodpackages/lists");
			urlMap.put("FoodpackagesDetailResponse",		"foodpackages/detail");
			urlMap.put("UserCouponListResponse",			"/usercoupon/lists");
			urlMap.put("UserCouponHistoryListResponse",		"/usercoupon/historylists");
			urlMap.put("UserCouponUqcodeResponse",			"usercoupon/uniquecode");
			urlMap.put("UserCouponExchangeResponse",		"usercoupon/exchange");
			urlMap.put("ShareIndexResponse",				"share/index");
			urlMap.put("CommonOnlyMarkResponse",			"common/onlymark");
			urlMap.put("FoodPhotosResponse",				"foodtype/photos");
			urlMap.put("PhotoDataCommentListResponse",		"photo/cmtlists");
			urlMap.put("PhotoDataCommentAddResponse",		"photo/addcomment");
			urlMap.put("NearbyCommunityResponse",			"community/nearby");
			urlMap.put("SearchCommunityResponse",			"community/search");
		}
		// Returns the live map itself, so edits to it affect getApiUrl.
		return urlMap;
	}
}
