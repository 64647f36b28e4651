/*
 * Drives order submission for a list of trips passed in the starting Intent, for either lunch or
 * the other meal type. onCreate loads the saved delivery address, builds the taste payload and
 * asks OrderPresenter for delivery choices. Each presenter reply comes back through onDataLoaded
 * or showError, keyed by a tag, and the tags chain in order: the choices fill the list and prices,
 * a submission triggers a payment request, the payment reply launches the pay screen, and a
 * successful payment asks the server to confirm the order. Row callbacks from the adapter open the
 * address, coupon and taste screens, whose results return through onActivityResult and update the
 * shared choose, deliveryLocal and price fields.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.util.DateUtil;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.base.MyApplication;
import com.bravavio.db.Trip;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.material.adapter.OrderItemAdapter;
import com.bravavio.material.adapter.OrderItemListener;
import com.bravavio.material.data.DataManager;
import com.bravavio.model.CouponInfo;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.material.model.OrderChoose;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.request.OrderRequests;
import com.bravavio.model.AppInfo;
import com.bravavio.model.UserCoupon;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.service.TripService;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.loopj.android.http.RequestParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单提交页面
 */
public class OrderSubmitActivityMd extends MdBaseSwipeBackActivity implements
        DialogCallback, DataCallback,
        OrderItemListener {

    /**
     * Created in onCreate, but it only gets data and is attached to recyclerView once the delivery
     * choices arrive.
     */
    OrderItemAdapter orderItemAdapter;
    /**
     * Current delivery address; the address picker result (request code 2) replaces it, and
     * summitOrder checks it field by field.
     */
    private DeliveryLocal deliveryLocal;
    /**
     * Delivery choices from the presenter, which also hold the chosen coupon; null until the
     * choice request succeeds, and summitOrder does nothing while it is null.
     */
    private OrderChoose choose;
    /**
     * One map per trip with fid, mid, count and spicytype; it is sent as tastedata and summed into
     * totalCount.
     */
    private ArrayList<HashMap> atasteData;
    private List<Trip> tripArrayList;
    private String orderId;
    /**
     * Supplies starttime and endtime for the submit request; summitOrder refuses to submit while
     * it is null.
     */
    String[] times;
    String startTime;
    String endTime;
    @InjectView(R.id.order_recycler)
    RecyclerView recyclerView;
    @InjectView(R.id.original_total_price)
    TextView originTotalCountTextview;
    @InjectView(R.id.finaltotal_price)
    TextView totalPriceTextview;
    @InjectView(R.id.is_devilry_free)
    TextView isDeliveryFreeTextview;
    @InjectView(R.id.order_summit)
    TextView summit;
    /**
     * Sum of all taste counts, accumulated by setPriceAndCoupon and reused when a coupon is
     * picked.
     */
    private int totalCount = 0;
    private int selectAddressIndex;
    /**
     * Total after the coupon, rounded to two decimals and floored at zero; the payment request
     * sends this value.
     */
    private float finalTotalPrice = 0.00f;
    // 不管优惠券
    private float originTotalPrice = 0.00f;
    /**
     * price and deliveryPrice are parsed from AppInfo; couponPrice is parsed from the chosen
     * coupon and is 0 when there is no coupon or its price does not parse.
     */
    private float price = 0.00f;
    private float deliveryPrice = 0.00f;
    private float couponPrice = 0.00f;
    /**
     * Read from the Intent with a default of true. It selects the stored trips and the address,
     * and it is sent as servtype "1" or "2".
     */
    private boolean isLunchOrder = true;
    /**
     * 1 => alipay 2 => wechat
     */
    private int paymentType = 1;
    /**
     * Kept so that a new delivery-time reminder dismisses the previous one instead of stacking.
     */
    SweetAlertDialog sweetAlertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected OrderPresenter createPresenter(Context context,
                                             DataCallback dataCallback) {
        return new OrderPresenter(context, dataCallback);
    }

    @Override
    protected Activity getActivity() {
        return OrderSubmitActivityMd.this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return OrderSubmitActivityMd.this;
    }

    /**
     * Asks for a delivery time for the row at position; the callback receives this activity and
     * that position.
     */
    @Override
    public void onRequestOrderChoose(int position) {
        OrderRequests.getInstance().chooseDeliveryTime(this, choose, isLunchOrder,
                new OrderChooseCallback(OrderSubmitActivityMd.this, position));
    }

    /**
     * ConfirmDialog calls back here because onSelectTaste passed this activity; the only action is
     * to close that dialog.
     */
    @Override
    public void onResult(int type, Bundle bundle) {
        ConfirmDialog.getInstance().dismissDialog();
    }

    /**
     * Every failed request lands here. The loading dialog is dismissed; an empty message shows a
     * generic toast, the message "relogin" closes the screen, and any other message is shown as it
     * is.
     */
    @Override
    public void showError(String errorDescription, String tag) {
        LoadingDialog.getInstance().dismiss();
        if (StringUtil.isEqual(tag, "OrderSuccessRequestTag")) {

        }
        if (StringUtil.isEmpty(errorDescription)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", errorDescription)) {
            finish();
        } else {
            ToastUtil.show(errorDescription);
        }
    }

    @Override
    public void onDataLoaded(String tag) {
        if (StringUtil.isEqual("OrderChooseRequestTag", tag)) {
            choose = ((OrderPresenter) presenter).getOrderChooseMd();
            if (choose != null) {
                LoadingDialog.getInstance().dismiss();
                // The start time is formatted from the numeric starttime_1 of the choices, and
                // endTime stays empty here.
                startTime = DateUtil.formatTime(Integer.parseInt(choose
                        .getStarttime_1()));
                endTime = "";
                int tripSize = tripArrayList.size();
                // With more than two trips, only the first two are listed and the count passed is
                // getTotalSpicyCount(), the sum of the stored trips; with two or fewer, every trip
                // is listed and the list size is passed.
                if (tripSize > 2) {
                    List<Trip> tempArrayList = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        tempArrayList.add(tripArrayList.get(i));
                    }
                    orderItemAdapter.setData(choose, tempArrayList, startTime,
                            endTime, getTotalSpicyCount());
                } else {
                    orderItemAdapter.setData(choose, tripArrayList, startTime, endTime,
                            tripSize);
                }
                recyclerView.setAdapter(orderItemAdapter);
                orderItemAdapter.setListener(OrderSubmitActivityMd.this);
                // Runs only after choose is set, because setPriceAndCoupon reads the coupon from
                // it.
                setPriceAndCoupon();
            }
        } else if (StringUtil.isEqual("OrderSubmitRequestTag", tag)) {
            ToastUtil.show("订单提交成功");
            // 提交完成后清除缓存数据
            TripService.getInstance(getActivity()).deleteTripsByFlag(isLunchOrder);
            // orderId is kept because the payment, success and order-detail steps all need it
            // later. Payment is then requested for finalTotalPrice, with channel "alipay" when
            // paymentType is 1 and "wx" otherwise.
            orderId = ((OrderPresenter) presenter).getOrderId().getOrder_id();
            Log.e("TTTT orderId", orderId);
            ((OrderPresenter) presenter).requestOrderPayment(orderId, finalTotalPrice,
                    paymentType == 1 ? "alipay" : "wx");
        } else if (StringUtil.isEqual(tag, "OrderPaymentRequestTag")) {
            // Opens WXPayEntryActivity inside this package, passing the presenter's payment result
            // as the charge extra; its result returns to onActivityResult with request code 1.
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName = new ComponentName(getPackageName(),
                    packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE",
                    ((OrderPresenter) presenter).getPaymentResult());
            startActivityForResult(intent, 1);
            LoadingDialog.getInstance().dismiss();
        } else if (StringUtil.isEqual(tag, "OrderSuccessRequestTag")) {
            // The server has confirmed payment: the earlier order screens, including this one, are
            // finished and the success screen opens with orderId.
            ToastUtil.show("支付成功");
            finishOrderActivities();
            ActivityNavigator.startOrderSuccessById(this, orderId);
            finish();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择配送地址
        if (requestCode == 2) {
            // Address picker result: the new address goes to the adapter, and only the row saved
            // by onSelectAddress is redrawn.
            if (resultCode == RESULT_OK && data != null) {
                deliveryLocal = (DeliveryLocal) data.getExtras()
                        .getSerializable("deliveryLocal");
                orderItemAdapter.setDeliveryLocal(deliveryLocal);
                orderItemAdapter.refreshItem(selectAddressIndex);
            }
        // 支付
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // "success" - 支付成功
                // "fail" - 支付失败 !!!
                // "cancel" - 取消支付
                // "invalid" - 支付插件未安装（一般是微信客户端未安装的情况）
                String result = data.getExtras().getString("pay_result");
                // Only "success" asks the server to confirm, and that continues in onDataLoaded
                // under OrderSuccessRequestTag. Every other outcome shows a toast and moves to the
                // detail page of the order that was already created.
                if (result.equals("success")) {
                    ((OrderPresenter) presenter).requestOrderSuccess(orderId);
                } else if (result.equals("invalid")) {
                    ToastUtil.show("支付失败,请检查是否有安装微信客户端");
                    finishAndShowOrderDetail();
                } else if (result.equals("cancel")) {
                    ToastUtil.show("取消支付");
                    finishAndShowOrderDetail();
                } else if (result.equals("fail")) {
                    ToastUtil.show("fail");
                    ToastUtil.show("支付失败");
                    String errorMsg = data.getExtras().getString("error_msg");
                    ToastUtil.show(errorMsg);
                    finishAndShowOrderDetail();
                } else {
                    ToastUtil.show("支付失败");
                    finishAndShowOrderDetail();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled pay screen is handled like a cancelled payment. resultCode 2 only
                // shows a toast and keeps this screen open.
                ToastUtil.show("取消支付");
                finishAndShowOrderDetail();
            } else if (resultCode == 2) {
                ToastUtil.show("订单信息有误.");
            }
        // 选择优惠券
        } else if (requestCode == 124 && resultCode == RESULT_OK) {
            // Coupon picker result: the UserCoupon is copied into a CouponInfo, with expiretime
            // parsed as an int and hashid as a long, so non-numeric values throw
            // NumberFormatException. Storing it on choose is what lets summitOrder send its
            // hashid.
            UserCoupon userCoupon = (UserCoupon) data.getSerializableExtra("userCoupon");
            CouponInfo couponinfo = new CouponInfo();
            couponinfo.setContent(userCoupon.getContent());
            couponinfo.setExpiretime(Integer.parseInt(userCoupon.getExpiretime()));
            couponinfo.setHashid(Long.parseLong(userCoupon.getHashid()));
            couponinfo.setPrice(userCoupon.getPrice());
            couponinfo.setTitle(userCoupon.getTitle());
            choose.setCouponinfo(couponinfo);
            orderItemAdapter.setOrderChoose(choose);
            // Redraws the row at the trip count plus one, e.g. position 4 for three trips.
            orderItemAdapter.refreshItem(tripArrayList.size() + 1);
            if (!(couponinfo == null)) {
                try {
                    couponPrice = Float.parseFloat(couponinfo.getPrice());
                } catch (Exception e) {
                    couponPrice = 0;
                }
            } else {
                couponPrice = 0;
            }

            // Same formula as setPriceAndCoupon, reusing the totalCount, price and deliveryPrice
            // it stored. For example, 3 items at 22 plus a delivery fee of 5 give 71, and a coupon
            // of 10 gives 61.
            originTotalPrice = (float) totalCount * price + deliveryPrice;
            finalTotalPrice = originTotalPrice - couponPrice;
            originTotalPrice = new BigDecimal(originTotalPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            finalTotalPrice = new BigDecimal(finalTotalPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            if (finalTotalPrice < 0) {
                finalTotalPrice = 0;
            }
            originTotalCountTextview.setText("原价"
                    + String.valueOf((int) originTotalPrice) + "元");
            // 中间画一横线表示删除
            originTotalCountTextview.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            if (couponPrice > 0) {
                originTotalCountTextview.setVisibility(View.VISIBLE);
            } else {
                originTotalCountTextview.setVisibility(View.INVISIBLE);
            }
            isDeliveryFreeTextview.setText(deliveryPrice == 0 ? "免运费"
                    : "运费" + (int) deliveryPrice + "元");
            totalPriceTextview.setText(String.valueOf((int) finalTotalPrice));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLunchOrder and tripArrayList are read first because the address lookup, buildTasteData
        // and the later price code all depend on them.
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder",
                true);
        tripArrayList = (List<Trip>) getIntent().getSerializableExtra(
                "tripList");
        titleView.setText(R.string.order_submit);
        deliveryLocal = DataManager.getDeliveryLocal(isLunchOrder);
        // The loading dialog stays up until the choices arrive or showError dismisses it.
        LoadingDialog.getInstance().show(OrderSubmitActivityMd.this);
        ((OrderPresenter) presenter).requestOrderChoose();
        // 提交订单时使用的口味数据
        atasteData = buildTasteData();
        // Only the layout setup and the adapter's address happen here; onDataLoaded supplies the
        // adapter's data and attaches it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        orderItemAdapter = new OrderItemAdapter(this);
        orderItemAdapter.setDeliveryLocal(deliveryLocal);
    }

    /**
     * Computes and shows the prices from AppInfo and the coupon on choose. If AppInfo is missing,
     * a toast is shown and every total keeps its previous value.
     */
    private void setPriceAndCoupon() {
        AppInfo appInfo = AppDataCache.getInstance().getAppInfo();
        CouponInfo couponInfo = choose.getCouponinfo();
        if (!(couponInfo == null)) {
            try {
                couponPrice = Float.parseFloat(couponInfo.getPrice());
            } catch (Exception e) {
                couponPrice = 0;
            }
        } else {
            couponPrice = 0;
        }
        if (appInfo == null) {
            ToastUtil.show("未获取到价格等信息");
            return;
        } else {
            if (choose != null) {
                try {
                    // An unparsable unit price defaults to 22, and an unparsable delivery fee
                    // defaults to 0.
                    price = Float.parseFloat(appInfo.getPrice());
                } catch (Exception e) {
                    price = 22;
                }
                try {
                    deliveryPrice = Float.parseFloat(appInfo
                            .getDelivery_price());
                } catch (Exception e) {
                    deliveryPrice = 0;
                }
            }
            for (int i = 0; i < atasteData.size(); i++) {
                totalCount = totalCount + (Integer)atasteData.get(i).get("count");
            }
            // For example, totalCount 2 at price 22 with no delivery fee and a coupon of 5 gives
            // an original price of 44 and a final price of 39. Each value is rounded half up to
            // two decimals, and a coupon larger than the original price clamps the final price to
            // 0.
            originTotalPrice = (float) totalCount * price + deliveryPrice;
            finalTotalPrice = originTotalPrice - couponPrice;
            originTotalPrice = new BigDecimal(originTotalPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            finalTotalPrice = new BigDecimal(finalTotalPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            if (finalTotalPrice < 0) {
                finalTotalPrice = 0;
            }
            // The labels show whole numbers by truncating with (int), so 39.5 displays as 39. The
            // original price is struck through and is visible only when a coupon applies.
            originTotalCountTextview.setText("原价"
                    + String.valueOf((int) originTotalPrice) + "元");
            // 中间画一横线表示删除
            originTotalCountTextview.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            if (couponPrice > 0) {
                originTotalCountTextview.setVisibility(View.VISIBLE);
            } else {
                originTotalCountTextview.setVisibility(View.INVISIBLE);
            }
            // A zero delivery fee shows the free-delivery label; otherwise the label shows the
            // truncated fee.
            isDeliveryFreeTextview.setText(deliveryPrice == 0 ? "免运费"
                    : "运费" + (int) deliveryPrice + "元");
            // summitOrder sends this label's text as totalprice, so the submitted total is the
            // truncated whole number.
            totalPriceTextview.setText(String.valueOf((int) finalTotalPrice));
        }
    }

    /**
     * Sends the already updated paymentType to the adapter and redraws only the row at index.
     */
    private void updatePaymentType(int index) {
        orderItemAdapter.setPaymentType(paymentType);
        orderItemAdapter.refreshItem(index);
    }

    @Override
    public void onSelectAddress(int position) {
        // The position is saved so that onActivityResult can redraw this row when the picked
        // address returns.
        selectAddressIndex = position;
        ActivityNavigator.startAddressAdd(OrderSubmitActivityMd.this, DataManager.toLive(deliveryLocal),
                2,
                isLunchOrder);
    }

    @Override
    public void onSelectCoupon(int position) {
        // Request code 124 sends the picked coupon back to onActivityResult; the current coupon is
        // passed to the picker.
        ActivityNavigator.startFoodCoupon(OrderSubmitActivityMd.this,
                choose.getCouponinfo(),
                124);
    }

    @Override
    public void onSelectTaste(int position) {
        // The title counts all stored trips for this meal type, not just the rows listed.
        ConfirmDialog.getInstance().showTripDetails(OrderSubmitActivityMd.this,
                ("全部" + getTotalSpicyCount()) + "份美味", tripArrayList,
                OrderSubmitActivityMd.this);
    }

    @Override
    public void onSelectAlipay(int position) {
        // The values 1 and 2 become the payment channel in onDataLoaded and the paymenttype submit
        // parameter.
        paymentType = 1;
        updatePaymentType(position);
    }

    @Override
    public void onSelectWechat(int position) {
        paymentType = 2;
        updatePaymentType(position);
    }

    /**
     * 获取提交订单用的口味数据 {[ 'fid' => $v['fid'], 'mid' => $v['mid'], 'count' => $v['count'],
     * 'spicytype' => $v['spicytype'] ],[]...}
     */
    private ArrayList<HashMap> buildTasteData() {
        ArrayList<HashMap> serializableArrayList;
        // An empty trip list gives an empty payload and, later, a totalCount of 0.
        int tripArrayListSize = tripArrayList.size();
        serializableArrayList = new ArrayList<HashMap>();
        for (int i = 0; i < tripArrayListSize; i++) {
            Trip trip = tripArrayList.get(i);
            HashMap map = new HashMap();
            map.put("fid", trip.getFid());
            map.put("mid", trip.getMid());
            map.put("count", trip.getCount());
            map.put("spicytype", trip.getSpicytype());
            serializableArrayList.add(map);
        }
        return serializableArrayList;
    }

    /**
     * 结束前面所有下单之前启动的activity
     */
    private void finishOrderActivities() {
        // The list includes this activity, so it closes together with the confirm and food detail
        // screens.
        String[] activitys = {OrderSubmitActivityMd.class.getName(),
                OrderConfirmActivityMd.class.getName(),
                FoodDetailActivityMdNoSwipe.class.getName()};
        MyApplication.getInstance().finishActivities(activitys);
    }

    private Integer getTotalSpicyCount() {
        // Sums the counts of the trips stored for the current meal type. The result is 0 once
        // deleteTripsByFlag has run.
        List<Trip> tempTrips = TripService.getInstance(getApplicationContext())
                .findTrips(isLunchOrder);
        int size = tempTrips.size();
        int totalCount = 0;
        for (int i = 0; i < size; i++) {
            totalCount += tempTrips.get(i).getCount();
        }
        return totalCount;
    }

    /**
     * 跳转订单详情页面
     */
    private void finishAndShowOrderDetail() {
        // Used after any unsuccessful payment: the order already exists, so the user is taken to
        // its detail by orderId.
        finishOrderActivities();
        ActivityNavigator.startOrderDetail(this, orderId);
    }

    @OnClick(R.id.order_summit)
    public void summitOrder() {
        if (choose == null) {
            return;
        }
        // If any address field is missing, the address editor opens with request code 2, and its
        // result replaces deliveryLocal.
        if (deliveryLocal == null
                || deliveryLocal.getServcity_id() == null
                || deliveryLocal.getServbuilding_id() == null
                || deliveryLocal.getServbuilding_id() == null
                || deliveryLocal.getServbusiness_id() == null
                || deliveryLocal.getMobile() == null
                || deliveryLocal.getConsignee() == null
                || deliveryLocal.getAddress() == null) {
            ActivityNavigator.startAddressAdd(OrderSubmitActivityMd.this,
                    DataManager.toLive(deliveryLocal),
                    2,
                    isLunchOrder);
            ToastUtil.show("请完善你的配送地址");
            return;
        }
        // Without start and end times the order is not sent; the reminder dialog replaces any
        // earlier one.
        if (times == null) {
            if (sweetAlertDialog != null) {
                sweetAlertDialog.dismiss();
            }
            sweetAlertDialog = new SweetAlertDialog(OrderSubmitActivityMd.this, 3);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setTitleText("小提示").setContentText("选择配送时间才能下单哦")
                    .setConfirmText("确认").setConfirmClickListener(new ConfirmClickListener(this)).show();
            return;
        }

        String remark = orderItemAdapter.getRemark();
        RequestParams params = new RequestParams();
        params.put("token", UserCache.getInstance().getToken());
        params.put("totalprice", totalPriceTextview.getText().toString().trim());
        params.put("paymenttype", paymentType == 1 ? 1 : 2);
        params.put("servtype", isLunchOrder ? "1" : "2");
        params.put("mobile", deliveryLocal.getMobile());
        params.put("consignee", deliveryLocal.getConsignee());
        params.put("starttime", times[0]);
        params.put("endtime", times[1]);
        params.put("servarea_id", deliveryLocal.getServbuilding_id());
        params.put("address", deliveryLocal.getAddress());
        params.put("remark", remark);
        params.put("tastedata", atasteData);
        // hashid is added only when a coupon has been chosen.
        if (choose.getCouponinfo() != null) {
            params.put("hashid", choose.getCouponinfo().getHashid());
        }
        // Success continues in onDataLoaded under OrderSubmitRequestTag; failure goes to
        // showError, which also dismisses this dialog.
        LoadingDialog.getInstance().show(OrderSubmitActivityMd.this);
        ((OrderPresenter) presenter).requestOrderSubmit(params);
    }
}
