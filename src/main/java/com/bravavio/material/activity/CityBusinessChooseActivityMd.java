/*
 * Lets the user pick a delivery city and business area and returns the choice as a DeliveryLocal.
 * onCreate sets selectedCity, selectedCityIndex and selectedBusiness from the intent's
 * DeliveryLocal, or from DataManager's first city when that is absent or not found, and gives the
 * cities to CityChooseAdapter, which reports taps through onCitySelected and onBusinessSelected.
 * The done item validates the choice. It then goes to initToolbar, which may ask to clear this
 * meal's cart, or to initSwipeBack, which saves, sets the result and finishes. The Business
 * selected flags in cities and the selected fields must stay in step.
 */
package com.bravavio.material.activity;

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
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.material.adapter.CityChangeListener;
import com.bravavio.material.adapter.CityChooseAdapter;
import com.bravavio.material.data.DataManager;
import com.bravavio.material.model.Building;
import com.bravavio.material.model.Business;
import com.bravavio.material.model.City;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;
import com.bravavio.service.TripService;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 切换城市和商圈activity
 */
public class CityBusinessChooseActivityMd extends MdBaseSwipeBackActivity implements DataCallback, CityChangeListener {

    @InjectView(R.id.recyclerView)
    FixedRecyclerView recyclerView;
    private CityChooseAdapter adapter;
    private List<City> cities = new ArrayList<City>();
    private City selectedCity;//当前选择城市
    /**
     * Position in cities where selectBusiness and the onCreate restore write selectedCity back.
     * onCreate sets it for a restored city and onCitySelected sets it when the user picks a city.
     */
    private int selectedCityIndex = 0;
    /**
     * Can stay null when the city has no businesses or none is flagged; the done item rejects that
     * case before initSwipeBack reads it.
     */
    private Business selectedBusiness;//当前选择商圈
    /**
     * Read from the "deliveryLocal" intent extra in onCreate and replaced by a freshly built one
     * in initSwipeBack.
     */
    private DeliveryLocal deliveryLocal;
    SweetAlertDialog dialog;

