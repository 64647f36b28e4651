/*
 * Sends the material screens' order, address, home-index and food requests through ApiClient with
 * this object as listener. Each parsed answer is kept in a field, and the request's tag is
 * reported to the DataCallback. A caller starts a load, waits for onResult with the matching tag,
 * then reads the field through its getter. A later answer of the same kind replaces the stored
 * value, and every getter returns null until its first answer arrives.
 */
package com.bravavio.material.presenter;

import android.content.Context;

import com.bravavio.account.UserCache;
import com.bravavio.material.model.AuntDetail;
import com.bravavio.material.model.DeliveryUser;
import com.bravavio.material.model.FoodType;
import com.bravavio.material.model.HomeIndexImageData;
import com.bravavio.material.model.OrderChoose;
import com.bravavio.material.model.OrderDetail;
import com.bravavio.material.model.OrderList;
import com.bravavio.material.webmodel.DeliveryListRequest;
import com.bravavio.material.webmodel.DeliveryListResponse;
import com.bravavio.material.webmodel.FoodMemberListRequest;
import com.bravavio.material.webmodel.FoodMemberListResponse;
import com.bravavio.material.webmodel.FoodTypeListRequest;
import com.bravavio.material.webmodel.FoodTypeListResponse;
import com.bravavio.material.webmodel.HomeIndexRequest;
import com.bravavio.material.webmodel.HomeIndexResponse;
import com.bravavio.material.webmodel.MyOrderRequest;
import com.bravavio.material.webmodel.MyOrderResponse;
import com.bravavio.material.webmodel.OrderChooseRequest;
import com.bravavio.material.webmodel.OrderChooseResponse;
import com.bravavio.material.webmodel.OrderDetailRequest;
import com.bravavio.material.webmodel.OrderDetailResponse;
import com.bravavio.mvp.DataCallback;
import com.bravavio.network.ApiClient;
import com.bravavio.service.ServiceRepository;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;

import java.util.List;

/**
 * ServiceRepository for the material screens, reporting to a DataCallback. The requests whose
 * answers the material screens read as material models (orders, order detail, order choice,
 * addresses, home index, food types, the cooks of a food type) go out as the material webmodel
 * requests under the same tags, and their results are read through the getters below; the rest
 * are ServiceRepository's own.
 */
public class OrderPresenter extends ServiceRepository {

    /**
     * The same callback that is passed to ServiceRepository, so material results and inherited
     * results reach the same screen.
     */
    private DataCallback callback;
    /**
     * onResponse is the only writer of these result fields; the getters below read them.
     */
    private List<OrderList> orders;
    private OrderDetail orderDetailMd;
    private OrderChoose orderChooseMd;
    private List<DeliveryUser> deliveryUsersMd;
    private HomeIndexImageData homeIndexData;
    private List<FoodType> foodTypes;
    private List<AuntDetail> foodMembers;

