/*
 * Cart confirmation for a lunch or dinner order: it lists the stored trips for that meal, lets the
 * user change quantities, shows unit and delivery price, and checks stock before moving on to
 * order submission. Quantity changes write through TripService so the stored trips stay current,
 * not just the list in memory, and each change starts a CheckStockTask. The buy button sends the
 * stored trips' mid values to the OrderCheckPresenter. Its stock result in onDataLoaded either
 * opens a confirm dialog listing short items or starts order submission. isLunch picks which
 * stored trips every query reads.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import android.support.v7.widget.DefaultItemAnimator;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.material.adapter.ConfirmActionListener;
import com.bravavio.material.adapter.OrderConfimeAdapter;
import com.bravavio.model.AuntStock;
import com.bravavio.service.OrderCheckPresenter;
import com.bravavio.service.TripService;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmActivityMd extends MdBaseSwipeBackActivity implements DialogCallback, DataCallback, ConfirmActionListener {

    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;     //餐品列表

    @InjectView(R.id.price)
    AppCompatTextView price;           //价格

    @InjectView(R.id.num)
    AppCompatTextView num;           //数量

    @InjectView(R.id.totalPrice)
    AppCompatTextView totalPrice;        //总计

    @InjectView(R.id.orderCheckBuyBtn)
    AppCompatTextView buyGoBtn;            //下单

    @InjectView(R.id.deliveryPrice)
    AppCompatTextView deliveryPrice;

    OrderConfimeAdapter tripAdapter;

    /**
     * Trips loaded once in initSwipeBack; adapter positions index into this list, and onward
     * navigation passes it along.
     */
    List<Trip> trips;

    /**
     * 是否为中饭，否则为晚饭
     */
    boolean isLunch = true;

    /**
     * Unit price is parsed from the app info and set to 22 when it isn't a number; deliveryFee is
     * a whole number from the same source.
     */
    float unitPrice = 0.0f;
    int deliveryFee = 0;


    @Override
    protected BasePresenter createPresenter(Context context, DataCallback v) {
        return newPresenter(context, v);
    }

    @Override
    protected int getLayoutId() {
        return 2130903136;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }


    private void initSwipeBack() {
        // Loads the stored trips for the current meal, so isLunch must be read from the intent
        // before this runs, as onCreate does.
        trips = TripService.getInstance(getApplicationContext()).findTrips(isLunch);
        tripAdapter = new OrderConfimeAdapter(this);
        tripAdapter.setTrips(trips);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(tripAdapter);
        tripAdapter.setListener(this);
    }

    private void initToolbar() {
        buyGoBtn.setText("去结算");
        String array = AppDataCache.getInstance().getAppInfo().getPrice();
        // A value of 0 shows the free-delivery text; any other value, e.g. 5, shows 运费5元.
        deliveryFee = Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());
        deliveryPrice.setText(deliveryFee == 0 ? "免运费" : "运费" + deliveryFee + "元");
        try {
            unitPrice = Float.parseFloat(array);
        } catch (NumberFormatException e) {
            unitPrice = 22f;
        }
        if (isLunch) {
            // The label names the meal and the unit price, e.g. 中饭 22.0元 X with the fallback
            // price.
            this.price.setText("中饭 " + unitPrice + "元 X ");
        } else {
            this.price.setText("晚饭 " + unitPrice + "元 X ");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onIncrease(int ctivityId, int i) {
        // A trip at count 0 is stored with saveTrip and any higher count with updateTrip, e.g. 2
        // becomes 3 and is updated.
        Trip trip = trips.get(ctivityId);
        int count = trip.getCount();
        if (count == 0) {
            count = count + 1;
            trip.setCount(count);
            TripService.getInstance(getActivity()).saveTrip(trip);
        } else {
            count = count + 1;
            trip.setCount(count);
            TripService.getInstance(getActivity()).updateTrip(trip);
        }
        // Stock is checked again after every change, and only the changed row is redrawn.
        new CheckStockTask(this).execute();
        tripAdapter.notifyItemChanged(ctivityId);
    }

    @Override
    public void onDecrease(int ctivityId, int i) {
        TripDao tripDao = TripService.getInstance(getApplicationContext()).getTripDao();
        Trip trip = trips.get(ctivityId);
        if (trip != null) {
            long tripId = trip.getId();
            int count = trip.getCount();
            // Only a positive count is lowered and written back; the built query is checked for
            // null before the update.
            if (count > 0) {
                count = count - 1;
                trip.setCount(count);
                QueryBuilder query = tripDao.queryBuilder();
                query.and(TripDao.Properties.idProperty.eq(tripId), TripDao.Properties.isLunchProperty.eq(isLunch));
                Query build = query.build();
                if (build != null) {
                    TripService.getInstance(getActivity()).updateTrip(trip);
                }
            }
            // A trip at 0, whether just lowered from 1 or already 0, is deleted from storage by id
            // but stays in the trips list.
            if (count <= 0) {
                TripService.getInstance(getActivity()).deleteTrip(tripId);
            }
            new CheckStockTask(this).execute();
            tripAdapter.setTrips(trips);  //set position must need reset again.
            tripAdapter.notifyItemChanged(ctivityId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("订单确认");
        isLunch = getIntent().getBooleanExtra("isLunchOrder", isLunch);
        initSwipeBack();
        initToolbar();
        // The stock check also runs once on open, after the list and prices are set up.
        new CheckStockTask(this).execute();
    }


    /**
     * 统计购物车中餐品的总数量
     */
    final Integer countCartItems() {
        // Reads the stored trips again rather than the trips field, so the sum reflects what
        // onIncrease and onDecrease wrote; e.g. counts 2 and 3 give 5, and an empty cart gives 0.
        List<Trip> trips = TripService.getInstance(getApplicationContext()).findTrips(isLunch);
        int num = trips.size();
        int tripCount = 0;
        for (int i = 0; i < num; i++) {
            tripCount = tripCount + trips.get(i).getCount();
        }
        return tripCount;
    }


    @Override
    public void showError(String msg, String tag) {
        if (StringUtil.isEmpty(msg)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", msg)) {
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    private List<AuntStock> stocks;

    @Override
    public void onDataLoaded(String tag) {
        if (tag.equals("OrderCheckStockRequestTag")) {
            if (((OrderCheckPresenter) presenter).getStocks() != null && ((OrderCheckPresenter) presenter).getStocks().size() > 0) {
                // An empty or missing stock list skips the check and goes straight to submission.
                stocks = ((OrderCheckPresenter) presenter).getStocks();
                List<Trip> storedTrips = TripService.getInstance(getApplicationContext()).getTripDao().queryBuilder().where(TripDao.Properties.isLunchProperty.eq(isLunch)).list();
                List<AuntStock> data = new ArrayList<AuntStock>();
                // stocks[i] is paired with the stored trip at index i, so stocks must arrive in
                // stored order and be no longer than the stored trips.
                for (int i = 0; i < stocks.size(); i++) {
                    AuntStock stock = stocks.get(i);
                    Trip trip = storedTrips.get(i);
                    // A trip is short when its count exceeds the day stock, e.g. 3 ordered against
                    // 2 in stock; the trip is attached to its stock entry for the dialog.
                    if (trip.getCount() > stock.getDayStock()) {
                        stock.setTrip(trip);
                        data.add(stock);
                    }
                }
                int size = data.size();
                if (size > 0) {
                    // Any shortage opens the confirm dialog with the number of short items in its
                    // title; otherwise the trips loaded at start go on to order submission.
                    ConfirmDialog.getInstance().showDialog(this, "全部" + size + "份美味", data, this);
                } else {
                    ActivityNavigator.startOrderSubmit(this, trips, isLunch);
                }
            } else {
                ActivityNavigator.startOrderSubmit(this, trips, isLunch);
            }
        }
    }


    @Override
    public void onResult(int actionId, Bundle bundle) {
        // Only action id 146 is handled, by closing the confirm dialog; other ids are ignored.
        if (actionId == 146) {
            ConfirmDialog.getInstance().dismissDialog();
        }
    }


    @OnClick(R.id.orderCheckBuyBtn)
    void setBuyGoBtn() {
        // An empty cart asks through a dialog whether to clear it, and the two listeners handle
        // the answers.
        if (countCartItems() <= 0) {
            final SweetAlertDialog dialog = new SweetAlertDialog(OrderConfirmActivityMd.this, 3);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("小提示");
            dialog.setContentText("购物车为空，清空购物车?");
            dialog.setConfirmText("确认");
            dialog.setCancelText("取消");
            dialog.setCancelClickListener(new DialogCancelListener(OrderConfirmActivityMd.this));
            dialog.setConfirmClickListener(new DialogConfirmListener(OrderConfirmActivityMd.this));
            dialog.showCancelButton(true);
            dialog.show();
        } else {
            // Joins the stored trips' mid values with commas and drops the trailing one, e.g. 12
            // and 15 give "12,15"; the flag is "1" for lunch and "2" for dinner.
            List<Trip> trips = TripService.getInstance(getApplicationContext()).getTripDao().queryBuilder().where(TripDao.Properties.isLunchProperty.eq(isLunch)).list();
            StringBuilder auntIds = new StringBuilder();
            for (int i = 0; i < trips.size(); i++) {
                auntIds.append(trips.get(i).getMid() + ",");
            }
            String midList = auntIds.substring(0, auntIds.length() - 1);
            String flag = isLunch ? "1" : "2";
            ((OrderCheckPresenter) presenter).checkStock(midList, flag);
        }
    }


    /**
     * Returns an OrderCheckPresenter, the type onDataLoaded and setBuyGoBtn cast presenter to.
     */
    protected OrderCheckPresenter newPresenter(Context context, DataCallback v) {
        return new OrderCheckPresenter(context, v);
    }
}
