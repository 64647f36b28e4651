/*
 * Lets the user pick a delivery city and a business area in it, and stores the pick for lunch or
 * dinner. onCreate loads cities from DeliveryCacheUtil and preselects the city and business named
 * in the incoming deliveryLocal extra, or else the first city and its first business. Adapter
 * callbacks then move selectedCity, selectedBusiness and the isSelected flags on the Business
 * objects held in cities. The confirm item validates the pick and saves it. When the area differs
 * from the cached one for that meal and the meal's cart holds trips, it first raises a dialog.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CityChooseAdapter;
import com.bravavio.adapter.OnCitySelectListener;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Building;
import com.bravavio.model.Business;
import com.bravavio.model.City;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.service.DataRequestController;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商圈选择页面
 */
public class CityBusinessChooseActivity extends BaseSwipeBackActivity implements OnCitySelectListener, StringResultListener {

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    /**
     * The index and city are recorded here, and selectedBusiness follows the flagged business of
     * that city. cityPosition is the slot that selectBusiness later writes selectedCity back into.
     */
    @Override
    public void onCitySelected(int position) {
        cityPosition = position;
        this.selectedCity = cities.get(position);
        selectedBusiness = null;
        // A city with a null business list leaves selectedBusiness null, which the confirm check
        // later rejects; cities.get throws for a position outside the list.
        if (selectedCity.getSubserv() != null) {
            for (Business b : selectedCity.getSubserv()) {
                if (b.isSelected()) {
                    selectedBusiness = b;
                    break;
                }
            }
        }
    }

    @Override
    public void onResult(String data) {

    }

    @Override
    public void onResultWithValue(String data, String requestTag) {

    }

    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    /**
     * 商圈选择
     */
    @Override
    public void onCityClick(int position) {
        // Here the position is a business index within selectedCity. After the selection flags are
        // updated, the adapter is given the list again and the business rows (not the city spinner) refreshed.
        selectBusiness(position);
        adapter.setCities(cities);
        // Rows start at 1, so the first adapter row is left alone; with 4 businesses, rows 1 to 4
        // are rebound.
        adapter.notifyItemRangeChanged(1, selectedCity.getSubserv().size());
    }

    @InjectView(R.id.recyclerView)
    FixedRecyclerView recyclerView;

    private CityChooseAdapter adapter;
    /**
     * Replaced in onCreate by the cached list; selection changes mutate the City and Business
     * objects inside it and are written back at cityPosition.
     */
    private List<City> cities = new ArrayList<>();
    private City selectedCity;
    private Business selectedBusiness;
    private DeliveryLocal deliveryLocal;// 用户选择的配送地址
    /**
     * Index in cities where selectBusiness writes selectedCity back; the default 0 matches the
     * first-city fallback in onCreate.
     */
    private int cityPosition = 0;

    /**
     * Set from the "isLunchOrder" extra. It chooses which cached location and which cart the
     * confirm step compares against; the cart is the Trip rows with the same lunch flag.
     */
    public boolean isLunch = true;// 默认选中午餐，false表示晚餐
    private boolean restoring = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_business_choose;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
        isLunch = getIntent().getBooleanExtra("isLunchOrder", true);
        titleView.setText(R.string.select_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);

        // The fallback branches below take element 0, so the cached list must hold at least one
        // city.
        cities = DeliveryCacheUtil.getCities();

