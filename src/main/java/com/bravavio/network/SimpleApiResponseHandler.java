/*
 * Parses a JSON API reply for ApiClient.postJson. Code 0 deserializes the whole body into the
 * named response class, and codes 200 and 207 report "relogin". Other codes report msg or a
 * data-error text, and unparsable bodies and transport failures report fixed messages.
 */
package com.bravavio.network;

import android.util.Log;

import com.google.gson.Gson;
import com.lee.devislib.json.JsonHelper;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Like ApiResponseHandler, but logs the raw data and keeps the cached user on relogin.
 */
final class SimpleApiResponseHandler extends AsyncHttpResponseHandler {

    final ApiResultListener callback;
    final ApiRequest request;
    final String responseClassName;

    SimpleApiResponseHandler(ApiResultListener callback, ApiRequest request, String responseClassName) {

        this.callback = callback;
        this.request = request;
        this.responseClassName = responseClassName;
    }

    @Override
    public void onStart() {
    }



    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
       String dataStr= new String(bytes);
        // The whole body is written to the error log before parsing, including bodies that are not
        // JSON.
        Log.e("data ",dataStr);
        // parse json data
        JSONObject dataObject = null;
        try {
            dataObject = new JSONObject(dataStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (dataObject == null) {
            callback.onRequestError("数据异常",request);
            return;
        }

        JsonHelper my_json = new JsonHelper();
        int code = my_json.getInt(dataObject, "code");
        String msg = my_json.getString(dataObject, "msg");
        if(code== 0){
            // The target class is responseClassName in the request's own package. If Class.forName
            // or Gson fails, the exception is caught and response stays null.
            String className = request.getClass().getPackage().getName() + "." + responseClassName;
            ApiResponse response = null;
            try {
                Class<?> incomingModelClass = Class.forName(className);
                response = (ApiResponse) new Gson().fromJson(dataStr, incomingModelClass);
            }catch ( Exception e2){
                e2.printStackTrace();
                Log.e("error ",e2.getMessage());
            }
            if(response==null){
                if(msg.equals("")) msg = "数据异常";
                callback.onRequestError(msg,request);
            }else {
                callback.onResponse(response, request, new String(bytes));
            }
        }else if(code == 200 || code==207){
             callback.onRequestError("relogin",request);
        }else{
            if(msg.equals("")) msg = "数据异常";
            callback.onRequestError(msg,request);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        callback.onRequestError("网络可能出问题，请重试.",request);
    }
}
