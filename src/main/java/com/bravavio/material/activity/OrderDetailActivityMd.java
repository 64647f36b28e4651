/*
 * Shows one order fetched by id. onCreate reads the "orderId" extra and asks the OrderPresenter
 * for it, and the presenter reports back through onSuccess or onError with a tag string naming
 * which request finished. On the detail tag the activity stores the OrderDetail and fills the
 * summary views and the dish rows. The pay button then either starts a payment request or opens
 * the taste list. A successful payment request launches a payment activity for result,
 * onActivityResult turns its outcome into a confirmation request or a toast, and the
 * confirmation's success tag leads to the order-success screen. The stored orderDetail is shared
 * state that pay, onActivityResult and onSuccess all read once it is set.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.DateUtil;
import com.lee.devislib.util.StringUtils;
import com.lee.devislib.util.ToastUtils;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.material.model.MyTasteData;
import com.bravavio.material.model.NewMytastdata;
import com.bravavio.material.model.OrderDetail;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.AppSettings;
import com.bravavio.util.Navigator;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

/**
 * The base class supplies presenter, titleView and the layout setup. Every presenter call here
 * casts it to OrderPresenter, which createPresenter guarantees.
 */
public class OrderDetailActivityMd extends MdBaseSwipeBackActivity
        implements View.OnClickListener, DialogCallback, DataCallback{

    /**
     * These view fields are filled by the matching ViewInjector before use and are package-private
     * so it can assign them.
     */
    @InjectView(R.id.order_detail_datetime)
    TextView orderDetailDatetime;
    @InjectView(R.id.container)
    LinearLayout container;
    @InjectView(R.id.order_submit_delivery_date)
    TextView orderSubmitDeliveryDate;
    @InjectView(R.id.order_submit_delivery_address)
    TextView orderSubmitDeliveryAddress;
    @InjectView(R.id.order_detail_taste_tips)
    TextView orderDetailTasteTips;
    @InjectView(R.id.order_detail_discount)
    TextView orderDetailDiscount;
    @InjectView(R.id.order_detail_delivery_price)
    TextView orderDetailDeliveryPrice;
    @InjectView(R.id.order_detail_total_price)
    TextView orderDetailTotalPrice;
    @InjectView(R.id.pay)
    TextView pay;
    @InjectView(R.id.tel)
    TextView tel;
    @InjectView(R.id.order_detai_tips)
    TextView orderDetaiTips;

    @InjectView(R.id.order_detail_total_num)
    TextView totalNum;

    @InjectView(R.id.order_detail_num_line_total)
    LinearLayout totalNumLine;

    @InjectView(R.id.share)
    TextView share;

    /**
     * Replaced in onCreate by the intent extra, which may be null, hence the null checks in
     * onCreate and onClick.
     */
    private String orderId = "";

    /**
     * Null until a detail request succeeds. pay, onActivityResult and the success tag all
     * dereference it.
     */
    private OrderDetail orderDetail;

    /**
     * Assigned in bindTastes and later passed to the taste list by pay and by the "view all" row.
     */
    ArrayList<NewMytastdata> newMytastdatas ;

    /**
     * Hidden by onError and shown again by any onSuccess.
     */
    @InjectView(R.id.activity_order_detail)
    FrameLayout parentView;

    @InjectView(R.id.content_root)
    LinearLayout root;

    /**
     * Routing through createOrderPresenter keeps the concrete type OrderPresenter, which every
     * cast of presenter in this class relies on.
     */
    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return createOrderPresenter(context, dataCallback);
    }

    protected OrderPresenter createOrderPresenter(Context context, DataCallback dataCallback) {
        return new OrderPresenter(context, dataCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.metro_activity_order_detail;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Returning this sends presenter results to onSuccess and onError below.
     */
    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    /**
     * Any dialog result, whatever its type, just dismisses the shared ConfirmDialog instance.
     */
    @Override
    public void onResult(int type, Bundle data) {
        ConfirmDialog.getInstance().dismissDialog();
    }

    /**
     * Request code 1 matches the startActivityForResult call in onSuccess. Other result codes
     * under that request do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the outcome arrives as the string extra "pay_result".
                String result = data.getExtras().getString("pay_result");
                // "success" asks the server to confirm the order, and that reply returns through
                // onSuccess with the success tag.
                if (result.equals("success")) {
                    ((OrderPresenter) presenter).requestOrderSuccess(orderDetail.getOrder_id());
                } else if (result.equals("invalid")) {
                    ToastUtils.show("支付失败,请检查是否有安装微信客户端");
                } else if (result.equals("cancel")) {
                    String errorMsg = data.getExtras().getString("error_msg");
                } else if (result.equals("fail")) {
                    String errorMsg = data.getExtras().getString("error_msg");
                    // A "fail" result with error_msg "timeout" shows the failure text followed by
                    // ",timeout". Without the extra it shows only the failure text.
                    ToastUtils.show(errorMsg == null ? "支付失败" : "支付失败," + errorMsg);
                } else {
                    ToastUtils.show("支付失败");
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.show("取消支付");
            } else if (resultCode == 2) {
                // Result code 2 is a separate code from the payment screen for bad order data,
                // checked apart from RESULT_OK and RESULT_CANCELED.
                ToastUtils.show("订单信息有误.");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the share view is handled here. bindOrderDetail clears this listener for unpaid and
        // expired orders.
        if (v.getId() == R.id.share) {
            if (orderId != null) {
                ActivityNavigator.startShareWx(this, orderId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.title_activity_order_detail);
        // If the extra is missing, no request is made and the page waits with nothing bound.
        orderId = getIntent().getStringExtra("orderId");

        if (orderId != null) {
            ((OrderPresenter) presenter).requestOrderDetail(orderId);
        }
        // Set before any data arrives. bindOrderDetail may later remove it depending on the order
        // status.
        share.setOnClickListener(this);
    }


    @OnClick(R.id.pay)
    void pay() {


        // Needs orderDetail to be set. Status "1" is the unpaid state, and the payment type picks
        // the channel id sent to the presenter.
        if (orderDetail.getStatus().equals("1")) {
            String chan_id;
            if (orderDetail.getPaymenttype().equals("1")) {
                chan_id = "alipay";
            } else if (orderDetail.getPaymenttype().equals("2")) {
                chan_id = "wx";
            } else {
                ToastUtils.show("无法付款，请重新下订单");
                return;
            }

            // A total price that is not a number is sent as 0.0f, while "12.5" is sent as 12.5f.
            float f = 0.0f;
            try {
                f = Float.parseFloat(orderDetail.getTotalprice());
            } catch (Exception e) {

            }
            ((OrderPresenter) presenter).requestOrderPayment(orderDetail.getOrder_id(), f, chan_id);
        } else if (orderDetail.getStatus().equals("2") && orderDetail.getStatus().equals("3")) {
            if (newMytastdatas == null || newMytastdatas.size() <= 0) {
                return;
            }
            Navigator.openTasteList(this, newMytastdatas);
        } else {
            // Checking the order's own list also covers the field passed below, because bindTastes
            // assigns that same list to newMytastdatas.
            if(orderDetail.getNew_mytastedata() == null || orderDetail.getNew_mytastedata().size()<=0){
                return;
            }
            Navigator.openTasteList(this, newMytastdatas);
        }
    }


    /**
     * Time fields arrive as integer strings, and a non-numeric value throws NumberFormatException
     * out of this method. A start time of 0 or less shows only the take time, and otherwise it
     * shows start date-time "--" end time.
     */
    private void bindOrderDetail(OrderDetail data) {
        if (data == null) {
            return;
        }
        Integer.parseInt(data.getStarttime());
        int startTime = Integer.parseInt(data.getStarttime());
        if (startTime <= 0) {
            orderSubmitDeliveryDate.setText(DateUtil.formatDateTime(Integer.parseInt(data.getTaketime())));
        } else {
            orderSubmitDeliveryDate.setText(DateUtil.formatDateTime(startTime) + "--" + DateUtil.formatTime(Integer.parseInt(data.getEndtime())));
        }
        orderDetailDatetime.setText(DateUtil.formatDateTime(Integer.parseInt(data.getCtime())));
        orderSubmitDeliveryAddress.setText(data.getMy_address());
        // An empty remark shows a placeholder instead of a blank line.
        orderDetailTasteTips.setText(data.getRemark().equals("") ? "  无" : data.getRemark());
        // Amounts are shown as received, with a currency suffix.
        orderDetailDiscount.setText(data.getDiscount() + "元");
        orderDetailDeliveryPrice.setText(data.getDelivery_price() + "元");
        orderDetailTotalPrice.setText(data.getTotalprice() + "元");
        // fall back to a default service number when none is configured
        String serviceTel = AppSettings.getServiceTel();
        if(serviceTel == null || serviceTel.equals("")){
            serviceTel = "400-000-0000";
        }
        // Appends the number to the label text the layout already holds, trimmed.
        tel.setText(tel.getText().toString().trim() + serviceTel);
        // Copied to a final local so the anonymous listener can capture it.
        final String finalServiceTel = serviceTel;
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(finalServiceTel);
            }
        });

        // Status "1" is enabled for payment unless is_expired is "1". Statuses "2", "3" and "4"
        // get the gray finished look and stay clickable, with a review prompt when new taste data
        // exists. "0" is disabled as expired, and any other status looks expired but stays
        // enabled.
        if (StringUtils.equals("1", data.getStatus())) {
            orderDetaiTips.setVisibility(View.VISIBLE);
            if (StringUtils.equals(data.getIs_expired(), "1")) {
                pay.setBackgroundResource(R.drawable.finish_selector);
                pay.setTextColor(getResources().getColor(R.color.black));
                pay.setText("订单已经过期了╮(╯▽╰)╭");
                pay.setEnabled(false);
                orderDetaiTips.setVisibility(View.INVISIBLE);
                share.setVisibility(View.GONE);
                share.setOnClickListener(null);
            } else {
                pay.setBackgroundResource(R.drawable.discoverytail_selector);
                pay.setTextColor(getResources().getColor(R.color.white));
                pay.setText("快去付款吧~(∩_∩)~");
                pay.setEnabled(true);
                orderDetaiTips.setVisibility(View.VISIBLE);
                share.setVisibility(View.GONE);
                share.setOnClickListener(null);
            }
        } else if ("2".equals(data.getStatus())) {
            pay.setBackgroundResource(R.drawable.gray_selector);
            pay.setTextColor(getResources().getColor(R.color.gray));
            if(data.getNew_mytastedata() != null){
                pay.setText("订单已完成，去评价");
            }else{
                pay.setText("已完成(^-^)~");
            }
            pay.setEnabled(true);
            orderDetaiTips.setVisibility(View.INVISIBLE);
            // Only status "2" attaches the share click here, and it leaves the share view's
            // visibility as it was.
            share.setOnClickListener(this);


        } else if ("3".equals(data.getStatus())) {
            pay.setBackgroundResource(R.drawable.gray_selector);
            pay.setTextColor(getResources().getColor(R.color.gray));
            if(data.getNew_mytastedata() != null){
                pay.setText("订单已完成，去评价");
            }else{
                pay.setText("已完成(^-^)~");
            }
            pay.setEnabled(true);
            orderDetaiTips.setVisibility(View.INVISIBLE);
        }else if ("4".equals(data.getStatus())) {
            pay.setBackgroundResource(R.drawable.gray_selector);
            pay.setTextColor(getResources().getColor(R.color.gray));
            if(data.getNew_mytastedata() != null){
                pay.setText("订单已完成，去评价");
            }else{
                pay.setText("已完成(^-^)~");
            }
            pay.setEnabled(true);
            orderDetaiTips.setVisibility(View.INVISIBLE);
        } else if ("0".equals(data.getStatus())) {
            pay.setBackgroundResource(R.drawable.finish_selector);
            pay.setTextColor(getResources().getColor(R.color.black));
            pay.setText("订单已经过期了╮(╯▽╰)╭");
            pay.setEnabled(false);
            orderDetaiTips.setVisibility(View.INVISIBLE);
            share.setVisibility(View.GONE);
            share.setOnClickListener(null);
        } else {
            pay.setBackgroundResource(R.drawable.finish_selector);
            pay.setTextColor(getResources().getColor(R.color.black));
            pay.setText("订单已经过期了╮(╯▽╰)╭");
            pay.setEnabled(true);
            orderDetaiTips.setVisibility(View.INVISIBLE);
            share.setVisibility(View.GONE);
            share.setOnClickListener(null);
        }
    }

    /**
     * The older taste list takes priority. If it is non-empty, the pay view is hidden and one row
     * is added per item with a non-zero count. Otherwise the new list shows its first two dishes,
     * plus a "view all" row when there are more than two.
     */
    private void bindTastes(OrderDetail data) {

        if (data == null) {
            return;
        }

        // Unchecked casts that require the getters to hold ArrayList instances. Any other List
        // type throws ClassCastException.
        ArrayList<MyTasteData> tasts = (ArrayList<MyTasteData>) data.getMytastetedatas();
        newMytastdatas = (ArrayList<NewMytastdata>) data.getNew_mytastedata();

        if(tasts != null && tasts.size() >0){
            pay.setVisibility(View.GONE);
            // Clearing first means repeated binds do not stack duplicate rows.
            container.removeAllViews();
            int size = tasts.size();

            for (int i = 0; i < size; i++) {
                MyTasteData md = tasts.get(i);
                int count = 0;
                try {
                    // An unparsable count stays 0, so the row is skipped below.
                    count = Integer.parseInt(md.getCount());
                } catch (Exception e) {

                }
                if (count == 0) {
                    continue;
                }
                View child = LayoutInflater.from(this).inflate(R.layout.metro_item_order_detail_remark, null);
                child.setVisibility(View.VISIBLE);
                TextView key = (TextView) child.findViewById(R.id.key);
                TextView value = (TextView) child.findViewById(R.id.value);
                key.setText(md.getTitle() + "：");
                // Color.parseColor throws IllegalArgumentException for a color string it does not
                // recognize.
                key.setTextColor(Color.parseColor(md.getColor()));
                value.setText(md.getCount() + "份");
                container.addView(child);
            }
        }else if(newMytastdatas !=null && newMytastdatas.size()>0){

            pay.setVisibility(View.VISIBLE);
            container.removeAllViews();

            // only the first two dishes are shown inline
            ArrayList<NewMytastdata> onlyTwoArray = new ArrayList<>();
            int size = newMytastdatas.size();
            for (int i = 0; i< size ; i++){
                NewMytastdata data1 = newMytastdatas.get(i);
                onlyTwoArray.add(data1);
                if(i>=1){
                    break;
                }
            }

            int size2 = onlyTwoArray.size();

            for (int i = 0; i < size2; i++) {
                // Reads from the full list by index. The first size2 entries are the same objects
                // collected above.
                NewMytastdata md = newMytastdatas.get(i);
                View child = LayoutInflater.from(this).inflate(R.layout.metro_order_detail_compent, null);

                View renqi = child.findViewById(R.id.order_detail_renqi);

                AppCompatTextView t =  (AppCompatTextView)child.findViewById(R.id.order_detail_metarialName);
                AppCompatTextView t2 = (AppCompatTextView)child.findViewById(R.id.order_detail_spicytype);
                AppCompatTextView t3 = (AppCompatTextView)child.findViewById(R.id.order_detail_username);
                AppCompatTextView t4 = (AppCompatTextView)child.findViewById(R.id.order_detail_num);
                View view = child.findViewById(R.id.order_detail_bottom_line);
                // The divider is hidden on the last row only when two rows are shown. A single row
                // keeps its divider.
                if(size2!=1){
                    if(i== size2-1){
                        view.setVisibility(View.INVISIBLE);
                    }
                }

                renqi.setVisibility(View.GONE);

                t.setText(md.getTitle());
                // A spicy type of 1 gets the not-spicy label, and any other value gets the spicy
                // label.
                t2.setText(md.getSpicytype()==1?"不辣":"辣");
                t3.setText(md.getNickname());
                t4.setText(md.getCount() +"份");

                container.addView(child);
            }

            // For 5 dishes the row reads "查看全部5份美食" and opens the full list.
            if(newMytastdatas.size() <= 2){
                totalNumLine.setVisibility(View.GONE);
            }else {
                totalNumLine.setVisibility(View.VISIBLE);
                totalNum.setText("查看全部"+newMytastdatas.size()+"份美食");
                totalNumLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openTasteList(OrderDetailActivityMd.this, newMytastdatas);
                    }
                });
            }
        }
    }

    /**
     * Hides the page on any error. The "relogin" error closes the activity without a toast, and an
     * empty error shows a generic message.
     */
    @Override
    public void onError(String error, String where) {
        parentView.setVisibility(View.INVISIBLE);
        if (StringUtils.isEmpty(error)) {
            ToastUtils.show("数据异常");
            return;
        }

        if (StringUtils.equals("relogin", error)) {
            finish();
            return;
        }
        ToastUtils.show(error);
    }

    /**
     * The where tag tells which presenter request finished. Unknown tags only make the page
     * visible.
     */
    @Override
    public void onSuccess(String where) {
        parentView.setVisibility(View.VISIBLE);
        if (StringUtils.equals(where, "OrderDetailRequestTag")) {
            // The detail is stored only when non-null, so a null result leaves the root view in
            // its layout state.
            if (((OrderPresenter) presenter).getOrderDetailMd() != null) {
                orderDetail = ((OrderPresenter) presenter).getOrderDetailMd();
                bindOrderDetail(orderDetail);
                bindTastes(orderDetail);
                root.setVisibility(View.VISIBLE);
            }
        } else if (StringUtils.equals(where, "OrderPaymentRequestTag")) {
            Intent intent = new Intent();
            String packageName = getPackageName();
            // An explicit component in this app's own package, built from getPackageName plus the
            // wxapi entry class.
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", ((OrderPresenter) presenter).getPaymentResult());
            // The charge from the presenter goes under the extra key that the payment screen
            // reads, and code 1 routes the result back to onActivityResult.
            startActivityForResult(intent, 1);

        } else if (StringUtils.equals(where, "OrderSuccessRequestTag")) {
            ToastUtils.show("支付成功");
            // orderDetail is not reloaded after payment, so the flag reflects the status loaded
            // with the detail, which is true for an order that was unpaid.
            ActivityNavigator.startOrderSuccessWithGet(this, orderDetail.getStatus().equals("1"), orderDetail.getOrder_id());
        }
    }


}