    /**
     * Taken from the "isLunchOrder" extra, true when absent; it selects which saved DeliveryLocal
     * is read and written and which cart rows initToolbar queries.
     */
    public boolean lunchOrder = true;
    private boolean usingDefaultCity = true;

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return createService(context, dataCallback);
    }

    protected AccountService createService(Context context, DataCallback dataCallback) {
        return new AccountService(context, dataCallback);
    }

    @Override
    public void onRequestFailed(String message, String callTag) {

    }

    @Override
    public void onRequestSucceeded(String callTag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_change2nd;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar_city_despatch, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 完成按钮
        if (item.getItemId() == 2131362346) {
            // Checks run from coarse to fine: the city has businesses, one is chosen, and it has
            // buildings; each failure shows a toast and returns false without saving.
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
            //如果之前设置过送货地址,则判断新选的商圈是否和之前一致
            DeliveryLocal previous = DataManager.getDeliveryLocal(lunchOrder);
            // The cart prompt runs only when both ids are known and differ: saved "A" and new "B"
            // go to initToolbar, while no saved address or a null id saves straight away.
            if (previous != null) {
                if (previous.getServbusiness_id() != null && selectedBusiness.getServarea_id() != null) {
                    if (!previous.getServbusiness_id().equals(selectedBusiness.getServarea_id())) {
                        //如果不一致,提示用户清空购物车
                        initToolbar();
                    } else {
                        initSwipeBack();
                    }
                } else {
                    initSwipeBack();
                }
            } else {
                initSwipeBack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
        lunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        titleView.setText(R.string.product_details_delivery_address_title);
        LinearLayoutManager layoutManager2nd = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager2nd);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        cities = DataManager.getCities();
        //判断是否选择过配送地址
        //如果没有,使用默认地址
        if (deliveryLocal == null || deliveryLocal.getServcity_id() == null) {
            usingDefaultCity = true;
            selectedCity = (City) DataManager.getCities().get(0);
            selectBusiness(0);
        } else {
            //否则对定位到之前选的配送地址
            usingDefaultCity = false;
            for (City city : cities) {
                // Cities are matched by servarea_id against the saved servcity_id, and the index
                // is kept for the cities.set call further down.
                if (city.getServarea_id().equals(deliveryLocal.getServcity_id())) {
                    selectedCity = city;
                    selectedCityIndex = cities.indexOf(city);
                    break;
                }
            }
            //判断当前城市数据是否存在
            //如果不存在,则还是使用默认配送地址
            if (selectedCity != null) {
                //如果之前选过商圈
                if (deliveryLocal.getServbusiness_id() != null) {
                    List<Business> businesses = selectedCity.getSubserv();
                    if (businesses == null || businesses.size() <= 0) {
                        businesses = new ArrayList<Business>();
                    }
                    // Each business whose id equals the saved servbusiness_id becomes
                    // selectedBusiness and gets its flag set; flags on the other businesses are
                    // left as they were, and with several matches the last one wins.
                    for (Business b : businesses) {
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
                    }
                    selectedCity.setSubserv(businesses);
                    cities.set(selectedCityIndex, selectedCity);
                }
            } else {
                //如果data的数据和deliveryLocal的数据不一致，则使用data的数据
                usingDefaultCity = true;
                selectedCity = (City) DataManager.getCities().get(0);
                selectBusiness(0);
            }
        }
        // Needs a non-null selectedCity, which every branch above assigns, and passes that city's
        // business list as the adapter's second list.
        adapter = new CityChooseAdapter(this, cities, selectedCity.getSubserv());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCitySelected(int index) {
        // Records the city. selectedBusiness follows the flagged business of that city, if any,
        // until onBusinessSelected runs.
        this.selectedCityIndex = index;
        this.selectedCity = cities.get(index);
        // Cleared first so that a city without a flagged business leaves selectedBusiness null,
        // which the done item rejects.
        this.selectedBusiness = null;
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
    public void onBusinessSelected(int index) {
        // index refers to the business list of the current selectedCity; the adapter then gets the
        // updated cities and redraws every row.
        selectBusiness(index);
        adapter.setCities(cities);
        adapter.notifyDataSetChanged();
    }


    /**
     * Flags only the business at index, unflags the rest, then makes the first flagged one
     * selectedBusiness. For three businesses and index 1 the flags become false, true, false and
     * the middle one is chosen; an index outside the list clears every flag, and a null or empty
     * list returns early, both leaving selectedBusiness unchanged.
     */
    private void selectBusiness(int index) {
        List<Business> businesses = selectedCity.getSubserv();
        if (businesses == null || businesses.size() <= 0) return;
        for (int j = 0, le = businesses.size(); j < le; j++) {
            if (index == j) {
                businesses.get(index).setSelected(true);
            } else {
                businesses.get(j).setSelected(false);
            }
        }
        for (Business business : businesses) {
            if (business.isSelected()) {
                selectedBusiness = business;
                break;
            }
        }
        selectedCity.setSubserv(businesses);
        // Writes back at selectedCityIndex, so that index must match selectedCity's position in
        // cities.
        cities.set(selectedCityIndex, selectedCity);
    }


    /**
     * 保存所选的城市和商圈并返回结果
     */
    final void initSwipeBack() {
        deliveryLocal = new DeliveryLocal();
        deliveryLocal.setServcity_id(selectedCity.getServarea_id());
        deliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
        deliveryLocal.setCityName(selectedCity.getServarea_name());
        deliveryLocal.setBusinessName(selectedBusiness.getServarea_name());
        // Stored under lunchOrder and also returned in the result under the same "deliveryLocal"
        // key that onCreate reads.
        DataManager.saveDeliveryLocal(deliveryLocal, lunchOrder);
        Intent intent = new Intent();
        intent.putExtra("deliveryLocal", deliveryLocal);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 如果之前购物车已经有商品,并且修改了商圈选择
     * 给出提示,清空购物车
     */
    private void initToolbar() {
        TripDao tripDao = TripService.getInstance(getApplicationContext()).getTripDao();
        List<Trip> trips = tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(lunchOrder)).list();
        // An empty cart needs no prompt, so the choice is saved and the activity finishes at once.
        if (trips == null || trips.size() <= 0) {
            //购物车里面没有商品,直接返回
            initSwipeBack();
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(this, 3);
        dialog.setCanceledOnTouchOutside(true);
        // Cancel and confirm are handed to ClearCartCancelListener and ClearCartConfirmListener,
        // the latter with the same tripDao queried above.
        dialog.setTitleText("小提示").setContentText("商圈不一致，是否清空当前" + (lunchOrder ? "中饭" : "晚饭") + "购物车")
                .setCancelText("取消").setConfirmText("确认").setCancelClickListener(new ClearCartCancelListener(this)).setConfirmClickListener(new ClearCartConfirmListener(this, tripDao))
                .showCancelButton(true).show();

    }


}
