/*
 * Asks the server about stock for the given mids and service type, and keeps the answer for the
 * caller. checkStock posts the parameters with the cached user token under the tag
 * "OrderCheckStockRequestTag". onResponse stores the returned AuntStock list and then reports that
 * tag to the StringResultListener, after which getStocks holds the data. Errors reach
 * onRequestError, which forwards the code and tag; when the code is "relogin" it first opens the
 * login screen.
 */
package com.bravavio.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lee.devislib.util.ToastUtil;
import com.bravavio.account.UserCache;
import com.bravavio.network.ApiClient;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.model.AuntStock;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.bravavio.webservice.OrderCheckStockRequest;
import com.bravavio.webservice.OrderCheckStockResponse;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class AuntStockService implements ApiResultListener {

    private StringResultListener listener;
    /**
     * Null until the first successful reply; each later reply replaces the whole list.
     */
    private List<AuntStock> stocks;
    /**
     * Cast to Activity when a "relogin" error arrives, so it must be an Activity on that path.
     */
    private Context context;

    public AuntStockService(Context context,StringResultListener listener){
        this.context = context;
        this.listener = listener;
    }

    public List<AuntStock> getStocks() {
        return stocks;
    }

    @Override
    public void onResponse(ApiResponse response, ApiRequest request,String code) {
        // A reply with a null body or null data produces no callback, so a caller waiting on the
        // tag hears nothing.
        switch (request.getRequestTag()){
            case "OrderCheckStockRequestTag":
                if (request instanceof OrderCheckStockRequest) {
                    OrderCheckStockResponse orderCheckStockResponse = (OrderCheckStockResponse)response;
                    if(orderCheckStockResponse!=null && orderCheckStockResponse.getData() != null){
                        setStocks(orderCheckStockResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            default:break;
        }
    }

    @Override
    public void onRequestError(String code,ApiRequest request) {
        if(listener != null){
            if(code.equals("relogin")){
                ToastUtil.show("请重新登录");
                ActivityNavigator.startLogin((Activity) context);
                listener.onResultWithValue(code,request.getRequestTag());
            }else {
                listener.onResultWithValue(code,request.getRequestTag());
            }
        }
    }

    /**
     * The token is read from UserCache at call time, so the user must be logged in first; the
     * result arrives later through onResponse or onRequestError.
     */
    public void checkStock(String strMids,String servType) {
        OrderCheckStockRequest request = new OrderCheckStockRequest();
        request.setToken(UserCache.getInstance().getToken());
        RequestParams params = new RequestParams();
        params.put("str_mids",strMids);
        params.put("servtype",servType);
        Log.e("aunt str_mids",strMids);
        Log.e("aunt servtype",servType);
        request.setRequestTag("OrderCheckStockRequestTag");
        ApiClient.postJson(request,this,params);
    }

    public void setStocks(List<AuntStock> stocks) {
        this.stocks = stocks;
    }
}
