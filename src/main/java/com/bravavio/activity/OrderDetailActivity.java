/*
 * Shows one order fetched by id and lets the user pay for it, share it, or go on to rate it.
 * onCreate reads the order id from the intent and asks the ServiceRepository presenter for the
 * detail. The presenter answers through onResult(String) on success or onResultWithValue on error.
 * A detail result fills the taste preview, then the text fields and the pay button chosen by the
 * order's status code. Pressing pay requests a charge, which is handed to a payment activity
 * started for result; a success reply there triggers a confirmation request whose result opens the
 * order-success screen.
 */
package com.bravavio.activity;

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
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.MyTasteData;
import com.bravavio.model.NewMytastdata;
import com.bravavio.model.NowMytastedata;
import com.bravavio.model.OrderDetail;
import com.bravavio.service.ServiceRepository;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.PreferenceStore;

import java.util.ArrayList;

/**
 * Shows one order. Field order matters: onResult fills the taste section before the detail,
 * because showFinishedPayButton reads nowMytastes to pick the pay button's text.
 */
public class OrderDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener, DialogCallback,
        StringResultListener {

    @InjectView(R.id.div_taste_container)
    LinearLayout container;
    @InjectView(R.id.orderDetail_datetime)
    TextView orderDetailDatetime;
    @InjectView(R.id.order_delivery_date)
    TextView orderSubmitDeliveryDate;
    @InjectView(R.id.orderDetail_delivery_address)
    TextView orderSubmitDeliveryAddress;
    @InjectView(R.id.orderDetail_taste_tips)
    TextView orderDetailTasteTips;
    @InjectView(R.id.orderDetail_discount)
    TextView orderDetailDiscount;
    @InjectView(R.id.orderDetail_delivery_price)
    TextView orderDetailDeliveryPrice;
    @InjectView(R.id.orderDetail_total_price)
    TextView orderDetailTotalPrice;
    @InjectView(R.id.orderDetail_tips)
    TextView orderDetaiTips;
    @InjectView(R.id.orderDetail_pay)
    TextView pay;
    @InjectView(R.id.order_detail_tel)
    TextView tel;
    @InjectView(R.id.orderDetail_parentView)
    FrameLayout parentView;
    @InjectView(R.id.orderDetail_total_num)
    TextView totalNum;
    @InjectView(R.id.orderDetail_total_num_line)
    LinearLayout totalNumLine;
    @InjectView(R.id.share)
    TextView share;
    @InjectView(R.id.root_layout)
    LinearLayout root;
    /**
     * Set only when a detail result arrives; pay() and the payment-success paths dereference it,
     * so they assume the detail has loaded.
     */
    private OrderDetail orderDetail;
    /**
     * Reassigned by showTasteSection on every detail load, possibly to null; showFinishedPayButton
     * and pay() both read it.
     */
    ArrayList<NowMytastedata> nowMytastes;
    /**
     * Assigned only when the order has no now-format tastes.
     */
    ArrayList<NewMytastdata> newMytastes;
    /**
     * Starts empty, but onCreate overwrites it with the intent extra, which may be null.
     */
    private String orderId = "";

    /**
     * Fills the summary fields and styles the pay and share views by status; does nothing for a
     * null detail. Times are parsed with Integer.parseInt before formatting, so a non-numeric time
     * string throws NumberFormatException.
     */
    private void showDetail(OrderDetail detail) {
        if (detail != null) {
            // A positive start time means a delivery window: the start as date and time, two
            // dashes, then the end as time only. Zero or less falls back to the single take time.
            int startTime = Integer.parseInt(detail.getStarttime());
            if (startTime <= 0) {
                orderSubmitDeliveryDate.setText(DateUtil.formatDateTime(Integer.parseInt(detail.getTaketime())));
            } else {
                String begin = DateUtil.formatDateTime(startTime);
                String end = DateUtil.formatTime(Integer.parseInt(detail.getEndtime()));
                orderSubmitDeliveryDate.setText(begin + "--" + end);
            }
            orderDetailDatetime.setText(DateUtil.formatDateTime(Integer.parseInt(detail.getCtime())));
            orderSubmitDeliveryAddress.setText(detail.getMy_address());
            // An empty remark shows a placeholder instead of a blank.
            orderDetailTasteTips.setText(detail.getRemark().equals("") ? "  无" : detail.getRemark());
            // Amounts are the server strings with a currency suffix appended, with no number
            // formatting.
            orderDetailDiscount.setText(detail.getDiscount() + "元");
            orderDetailDeliveryPrice.setText(detail.getDelivery_price() + "元");
            orderDetailTotalPrice.setText(detail.getTotalprice() + "元");
            // A missing or empty stored number falls back to a fixed hotline number.
            String telStr = PreferenceStore.getTelNumber();
            if (telStr == null || telStr.equals("")) {
                telStr = "400-000-0000";
            }
            // Appends the number to the label text already in the view rather than replacing it.
            tel.setText(tel.getText().toString().trim() + telStr);
            tel.setOnClickListener(new TelClickListener(this, telStr));

            // Status 1 is the unpaid order. Expired ones get a disabled gray button and hidden
            // tips; others get an enabled orange button prompting payment. Both cases hide share
            // and drop its listener.
            if (ResponseUtil.isEqual("1", detail.getStatus())) {
                orderDetaiTips.setVisibility(View.VISIBLE);
                if (ResponseUtil.isEqual(detail.getIs_expired(), "1")) {
                    pay.setBackgroundResource(R.drawable.corner_gray_white);
                    pay.setTextColor(getResources().getColor(R.color.gray));
                    pay.setText("订单已经过期了╮(╯▽╰)╭");
                    pay.setEnabled(false);
                    orderDetaiTips.setVisibility(View.INVISIBLE);
                    share.setVisibility(View.GONE);
                    share.setOnClickListener(null);
                } else {
                    pay.setBackgroundResource(R.drawable.corner_orange_white);
                    pay.setTextColor(getResources().getColor(R.color.white));
                    pay.setText("快去付款吧~(∩_∩)~");
                    pay.setEnabled(true);
                    orderDetaiTips.setVisibility(View.VISIBLE);
                    share.setVisibility(View.GONE);
                    share.setOnClickListener(null);
                }
            } else if ("2".equals(detail.getStatus())) {
                // showFinishedPayButton must see nowMytastes already set by showTasteSection. Otherwise it
                // hides the pay button.
                showFinishedPayButton();
                orderDetaiTips.setVisibility(View.INVISIBLE);
                // Only status 2 reattaches the share listener here; share's visibility is left as
                // it was.
                share.setOnClickListener(this);
            } else if ("3".equals(detail.getStatus())) {
                // Statuses 3 and 4 use the same finished button but leave share's listener as
                // onCreate set it.
                showFinishedPayButton();
                orderDetaiTips.setVisibility(View.INVISIBLE);
            } else if ("4".equals(detail.getStatus())) {
                showFinishedPayButton();
                orderDetaiTips.setVisibility(View.INVISIBLE);
            } else if ("0".equals(detail.getStatus())) {
                // Status 0 gets the same look as an expired unpaid order.
                pay.setBackgroundResource(R.drawable.corner_gray_white);
                pay.setTextColor(getResources().getColor(R.color.gray));
                pay.setText("订单已经过期了╮(╯▽╰)╭");
                pay.setEnabled(false);
                orderDetaiTips.setVisibility(View.INVISIBLE);
                share.setVisibility(View.GONE);
                share.setOnClickListener(null);
            } else {
                // Any other status shows the expired look but leaves the button enabled.
                pay.setBackgroundResource(R.drawable.corner_gray_white);
                pay.setTextColor(getResources().getColor(R.color.gray));
                pay.setText("订单已经过期了╮(╯▽╰)╭");
                pay.setEnabled(true);
                orderDetaiTips.setVisibility(View.INVISIBLE);
                share.setVisibility(View.GONE);
                share.setOnClickListener(null);
            }
        }
    }

    /**
     * Handles the old taste format. It hides the pay button and adds one row per taste with a
     * nonzero count. A count that fails to parse stays 0, so that taste is skipped.
     */
    private void showTasteList(ArrayList<MyTasteData> myTastedatas) {
        pay.setVisibility(View.GONE);
        container.removeAllViews();
        for (int i = 0, size = myTastedatas.size(); i < size; i++) {
            MyTasteData tasteData = myTastedatas.get(i);
            int num = 0;
            try {
                num = Integer.parseInt(tasteData.getCount());
            } catch (Exception ex) {
            }
            if (num == 0) {
                continue;
            }
            // With a null parent the item's XML layout parameters are ignored, and addView later
            // gives it the container's defaults.
            View root = LayoutInflater.from(this).inflate(R.layout.taste_dialog_list_item_layout, null);
            root.setVisibility(View.VISIBLE);
            TextView title = (TextView) root.findViewById(R.id.taste_title);
            TextView count = (TextView) root.findViewById(R.id.taste_count);
            title.setText(tasteData.getTitle() + "：");
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
            // which would stop the rest of the list.
            title.setTextColor(Color.parseColor(tasteData.getColor()));
            count.setText(tasteData.getCount() + "份");
            container.addView(root);
        }
    }

    /**
     * Tries the three taste formats in priority order: now-format, then new-format, then the old
     * list. Only the first non-empty one is drawn, and if all are empty the container is left as
     * it was. nowMytastes is assigned before its check, so an order without now-format data leaves
     * it null or empty.
     */
    private void showTasteSection(OrderDetail detail) {
        if (detail != null) {
            nowMytastes = (ArrayList<NowMytastedata>) detail.getNow_mytastedata();
            if (nowMytastes != null && nowMytastes.size() > 0) {
                showNowTastes();
            } else {
                newMytastes = (ArrayList<NewMytastdata>) detail.getNew_mytastedata();
                if (newMytastes != null && newMytastes.size() > 0) {
                    showNewTastes();
                } else {
                    ArrayList<MyTasteData> tastes = (ArrayList<MyTasteData>) detail.getMytastetedatas();
                    if (tastes != null && tastes.size() > 0) {
                        showTasteList(tastes);
                    }
                }
            }
        }
    }

    /**
     * With now-format tastes the button invites a review; without them it is hidden, though still
     * enabled. It never makes the button visible itself; showNowTastes does that.
     */
    private void showFinishedPayButton() {
        pay.setBackgroundResource(R.drawable.corner_white_orange);
        pay.setTextColor(getResources().getColor(R.color.toolbar_title_orange));
        if (nowMytastes != null && nowMytastes.size() > 0) {
            pay.setText("订单已完成，去评价");
        } else {
            pay.setVisibility(View.GONE);
        }
        pay.setEnabled(true);
    }

    /**
     * Previews at most two new-format tastes. When there are more than two, it shows a link with
     * the full count, wired to ShowAllFoodsListener.
     */
    private void showNewTastes() {
        pay.setVisibility(View.VISIBLE);
        container.removeAllViews();
        // only the first two items are previewed
        ArrayList<NewMytastdata> tastes = new ArrayList<>();
        // Adds items until index 1 has been added, so tastes holds min(size, 2) entries; five
        // items give indexes 0 and 1.
        for (int i = 0, size = newMytastes.size(); i < size; i++) {
            tastes.add(newMytastes.get(i));
            if (i >= 1) {
                break;
            }
        }
        for (int i = 0, size = tastes.size(); i < size; i++) {
            // Reading newMytastes by the same index gives the same item, because tastes is its
            // prefix.
            NewMytastdata data = newMytastes.get(i);
            View root = LayoutInflater.from(this).inflate(R.layout.taste_dialog_new_list_item_layout, null);
            View imgBorder = root.findViewById(R.id.img_border);
            AppCompatTextView title = (AppCompatTextView) root.findViewById(R.id.title);
            AppCompatTextView isHost = (AppCompatTextView) root.findViewById(R.id.isHost);
            AppCompatTextView nickName = (AppCompatTextView) root.findViewById(R.id.nickName);
            AppCompatTextView count = (AppCompatTextView) root.findViewById(R.id.count);
            View line = root.findViewById(R.id.vline);
            // With two rows the last row's divider is hidden; a single row keeps its divider.
            if (size != 1) {
                if (i == size - 1) {
                    line.setVisibility(View.INVISIBLE);
                }
            }
            imgBorder.setVisibility(View.GONE);
            title.setText(data.getTitle());
            // Spicy type 1 selects one label, and any other value selects the other.
            isHost.setText((data.getSpicytype() == 1) ? "不辣" : "辣");
            nickName.setText(data.getNickname());
            count.setText(String.valueOf(data.getCount()) + "份");
            container.addView(root);
        }
        // Up to two items are all visible, so the link is hidden; from three on it reports the
        // total, for example 3.
        if (newMytastes.size() <= 2) {
            totalNumLine.setVisibility(View.GONE);
        } else {
            totalNumLine.setVisibility(View.VISIBLE);
            totalNum.setText("查看全部" + newMytastes.size() + "份美食");
            totalNumLine.setOnClickListener(new ShowAllFoodsListener(this));
        }
    }


    /**
     * Same two-row preview as showNewTastes, using the now-format layout, which has a price
     * column and no host label.
     */
    private void showNowTastes() {
        pay.setVisibility(View.VISIBLE);
        container.removeAllViews();
        // only the first two items are previewed
        ArrayList<NowMytastedata> tastes = new ArrayList<>();
        // Same cap as showNewTastes: at most indexes 0 and 1 are kept.
        for (int i = 0, size = nowMytastes.size(); i < size; i++) {
            tastes.add(nowMytastes.get(i));
            if (i >= 1) {
                break;
            }
        }
        for (int i = 0, size = tastes.size(); i < size; i++) {
            NowMytastedata data = nowMytastes.get(i);
            View root = LayoutInflater.from(this).inflate(R.layout.taste_dialog_now_list_item_layout, null);
            AppCompatTextView title = (AppCompatTextView) root.findViewById(R.id.title);
            AppCompatTextView isHost = (AppCompatTextView) root.findViewById(R.id.isHost);
            AppCompatTextView nickName = (AppCompatTextView) root.findViewById(R.id.nickName);
            AppCompatTextView count = (AppCompatTextView) root.findViewById(R.id.count);
            AppCompatTextView price = (AppCompatTextView) root.findViewById(R.id.price);
            View line = root.findViewById(R.id.vline);
            // With two rows the second row's divider is hidden; a lone row keeps it.
            if (size != 1) {
                if (i == size - 1) {
                    line.setVisibility(View.INVISIBLE);
                }
            }
            title.setText(data.getTitle());
            // INVISIBLE keeps the label's space in the row, unlike GONE, so the columns stay
            // aligned with layouts that show it.
            isHost.setVisibility(View.INVISIBLE);
            nickName.setText(data.getNickname());
            // Count and price are shown as plain numbers, with no unit suffix.
            count.setText(String.valueOf(data.getCount()));
            price.setText(String.valueOf(data.getPrice()));
            container.addView(root);
        }
        if (nowMytastes.size() <= 2) {
            totalNumLine.setVisibility(View.GONE);
        } else {
            totalNumLine.setVisibility(View.VISIBLE);
            totalNum.setText("查看全部" + nowMytastes.size() + "份美食");
            // This link uses ShowAllFoodsDialogListener rather than the new-format listener.
            totalNumLine.setOnClickListener(new ShowAllFoodsDialogListener(this));
        }
    }

    /**
     * createOrderService's return type guarantees a ServiceRepository, which every cast of
     * presenter in this class relies on.
     */
    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createOrderService(context, view);
    }

    /**
     * Any dialog result only closes the shared confirm dialog; requestCode and params are ignored.
     */
    @Override
    public void onResult(int requestCode, Bundle params) {
        ConfirmDialog.getInstance().dismissDialog();
    }

    @Override
    public void onResult(String tag) {
        // Shows the content frame on any success tag; onResultWithValue hides it on failure.
        parentView.setVisibility(View.VISIBLE);
        if (ResponseUtil.isEqual(tag, "OrderDetailRequestTag")) {
            if (((ServiceRepository) presenter).getOrderDetail() != null) {
                orderDetail = ((ServiceRepository) presenter).getOrderDetail();
                showTasteSection(orderDetail);
                showDetail(orderDetail);
                root.setVisibility(View.VISIBLE);
            }
        } else if (ResponseUtil.isEqual(tag, "OrderPaymentRequestTag")) {
            // The charge goes by explicit component to the app's own wxapi.WXPayEntryActivity
            // under the CHARGE extra key. Request code 1 is what onActivityResult checks.
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName = new ComponentName(packageName,
                    packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE",
                    ((ServiceRepository) presenter).getPaymentResult());
            startActivityForResult(intent, 1);
        } else if (ResponseUtil.isEqual(tag, "OrderSuccessRequestTag")) {
            ToastUtil.show("支付成功");
            // orderDetail is the copy loaded before payment, so the flag reflects the order's
            // status at the time pay was pressed.
            ActivityNavigator.startOrderSuccessWithGet(OrderDetailActivity.this, orderDetail.getStatus().equals("1") ? true : false, orderDetail.getOrder_id());
        }
    }

    /**
     * On error it hides the content. An empty tag shows a generic message, "relogin" closes the
     * screen, and any other tag is shown as the message text.
     */
    @Override
    public void onResultWithValue(String tag, String value) {
        parentView.setVisibility(View.INVISIBLE);
        if (ResponseUtil.isEmpty(tag)) {
            ToastUtil.show("数据异常");
        } else if (ResponseUtil.isEqual("relogin", tag)) {
            finish();
        } else {
            ToastUtil.show(tag);
        }
    }

    /**
     * Overridable factory, so a subclass can supply its own ServiceRepository.
     */
    protected ServiceRepository createOrderService(Context context, StringResultListener view) {
        return new ServiceRepository(context, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_layout;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理返回值
         * "success" - payment succeed
         * "fail"    - payment failed
         * "cancel"  - user canceld
         * "invalid" - payment plugin not installed
         */
        if (requestCode == 1) {
            // On RESULT_OK, data and its extras are dereferenced directly, so the payment activity
            // must always supply pay_result.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                // pay_result is first mapped to a code. Unknown strings stay -1 and fall through
                // to the generic failure toast.
                int resultCode0 = -1;
                switch (result) {
                    case "success":
                        resultCode0 = 0;
                        break;
                    case "invalid":
                        resultCode0 = 1;
                        break;
                    case "cancel":
                        resultCode0 = 2;
                        break;
                    case "fail":
                        resultCode0 = 3;
                        break;
                    default:
                        break;
                }
                switch (resultCode0) {
                    case 0:
                        ((ServiceRepository) presenter).requestOrderSuccess(orderDetail.getOrder_id());
                        break;
                    case 1:
                        ToastUtil.show("支付失败,请检查是否有安装微信客户端");
                        break;
                    case 2:
                        // A cancel reported by the payment plugin shows nothing, unlike
                        // RESULT_CANCELED below, which shows a toast.
                        break;
                    case 3:
                        ToastUtil.show("支付失败," + data.getExtras().getString("error_msg"));
                        break;
                    default:
                        ToastUtil.show("支付失败");
                        break;
                }
            } else if (resultCode == RESULT_CANCELED) {
                ToastUtil.show("取消支付");
            } else if (resultCode == 2) {
                ToastUtil.show("订单信息有误.");
            }
        }
    }

    /**
     * Only share clicks are handled. The id used is the one from the intent, not from the loaded
     * order.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                if (orderId != null) {
                    ActivityNavigator.startShareWx(OrderDetailActivity.this, orderId);
                }
                break;
        }
    }

    /**
     * presenter must already exist once super.onCreate returns. Without an order id no request is
     * sent, and the screen shows only an error toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.cloth_list_table_item2);
        orderId = getIntent().getStringExtra("orderId");
        if (orderId != null) {
            ((ServiceRepository) presenter).requestOrderDetail(orderId);
            share.setOnClickListener(this);
        } else {
            ToastUtil.show("订单号出错");
        }
    }

    /**
     * For status 1 it requests a charge: payment type 1 maps to alipay, 2 to wx, and anything else
     * stops with a toast. Any other status opens the review screen with the now-format tastes when
     * they are set.
     */
    @OnClick(R.id.orderDetail_pay)
    void pay() {

        if (orderDetail.getStatus().equals("1")) {
            String payment = "";
            if (orderDetail.getPaymenttype().equals("1")) {
                payment = "alipay";//支付宝
            } else if (orderDetail.getPaymenttype().equals("2")) {
                payment = "wx";//微信
            } else {
                ToastUtil.show("无法付款，请重新下订单");
                return;
            }
            // A total that fails to parse is sent as 0.
            float price = 0x00;
            try {
                price = Float.parseFloat(orderDetail.getTotalprice());
            } catch (Exception ex) {
            }
            ((ServiceRepository) presenter).requestOrderPayment(orderDetail.getOrder_id(), price, payment);
        } else if (orderDetail.getStatus().equals("2") && orderDetail.getStatus().equals("3")) {
            if (nowMytastes != null) {
                ActivityNavigator.startCmtAunt(this, nowMytastes);
            }
        } else {//goto evaluate nowMytastes
            if (nowMytastes != null) {
                ActivityNavigator.startCmtAunt(this, nowMytastes);
            }
        }
    }

}
