/*
 * Sends the app's order, delivery-address, coupon, sharing, photo and food-package requests
 * through ApiClient and keeps the latest result of each kind in a field. Every request method
 * passes this object as the listener, so all replies come back to onResponse. onResponse picks a
 * branch by the request tag, checks the response type, stores the data and then passes only the
 * tag to the StringResultListener. The caller reads the stored data with the matching getter after
 * that callback. Failures go to onRequestError, which may also send the user to the login screen.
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
import com.bravavio.model.DeliveryUser;
import com.bravavio.model.FoodpackagesDetail;
import com.bravavio.model.FoodpackagesItem;
import com.bravavio.model.HomeAuntData;
import com.bravavio.model.OrderChoose;
import com.bravavio.model.OrderDetail;
import com.bravavio.model.OrderId;
import com.bravavio.model.OrderList;
import com.bravavio.model.Photodata;
import com.bravavio.model.ShareUrl;
import com.bravavio.model.TextHolder;
import com.bravavio.model.Uqcode;
import com.bravavio.model.UserCoupon;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.bravavio.webservice.DeliveryAddRequest;
import com.bravavio.webservice.DeliveryAddResponse;
import com.bravavio.webservice.DeliveryDelRequest;
import com.bravavio.webservice.DeliveryDelResponse;
import com.bravavio.webservice.DeliveryEditRequest;
import com.bravavio.webservice.DeliveryEditResponse;
import com.bravavio.webservice.DeliveryListRequest;
import com.bravavio.webservice.DeliveryListResponse;
import com.bravavio.webservice.DeliverySetDefaultRequest;
import com.bravavio.webservice.DeliverySetDefaultResponse;
import com.bravavio.webservice.FoodPhotosRequest;
import com.bravavio.webservice.FoodPhotosResponse;
import com.bravavio.webservice.FoodpackagesDetailRequest;
import com.bravavio.webservice.FoodpackagesDetailResponse;
import com.bravavio.webservice.FoodpackagesListRequest;
import com.bravavio.webservice.FoodpackagesListResponse;
import com.bravavio.webservice.HomeIndexRequest;
import com.bravavio.webservice.HomeIndexResponse;
import com.bravavio.webservice.MyOrderRequest;
import com.bravavio.webservice.MyOrderResponse;
import com.bravavio.webservice.OrderChooseRequest;
import com.bravavio.webservice.OrderChooseResponse;
import com.bravavio.webservice.OrderDetailRequest;
import com.bravavio.webservice.OrderDetailResponse;
import com.bravavio.webservice.OrderPaymentRequest;
import com.bravavio.webservice.OrderSubmitRequest;
import com.bravavio.webservice.OrderSubmitResponse;
import com.bravavio.webservice.OrderSuccessRequest;
import com.bravavio.webservice.OrderSuccessResponse;
import com.bravavio.webservice.ShareIndexRequest;
import com.bravavio.webservice.ShareIndexResponse;
import com.bravavio.webservice.UserCouponExchangeRequest;
import com.bravavio.webservice.UserCouponExchangeResponse;
import com.bravavio.webservice.UserCouponHistoryListRequest;
import com.bravavio.webservice.UserCouponHistoryListResponse;
import com.bravavio.webservice.UserCouponListRequest;
import com.bravavio.webservice.UserCouponListResponse;
import com.bravavio.webservice.UserCouponUqcodeRequest;
import com.bravavio.webservice.UserCouponUqcodeResponse;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * One instance holds one slot per result kind. A later response of the same kind overwrites the
 * earlier value, so a caller that fires two requests of one kind sees only whichever reply arrived
 * last.
 */
public class ServiceRepository implements ApiResultListener {

    /**
     * Starts as an empty string, so getPaymentResult returns "" rather than null before any
     * payment reply. It changes only when a payment reply has non-empty raw text.
     */
    private String paymentResult = "";
    /**
     * Receives the request tag once a result is stored, or an error string plus the tag. It is
     * null after the no-argument constructor.
     */
    private StringResultListener callback;
    /**
     * Used only in onRequestError, where it is cast to Activity to open the login screen. A
     * relogin error therefore needs an Activity here.
     */
    private Context context;
    private List<HomeAuntData> homeAunts;
    private List<DeliveryUser> deliveryUsers;
    private List<OrderList> orderList;
    private OrderId orderId;
    private OrderDetail orderDetail;
    private OrderChoose orderChoose;
    /**
     * Shared by the current coupon list and the coupon history replies, so each overwrites the
     * other.
     */
    private List<UserCoupon> userCoupons;
    private ShareUrl shareUrl;
    private Uqcode uqcode;
    private TextHolder extraInfo;
    private List<Photodata> photos;
    private List<FoodpackagesItem> foodpackagesItems;
    private FoodpackagesDetail foodpackagesDetail;

