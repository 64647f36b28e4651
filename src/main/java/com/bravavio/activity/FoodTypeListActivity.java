/*
 * Shows a paged list of food packages for a delivery address, plus a cart summary bar built from
 * the stored trips. onCreate reads the delivery fee and resolves the address from the intent or
 * the delivery cache. It then asks the ServiceRepository presenter for the first page of 20, and
 * onResult appends each returned page to foodItems with counts and stock taken from TripStore.
 * onResume recalculates those counts from the cart and posts a reload task. A new address from
 * onActivityResult clears the list and starts again at offset 0, and row taps open detail screens
 * or run add and subtract tasks guarded by isBuying.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.InjectView;

import com.c.a.b_2;
import com.lee.devislib.observablescrollview.ObservableRecyclerView;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.FoodTypeActionListener;
import com.bravavio.adapter.FoodTypeListAdapter;
import com.bravavio.db.Trip;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Building;
import com.bravavio.model.Business;
import com.bravavio.model.City;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.FoodpackagesItem;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.DeliveryCacheUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeListActivity extends BaseSwipeBackActivity implements View.OnClickListener, FoodTypeActionListener, StringResultListener {

    @InjectView(R.id.foodtype_choose_address_detail)
    AppCompatTextView foodtypeChooseAddressDetail;
    @InjectView(R.id.foodtype_choose_address_modify)
    ImageView foodtypeChooseAddressModify;
    @InjectView(R.id.recycler_view)
    ObservableRecyclerView recyclerView;
    @InjectView(R.id.foodbox)
    AppCompatTextView foodbox;
    @InjectView(R.id.trip_is_null)
    LinearLayout tripIsNull;
    @InjectView(R.id.price)
    AppCompatTextView price;
    @InjectView(R.id.num)
    AppCompatTextView num;
    @InjectView(R.id.total_price_tv)
    AppCompatTextView totalPriceTv;
    @InjectView(R.id.buy_go_btn)
    AppCompatTextView buyGoBtn;
    @InjectView(R.id.trip_not_null)
    RelativeLayout tripNotNull;
    @InjectView(R.id.delivery_price_tv)
    AppCompatTextView deliveryPriceTv;

    /**
     * Chosen delivery address. It is null until taken from the intent, an address screen result or
     * the delivery cache, and no package request is sent while it stays null.
     */
    private DeliveryLocal deliveryLocal;
    TripStore tripManager;
    /**
     * Passed on to both address screens and to DeliveryCacheUtil.getLocalDelivery; nothing in this
     * class changes it.
     */
    boolean useSavedAddress = true;//标记是否使用保存的地址
    FoodTypeListAdapter foodAdapter;
    /**
     * Items of every page loaded so far for the current address, in arrival order. The positions
     * from the row callbacks index into this list.
     */
    List<FoodpackagesItem> foodItems = new ArrayList<FoodpackagesItem>();

    /**
     * Start index of the last requested page. It moves in steps of pageSize: 0, 20, 40.
     */
    private int offset = 0;
    private int pageSize = 20;
    /**
     * Set by onResult: true when the last page came back with exactly pageSize items, false when
     * it was shorter.
     */
    boolean hasMore = true;
    int clickedPosition = 0;
    /**
     * While this is true, onMinusClick and onEditClick ignore taps. Both set it before starting
     * their task.
     */
    boolean isBuying = false;
    /**
     * Whole-unit fee from the app info. A value of 0 shows the free-delivery text, and the value
     * is added to the cart total.
     */
    private int deliveryPrice;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Logged-in users pick from saved addresses with request code 124; everyone else goes
            // straight to adding an address seeded with the current one. Either way the chosen
            // address comes back through onActivityResult.
            case R.id.foodtype_choose_address_modify:
                if (UserCache.getInstance().isLoggedIn()) {
                    ActivityNavigator.startAddressManagement(FoodTypeListActivity.this, 124, useSavedAddress);
                } else {
                    ActivityNavigator.startAddressAdd(this,deliveryLocal,0,useSavedAddress);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView.setText(getResources().getString(R.string.app_name_action));
        foodbox.setText("餐盒还是空的");

        // A true return means no app info is cached. In that case the rest of setup is skipped: no
        // adapter, listeners or address request exist, and refreshCountsFromCart does nothing.
        if (!loadDeliveryPriceOrReportMissing()) {
            // tripManager has to be set before initDeliveryAddress, because showing the address
            // goes on to refreshTripSummary, which reads every trip through it.
            tripManager = TripStore.getInstance(getActivity());

            loadDeliveryLocal();
            initDeliveryAddress();

            price.setText("共");

            // For example, a fee of 5 shows 运费5元, and a fee of 0 shows the free text.
            deliveryPriceTv.setText(deliveryPrice == 0 ? "免运费" : "运费" + deliveryPrice + "元");


            buyGoBtn.setOnClickListener(new FoodTypeListBasketClickListener(this));


            foodtypeChooseAddressModify.setOnClickListener(this);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(false);
            foodAdapter = new FoodTypeListAdapter(FoodTypeListActivity.this);
            foodAdapter.setItems(foodItems);
            recyclerView.setAdapter(foodAdapter);

            // Row actions reach this activity through the FoodTypeActionListener methods below.
            foodAdapter.setListener(this);

            //监听列表的滚动
            foodtypeChooseAddressModify.setOnClickListener(this);
            recyclerView.addOnScrollListener(new FoodTypeListScrollListener(this, layoutManager));
        }
    }

    /**
     * Returns true only when no app info is cached. A fee that fails to parse, for example "abc"
     * or null, falls back to 1 with an error toast and still returns false, so setup continues.
     */
    private boolean loadDeliveryPriceOrReportMissing() {
        boolean redirected = false;
        if (AppDataCache.getInstance().getAppInfo() != null) {
            try {
                deliveryPrice = Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());
            } catch (Exception e) {
                deliveryPrice = 1;
                ToastUtil.show("数据异常");
            }

        } else {
            redirected = true;

        }
        return redirected;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Counts are brought in line with the cart at once. The reload task follows 200 ms later
        // on a handler tied to the main thread, since onResume runs there.
        refreshCountsFromCart();

        new Handler().postDelayed(new FoodTypeListReloadTask(this), 200);
    }

    /**
     * 按购物车刷新列表的数量和库存
     */
    void refreshCountsFromCart() {
        // A null adapter means setup was skipped, so there is nothing to refresh.
        if (foodAdapter != null) {
            FoodpackagesItem foodItem;
            int curCount;
            long fId;
            for (int i = 0, count = foodItems.size(); i < count; i++) {
                foodItem = foodItems.get(i);
                // The trip key is id followed by mid in ten digits, not their sum. For example, id
                // 12 and mid 345 give 120000000345.
                fId = foodItem.getId() * 10000000000L + foodItem.getMid();
                Trip trip = TripStore.getInstance(getActivity()).loadTrip(fId);
                curCount = 0;
                if (trip != null) {
                    // revise 1 keeps the stored count. revise 0 deletes the trip and leaves the
                    // count at 0. Any other value keeps the trip but shows 0.
                    if (foodItem.getRevise() == 1) {
                        curCount = trip.getCount();
                    } else if (foodItem.getRevise() == 0) {
                        TripStore.getInstance(getActivity()).deleteTrip(fId);
                    }
                }
                foodItem.setCurCount(curCount);
                int stock = foodItem.getNoonstock();
                // Remaining stock is the noon stock minus the cart count; for example, 10 and 3
                // give 7. A stock of 0 or less shows 0.
                foodItem.setCurStock(stock > 0 ? (stock - curCount) : 0);
                foodItems.set(i, foodItem);

            }
            foodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_type_list;
    }

    @Override
    protected Activity getActivity() {
        return FoodTypeListActivity.this;
    }

    @Override
    protected StringResultListener getView() {
        return FoodTypeListActivity.this;
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener listener) {
        return createService(context, listener);
    }

    @Override
    public void onAddClick(int position) {
        b_2.a(FoodTypeListActivity.this, "Food" + position);
        // Opens the detail screen for the item. Its id is passed as a string, so 12 becomes "12".
        ActivityNavigator.startFoodDetail(FoodTypeListActivity.this, foodItems.get(position).getId() + "");
    }

    @Override
    public void onMinusClick(int position) {
        // Taps are dropped while a previous add or subtract is in progress.
        if (!isBuying) {
            clickedPosition = position;
            //1、购买时，防止连续点击
            isBuying = true;
            final FoodpackagesItem foodItem = foodItems.get(clickedPosition);

            // The message only informs the user; AddOneTask below starts whether or not any stock
            // is left.
            if (foodItem.getNoonstock() <= 0) {
                Toast toast = Toast.makeText(FoodTypeListActivity.this, "都被订完了", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }

            //2、执行购买逻辑
            new AddOneTask(FoodTypeListActivity.this, foodItem).execute();
        }

    }

    @Override
    public void onEditClick(int position) {
        if (!isBuying) {
            //1、购买时，防止连续点击
            clickedPosition = position;
            isBuying = true;
            //2、执行购买逻辑
            FoodpackagesItem foodItem = foodItems.get(position);
            new SubtractOneTask(FoodTypeListActivity.this, foodItem).execute();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Opens the detail screen for the item's mid together with its nickname; mid 345 is sent
        // as "345".
        ActivityNavigator.startAuntDetail(getActivity(), foodItems.get(position).getMid() + "", foodItems.get(position).getMid_nickname());
    }

    @Override
    public void onResult(String mark) {
        // Each result page is appended to foodItems. Counts and stock follow the same trip rules
        // as refreshCountsFromCart.
        if ("FoodpackagesListRequest".equals(mark)) {
            // A null item list from the presenter leaves both foodItems and hasMore unchanged.
            if (((ServiceRepository) presenter).getFoodpackagesItems() != null) {
                int curCount = 0;
                long fId;
                for (FoodpackagesItem item : ((ServiceRepository) presenter).getFoodpackagesItems()) {
                    fId = item.getId() * 10000000000L + item.getMid();
                    Trip trip = TripStore.getInstance(getActivity()).loadTrip(fId);
                    curCount = 0;
                    if (trip != null) {
                        if (item.getRevise() == 1) {
                            curCount = trip.getCount();
                        } else if (item.getRevise() == 0) {
                            TripStore.getInstance(getActivity()).deleteTrip(fId);
                        }
                    }
                    item.setCurCount(curCount);
                    item.setCurStock(item.getNoonstock() > 0 ? item.getNoonstock() - curCount : 0);
                    foodItems.add(item);
                }

                foodAdapter.notifyDataSetChanged();
                // A full page of 20 means more may follow; a page of 7 items marks the end.
                hasMore = ((ServiceRepository) presenter).getFoodpackagesItems().size() == pageSize ? true : false;
            }
        }
    }

    @Override
    public void onResultWithValue(String mark, String resultJson) {
        // Failures arrive with their message in mark. An empty one shows a generic error toast,
        // "relogin" closes this screen, and any other text is shown as it is.
        if (ResponseUtil.isEmpty(mark)) {
            ToastUtil.show("数据异常");
        } else if (ResponseUtil.isEqual("relogin", mark)) {
            finish();
        } else {
            ToastUtil.show(mark);
        }

    }

    /**
     * presenter is cast to ServiceRepository in onResult, initDeliveryAddress and loadNextPage, so
     * an override here must still return a ServiceRepository.
     */
    protected ServiceRepository createService(Context context, StringResultListener listener) {
        return new ServiceRepository(context, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent counts, whatever the request or result code. The list is emptied and
        // offset reset so the new address starts from its first page. If the extra is absent,
        // deliveryLocal becomes null and initDeliveryAddress falls back to the cached address.
        if (data != null) {
            deliveryLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
            foodItems.clear();
            offset = 0;
            initDeliveryAddress();
        }
    }

    /**
     * 展示地址
     *
     * @param building
     */
    private void showDeliveryAddress(Building building, Business business) {
        // business must be non-null. When building is null, the no-office-building text follows
        // the business name.
        foodtypeChooseAddressDetail.setText("订餐地址：" + business.getServarea_name() + (building == null ? "无写字楼" : building.getServarea_name()));
        refreshTripSummary();
    }

    final void refreshTripSummary() {
        // Totals are summed over every stored trip. For example, trips of 12×2 and 8×1 give a
        // price of 32 and a count of 3, and with a fee of 5 the total shows 37.
        int tripPrice = 0, tripNum = 0;
        for (Trip trip : tripManager.loadAllTrips()) {
            tripPrice += trip.getPrice() * trip.getCount();
            tripNum += trip.getCount();
        }

        // If any of these four fields is null, for instance after the injector's reset, all four
        // are looked up again; num and the total are searched for inside tripNotNull.
        if (tripNotNull == null || tripIsNull == null || num == null || totalPriceTv == null) {
            tripNotNull = (RelativeLayout) findViewById(R.id.trip_not_null);
            tripIsNull = (LinearLayout) findViewById(R.id.trip_is_null);
            num = (AppCompatTextView) tripNotNull.findViewById(R.id.num);
            totalPriceTv = (AppCompatTextView) tripNotNull.findViewById(R.id.total_price_tv);
        }

        // Exactly one panel is visible: the full-cart bar when the trips hold at least one
        // portion, the empty-cart row otherwise.
        if (tripNum > 0) {
            tripNotNull.setVisibility(View.VISIBLE);
            tripIsNull.setVisibility(View.GONE);
            num.setText(String.valueOf(tripNum));
            totalPriceTv.setText(String.valueOf(tripPrice + deliveryPrice));
        } else {
            tripIsNull.setVisibility(View.VISIBLE);
            tripNotNull.setVisibility(View.GONE);
        }
    }

    /**
     * 装载外卖地址
     */
    private void loadDeliveryLocal() {
        // Null when the starting Intent carries no such extra.
        deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
    }

    /**
     * 初始化地址信息
     */
    private void initDeliveryAddress() {//缓存地址设置
        Business selectedBusiness = null;
        Building selectedBuilding = null;
        List<City> cities = DeliveryCacheUtil.getCities();
        // The cache is consulted only when no address is set. The business and building are then
        // matched by id within the first city of the cached list, so that list must not be empty.
        if (deliveryLocal == null) {
            deliveryLocal = DeliveryCacheUtil.getLocalDelivery(useSavedAddress);//取出位置信息
            if (deliveryLocal != null) {
                City curCity = cities.get(0);
                // With no city or no business id in the cached address, nothing is displayed and
                // the cart summary isn't refreshed, though the request below is still sent.
                if (curCity != null && deliveryLocal.getServbusiness_id() != null) {
                    List<Business> subServs = curCity.getSubserv();

                    if (subServs != null) {
                        for (Business subServ : subServs) {
                            // The first business whose servarea_id equals the address's business
                            // id is chosen.
                            if (subServ.getServarea_id().equals(deliveryLocal.getServbusiness_id())) {
                                selectedBusiness = subServ;
                                break;
                            }
                        }
                        assert selectedBusiness != null;
                        List<Building> buildings = selectedBusiness.getBuilding();
                        // Without a building id or building list, the building stays null and the
                        // address is shown without one.
                        if (buildings != null&&deliveryLocal.getServbuilding_id()!=null) {
                            for (Building build : buildings) {
                                if (build.getServarea_id().equals(deliveryLocal.getServbuilding_id())) {
                                    selectedBuilding = build;
                                    break;
                                }
                            }
                        }
                        showDeliveryAddress(selectedBuilding,selectedBusiness);
                    }
                }
            }
        } else {
            // An address passed in or returned by an address screen already carries its display
            // names, so no cache lookup is needed.
            foodtypeChooseAddressDetail.setText("订餐地址：" + deliveryLocal.getBusinessName() + (deliveryLocal.getBuildName() == null ? "无写字楼" : deliveryLocal.getBuildName()));
            refreshTripSummary();
        }

        // The request starts at the current offset, which is 0 on first load and after an address
        // change.
        if (deliveryLocal != null) {
            ((ServiceRepository) presenter).requestFoodpackages(offset, pageSize, deliveryLocal.getServbusiness_id());
        }

    }

    final void loadNextPage() {
        //加载列表数据下一页
        if (presenter != null) {
            // offset advances before the request, for example from 0 to 20. Without an address the
            // offset still advances, but nothing is requested.
            offset += pageSize;
            if (deliveryLocal != null) {
                ((ServiceRepository) presenter).requestFoodpackages(offset, pageSize, deliveryLocal.getServbusiness_id());
            }
        }
    }

}
