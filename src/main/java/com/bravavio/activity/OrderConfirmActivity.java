/*
 * Shows the stored basket of trips for confirmation, lets the user change item counts, and shows
 * the item count and the total price plus delivery fee. onCreate loads trips from TripStore, reads
 * the delivery fee from AppDataCache and computes totals. Each count change writes through
 * TripStore and then recomputes totals from the store, not from the in-memory list. Checkout first
 * checks the count and the sale window, then sends a stock check to AuntStockService. Its reply
 * either marks over-stock trips for display or opens the order submit screen.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.util.DisplayUtil;
import com.lee.devislib.util.StringUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.FoodCountListener;
import com.bravavio.adapter.OrderConfimeAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.account.AppDataCache;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.model.AppInfo;
import com.bravavio.model.AuntStock;
import com.bravavio.service.AuntStockService;
import com.bravavio.service.TripStore;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.TimeSlotUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmActivity extends BaseSwipeBackActivity implements
        DialogCallback, FoodCountListener, StringResultListener {

    /**
     * The presenter made here is cast to AuntStockService by setBuyGoBtn and onResult.
     */
    @Override
    protected ApiResultListener createPresenter(Context activityContext, StringResultListener viewUpView) {
        return createService(activityContext, viewUpView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_food_order_confirm;
    }

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.item_price)
    AppCompatTextView price;

    @InjectView(R.id.total_num)
    AppCompatTextView num;

    @InjectView(R.id.total_price)
    AppCompatTextView totalPriceTv;

    @InjectView(R.id.buy_go)
    AppCompatTextView buyGoBtn;

    @InjectView(R.id.delivery_price)
    AppCompatTextView deliveryPrice;

    private OrderConfimeAdapter tripAdapter;
    /**
     * trips is loaded once in initTripList and shown by the adapter. Count changes and the stock
     * check index into it by adapter position.
     */
    private List<Trip> trips;

    /**
     * checkedOnly is passed to findTrips and startOrderSubmit, and matched against
     * isLunchProperty. It is never reassigned in this class.
     */
    private boolean checkedOnly = true;
    /**
     * deliveryFee is added to the shown total, and 0 shows the free-delivery text.
     */
    int deliveryFee = 0;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("订单确认");

        initTripList();
        showDeliveryFee();

        // This must run after showDeliveryFee so the total already includes the fee.
        refreshTotals();

        toolbar.setOnClickListener(new BasketBackClickListener(this));
        price.setText("共");
        // The delivery price text gets a second update 200 ms after creation.
        deliveryPrice.postDelayed(new DeliveryPriceUpdater(this), 200);
    }

    private void initTripList() {

        trips = TripStore.getInstance(getApplicationContext()).loadAllTrips();

        // 初始化数据
        for (int i = 0; i < trips.size(); i++) {
            // A curStock of -1 means no over-stock mark. onResult sets it to the day stock for
            // trips that ask for more than is available.
            trips.get(i).setCurStock(-1);
        }

        tripAdapter = new OrderConfimeAdapter(this);
        tripAdapter.setTrips(trips);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(tripAdapter);
        tripAdapter.setCallback(this);
    }

    private void showDeliveryFee() {
        buyGoBtn.setText("去结算");

        if (AppDataCache.getInstance().getAppInfo() != null) {
            try {
                // A fee that will not parse falls back to 1. For example, "5" gives 5 and "abc"
                // gives 1. If appInfo is null, the fee stays 0 and the label is left unchanged.
                deliveryFee = Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());
            } catch (NumberFormatException e) {
                deliveryFee = 1;
            }
            deliveryPrice.setText(deliveryFee == 0 ? "免运费" : "运费" + deliveryFee + "元");
        } else {
            DisplayUtil.displayToastMessage("数据异常");
        }
    }


    /**
     * Sums the store's trips for true, not the in-memory list. For example, price 12 × 2 plus
     * price 8 × 1 gives quantity 3 and total 32 + deliveryFee.
     */
    private void refreshTotals() {

        List<Trip> trips = TripStore.getInstance(getApplicationContext()).findTrips(true);

        int quantity = 0;
        int totalFee = 0;

        int size = trips.size();
        for (int i = 0; i < size; i++) {
            Trip trip = trips.get(i);

            totalFee += (trip.getPrice() * trip.getCount());
            quantity += trip.getCount();
        }

        if (quantity >= 0) {
            num.setText(String.valueOf(quantity));
            totalPriceTv.setText(String.valueOf(totalFee + deliveryFee));
        }
    }

    /**
     * Same count as refreshTotals, but it queries with checkedOnly and does not touch the views.
     */
    private Integer countSelected() {

        List<Trip> trips = TripStore.getInstance(getApplicationContext()).findTrips(checkedOnly);

        int quantity = 0;
        int size = trips.size();
        for (int i = 0; i < size; i++) {
            Trip trip = trips.get(i);
            quantity += trip.getCount();
        }
        return quantity;
    }

    @Override
    public void onFoodIncreased(final int parentPos, final int position) {
        Trip trip = trips.get(parentPos);
        int count = trip.getCount();

        if (count == 0) {
            trip.setCount(++count);
            TripStore.getInstance(getActivity()).saveTrip(trip);
        } else {
            trip.setCount(++count);
            TripStore.getInstance(getActivity()).updateTrip(trip);
        }
        refreshTotals();

        tripAdapter.notifyItemChanged(parentPos);
    }

    @Override
    public void onResult(int positionFlag, Bundle args) {
        // Only flag 146 dismisses the confirm dialog. Other flags are ignored.
        if (positionFlag == 146) {
            ConfirmDialog.getInstance().dismissDialog();
        }
    }

    @OnClick(R.id.buy_go)
    void setBuyGoBtn() {

        // A total count of 0 or less stops checkout with a notice dialog.
        if (countSelected().intValue() <= 0) {
            SweetAlertDialog dialog = new SweetAlertDialog(this, 3);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("小提示")
                    .setContentText("餐盒还是空的").setConfirmText("确认")
                    .setConfirmClickListener(new DeliveryDismissListener(this))
                    .showCancelButton(false).show();
        } else {

            AppInfo appInfo = AppDataCache.getInstance().getAppInfo();
            // Checkout is blocked in the rest period, where isWithinWindow answers false (between
            // sale end and sale start).
            if (appInfo != null && !TimeSlotUtil.isWithinWindow(
                    appInfo.getSale_starttime(),
                    appInfo.getSale_endtime())) {
                DisplayUtil.displayToastMessage("好味餐厅休息一小时，12点再来吧~!");
            } else {

                List<Trip> trips = TripStore.getInstance(this).findTrips(checkedOnly);

                StringBuilder mids = new StringBuilder();

                // Trips with a positive count add their mid and a comma. Trips at 0 are deleted
                // from the store. For example, mids 7 and 9 build "7,9,", which the trailing cut
                // turns into "7,9".
                for (int i = 0; i < trips.size(); i++) {
                    Trip trip = trips.get(i);
                    if (trip.getCount() > 0) {
                        mids.append(trip.getMid()).append(",");
                    } else {
                        TripStore.getInstance(this).deleteTrip(trip.getId());
                    }
                }

                mids = new StringBuilder(mids.substring(0, mids.length() - 1));
                ((AuntStockService) presenter).checkStock(mids.toString(), "1");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResult(String tag) {
        // Other tags are ignored. A null or empty stock list goes straight to the submit screen.
        if (tag.equals("OrderCheckStockRequestTag")) {

            if (((AuntStockService) presenter).getStocks() != null && ((AuntStockService) presenter).getStocks().size() > 0) {

                for (int i = 0; i < trips.size(); i++) {
                    // Clears the marks left by an earlier stock check before new ones are applied.
                    trips.get(i).setCurStock(-1);
                }

                List<AuntStock> auntStocks = ((AuntStockService) presenter).getStocks();

                List<Trip> overTrips = new ArrayList<>();

                // A trip is marked when its fid equals a stock's oid and its count is above that
                // day stock. For example, count 3 against day stock 2 sets curStock to 2.
                for (int i = 0; i < trips.size(); i++) {
                    Trip trip = trips.get(i);
                    for (int j = 0; j < auntStocks.size(); j++) {
                        AuntStock auntStock = auntStocks.get(j);
                        if (trip.getFid().equals(String.valueOf(auntStock.getOid())) && (trip.getCount() > auntStock.getDayStock())) {
                            trip.setCurStock(auntStock.getDayStock());
                            overTrips.add(trip);
                        }
                    }
                }

                // Copies each mark to every trip that shares the fid, including trips whose own
                // count did not go over.
                for (int i = 0; i < trips.size(); i++) {
                    for (int j = 0; j < overTrips.size(); j++) {
                        if (overTrips.get(j).getFid().equals(trips.get(i).getFid())) {
                            trips.get(i).setCurStock(overTrips.get(j).getCurStock());
                        }
                    }
                }

                // If any trip is over stock, the list is redrawn to show the marks and submit is
                // held back. Otherwise all trips go to the submit screen.
                if (overTrips.size() > 0) {
                    tripAdapter.setTrips(trips);
                    tripAdapter.notifyDataSetChanged();
                } else {
                    ActivityNavigator.startOrderSubmit(this, trips, checkedOnly);
                }
            } else {
                ActivityNavigator.startOrderSubmit(this, trips, checkedOnly);
            }
        }
    }

    @Override
    public void onResultWithValue(String message, String tag) {
        // Handles failure the same way as MyOrderActivity: an empty message shows a generic toast,
        // "relogin" closes the screen, and any other message is shown.
        if (StringUtil.isEmpty(message)) {
            DisplayUtil.displayToastMessage("数据异常");
        } else {
            if (StringUtil.isEquals("relogin", message)) {
                finish();
            } else {
                DisplayUtil.displayToastMessage(message);
            }
        }
    }

    protected AuntStockService createService(Context activityContext, StringResultListener viewUpView) {
        return new AuntStockService(activityContext, viewUpView);
    }

    @Override
    public void onFoodDecreased(final int parentPos, final int position) {

        TripDao tripDao = TripStore.getInstance(getApplicationContext()).getTripDao();

        Trip trip = trips.get(parentPos);

        if (trip != null) {
            long tripId = trip.getId();
            int count = trip.getCount();

            if (count > 0) {
                trip.setCount(--count);

                QueryBuilder<Trip> qb = tripDao.queryBuilder();
                qb.and(TripDao.Properties.idProperty.eq(tripId),
                        TripDao.Properties.isLunchProperty.eq(checkedOnly));

                if (qb.build() != null) {
                    TripStore.getInstance(getActivity()).updateTrip(trip);
                }
            }
            // Deletes the stored row once the count reaches 0, or if it was already 0. For
            // example, count 1 drops to 0 and the row is removed, but the trip stays in the
            // in-memory list.
            if (count <= 0) {
                TripStore.getInstance(getActivity()).deleteTrip(tripId);
            }

            trip.setCount(count);
            trips.set(parentPos, trip);
            // The adapter is redrawn in full, and totals are recomputed from the store after the
            // update or delete.
            tripAdapter.setTrips(trips);
            tripAdapter.notifyDataSetChanged();
            refreshTotals();
        }
    }
}