        // With no saved location or no saved city id, the first city and its first business are
        // preselected and cityPosition stays 0.
        if (deliveryLocal == null || deliveryLocal.getServcity_id() == null) {
            restoring = true;
            selectedCity = DeliveryCacheUtil.getCities().get(0);
            selectBusiness(0);
        } else {
            restoring = false;
            // The first city whose servarea_id equals the saved city id wins; indexOf gives its
            // slot for later write-backs.
            for (City city : cities) {
                if (city.getServarea_id().equals(deliveryLocal.getServcity_id())) {
                    selectedCity = city;
                    cityPosition = cities.indexOf(city);
                    break;
                }
            }
            if (selectedCity != null) {
                // With no saved business id the city is matched, but selectedBusiness stays null
                // until the user picks one.
                if (deliveryLocal.getServbusiness_id() != null) {
                    List<Business> businesses = selectedCity.getSubserv();
                    // A matched city with no businesses leaves nothing to restore.
                    if (businesses == null || businesses.size() <= 0) {
                        businesses = new ArrayList<>();
                        selectedCity.setSubserv(businesses);
                    }
                    // 逐个检查商圈
                    Iterator<Business> iterator = businesses.iterator();
                    // Only the business whose id equals the saved one becomes selectedBusiness and
                    // is flagged selected; flags on the other businesses are left as they were.
                    // The write-back runs on every pass but stores the same objects each time.
                    while (iterator.hasNext()) {
                        Business b = iterator.next();
                        if (b.getServarea_id().equals(deliveryLocal.getServbusiness_id())) {
                            selectedBusiness = b;
                            if (b != null && b.getServarea_id() != null) {
                                if (selectedBusiness.getServarea_id().equals(b.getServarea_id())) {
                                    b.setSelected(true);
                                } else {
                                    b.setSelected(false);
                                }
                            }
                        }
                        selectedCity.setSubserv(businesses);
                        cities.set(cityPosition, selectedCity);
                    }
                }
            } else {
                // 当保存的city_id 不为空但是在所有的城市范围内找不到那么恢复初始数据
                restoring = true;
                selectedCity = DeliveryCacheUtil.getCities().get(0);
                selectBusiness(0);
            }
        }
        // Every branch above leaves selectedCity set, so its business list can be handed to the
        // adapter along with the full city list.
        adapter = new CityChooseAdapter(this, cities, selectedCity.getSubserv());
        adapter.setCityChooseListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Flags the business at businessPosition, clears every other flag, then takes the first
     * flagged business as selectedBusiness. A null or empty list changes nothing. A position past
     * the end, such as 5 with 3 businesses, clears all flags and keeps the previous
     * selectedBusiness.
     */
    private void selectBusiness(int businessPosition) {
        List<Business> businesses = selectedCity.getSubserv();
        if (businesses != null && businesses.size() > 0) {
            int count = businesses.size();
            for (int pos = 0; pos < count; pos++) {
                if (businessPosition == pos) {
                    businesses.get(businessPosition).setSelected(true);
                } else {
                    businesses.get(pos).setSelected(false);
                }
            }
            for (Business b : businesses) {
                if (b.isSelected()) {
                    selectedBusiness = b;
                    break;
                }
            }
            selectedCity.setSubserv(businesses);
            cities.set(cityPosition, selectedCity);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cmt_aunt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            // Checks run in order: the city has businesses, a business is selected, and that
            // business has buildings; any failure shows a toast and returns without saving.
            if (selectedCity.getSubserv() == null || selectedCity.getSubserv().size() <= 0) {
                ToastUtil.show("当前选择城市无可服务地区");
                return false;
            }
            if (selectedBusiness == null) {
                ToastUtil.show("当前选择城市无可服务地区");
                return false;
            }
            List<Building> buildings = selectedBusiness.getBuilding();
            if (buildings == null || buildings.size() <= 0) {
                ToastUtil.show("当前所选商圈下无可服务的写字楼");
                return false;
            }
            // Cached location for this meal. No cache, a missing id on either side, or the same id
            // all save at once; a different id, such as cached A against selected B, goes through
            // the cart check.
            DeliveryLocal localData = DeliveryCacheUtil.getLocalDelivery(isLunch);
            if (localData != null) {
                if (localData.getServbusiness_id()==null||selectedBusiness.getServarea_id()==null) {
                    saveSelectedAddress();
                }else {
                    if (!localData.getServbusiness_id().equals(selectedBusiness.getServarea_id())) {
                        checkCartBeforeSave();
                    } else {
                        saveSelectedAddress();
                    }
                }
            }else {
                saveSelectedAddress();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept so an earlier dialog can be dismissed before a new one is shown.
     */
    SweetAlertDialog dialog;
    private void checkCartBeforeSave(){
        TripDao tripDao = TripStore.getInstance(getApplicationContext()).getTripDao();
        // Trips whose lunch flag matches isLunch form this meal's cart; a null or empty result
        // means nothing to clear, so the pick is saved directly.
        List<Trip> trips = tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(isLunch)).list();
        if (trips == null || trips.size() <= 0) {
            saveSelectedAddress();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            // What cancel and confirm do is left to CityBusinessDismissListener and
            // CityBusinessClearListener, each built with this activity; the clear listener also
            // receives tripDao.
            dialog = new SweetAlertDialog(this, 3);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("小提示")
                    .setContentText("商圈不一致，是否清空当前" + (isLunch ? "中饭" : "晚饭") + "购物车")
                    .setCancelText("取消").setConfirmText("确认")
                    .setCancelClickListener(new CityBusinessDismissListener(this)).setConfirmClickListener(new CityBusinessClearListener(this, tripDao)).showCancelButton(true).show();

        }
    }

    /**
     * Builds a fresh DeliveryLocal with the ids and names of selectedCity and selectedBusiness and
     * saves it for the current meal. It returns the object with result code -1 under the
     * "deliveryLocal" key that onCreate also reads, then closes the screen. Both selections must
     * be non-null, which the confirm checks ensure before the direct calls.
     */
    final void saveSelectedAddress() {
        deliveryLocal = new DeliveryLocal();
        deliveryLocal.setServcity_id(selectedCity.getServarea_id());
        deliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
        deliveryLocal.setCityName(selectedCity.getServarea_name());
        deliveryLocal.setBusinessName(selectedBusiness.getServarea_name());

        DeliveryCacheUtil.saveLocalDelivery(deliveryLocal, isLunch);

        Intent intent = new Intent();
        intent.putExtra("deliveryLocal", deliveryLocal);
        setResult(-1, intent);
        finish();
    }
}