    /**
     * Leaves context and callback null; onRequestError then returns at once without notifying
     * anyone.
     */
    public ServiceRepository() {

    }

    public ServiceRepository(Context context, StringResultListener stringResultListener) {
        this.context = context;
        callback = stringResultListener;
    }

    public List<HomeAuntData> getHomeAunts() {
        return homeAunts;
    }

    /**
     * Pages by start and limit, with the current time in milliseconds as dateline. The reply fills
     * orderList under the tag "MyOrderRequestTag".
     */
    public void requestMyOrders(int start, int limit) {
        MyOrderRequest request = new MyOrderRequest();
        request.setStart(start);
        request.setLimit(limit);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("MyOrderRequestTag");
        ApiClient.postJsonWithLog(request, this,false);
    }

    /**
     * Unlike the order and photo lists, dateline comes from the caller as an int rather than the
     * current time. The reply replaces userCoupons.
     */
    public void requestUserCoupons(int start, int limit, int dateline) {
        UserCouponListRequest request = new UserCouponListRequest();
        request.setStart(start);
        request.setLimit(limit);
        request.setDateline(dateline);
        request.setRequestTag("UserCouponListRequest");
        ApiClient.postJsonWithLog(request, this,false);
    }

    /**
     * The reply fills foodpackagesItems. The tag is also the literal string that onResponse sends
     * back, so the two must stay equal.
     */
    public void requestFoodpackages(int start, int limit, String servarea_id) {
        FoodpackagesListRequest request = new FoodpackagesListRequest();
        request.setDateline(System.currentTimeMillis());
        request.setServarea_id(servarea_id);
        request.setStart(start);
        request.setLimit(limit);
        request.setRequestTag("FoodpackagesListRequest");
        ApiClient.postJsonWithLog(request, this,false);
    }

    public void setFoodpackagesDetail(FoodpackagesDetail foodpackagesDetail) {
        this.foodpackagesDetail = foodpackagesDetail;
    }

