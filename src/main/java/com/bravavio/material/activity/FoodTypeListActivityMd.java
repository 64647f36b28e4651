/*
 * Lists the food types that can be ordered for lunch or dinner, chosen by the "isLunchOrder"
 * extra, under a line naming the delivery area. The location comes from the intent's
 * "deliveryLocal" extra, from data returned to onActivityResult, or else from the location
 * DataManager has saved for the meal, which showDeliveryAddress matches against the first city's
 * businesses and buildings. initRecyclerView asks OrderPresenter for the food types,
 * onRequestSuccess appends them, and tapping a row opens that type's detail. FoodTypeLoadTask is
 * started from onCreate, onResume and whenever the address text is set.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.material.adapter.FoodTypeClickListener;
import com.bravavio.material.adapter.FoodTypeListAdapter;
import com.bravavio.material.data.DataManager;
import com.bravavio.material.model.Building;
import com.bravavio.material.model.Business;
import com.bravavio.material.model.City;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.material.model.FoodType;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeListActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener, DataCallback, FoodTypeClickListener {
    @InjectView(R.id.foodtype_choose_address_detail)
    AppCompatTextView foodtypeChooseAddressDetail;
    @InjectView(R.id.foodtype_choose_address_modify)
    ImageView foodtypeChooseAddressModify;
    @InjectView(R.id.recyclerView)
    FixedRecyclerView recyclerView;//条目

    @InjectView(R.id.foodbox)
    AppCompatTextView foodbox;
    @InjectView(R.id.trip_is_null)
    LinearLayout tripIsNull;
    @InjectView(R.id.price)
    AppCompatTextView price;
    @InjectView(R.id.num)
    AppCompatTextView num;
    @InjectView(R.id.total_price)
    AppCompatTextView totalPrice;
    @InjectView(R.id.buy_go_btn)
    AppCompatTextView buyGoBtn;
    @InjectView(R.id.trip_not_null)
    RelativeLayout tripNotNull;
    @InjectView(R.id.delivery_price)
    AppCompatTextView deliveryPrice;

    private FoodTypeListAdapter adapter;
    /**
     * Chooses lunch or dinner wording and which saved location is used.
     */
    boolean isLunch = true;
    private List<FoodType> foodTypes = new ArrayList<>();
    float startingPrice;
    int deliveryFee;//配送费

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return newPresenter(context, dataCallback);
    }

    @Override
    protected int getLayoutId() {
        return 2130903141;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    /**
     * 显示当前地址
     */
    private void updateAddressText(Building building, Business business) {

        // building may be null, giving "无写字楼" after the business name; business is read
        // unconditionally, so it must not be null.
        if (isLunch) {
            titleView.setText("订中饭");
            foodtypeChooseAddressDetail.setText("中饭这里吃：" + business.getServarea_name()
                    + (building == null ? "无写字楼" : building.getServarea_name()));
            foodbox.setText("中饭餐盒还是空的");
        } else {
            titleView.setText("订晚饭");
            foodtypeChooseAddressDetail.setText("晚饭这里吃：" + business.getServarea_name()
                    + (building == null ? "无写字楼" : building.getServarea_name()));
            foodbox.setText("晚饭餐盒还是空的");
        }
        initSwipeBack();

    }

    /**
     * Starts a new FoodTypeLoadTask on every call.
     */
    private void initSwipeBack() {

        new FoodTypeLoadTask(this).execute();
    }

    /**
     * Null until the intent, an address result or the saved location supplies one;
     * showDeliveryAddress branches on it.
     */
    private DeliveryLocal deliveryLocal;

    /**
     * The "deliveryLocal" extra may be absent. In that case showDeliveryAddress falls back to the
     * saved location.
     */
    private void initToolbar() {

        deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");

    }

    private void showDeliveryAddress() {

        // Only the fallback branch reads cities, and only the first one.
        List<City> cities = DataManager.getCities();

        if (deliveryLocal == null) {

            // With no location from the intent or a result, the saved one for the current meal is
            // used; if none is saved, or any lookup below finds nothing, the text stays unchanged
            // and no load starts here.
            deliveryLocal = DataManager.getDeliveryLocal(isLunch);

            if (deliveryLocal == null)
                return;
            Business business = null;
            City city = cities.get(0);
            if (city == null || deliveryLocal.getServbusiness_id() == null)
                return;
            List<Business> subserv = city.getSubserv();
            if (subserv == null)
                return;

            // Picks the business whose servarea_id equals the saved business id.
            for (Business bus : subserv) {
                if (bus.getServarea_id().equals(deliveryLocal.getServbusiness_id())) {
                    business = bus;
                    break;
                }
            }
            if (business == null)
                return;
            List<Building> building = business.getBuilding();
            // Without buildings or a saved building id only the business is shown.
            if (building == null || deliveryLocal.getServbuilding_id() == null) {
                updateAddressText(null, business);
                return;
            }
            // A building with a matching servarea_id adds its name; with no match the business is
            // shown alone.
            for (Building build : building) {
                if (build.getServarea_id().equals(deliveryLocal.getServbuilding_id())) {
                    updateAddressText(build, business);
                    return;
                }
            }
            updateAddressText(null, business);

        } else {

            // A location from the intent or a result already carries its names, so no city lookup
            // is needed.
            if (isLunch) {
                titleView.setText("订中饭");
                foodtypeChooseAddressDetail.setText("中饭这里吃：" + deliveryLocal.getBusinessName()
                        + (deliveryLocal.getBuildName() == null ? "无写字楼" : deliveryLocal.getBuildName()));
                foodbox.setText("中饭餐盒还是空的");
            } else {
                titleView.setText("订晚饭");
                foodtypeChooseAddressDetail.setText("晚饭这里吃：" + deliveryLocal.getBusinessName()
                        + (deliveryLocal.getBuildName() == null ? "无写字楼" : deliveryLocal.getBuildName()));
                foodbox.setText("晚饭餐盒还是空的");
            }
            initSwipeBack();

        }
    }

    //初始化美食种类列表
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        adapter = new FoodTypeListAdapter(this);
        // The adapter is given foodTypes once; onRequestSuccess adds to that list and only signals
        // insertions.
        adapter.setFoodTypes(foodTypes);
        recyclerView.setAdapter(adapter);

        ((OrderPresenter) presenter).loadFoodTypes();

        // Clicks come back to onItemClick as a row position.
        adapter.setClickListener(this);

        foodtypeChooseAddressModify.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // The position is used as an index into foodTypes, and the type's id picks the detail
        // screen.
        Log.e("foodType", foodTypes.get(position).getTitle());
        ActivityNavigator.startFoodDetail(this, foodTypes.get(position).getId());
    }

    @Override
    public void onRequestError(String message, String businessTag) {
        // An empty message gets a generic toast, "relogin" closes the screen, and anything else is
        // shown as is.
        if (StringUtil.isEmpty(message)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", message)) {
            finish();
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void onRequestSuccess(String businessTag) {
        // Only the food type tag is handled and an empty or null reply changes nothing; types are
        // appended, never replaced, so a second reply lands after the first.
        if ("FoodTypeListRequestTag".equals(businessTag)) {
            if (((OrderPresenter) presenter).getFoodTypes() == null || ((OrderPresenter) presenter).getFoodTypes().size() <= 0)
                return;
            for (FoodType type : ((OrderPresenter) presenter).getFoodTypes()) {
                foodTypes.add(type);
                // Each type is announced as one inserted row at the list's new last index.
                adapter.notifyItemInserted(foodTypes.size() - 1);
            }
        }
    }

    protected OrderPresenter newPresenter(Context context, DataCallback dataCallback) {
        return new OrderPresenter(context, dataCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data counts as a new location, whatever the request or result code; data
        // without the extra sets deliveryLocal to null, so showDeliveryAddress falls back to the
        // saved location.
        if (data != null) {
            deliveryLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
            showDeliveryAddress();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.foodtype_choose_address_modify:
                // Logged-in users open address management; others open the add-address screen with
                // the current location converted by DataManager.toLive.
                if (UserCache.getInstance().isLoggedIn()) {
                    ActivityNavigator.startAddressManagement(this, 124, isLunch);
                } else {
                    ActivityNavigator.startAddressAdd(this, DataManager.toLive(deliveryLocal), 0, isLunch);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isLunch is read first because texts and the fallback location depend on it. initToolbar
        // runs before showDeliveryAddress so an intent location wins over the saved one.
        isLunch = getIntent().getBooleanExtra("isLunchOrder", true);
        initToolbar();
        initRecyclerView();
        showDeliveryAddress();
        // Runs even when showDeliveryAddress already started a load, so creation can start the
        // task more than once.
        initSwipeBack();

        // Both values come from cached app info; a missing or non-numeric value makes the parse
        // throw after the screen is built.
        startingPrice = Float.parseFloat(AppDataCache.getInstance().getAppInfo().getPrice());
        deliveryFee = Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the load task again each time the activity resumes, including right after
        // creation.
        initSwipeBack();
    }
}
