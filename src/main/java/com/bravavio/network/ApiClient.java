/*
 * Turns an ApiRequest into a signed URL and hands it to HttpUtil with a response handler. Each
 * method derives the response class name from the request class, adds the common parameters and
 * builds the query from the request's fields. It then signs path plus query and appends the result
 * as the sign parameter. postJson sends through HttpUtil.getWithParams with
 * SimpleApiResponseHandler, postRaw the same way with RawResponseHandler, and postJsonWithLog
 * through HttpUtil.get with ApiResponseHandler.
 */
package com.bravavio.network;

import android.util.Log;

import com.bravavio.listener.ApiResultListener;
import com.bravavio.util.ApiPaths;
import com.bravavio.util.AppUtils;
import com.bravavio.webservice.ApiRequest;
import com.loopj.android.http.RequestParams;

/**
 * Builds signed request URLs and sends them through HttpUtil.
 */
public class ApiClient {

    public static void postJson(final ApiRequest request,final ApiResultListener callback,RequestParams params) {
        // Replaces every "Request" in the simple name, so LoginRequest becomes LoginResponse. That
        // name keys both the URL lookup and the class the handler later deserializes into.
        String responseClass = request.getClass().getSimpleName().replaceAll("Request", "Response");
        // Runs before toParams, so any fields it sets on the request become part of both the
        // signed string and the sent query.
        AppUtils.addCommonParams(request);

        String url = ApiPaths.getApiUrl(responseClass);
        String params2="";
        try {
            String urlUn = (String) ApiPaths.getUrlMap().get(responseClass);
            // The signed string is "/" + path + "?" + query, for example /path?a=1&b=2, while the
            // URL sent is the base URL followed by ?a=1&b=2&sign= and the signature.
            String str2 = "/" + urlUn + "?" + AppUtils.buildQuery(AppUtils.toParams(request, "", false));
            String sign = AppUtils.sign(str2);
            params2 = "&sign=";
            params2 = params2 + sign;
            params2 = AppUtils.buildQuery(AppUtils.toParams(request, "", false)) + params2;
            params2 = "?" + params2;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or signing ends the call quietly: nothing is sent and
            // the callback is not invoked.
            return;
        }

        url = url + params2;
        HttpUtil.getWithParams(url,params, new SimpleApiResponseHandler(callback, request, responseClass));
    }

    public static void postJsonWithLog(final ApiRequest request,final ApiResultListener callback,boolean isNeedLog){
        String responseClass = request.getClass().getSimpleName().replaceAll("Request", "Response");
       AppUtils.addCommonParams(request);

        String url = ApiPaths.getApiUrl(responseClass);
        DebugLog.debug("url", url);
        String params2="";
        try {
            String urlUn = (String) ApiPaths.getUrlMap().get(responseClass);
            String str2 = "/" + urlUn + "?" + AppUtils.buildQuery(AppUtils.toParams(request, "", false));
            String sign = AppUtils.sign(str2);
            params2 = "&sign=";
            params2 = params2 + sign;
            params2 = AppUtils.buildQuery(AppUtils.toParams(request, "", false)) + params2;
            params2 = "?" + params2;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        url = url + params2;

        Log.e("TTTT", "\turlPath = " + url);

        // Sent with client.get and no body, unlike postJson and postRaw. The reply is parsed by
        // ApiResponseHandler, which also clears the cached user on a relogin code.
        HttpUtil.get(url, new ApiResponseHandler(callback, request, responseClass));
    }

    public static void postRaw(final ApiRequest request,final ApiResultListener callback,final RequestParams params) {
        String responseClass = request.getClass().getSimpleName().replaceAll("Request", "Response");
        AppUtils.addCommonParams(request);
        String url = ApiPaths.getApiUrl(responseClass);
        String params2="";
        try {
            String urlUn = (String) ApiPaths.getUrlMap().get(responseClass);
            String str2 = "/" + urlUn + "?" + AppUtils.buildQuery(AppUtils.toParams(request, "", false));
            String sign = AppUtils.sign(str2);
            params2 = "&sign=";
            params2 = params2 + sign;
            params2 = AppUtils.buildQuery(AppUtils.toParams(request, "", false)) + params2;
            params2 = "?" + params2;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        url = url + params2;
        DebugLog.debug("url", url);

        HttpUtil.getWithParams(url,params,new RawResponseHandler(callback, request));
    }
}