    /**
     * Handing the callback to both the superclass and the field lets one screen receive results of
     * both kinds.
     */
    public OrderPresenter(Context context, DataCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    public void loadOrders(int start, int limit) {
        MyOrderRequest request = new MyOrderRequest();
        request.setStart(start);
        request.setLimit(limit);
        // dateline goes out as the current time in milliseconds, whereas loadFoodMembers takes its
        // dateline in seconds from the caller.
        request.setDateline(System.currentTimeMillis());
        // onResult receives this tag only when the order list comes back non-null.
        request.setRequestTag("MyOrderRequestTag");
        // Passing this as the listener makes the answer arrive in onResponse below, where
        // MyOrderResponse is matched.
        ApiClient.postJsonWithLog(request, this, false);
    }

    @Override
    public void requestOrderDetail(String orderId) {
        OrderDetailRequest request = new OrderDetailRequest();
        // Names the single order whose detail is wanted; the answer is stored in orderDetailMd.
        request.setOrder_id(orderId);
        request.setRequestTag("OrderDetailRequestTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    @Override
    public void requestOrderChoose() {
        OrderChooseRequest request = new OrderChooseRequest();
        // The only request in this class that carries the session token, which is read from
        // UserCache when the request is built.
        request.setToken(UserCache.getInstance().getToken());
        request.setRequestTag("OrderChooseRequestTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    /**
     * The tag spelling "Requset" is the one requestDeliveryList uses.
     */
    public void loadDeliveryList() {
        DeliveryListRequest request = new DeliveryListRequest();
        request.setRequestTag("DeliveryListRequsetTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    /**
     * MaterialMainFragment's pull-to-refresh calls this; the answer lands in homeIndexData.
     */
    public void loadHomeIndex() {
        HomeIndexRequest request = new HomeIndexRequest();
        request.setRequestTag("HomeIndexRequestTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    public void loadFoodTypes() {
        FoodTypeListRequest request = new FoodTypeListRequest();
        request.setRequestTag("FoodTypeListRequestTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    /**
     * The cooks of food type fid in business area servbusinessId, with their stock for servtype
     * (1 lunch, 2 dinner); tastetype 1 is not spicy, 2 spicy. dateline is in seconds. The result
     * arrives under the tag "FoodMemberListRequest".
     */
    public void loadFoodMembers(String fid, int tastetype, int servtype, int start, int limit, int dateline, String servbusinessId) {
        FoodMemberListRequest request = new FoodMemberListRequest();
        request.setFid(fid);
        // The request holds every field as text, so each int is converted with String.valueOf; for
        // example, tastetype 2 goes out as "2".
        request.setTastetype(String.valueOf(tastetype));
        request.setServtype(String.valueOf(servtype));
        request.setStart(String.valueOf(start));
        request.setLimit(String.valueOf(limit));
        request.setDateline(String.valueOf(dateline));
        request.setServbusiness_id(servbusinessId);
        // Unlike the other tags here, this one has no Tag suffix, so a caller must match it
        // exactly.
        request.setRequestTag("FoodMemberListRequest");
        ApiClient.postJsonWithLog(request, this, false);
    }

    /**
     * Takes the material answers; every other answer goes to ServiceRepository. As there, the
     * order list, order detail, address list and home index are reported only when they hold
     * data.
     */
    @Override
    public void onResponse(ApiResponse response, ApiRequest request, String respStr) {
        // Response types are checked one after another. The first four branches store and report
        // only non-null data. When their data is null, this method makes no callback at all, so a
        // screen waiting on that tag gets neither success nor failure from here.
        if (response instanceof MyOrderResponse) {
            if (((MyOrderResponse) response).getData() != null) {
                orders = ((MyOrderResponse) response).getData();
                callback.onResult(request.getRequestTag());
            }
        } else if (response instanceof OrderDetailResponse) {
            if (((OrderDetailResponse) response).getData() != null) {
                orderDetailMd = ((OrderDetailResponse) response).getData();
                callback.onResult(request.getRequestTag());
            }
        } else if (response instanceof DeliveryListResponse) {
            if (((DeliveryListResponse) response).getData() != null) {
                deliveryUsersMd = ((DeliveryListResponse) response).getData();
                callback.onResult(request.getRequestTag());
            }
        } else if (response instanceof HomeIndexResponse) {
            if (((HomeIndexResponse) response).getData() != null) {
                homeIndexData = ((HomeIndexResponse) response).getData();
                callback.onResult(request.getRequestTag());
            }
        } else if (response instanceof OrderChooseResponse) {
            // Order choice, food types and food members are stored and reported even when getData
            // is null, so the matching getter can return null after onResult.
            orderChooseMd = ((OrderChooseResponse) response).getData();
            callback.onResult(request.getRequestTag());
        } else if (response instanceof FoodTypeListResponse) {
            foodTypes = ((FoodTypeListResponse) response).getData();
            callback.onResult(request.getRequestTag());
        } else if (response instanceof FoodMemberListResponse) {
            foodMembers = ((FoodMemberListResponse) response).getData();
            callback.onResult(request.getRequestTag());
        } else {
            super.onResponse(response, request, respStr);
        }
    }

    public List<OrderList> getOrders() {
        return orders;
    }

    public OrderDetail getOrderDetailMd() {
        return orderDetailMd;
    }

    public OrderChoose getOrderChooseMd() {
        return orderChooseMd;
    }

    public List<DeliveryUser> getDeliveryUsersMd() {
        return deliveryUsersMd;
    }

    public HomeIndexImageData getHomeIndexData() {
        return homeIndexData;
    }

    public List<FoodType> getFoodTypes() {
        return foodTypes;
    }

    /**
     * Cooks from the latest loadFoodMembers answer; a new page replaces the previous list instead
     * of adding to it.
     */
    public List<AuntDetail> getFoodMembers() {
        return foodMembers;
    }
}
