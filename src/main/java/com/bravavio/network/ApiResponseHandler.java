/*
 * Turns the body of a finished API call into a callback. It parses the body as JSON and reads the
 * integer code and msg. On code 0 it deserializes the whole body with Gson into the response class
 * named by ApiClient. Codes 200 and 207 report "relogin" and then clear UserCache. Any other code,
 * unparsable JSON or failed deserialization reports msg or a fixed data-error text, and transport
 * failures report a fixed network message.
 */
package com.bravavio.network;

import android.util.Log;

import com.google.gson.Gson;
import com.lee.devislib.json.JsonHelper;
import com.bravavio.account.UserCache;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses from the API, calling the provided callback with the
 * deserialized response object or a descriptive error message.
 * Clears the cached user when the server asks for a new login.
 */
final class ApiResponseHandler extends AsyncHttpResponseHandler {

    final ApiResultListener callback;
    final ApiRequest request;
    final String responseClassName;

    ApiResponseHandler(ApiResultListener callback, ApiRequest request,String responseClassName) {

        this.callback = callback;
        this.request = request;
        this.responseClassName = responseClassName;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {

       // Decoded with the platform default charset.
       String dataStr= new String(bytes);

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
        Log.e("dataJsonObject ",dataObject.toString());

        if(code== 0){

            // The response class is looked up in the concrete request's own package, so for
            // p.LoginRequest it must exist as p.LoginResponse.
            String className = request.getClass().getPackage().getName() + "." + responseClassName;
            ApiResponse response=null;
            try {
                Class<?> incomingModelClass = Class.forName(className);
                response = (ApiResponse) new Gson().fromJson(dataStr, incomingModelClass);
            } catch( Exception e2 ) {
                e2.printStackTrace();
                Log.e("error ",e2.getMessage());
            }
            // A missing class or a Gson failure leaves response null and takes the error path,
            // with the server's msg or the default text when msg is empty.
            if(response==null){
                if(msg.equals("")) msg = "数据异常";
               callback.onRequestError(msg,request);

            }else {
                callback.onResponse(response, request,new String(bytes));
            }

        }else if(code == 200 || code==207){

            // The callback hears "relogin" before the cached user is cleared.
            callback.onRequestError("relogin",request);
            UserCache.getInstance().clearUser();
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
