/*
 * Lets the user pick a delivery building: choose a city, then browse, search or jump by letter
 * through that city's buildings. onCreate fills the city spinner from the cached city data.
 * showCityBuildings flattens the selected city into one SortBuilding per building, adds an initial
 * letter, sorts the list and sets up the list, side bar and search box. filterBuildings narrows
 * that list by name or pinyin. A tap goes through confirmBuilding, which asks before switching
 * when the cart for the current meal has items. selectBuilding then saves the delivery location
 * and returns it to the caller.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SearchView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.CitySpinnerAdapter;
import com.bravavio.adapter.SortBuildingAdapter;
import com.bravavio.base.MyApplication;
import com.bravavio.customview.SideBar;
import com.bravavio.db.Trip;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.BuildingLetterComparator;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Building;
import com.bravavio.model.Business;
import com.bravavio.model.City;
import com.bravavio.model.CityData;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.SortBuilding;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;
import com.bravavio.util.PinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuildingChooseActivity extends BaseSwipeBackActivity implements SearchView.OnQueryTextListener {
    @InjectView(R.id.sort_list_view)
    ListView sortListView;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    @InjectView(R.id.address_search)
    AppCompatEditText searchView;
    @InjectView(R.id.address_search_locate)
    ImageView imageView;
    @InjectView(R.id.spinner_city)
    AppCompatSpinner citySpinner;
    @InjectView(R.id.address_no_find)
    ImageView addressNoFind;
    /**
     * Read from the "whereFrom" intent extra, with 0 as the default. Only the value 2 changes what
     * selectBuilding does.
     */
    private int whereFrom;

    /**
     * Holds every building of the selected city, not the filtered view. filterBuildings sorts it
     * in place when the query is empty.
     */
    List<SortBuilding> sortBuildings = new ArrayList<>();

    SortBuildingAdapter sortAdapter;

    private BuildingLetterComparator sortComparator;

    SweetAlertDialog confirmDialog;
    private PinyinUtil pinyinUtil;

    /**
     * Chooses which meal's cart and saved delivery location are used, lunch when true and dinner
     * when false; it defaults to lunch.
     */
    public boolean isLunchOrder = true;

    City selectedCity;
    /**
     * Raw list of cities from the cached city data, given to the spinner adapter.
     */
    List cities;

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    /**
     * Kept separate from createPresenter so that the concrete ServiceRepository type is available
     * to subclasses.
     */
    protected ServiceRepository createService(Context context, StringResultListener view) {
        return new ServiceRepository(context, view);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filterBuildings(query);
        return true;
    }

    /**
     * showCityBuildings must have run first, because pinyinUtil, sortComparator and sortAdapter are
     * only created there. An empty query shows the city's whole list. Otherwise a building matches if
     * its name contains the query or its pinyin starts with it; sortBuildings keeps the whole list.
     */
    final void filterBuildings(String query) {
        List<SortBuilding> searchedBuilding = new ArrayList<>();
        // With an empty query the full list itself is used, so the sort below reorders
        // sortBuildings as well.
        if (TextUtils.isEmpty(query)) {
            searchedBuilding = sortBuildings;
        } else {
            searchedBuilding.clear();
            for (SortBuilding building : sortBuildings) {
                String name = building.getBuildingName();
                if (name.contains(query)) {
                    searchedBuilding.add(building);
                } else {
                    String py = pinyinUtil.getPinyin(name);
                    if (py.startsWith(query)) {
                        searchedBuilding.add(building);
                    }
                }
            }
        }

        // Both branches are re-sorted with the same letter comparator, so filtered results keep
        // the list's order.
        Collections.sort(searchedBuilding, sortComparator);
        if (searchedBuilding.size() > 0) {
            addressNoFind.setVisibility(View.GONE);
        } else {
            addressNoFind.setVisibility(View.VISIBLE);
        }
        sortAdapter.setBuildings(searchedBuilding);
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        filterBuildings(newText);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_choose;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras have defaults, so a caller that passes neither gets lunch mode and whereFrom
        // 0.
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        titleView.setText(R.string.select_building);

        CityData data = AppDataCache.getInstance().getCityData();

        if (data != null) {
            cities = data.getCities();
            // With no cached city data or an empty city list the spinner gets no adapter, and no
            // buildings are ever shown.
            if (cities != null && cities.size() > 0) {
                CitySpinnerAdapter adapter = new CitySpinnerAdapter(cities, this);
                citySpinner.setAdapter(adapter);
                citySpinner.setOnItemSelectedListener(new BuildingSpinnerSelectListener(this));
                citySpinner.setSelection(0);
                // With a single city there is nothing to switch to, so the spinner is disabled
                // while still showing that city.
                if (cities.size() <= 1) {
                    citySpinner.setEnabled(false);
                } else {
                    citySpinner.setEnabled(true);
                }
            }
        }
    }

    final void showCityBuildings() {
        // selectedCity must be set before this runs. A null city, or one with no sub-areas, leaves
        // the list and search box as they were.
        if (selectedCity != null && selectedCity.getSubserv().size() > 0) {

            // Flattens city, business and building into one SortBuilding per building, for this city alone.
            sortBuildings = new ArrayList<>();
            for (Business business : selectedCity.getSubserv()) {
                for (Building building : business.getBuilding()) {
                    SortBuilding sortedCity = new SortBuilding();
                    sortedCity.setCityName(selectedCity.getServarea_name());
                    sortedCity.setCityId(selectedCity.getServarea_id());
                    sortedCity.setBusinessName(business.getServarea_name());
                    sortedCity.setBusinessId(business.getServarea_id());
                    sortedCity.setBuildingId(building.getServarea_id());
                    sortedCity.setBuildingName(building.getServarea_name());
                    sortBuildings.add(sortedCity);
                }
            }

            // pinyinUtil, sortComparator and sortAdapter are created here at first use, which is
            // why filterBuildings depends on this method running first.
            if (pinyinUtil == null) {
                pinyinUtil = PinyinUtil.getInstance();
            }
            if (sortComparator == null) {
                sortComparator = new BuildingLetterComparator();
            }
            if (sortBuildings.size() >= 0) {
                // Replaces the flat list with copies that carry the initial letter the comparator
                // and side bar need.
                List<SortBuilding> sortList = toSortBuildings(sortBuildings);
                sortBuildings = sortList;
            }

            if (sortBuildings.size() >= 0) {
                Collections.sort(sortBuildings, sortComparator);
                // The adapter is created once, and later city changes only swap its data.
                if (sortAdapter == null) {
                    sortAdapter = new SortBuildingAdapter(this, sortBuildings);
                } else {
                    sortAdapter.setBuildings(sortBuildings);
                }
                sortListView.setAdapter(sortAdapter);
                sideBar.setTextView(dialog);
                sideBar.setOnTouchingLetterChangedListener(new BuildingSectionListener(this));

            }

            // set on item click
            sortListView.setOnItemClickListener(new BuildingItemClickListener(this));

            searchView.clearFocus();
            // Limits the search text to 20 characters.
            searchView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            searchView.addTextChangedListener(new BuildingSearchWatcher(this));
        }
    }

    /**
     * Each copy keeps the building and business ids and names but not the city fields;
     * selectBuilding takes the city from selectedCity instead. The letter is the first character
     * of the building name's pinyin, upper-cased.
     */
    private List<SortBuilding> toSortBuildings(List<SortBuilding> sortCities) {
        List<SortBuilding> result = new ArrayList<>();

        for (int x = 0; x < sortCities.size(); x++) {
            SortBuilding sortedCity = new SortBuilding();
            sortedCity.setBuildingName(sortCities.get(x).getBuildingName());
            sortedCity.setBuildingId(sortCities.get(x).getBuildingId());
            sortedCity.setBusinessName(sortCities.get(x).getBusinessName());
            sortedCity.setBusinessId(sortCities.get(x).getBusinessId());
            String py = pinyinUtil.getPinyin(sortCities.get(x).getBuildingName());
            String sortString = py.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortedCity.setBuildingLetters(sortString.toUpperCase());
            } else {
                sortedCity.setBuildingLetters("#");
            }
            result.add(sortedCity);
        }

        return result;
    }

    /**
     * Builds a DeliveryLocal from the tapped building plus the selected city, saves it for the
     * current meal, and returns it to the caller with RESULT_OK.
     */
    void selectBuilding(SortBuilding building) {
        Intent intent = new Intent();

        DeliveryLocal deliveryLocal = new DeliveryLocal();
        deliveryLocal.setServbuilding_id(building.getBuildingId());
        deliveryLocal.setServbusiness_id(building.getBusinessId());
        deliveryLocal.setBuildName(building.getBuildingName());
        deliveryLocal.setBusinessName(building.getBusinessName());
        deliveryLocal.setCityName(selectedCity.getServarea_name());
        deliveryLocal.setServcity_id(selectedCity.getServarea_id());

        // Every branch saves the location. A logged-in user coming from whereFrom 2 also has the
        // order-submit, order-confirm and address-add screens closed first.
        if (!UserCache.getInstance().isLoggedIn()) {
            DeliveryCacheUtil.saveLocalDelivery(deliveryLocal, isLunchOrder);
        } else {
            if (whereFrom == 2) {
                finishOrderActivities();
                DeliveryCacheUtil.saveLocalDelivery(deliveryLocal, isLunchOrder);
            } else {
                DeliveryCacheUtil.saveLocalDelivery(deliveryLocal, isLunchOrder);
            }
        }

        // The caller reads the chosen location from the "deliveryLocal" extra.
        intent.putExtra("deliveryLocal", deliveryLocal);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 购物车不为空时先确认是否清空，否则直接选择
     */
    void confirmBuilding(SortBuilding buildingInfo) {
        // Only the cart for the current meal (lunch or dinner) is checked.
        List<Trip> trips = TripStore.getInstance(getApplicationContext()).findTrips(isLunchOrder);
        if (trips != null && trips.size() > 0) {
            // Dismisses a dialog left over from an earlier tap before a new one is created.
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            // The confirm listener is given the tapped building, and the cancel listener just
            // closes the dialog path. With an empty cart the building is selected at once.
            confirmDialog = new SweetAlertDialog(BuildingChooseActivity.this, 3);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setTitleText("小提示").setContentText(
                    "商圈不一致，是否清空当前" + (isLunchOrder ? "中饭" : "晚饭") + "购物车").setCancelText("取消").setConfirmText("确认").
                    setCancelClickListener(new BuildingDismissListener(this)).setConfirmClickListener(new BuildingConfirmListener(this, buildingInfo))
                    .showCancelButton(true).show();
        } else {
            selectBuilding(buildingInfo);
        }
    }


    private void finishOrderActivities() {
        // Passes the class names of the order-flow screens to the application, which finishes the
        // matching open activities.
        String[] needAlphaActivities = new String[]{OrderSubmitActivity.class.getName(), OrderConfirmActivity.class.getName(), AddressAddActivity.class.getName()};
        MyApplication.getInstance().finishActivities(needAlphaActivities);
    }


}
