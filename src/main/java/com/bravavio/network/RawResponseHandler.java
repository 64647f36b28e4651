/*
 * Delivers the response body as text with a null response object, for calls from
 * ApiClient.postRaw. A non-empty body goes to onResponse and an empty one to onRequestError with a
 * data-error message. A transport failure goes to onRequestError with a network message.
 */
package com.bravavio.network;

import com.bravavio.listener.ApiResultListener;
import com.bravavio.webservice.ApiRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Hands the raw response text to the callback without parsing it,
 * or a descriptive error message.
 */
final class RawResponseHandler extends AsyncHttpResponseHandler {
    final ApiResultListener callback;
    final ApiRequest request;

    RawResponseHandler(ApiResultListener callback, ApiRequest request) {
        this.callback = callback;
        this.request = request;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
       String dataStr =  new String(bytes);

        // new String never yields null, so only an empty body takes the error branch.
        if(dataStr!=null && dataStr.length()>0){
            callback.onResponse(null,request,new String(bytes));
        }else {
            callback.onRequestError("数据异常",request);
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        callback.onRequestError("网络可能出问题，请重试.",request);
    }
}
