/*
 * Fetches order-choice information for a lunch or dinner order and enables the choose button once
 * it arrives. onCreate reads the meal flag and trip list from the launching intent, sets the title
 * for the meal, asks the OrderPresenter for the data and shows a loading dialog. The presenter
 * replies through onDataLoaded or showError, which dismiss the dialog and decide whether
 * chooseOrder is enabled.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.db.Trip;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.model.OrderChoose;

import java.util.List;

public class OrderChooseActivityMd extends MdBaseSwipeBackActivity implements DataCallback {
    @InjectView(R.id.order_container)
    LinearLayout container;
    @InjectView(R.id.order_deliver_price)
    TextView orderDeliveryPrice;
    @InjectView(R.id.first_discount_price)
    TextView firstOrderDiscount;
    @InjectView(R.id.finalPrice)
    TextView totalNumTextView;
    @InjectView(R.id.totalPrice)
    TextView totalPrice;
    @InjectView(R.id.choose_order)
    TextView chooseOrder;
    @InjectView(R.id.orderChooseDisconutLine)
    LinearLayout orderChooseDisconutLine;

    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    private OrderChoose chooseInfo;
    private float orderPrice = 0.0f;
    private float deliveryFee = 0.0f;
    /**
     * Defaults to lunch; onCreate overwrites it from the isLunchOrder extra, which also defaults
     * to true.
     */
    private boolean isLunchOrder = true;
    private List<Trip> tripList;


    @Override
    protected BasePresenter createPresenter(Context context, DataCallback v) {
        return newPresenter(context, v);
    }

    @Override
    protected int getLayoutId() {
        return 2130903145;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        // The raw cast to List means the extra's element type is not checked here; a missing extra
        // leaves tripList null.
        tripList = (List) getIntent().getSerializableExtra("tripList");
        if (isLunchOrder) {
            titleView.setText(getResources().getString(2131493011));
        } else {
            titleView.setText(getResources().getString(2131493010));
        }
        ((OrderPresenter) presenter).requestOrderChoose();
        LoadingDialog.getInstance().show(this);
    }


    @Override
    public void showError(String msg, String tag) {
        LoadingDialog.getInstance().dismiss();
        // Any error disables chooseOrder, so nothing can be chosen without loaded data; a relogin
        // message closes the screen.
        chooseOrder.setEnabled(false);
        if (StringUtil.isEmpty(msg)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", msg)) {
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void onDataLoaded(String tag) {
        if (StringUtil.isEqual("OrderChooseRequestTag", tag)) {
            chooseInfo = ((OrderPresenter) presenter).getOrderChooseMd();
            // A null result keeps the loading dialog up and leaves the button as it was; other
            // tags are ignored.
            if (chooseInfo != null) {
                LoadingDialog.getInstance().dismiss();
                chooseOrder.setEnabled(true);
            }
        }
    }

    /**
     * Returns an OrderPresenter, the type onCreate and onDataLoaded cast presenter to.
     */
    protected OrderPresenter newPresenter(Context context, DataCallback v) {
        return new OrderPresenter(context, v);
    }
}