    public void setOrderChoose(OrderChoose orderChoose) {
        this.orderChoose = orderChoose;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderId(OrderId orderId) {
        this.orderId = orderId;
    }

    public void setShareUrl(ShareUrl shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUqcode(Uqcode uqcode) {
        this.uqcode = uqcode;
    }

    public void setExtraInfo(TextHolder extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Each branch runs only when the tag matches a case exactly and the response has the expected
     * runtime type. A wrong type or an unknown tag does nothing and never calls back, so the
     * listener can wait forever. The listener learns only which tag finished, not the data.
     */
    @Override
    public void onResponse(ApiResponse response, ApiRequest request, String respStr) {
        switch (request.getRequestTag()){
            // A reply with null data is dropped without a callback, so the previous homeAunts stay
            // in place.
            case "HomeIndexRequestTag":
                if (response instanceof HomeIndexResponse){
                    HomeIndexResponse response1 = (HomeIndexResponse)response;
                    if (response1.getData() != null) {
                        setHomeAunts(response1.getData());
                        callback.onResult(request.getRequestTag());
                    }
                }
                break;
            // The tags "DeliveryListRequsetTag", "DeliveryAddRequsetTag" and
            // "DeliverySetDefaultRequsetTag" must match the strings set in their request methods
            // character for character, or the reply falls to default.
            case "DeliveryListRequsetTag":
                if (response instanceof DeliveryListResponse){
                    DeliveryListResponse response1 = (DeliveryListResponse)response;
                    if (response1.getData() != null) {
                        setDeliveryUsers(response1.getData());
                        callback.onResult(request.getRequestTag());
                    }
                }
                break;
            case "DeliveryAddRequsetTag":
                // Add, set-default, edit and delete store nothing here. The callback is the only
                // signal, and callers usually re-request the list to see the change.
                if (response instanceof DeliveryAddResponse){
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "DeliverySetDefaultRequsetTag":
                if (response instanceof DeliverySetDefaultResponse){
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "DeliveryEditRequestTag":
                if (response instanceof DeliveryEditResponse){
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "OrderChooseRequestTag":
                // Unlike the home and delivery-list cases, the data is stored and the callback
                // fires even when getData is null.
                if (response instanceof OrderChooseResponse){
                    setOrderChoose(((OrderChooseResponse) response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "OrderSubmitRequestTag":
                // Logs the server message for every reply with this tag, before the type check.
                Log.e("TTTT",String.valueOf(response.getMsg()));
                if (response instanceof OrderSubmitResponse){
                    OrderSubmitResponse response1 = (OrderSubmitResponse) response;
                    Log.e("TTTT",response1.getData() == null ? "null" : String.valueOf(response1.getData().getOrder_id()));
                    // May store null when the reply has no data, so getOrderId can return null
                    // after a successful callback.
                    setOrderId(response1.getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "OrderPaymentRequestTag":
                // This branch ignores the typed response and keeps the raw reply text. A null or
                // empty body gives no callback and leaves the old paymentResult in place.
                if (respStr != null && respStr.length() > 0){
                    setPaymentResult(respStr);
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "MyOrderRequestTag":
                if (response instanceof MyOrderResponse){
                    MyOrderResponse response1 = (MyOrderResponse) response;
                    if (response1.getData() != null) {
                        setOrderList(response1.getData());
                        callback.onResult(request.getRequestTag());
                    }
                }
                break;
            case "OrderDetailRequestTag":
                if (response instanceof OrderDetailResponse){
                    OrderDetailResponse response1 = (OrderDetailResponse)response;
                    if (response1.getData() != null){
                        setOrderDetail(response1.getData());
                        callback.onResult(request.getRequestTag());
                    }
                }
                break;
            case "DeliveryDelRequestTag":
                if (response instanceof DeliveryDelResponse){
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "OrderSuccessRequestTag":
                if (response instanceof OrderSuccessResponse){
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "UserCouponListRequest":
                if (response instanceof UserCouponListResponse){
                    // The current list and the history both write userCoupons, as noted on the
                    // field.
                    setUserCoupons(((UserCouponListResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "UserCouponHistoryListRequest":
                if (response instanceof UserCouponHistoryListResponse){
                    setUserCoupons(((UserCouponHistoryListResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "ShareUrlRequestTag":
                if (response instanceof ShareIndexResponse){
                    setShareUrl(((ShareIndexResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "UserCouponUqcodeRequest":
                if (response instanceof UserCouponUqcodeResponse){
                    setUqcode(((UserCouponUqcodeResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "UserCouponExchangeResquestTag":
                if (response instanceof UserCouponExchangeResponse){
                    setExtraInfo(((UserCouponExchangeResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "FoodPhotosRequestTag":
                if (response instanceof FoodPhotosResponse){
                    // Stores the photo page as is, null included, and then calls back.
                    setPhotos(((FoodPhotosResponse)response).getData());
                    callback.onResult(request.getRequestTag());
                }
                break;
            case "FoodpackagesListRequest":
                if (response instanceof FoodpackagesListResponse){
                    setFoodpackagesItems(((FoodpackagesListResponse)response).getData());
                    callback.onResult("FoodpackagesListRequest");
                }
                break;
            // Keeps only the first element of the returned data list, cast to FoodpackagesDetail,
            // or null when the list is null or empty.
            case "FoodpackagesDetailRequestTag":
                if (response instanceof FoodpackagesDetailResponse){
                    FoodpackagesDetailResponse response1 = (FoodpackagesDetailResponse) response;
                    setFoodpackagesDetail(response1.getData() == null || response1.getData().isEmpty() ? null : (FoodpackagesDetail) response1.getData().get(0));
                    callback.onResult("FoodpackagesDetailRequestTag");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The caller builds every parameter. The reply is read later through getOrderId.
     */
    public void requestOrderSubmit(RequestParams params){
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setRequestTag("OrderSubmitRequestTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * oid selects the package. Only the first item of the reply is kept, as getFoodpackagesDetail.
     */
    public void requestFoodpackagesDetail(String oid){
        FoodpackagesDetailRequest request = new FoodpackagesDetailRequest();
        request.setOid(oid);
        request.setRequestTag("FoodpackagesDetailRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * The amount is sent in hundredths of money: 12.5f becomes 1250. The product is rounded to the
     * nearest whole hundredth.
     */
    public void requestOrderPayment(String orderId1,float money,String payway){
        OrderPaymentRequest request = new OrderPaymentRequest();
        RequestParams params = new RequestParams();
        // The token is read from UserCache at call time, so a request made before login sends
        // whatever the cache holds then.
        params.put("token", UserCache.getInstance().getToken());
        params.put("order_id", orderId1);
        // The float product is inexact before rounding: 19.99f * 100 gives about 1998.9999, and
        // Math.round turns it into 1999.
        params.put("amount", Math.round(money*100));
        params.put("channel",payway);
        request.setRequestTag("OrderPaymentRequestTag");
        // Sent with postRaw, so the payment case in onResponse relies on respStr rather than on a
        // typed response.
        ApiClient.postRaw(request,this,params);
    }

    /**
     * Pages the photos for fid by start and limit, with the current time as dateline. The reply
     * fills photos.
     */
    public void requestFoodPhotos(String fid,int start,int limit){
        FoodPhotosRequest request = new FoodPhotosRequest();
        request.setFid(fid);
        request.setStart(start);
        request.setLimit(limit);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("FoodPhotosRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    @Override
    public void onRequestError(String s, ApiRequest request) {
        if (callback == null){
            return;
        }
        if (s.equals("relogin")){
            ToastUtil.show("请重新登录");
            // Throws ClassCastException if context is not an Activity.
            ActivityNavigator.startLogin((Activity) context);
            callback.onResultWithValue(s,request.getRequestTag());
        }else {
            callback.onResultWithValue(s,request.getRequestTag());
        }
    }

    /**
     * Sends the address fields as form parameters, with the cached token, through postJson. The
     * reply only triggers the callback; the caller reloads the list to see the new address.
     */
    public void requestDeliveryAdd(String address,String consignee,String mobile,String servcity_id,String servbusiness_id,String servbuilding_id){
        DeliveryAddRequest request = new DeliveryAddRequest();
        RequestParams params = new RequestParams();
        params.put("token", UserCache.getInstance().getToken());
        params.put("address", address);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("servcity_id", servcity_id);
        params.put("servbusiness_id", servbusiness_id);
        params.put("servbuilding_id", servbuilding_id);
        request.setRequestTag("DeliveryAddRequsetTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * Same fields as the add request, plus id for the address being changed. No data is stored
     * from the reply.
     */
    public void requestDeliveryEdit(String id,String address,String consignee,String mobile,String servcity_id,String servbusiness_id,String servbuilding_id){
        DeliveryEditRequest request = new DeliveryEditRequest();
        RequestParams params = new RequestParams();
        params.put("token", UserCache.getInstance().getToken());
        params.put("id", id);
        params.put("address", address);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("servcity_id", servcity_id);
        params.put("servbusiness_id", servbusiness_id);
        params.put("servbuilding_id", servbuilding_id);
        request.setRequestTag("DeliveryEditRequestTag");
        ApiClient.postJson(request,this,params);
    }

    public void setHomeAunts(List<HomeAuntData> homeAunts) {
        this.homeAunts = homeAunts;
    }


    /**
     * Takes no parameters. The reply fills homeAunts only when its data is non-null.
     */
    public void requestHomeIndex() {
        HomeIndexRequest homeIndexRequest = new HomeIndexRequest();
        homeIndexRequest.setRequestTag("HomeIndexRequestTag");
        ApiClient.postJsonWithLog(homeIndexRequest, this,false);
    }

    /**
     * Same paging and caller-supplied dateline as requestUserCoupons. The reply overwrites the
     * same userCoupons slot.
     */
    public void requestUserCouponHistory(int start, int limit, int dateline){
        UserCouponHistoryListRequest request = new UserCouponHistoryListRequest();
        request.setStart(start);
        request.setLimit(limit);
        request.setDateline(dateline);
        request.setRequestTag("UserCouponHistoryListRequest");
        ApiClient.postJsonWithLog(request, this,false);
    }

    /**
     * Token and id go on the request object itself rather than in RequestParams. The tag must
     * match the "DeliveryDelRequestTag" case.
     */
    public void requestDeliveryDelete(String id){
        DeliveryDelRequest request = new DeliveryDelRequest();
        request.setId(id);
        request.setToken(UserCache.getInstance().getToken());
        request.setRequestTag("DeliveryDelRequestTag");
        ApiClient.postJsonWithLog(request, this,false);
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    /**
     * The reply fills deliveryUsers only when its data is non-null.
     */
    public void requestDeliveryList() {
        DeliveryListRequest request = new DeliveryListRequest();
        request.setRequestTag("DeliveryListRequsetTag");
        ApiClient.postJsonWithLog(request, this,false);
    }

    /**
     * Marks the address with this id as the default. The reply triggers only the callback.
     */
    public void requestDeliverySetDefault(String id){
        DeliverySetDefaultRequest request = new DeliverySetDefaultRequest();
        request.setToken(UserCache.getInstance().getToken());
        request.setId(id);
        request.setRequestTag("DeliverySetDefaultRequsetTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void setDeliveryUsers(List<DeliveryUser> deliveryUsers) {
        this.deliveryUsers = deliveryUsers;
    }

    /**
     * The reply fills orderChoose even when its data is null.
     */
    public void requestOrderChoose() {
        OrderChooseRequest request = new OrderChooseRequest();
        request.setToken(UserCache.getInstance().getToken());
        request.setRequestTag("OrderChooseRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void requestOrderSuccess(String order_id) {
        // Logs order_id before the request is built.
        Log.e("sendOrderSuccessRequest",order_id);
        OrderSuccessRequest request = new OrderSuccessRequest();
        request.setOrder_id(order_id);
        request.setRequestTag("OrderSuccessRequestTag");
        ApiClient.postJsonWithLog(request, this,false);
    }

    public void setUserCoupons(List<UserCoupon> userCoupons) {
        this.userCoupons = userCoupons;
    }

    /**
     * Sends only the token. The reply fills uqcode.
     */
    public void requestUserCouponUqcode(){
        UserCouponUqcodeRequest request = new UserCouponUqcodeRequest();
        request.setRequestTag("UserCouponUqcodeRequest");
        request.setToken(UserCache.getInstance().getToken());
        ApiClient.postJsonWithLog(request, this,false);
    }

    /**
     * The reply fills orderDetail only when its data is non-null, so an empty reply leaves the
     * earlier order's detail in place.
     */
    public void requestOrderDetail(String orderId){
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrder_id(orderId);
        request.setRequestTag("OrderDetailRequestTag");
        ApiClient.postJsonWithLog(request, this,false);
    }

    public void setPhotos(List<Photodata> photos) {
        this.photos = photos;
    }

    public ShareUrl getShareUrl() {
        return shareUrl;
    }

    /**
     * The reply fills shareUrl under the tag "ShareUrlRequestTag".
     */
    public void requestShareUrl(String orderId){
        ShareIndexRequest request = new ShareIndexRequest();
        request.setRequestTag("ShareUrlRequestTag");
        request.setOrderId(orderId);
        ApiClient.postJsonWithLog(request, this,false);
    }

    public void setFoodpackagesItems(List<FoodpackagesItem> foodpackagesItems) {
        this.foodpackagesItems = foodpackagesItems;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    /**
     * The tag spelled "UserCouponExchangeResquestTag" must match its case in onResponse exactly.
     * The reply data lands in extraInfo.
     */
    public void requestUserCouponExchange(String uqcode) {
        UserCouponExchangeRequest request = new UserCouponExchangeRequest();
        request.setRequestTag("UserCouponExchangeResquestTag");
        request.setToken(UserCache.getInstance().getToken());
        request.setUqcode(uqcode);
        ApiClient.postJsonWithLog(request, this,false);
    }

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
    }

    public OrderId getOrderId() {
        return orderId;
    }

    /**
     * Holds the raw reply body from the last non-empty payment reply, or "" before one.
     */
    public String getPaymentResult() {
        return paymentResult;
    }

    public OrderChoose getOrderChoose() {
        return orderChoose;
    }

    public List<DeliveryUser> getDeliveryUsers() {
        return deliveryUsers;
    }

    public List<UserCoupon> getUserCoupons() {
        return userCoupons;
    }


    public List<Photodata> getPhotos() {
        return photos;
    }

    public Uqcode getUqcode() {
        return uqcode;
    }

    public TextHolder getExtraInfo() {
        return extraInfo;
    }

    public List<FoodpackagesItem> getFoodpackagesItems() {
        return foodpackagesItems;
    }

    /**
     * Null when the detail reply had no items, or before any detail reply.
     */
    public FoodpackagesDetail getFoodpackagesDetail() {
        return foodpackagesDetail;
    }
}
