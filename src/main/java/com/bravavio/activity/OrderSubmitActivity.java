/*
 * Shows the order confirmation screen for a lunch or dinner set of trips, then drives submission
 * and payment through a chain of asynchronous requests. onCreate filters the trips, builds the
 * item list and asks the presenter for the order choices. onResult matches each response by its
 * tag and starts the next step, going from choices to submit to payment to success. The adapter's
 * row callbacks open the address, coupon and time pickers, whose results come back through
 * onActivityResult and update orderChoose, deliveryLocal and the totals. summit does nothing until
 * orderChoose is loaded, and every later payment step reuses the orderId from the submit response.
 */
package com.bravavio.activity;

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
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.loading.LoadingManager;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.util.DateUtil;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.OrderConfirmAdapter;
import com.bravavio.adapter.OrderConfirmListener;
import com.bravavio.base.MyApplication;
import com.bravavio.db.Trip;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.dialog.MealTimeDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.AppInfo;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.OrderChoose;
import com.bravavio.model.UserCoupon;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.DeliveryCacheUtil;
import com.bravavio.util.PreferenceStore;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own presenter view, adapter listener and dialog callback, so every response, row tap
 * and dialog result reaches this one instance and shares its fields.
 */
public class OrderSubmitActivity extends BaseSwipeBackActivity implements DialogCallback, OrderConfirmListener, StringResultListener {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.originTotalCountTextview)
    TextView originTotalCountTextview;

    @InjectView(R.id.totalPriceTextview)
    TextView totalPriceTextview;

    @InjectView(R.id.isDeliveryFreeTextview)
    TextView isDeliveryFreeTextview;

    @InjectView(R.id.summit)
    TextView summit;

    OrderConfirmAdapter adapter;

    SweetAlertDialog timeDialog;

    /**
     * Holds only trips whose count is above zero; onCreate deletes the others from the store.
     */
    private List<Trip> tripList = new ArrayList<>();

    /**
     * Sum of item counts, added to on each refreshTotals call.
     */
    private int totalCount = 0;

    private float payableTotal = 0; // 应付金额

    /**
     * Taken from AppInfo delivery_price in refreshTotals, and set to 0 if it cannot be parsed.
     */
    private float deliveryPrice = 0;

    private float couponPrice = 0; // 优惠券

    private int selectedIndex; // 地址 / 优惠券共用的索引

    /**
     * Read from the intent in onCreate with true as the default. It chooses which stored trips and
     * cached address are used and is sent as servtype.
     */
    boolean isLunchOrder = true;

    private int paymentType = 1; // 1.支付宝 2.微信

    String startTimeText;

    String timeRemark;

    String[] selectedTimeRange; // 配送开始、结束时间

    private OrderChoose orderChoose;

    private DeliveryLocal deliveryLocal;

    /**
     * One map per trip holding pid, mid, count and price; it is sent as tastedata and summed for
     * the totals.
     */
    private ArrayList<HashMap> tasteData;

    /**
     * Set from the submit response and used by the payment, success and order detail steps.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    protected ServiceRepository createService(Context context, StringResultListener view) {
        return new ServiceRepository(context, view);
    }

    /**
     * Handles three request codes: 2 for the address editor, 1 for the payment screen and 124 for
     * the coupon picker. Any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 2) {
            // 选择地址
            if (resultCode == RESULT_OK && data != null) {
                Bundle result = data.getExtras();
                deliveryLocal = (DeliveryLocal) result.getSerializable("deliveryLocal");
                // The adapter row at selectedIndex, saved when that row was tapped, is redrawn
                // with the new address.
                adapter.setDeliveryLocal(deliveryLocal);
                adapter.notifyItemChanged(selectedIndex);
            }
        } else if(requestCode == 1) {
            // 支付结果
            if(resultCode == RESULT_OK) {
                /**
                 * 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装（一般是微信客户端未安装的情况）
                 */
                String result = data.getExtras().getString("pay_result");
                if(result != null){
                    // An unknown pay_result string leaves -1 and falls to the default failure
                    // branch, while a null result does nothing.
                    int resultCode2 = -1;
                    switch(result) {
                        case "success":
                            resultCode2 = 0;
                            break;
                        case "invalid":
                            resultCode2 = 1;
                            break;
                        case "cancel":
                            resultCode2 = 2;
                            break;
                        case "fail":
                            resultCode2 = 3;
                            break;
                    }
                    switch (resultCode2) {
                        // Payment is confirmed with the server first, and the screen closes only
                        // when the OrderSuccessRequestTag response reaches onResult.
                        case 0: { // success
                            ((ServiceRepository)presenter).requestOrderSuccess(orderId);
                            break;
                        }
                        case 1: // 支付未安装
                            ToastUtil.showToast("支付失败,请检查是否有安装微信客户端");
                            returnToOrderDetail();
                            break;
                        case 2: // 支付取消
                            ToastUtil.showToast("取消支付");
                            returnToOrderDetail();
                            break;
                        case 3: { // 支付失败，返回错误信息
                            ToastUtil.showToast("fail");
                            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                            ToastUtil.showToast("支付失败");
                            ToastUtil.showToast(errorMsg);
                            returnToOrderDetail();
                            break;
                        }
                        default:
                            ToastUtil.showToast("支付失败");
                            returnToOrderDetail();
                            break;
                    }
                }
            } else if(resultCode == RESULT_CANCELED) {
                ToastUtil.showToast("取消支付");
                returnToOrderDetail();
            } else if(resultCode == 2) {
                // Result code 2 from the payment screen only shows a message and leaves this
                // screen open.
                ToastUtil.showToast("订单信息有误.");
            }
        } else if(requestCode == 124) {
            // 选择优惠券
            if(resultCode == RESULT_OK) {
                // The picker returns a UserCoupon whose expiretime and hashid are strings. They
                // are parsed into the int and long fields of CouponInfo, so a non-numeric value
                // throws NumberFormatException here.
                UserCoupon newUserCoupon = (UserCoupon) data.getSerializableExtra("userCoupon");
                // 更新订单使用的优惠券
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.setContent(newUserCoupon.getContent());
                couponInfo.setExpiretime(Integer.parseInt(newUserCoupon.getExpiretime()));
                couponInfo.setHashid(Long.parseLong(newUserCoupon.getHashid()));
                couponInfo.setPrice(newUserCoupon.getPrice());
                couponInfo.setTitle(newUserCoupon.getTitle());
                orderChoose.setCouponinfo(couponInfo);
                adapter.setOrderChoose(orderChoose);
                adapter.notifyItemChanged(selectedIndex);
                // A coupon price that cannot be parsed counts as no discount.
                try {
                    float couponPrice1 = Float.parseFloat(couponInfo.getPrice());
                    couponPrice = couponPrice1;
                } catch(Exception e) {
                    couponPrice = 0;
                }
                // 更新总金额
                float toatalPrice = 0;
                // The item total is recomputed from tasteData rather than taken from the adapter;
                // counts 2 and 1 at prices 20 and 15 give 55.
                for(int i=0; i<tasteData.size(); i++) {
                    int count1 = (Integer) tasteData.get(i).get("count");
                    int price1 = (Integer) tasteData.get(i).get("price");
                    toatalPrice += (float) price1 * count1;
                }
                // Payable is delivery + items − coupon, rounded to 2 places half up. For example,
                // delivery 5, items 50 and coupon 10 give 45.
                payableTotal = deliveryPrice + toatalPrice - couponPrice;
                // originTotal leaves out the coupon. It is shown struck through, but only while a
                // coupon discount applies.
                float originTotal = new BigDecimal(deliveryPrice + toatalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                payableTotal = new BigDecimal(payableTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                // A coupon larger than the order gives a payable total of 0 instead of a negative
                // amount.
                if (payableTotal < 0) {
                    payableTotal = 0;
                }

                if(originTotal < 0) originTotal = 0;
                // The label casts to int, so 45.5 shows as 45.
                originTotalCountTextview.setText("原价" + String.valueOf((int)originTotal) + "元");
                originTotalCountTextview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if(couponPrice > 0) {
                    originTotalCountTextview.setVisibility(View.VISIBLE);
                } else {
                    originTotalCountTextview.setVisibility(View.INVISIBLE);
                }
                // A delivery price of 0 shows the free delivery text; any other price shows the
                // fee as an integer.
                isDeliveryFreeTextview.setText((deliveryPrice == 0? "免运费" : "运费" + (int)deliveryPrice + "元"));
                totalPriceTextview.setText(String.valueOf((int)payableTotal));
            }
        }
    }

    /**
     * Used for every payment outcome except success: it closes both order screens and opens the
     * detail page of the order that was already created.
     */
    private void returnToOrderDetail() {
        finishOrderActivities();
        ActivityNavigator.startOrderDetail(this, orderId);
    }

    /**
     * Checks in this order: choices loaded, address complete, time chosen, then the payment
     * client. The first missing step stops the submit and prompts the user.
     */
    @OnClick(R.id.summit)
    public void summit() {
        if(orderChoose == null) {
            return; // 还没有获取到订单选择数据
        }
        // With no address yet, the editor opens with null under request code 2, so its result
        // comes back to onActivityResult.
        if(deliveryLocal == null) {
            ActivityNavigator.startAddressAdd(this, null, 2, isLunchOrder);
            ToastUtil.showToast("请完善你的配送地址");
            return;
        } else {
            // City, building, business, mobile, consignee and address must each be non-null and
            // non-empty; otherwise the existing address goes to the editor to be completed.
            if(!(deliveryLocal.getServcity_id() != null
                    && deliveryLocal.getServbuilding_id() != null
                    && deliveryLocal.getServbusiness_id() != null
                    && deliveryLocal.getMobile() != null
                    && deliveryLocal.getConsignee() != null
                    && deliveryLocal.getAddress() != null
                    && deliveryLocal.getServcity_id().length() > 0
                    && deliveryLocal.getServbuilding_id().length() > 0
                    && deliveryLocal.getServbusiness_id().length() > 0
                    && deliveryLocal.getMobile().length() > 0
                    && deliveryLocal.getConsignee().length() > 0
                    && deliveryLocal.getAddress().length() > 0
                    )) {
                ActivityNavigator.startAddressAdd(this, deliveryLocal, 2, isLunchOrder);
                ToastUtil.showToast("请完善你的配送地址");
                return;
            }
        }

        // timeDialog is kept in a field so that an earlier prompt is dismissed before a new one is
        // shown.
        if(selectedTimeRange == null) {
            if(timeDialog != null) {
                timeDialog.dismiss();
            }
            timeDialog = new SweetAlertDialog(this, 3);
            timeDialog.setCanceledOnTouchOutside(true);
            timeDialog.setTitleText("小提示")
                    .setContentText("选择配送时间才能下单哦")
                    .setConfirmText("确认")
                    .setConfirmClickListener(new DialogDismissListener(this))
                    .show();
            return;
        } else {
            // Any value other than 1 becomes 2, so only 1 (Alipay) or 2 (WeChat) is ever sent.
            this.paymentType = (paymentType == 1) ? 1 : 2;
            /**
             * 微信支付前检测微信客户端是否支持支付，版本过低时提示用户
             */
            if(2 == paymentType && WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).getWXAppSupportAPI() < 0x21020001) {
                // Shown when WeChat pay is chosen and the client's supported API level is below
                // the threshold; no order is submitted in that case.
                Toast.makeText(this, "未检测到微信客户端或微信版本过低", Toast.LENGTH_SHORT).show();
            } else {

                String message = adapter.getRemark();
                // A null or empty remark is sent as an empty string.
                if (message == null || message.length() <= 0) {
                    message = "";
                }

                Log.e("TTTT", String.valueOf((int) couponPrice)); // 优惠价格
                Log.e("TTTT", deliveryLocal.getMobile());
                Log.e("TTTT", deliveryLocal.getConsignee());
                Log.e("TTTT", deliveryLocal.getAddress());
                Log.e("mapArray", tasteData.toString());
                Log.e("getServbuilding_id", deliveryLocal.getServbuilding_id());
                Log.e("hashid", (orderChoose.getCouponinfo() != null ? orderChoose.getCouponinfo().getHashid() : "") + "");
                Log.e("remark", message);

                RequestParams params = new RequestParams();
                params.put("token", UserCache.getInstance().getToken());
                // totalprice is the text of totalPriceTextview, which holds only the integer part
                // of payableTotal, for example 35 for 35.8.
                params.put("totalprice", totalPriceTextview.getText().toString().trim()); // 支付价格
                params.put("paymenttype", paymentType);
                params.put("servtype", isLunchOrder ? "1" : "2"); // 1午餐 2晚餐
                params.put("mobile", deliveryLocal.getMobile());
                params.put("consignee", deliveryLocal.getConsignee());
                // starttime and endtime are elements 0 and 1, so selectedTimeRange needs at least
                // two entries.
                params.put("starttime", selectedTimeRange[0]);
                params.put("endtime", selectedTimeRange[1]);
                params.put("servarea_id", deliveryLocal.getServbuilding_id());
                params.put("address", deliveryLocal.getAddress());
                params.put("remark", message);
                params.put("tastedata", tasteData);
                // hashid is added only when a coupon is attached to the order choice.
                if (orderChoose.getCouponinfo() != null) {
                    params.put("hashid", orderChoose.getCouponinfo().getHashid());
                }
                // The loading overlay stays up until the payment response or an error response
                // arrives.
                LoadingManager.getInstance().show(this);
                ((ServiceRepository) presenter).requestOrderSubmit(params);
            }

        }

    }

    /**
     * Finishes this screen and OrderConfirmActivity through the application, matching them by
     * class name.
     */
    private void finishOrderActivities() {
        String activity1 = OrderSubmitActivity.class.getName();
        String activity2 = OrderConfirmActivity.class.getName();
        MyApplication.getInstance().finishActivities(new String[]{activity1, activity2});
    }

    /**
     * Stores nothing itself: the caller sets paymentType first, and this passes it to the adapter
     * and redraws the tapped row.
     */
    private void selectPaymentType(int selectedIndex) {
        adapter.setState(paymentType);
        adapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Counts portions, not rows, and reads them from the store for the current meal rather than
     * from the field: stored counts 2, 1 and 3 give 6.
     */
    private Integer getTripCount() {
        List<Trip> tripList = TripStore.getInstance(getApplicationContext()).findTrips(isLunchOrder);
        int count = 0;
        for (int i = 0; i < tripList.size(); i++) {
            Trip trip = tripList.get(i);
            int tripCount = trip.getCount();
            count += tripCount;
        }
        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isLunchOrder = intent.getBooleanExtra("isLunchOrder", true);
        List<Trip> ts = (List<Trip>) getIntent().getSerializableExtra("tripList");
        // Trips with a count of zero or less are removed from the store instead of being shown.
        // The tripList extra must be present, or ts is null.
        for (int i = 0; i < ts.size(); i++) {
            Trip trip = ts.get(i);
            if (trip.getCount() > 0) {
                tripList.add(trip);
            } else {
                TripStore.getInstance(this).deleteTrip(trip.getId());
            }
        }
        titleView.setText(R.string.confirm_order);


        // The cached address for this meal may be null, in which case summit sends the user to add
        // one.
        deliveryLocal = DeliveryCacheUtil.getLocalDelivery(isLunchOrder);
        // The overlay stays visible until the order choices arrive or an error response dismisses
        // it.
        LoadingManager.getInstance().show(this);
        ((ServiceRepository) presenter).requestOrderChoose(); // 获取配送时间

        // Built from the filtered tripList, so deleted trips are never priced.
        tasteData = buildTasteData(); // 获取订单项

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter is not attached to the RecyclerView until orderChoose arrives in onResult.
        adapter = new OrderConfirmAdapter();
        adapter.setDeliveryLocal(deliveryLocal);
    }

    /**
     * The totals code casts count and price back to Integer, so both must be boxed ints or a
     * ClassCastException follows.
     */
    private ArrayList<HashMap> buildTasteData() {
        int listSize = tripList.size();
        ArrayList<HashMap> tasteData = new ArrayList<HashMap>();
        for (int k = 0; k < listSize; k++) {
            Trip trip = tripList.get(k);
            HashMap map = new HashMap();
            map.put("pid", trip.getFid()); // 美味id
            map.put("mid", trip.getMid()); // 门店id
            map.put("count", trip.getCount()); // 数量
            map.put("price", trip.getPrice()); // 价格
            tasteData.add(map);
        }
        return tasteData;
    }

    /**
     * Routes each successful response by its tag. The four tags form the sequence choices, submit,
     * payment, success.
     */
    @Override
    public void onResult(String result) {
        // 请求order choose api成功
        if(ResponseUtil.isTag("OrderChooseRequestTag", result)) {
            orderChoose = ((ServiceRepository) presenter).getOrderChoose();
            // A null order choice leaves the loading overlay showing and the adapter unattached.
            if(orderChoose != null) {
                LoadingManager.getInstance().dismiss();
                String startTime1 = orderChoose.getStarttime_1();
                // Starttime_1 is parsed as an int before it is formatted, so a non-numeric value
                // throws here.
                startTimeText = DateUtil.formatTime(Integer.parseInt(startTime1));
                timeRemark = "";

                int listSize = tripList.size();
                // With more than two trips, only the first two rows are shown and the count passed
                // is the total portions from the store. With two or fewer, the row count is passed
                // instead.
                if (listSize > 2) { // 数据多于2条的时候只显示前2条
                    List<Trip> tempList = new ArrayList<Trip>();
                    for (int i = 0; i < 2; i++) {
                        tempList.add(tripList.get(i));
                    }
                    adapter.bindOrderData(orderChoose, tempList, startTimeText, timeRemark, getTripCount());
                } else {
                    adapter.bindOrderData(orderChoose, tripList, startTimeText, timeRemark, listSize);
                }

                recyclerView.setAdapter(adapter);
                adapter.setOrderListener(this);

                CouponInfo couponInfo = orderChoose.getCouponinfo();
                if(couponInfo != null && Float.parseFloat(couponInfo.getPrice()) > 0) {
                    // The reminder dialog appears only when the coupon price is above zero and
                    // isFirstCouponUse returns false.
                    if (!PreferenceStore.isFirstCouponUse()) {
                        // 提示
                        SweetAlertDialog dialog = new SweetAlertDialog(this, 3);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setTitleText("小提示")
                                .setContentText("确认订单后，饭票就会被用掉啦，要记得付款哦")
                                .setConfirmText("确认")
                                .setConfirmClickListener(new SubmitConfirmListener(this))
                                .show();
                    }
                }
                // Totals are computed only after orderChoose is set, because refreshTotals reads
                // its coupon.
                refreshTotals();
            }
        } else if(ResponseUtil.isTag("OrderSubmitRequestTag", result)) {
            // A successful submit clears every stored trip for this meal, then requests a charge
            // for payableTotal as alipay or wx according to paymentType.
            ToastUtil.showToast("订单提交成功");
            TripStore tripStore = TripStore.getInstance(getActivity());
            tripStore.deleteTripsByFlag(isLunchOrder);
            orderId = ((ServiceRepository) presenter).getOrderId().getOrder_id();
            Log.e("TTTT orderId", orderId);
            ((ServiceRepository) presenter).requestOrderPayment(this.orderId, payableTotal, (paymentType == 1 ? "alipay" : "wx"));
        } else if(ResponseUtil.isTag(result, "OrderPaymentRequestTag")) {
            // Launches the app's WXPayEntryActivity with the charge from the presenter; request
            // code 1 sends its result to the payment branch of onActivityResult.
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName = new ComponentName(getPackageName(), packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", ((ServiceRepository) presenter).getPaymentResult());
            startActivityForResult(intent, 1);
            LoadingManager.getInstance().dismiss();
        } else if(ResponseUtil.isTag(result, "OrderSuccessRequestTag")) {
            // 支付成功
            ToastUtil.showToast("支付成功");
            // On success, both order screens and this one close and the success page opens for
            // orderId.
            finishOrderActivities();
            ActivityNavigator.startOrderSuccessById(this, orderId);
            finish();
        }
    }

    /**
     * Error path for every request: it always hides the loading overlay, then shows a generic
     * message for server errors, closes the screen on relogin, or otherwise shows the raw result
     * text.
     */
    @Override
    public void onResultWithValue(String result, String values) {
        LoadingManager.getInstance().dismiss();
        if (ResponseUtil.isServerError(result)) {
            ToastUtil.showToast("数据异常");
        } else if(ResponseUtil.isTag("relogin", result)) {
            finish();
        } else {
            ToastUtil.showToast(result);
        }
    }

    @Override
    public void onDeliveryTimeClick(int selectedIndex) {
        // The tapped index goes to TimeSelectedCallback and is not stored in selectedIndex.
        MealTimeDialog.getInstance().show(this, orderChoose, new TimeSelectedCallback(this, selectedIndex));
    }

    @Override
    public void onRemarkClick(int selectedIndex) {
        // Opens the address editor; the index is saved so that onActivityResult redraws this row.
        this.selectedIndex = selectedIndex;
        ActivityNavigator.startAddressAdd(this, deliveryLocal, 2, isLunchOrder);
    }

    @Override
    public void onCouponClick(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Opens the coupon picker with the current coupon; request code 124 brings the choice back
        // to the coupon branch of onActivityResult.
        ActivityNavigator.startFoodCoupon(this, orderChoose.getCouponinfo(), 124);
    }

    @Override
    public void onViewAllClick(int selectedIndex) {
        String title = "全部" + getTripCount() + "份美味";
        ConfirmDialog.getInstance().showTripDetails(this, title, tripList, this);
    }

    @Override
    public void onAddressClick(int selectedIndex) {
        // Selects payment type 1 and redraws the tapped row.
        paymentType = 1;
        selectPaymentType(selectedIndex);
    }

    @Override
    public void onPaymentClick(int selectedIndex) {
        // Selects payment type 2 and redraws the tapped row.
        paymentType = 2;
        selectPaymentType(selectedIndex);
    }

    @Override
    public void onResult(int action, Bundle bundle) {
        // Callback from the trip detail dialog; every action simply closes it.
        ConfirmDialog.getInstance().dismissDialog();
    }

    /**
     * Rounds to 2 places, half up, in two stages: items plus delivery give originTotal, then the
     * coupon is subtracted. With delivery 5, items 2 × 20 and coupon 10, originTotal is 45 and
     * payable is 35, shown as 原价45元 and 35.
     */
    private void refreshTotals() {
        AppInfo appInfo = AppDataCache.getInstance().getAppInfo(); // 价格、配送价格等信息
        CouponInfo couponInfo = orderChoose.getCouponinfo();
        float originTotal = 0;
        if (couponInfo != null) {
            try {
                float couponPrice1 = Float.parseFloat(couponInfo.getPrice());
                couponPrice = couponPrice1;
            } catch (Exception e) {
                couponPrice = 0;
            }
        } else {
            couponPrice = 0;
        }
        // Without AppInfo only a toast is shown, and the labels keep their previous values.
        if (appInfo == null) {
            ToastUtil.showToast("未获取到价格等信息");
        } else {
            if (orderChoose != null) {
                try {
                    String deliveryPrice = appInfo.getDelivery_price();
                    this.deliveryPrice = Float.parseFloat(deliveryPrice);
                } catch (Exception e) {
                    this.deliveryPrice = 0;
                }
            }

            // 更新总金额
            for (int i = 0; i < tasteData.size(); i++) {
                int count1 = (Integer) tasteData.get(i).get("count");
                int price1 = (Integer) tasteData.get(i).get("price");
                totalCount += count1;
                originTotal += (float) price1 * count1;
            }
            payableTotal = deliveryPrice + originTotal;

            // Rounding happens before the coupon is taken off, so the coupon is subtracted from
            // the rounded total.
            originTotal = new BigDecimal(payableTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (originTotal < 0) {
                originTotal = 0;
            }
            payableTotal = originTotal - couponPrice;
            payableTotal = new BigDecimal(payableTotal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (payableTotal < 0) {
                payableTotal = 0;
            }
            originTotalCountTextview.setText("原价" + String.valueOf((int) originTotal) + "元");
            originTotalCountTextview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (couponPrice > 0) {
                originTotalCountTextview.setVisibility(View.VISIBLE);
            } else {
                // Here the struck-through label is removed from the layout (GONE), while the
                // coupon branch of onActivityResult only hides it (INVISIBLE).
                originTotalCountTextview.setVisibility(View.GONE);
            }
            isDeliveryFreeTextview.setText((deliveryPrice == 0 ? "免运费" : "运费" + (int) deliveryPrice + "元"));
            totalPriceTextview.setText(String.valueOf((int) payableTotal));

        }
    }
}
