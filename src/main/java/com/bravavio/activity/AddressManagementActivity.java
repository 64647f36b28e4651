/*
 * Shows the user's delivery addresses in a pull-to-refresh list and, depending on the whereFrom
 * extra, either makes a tapped address the account default or picks it as the delivery address for
 * the lunch or dinner order. onCreate reads the extras and builds a ServiceRepository, onResume
 * asks it for the list, and onResult dispatches on the reply tag to refresh the rows, apply a new
 * default or drop a deleted row. Picking an address may pass through confirmAddressChange, which
 * asks before clearing stored trips of the same meal. saveSelectedAddress then caches the address,
 * returns it as the "deliveryLocal" result extra and finishes. The two static converters map
 * between the server model DeliveryUser and the cached DeliveryLocal.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.AddressManagerAdapter;
import com.bravavio.adapter.OrderItemActionListener;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.DeliveryUser;
import com.bravavio.model.User;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.DeliveryCacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 *
 */
public class AddressManagementActivity extends BaseSwipeBackActivity implements OrderItemActionListener, StringResultListener {

    /**
     * Rows given to the adapter; adapter position p maps to index p - 1 here, so every click
     * handler subtracts one before indexing.
     */
    List<DeliveryUser> deliveryList;

    SwipeRefreshLayout refreshLayout;

    private AddressManagerAdapter addressAdapter;
    /**
     * Set by onMinusClick or onActivityResult; saveSelectedAddress and the set-default reply both
     * read it, so it must be set before either runs.
     */
    private DeliveryUser selectedAddress;

    ServiceRepository deliveryService;

    /**
     * Mode handed to the adapter and checked by each click handler; 123 is used when the intent
     * carries no "whereFrom" extra, and 124 is the other value the handlers react to.
     */
    private int whereFrom = 123;
    /**
     * Selects which meal's cached delivery address and stored trips are read and written; defaults
     * to true when the extra is absent.
     */
    boolean lunchOrder = true;

    /**
     * Held so onDestroy can dismiss it and so confirmAddressChange can close an older prompt
     * before replacing it.
     */
    SweetAlertDialog confirmDialog ;

    /**
     * Contact, id, time and default fields are copied unconditionally, with content becoming
     * address; the three location names and three service ids are copied only when non-null, so
     * missing ones keep whatever DeliveryLocal starts with.
     */
    public static DeliveryLocal toDeliveryLocal(DeliveryUser deliveryUser) {
        DeliveryLocal deliveryLocal = new DeliveryLocal();
        deliveryLocal.setId(deliveryUser.getId());
        deliveryLocal.setAddress(deliveryUser.getContent());
        deliveryLocal.setUid(deliveryUser.getUid());
        deliveryLocal.setConsignee(deliveryUser.getConsignee());
        deliveryLocal.setCtime(deliveryUser.getCtime());
        deliveryLocal.setIs_default(deliveryUser.getIs_default());
        deliveryLocal.setMobile(deliveryUser.getMobile());

        if (deliveryUser.getCityName() != null)
            deliveryLocal.setCityName(deliveryUser.getCityName());
        if (deliveryUser.getBusinessName() != null)
            deliveryLocal.setBusinessName(deliveryUser.getBusinessName());
        if (deliveryUser.getBuildName() != null)
            deliveryLocal.setBuildName(deliveryUser.getBuildName());
        if (deliveryUser.getServcity_id() != null)
            deliveryLocal.setServcity_id(deliveryUser.getServcity_id());
        if (deliveryUser.getServbusiness_id() != null)
            deliveryLocal.setServbusiness_id(deliveryUser.getServbusiness_id());
        if (deliveryUser.getServbuilding_id() != null)
            deliveryLocal.setServbuilding_id(deliveryUser.getServbuilding_id());
        return deliveryLocal;
    }

    /**
     * Reverse mapping of toDeliveryLocal; here the id is also copied only when non-null, like the
     * six location fields.
     */
    public static DeliveryUser toDeliveryUser(DeliveryLocal deliveryLocal) {
        DeliveryUser deliveryUser = new DeliveryUser();
        if (deliveryLocal.getId() != null)
            deliveryUser.setId(deliveryLocal.getId());

        deliveryUser.setContent(deliveryLocal.getAddress());
        deliveryUser.setConsignee(deliveryLocal.getConsignee());
        deliveryUser.setMobile(deliveryLocal.getMobile());
        deliveryUser.setCtime(deliveryLocal.getCtime());
        deliveryUser.setIs_default(deliveryLocal.getIs_default());
        deliveryUser.setUid(deliveryLocal.getUid());
        if (deliveryLocal.getCityName() != null)
            deliveryUser.setCityName(deliveryLocal.getCityName());
        if (deliveryLocal.getBuildName() != null)
            deliveryUser.setBuildName(deliveryLocal.getBuildName());
        if (deliveryLocal.getBusinessName() != null)
            deliveryUser.setBusinessName(deliveryLocal.getBusinessName());
        if (deliveryLocal.getServcity_id() != null)
            deliveryUser.setServcity_id(deliveryLocal.getServcity_id());
        if (deliveryLocal.getServbusiness_id() != null)
            deliveryUser.setServbusiness_id(deliveryLocal.getServbusiness_id());
        if (deliveryLocal.getServbuilding_id() != null)
            deliveryUser.setServbuilding_id(deliveryLocal.getServbuilding_id());
        return deliveryUser;
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog!=null)
            confirmDialog.dismiss();
        super.onDestroy();
    }

    private void confirmAddressChange() {
        TripDao tripDao = TripStore.getInstance(getApplicationContext()).getTripDao();
        // Only trips whose lunch flag equals lunchOrder count, so choosing a dinner address never
        // prompts about lunch trips.
        List<Trip> trips = tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(lunchOrder)).list();
        // Stored trips of the current meal lead to a confirmation prompt about clearing the lunch
        // or dinner cart, chosen by lunchOrder. With no such trips the address is applied at once.
        if ((trips!=null)&&trips.size()>0) {
            // Without this dismiss, the previous prompt would stay on screen once the field no
            // longer references it.
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            confirmDialog = new SweetAlertDialog(this, 3);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setTitleText("小提示").setContentText("商圈不一致，是否清空当前" + (lunchOrder ? "中饭" : "晚饭") + "购物车").setCancelText("取消").setConfirmText("确认")
                    .setCancelClickListener(new AddressCancelDialogListener(this)).setConfirmClickListener(new AddressDeleteAllListener(this, tripDao)).showCancelButton(true).show();
        }else {
            saveSelectedAddress();
        }
    }

    /**
     * Writes the selected address to the cache for the current meal, returns a second converted
     * copy as the "deliveryLocal" extra with RESULT_OK, and finishes; selectedAddress must be
     * non-null here.
     */
    final void saveSelectedAddress() {
        DeliveryCacheUtil.saveLocalDelivery(toDeliveryLocal(selectedAddress), lunchOrder);
        Intent intent = new Intent();
        intent.putExtra("deliveryLocal", toDeliveryLocal(selectedAddress));
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Builds the refresh layout and list; this activity is registered as the adapter's action
     * listener, and the adapter receives whereFrom as its mode.
     */
    private void initViews() {

        titleView.setText(R.string.delivery_address_manage);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.arm_swiperefresh);
        refreshLayout.setColorSchemeResources(R.color.cornflower_blue_two, R.color.orange, R.color.cornflower_blue, R.color.warm_grey_two);

        FixedRecyclerView addressRecyclerView = (FixedRecyclerView) findViewById(R.id.arm_recyclerview);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addressRecyclerView.setHasFixedSize(true);
        // Ensures the adapter gets a list before the first server reply; onResult later replaces
        // this reference with the server list.
        if (deliveryList == null) {
            deliveryList = new ArrayList<DeliveryUser>();
        }

        addressAdapter = new AddressManagerAdapter();
        addressAdapter.setMode(whereFrom);
        addressAdapter.setDeliveryUsers(deliveryList);
        addressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setAddressActionListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
    }




    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    /**
     * Opens the address editor prefilled from the row at position - 1; mode 123 passes 3 and
     * false, mode 124 passes 1 and the current meal flag, and any other mode does nothing.
     */
    @Override
    public void onAddClick(int position) {
        if (whereFrom == 123) {
            ActivityNavigator.startAddressAdd(this, toDeliveryLocal(deliveryList.get(position - 1)), 3, false);
        } else if (whereFrom == 124) {
            ActivityNavigator.startAddressAdd(this, toDeliveryLocal(deliveryList.get(position - 1)), 1, lunchOrder);
        }
    }



    /**
     * Adapter position of the row awaiting deletion; the delete reply removes list index
     * pendingPosition - 1 and animates adapter row pendingPosition, e.g. 3 removes index 2 and
     * animates row 3.
     */
    int pendingPosition = 0;

    @Override
    public void onResult(String tag) {
        if (ResponseUtil.isEqual(tag, "DeliveryListRequsetTag")) {
            // Reply to requestDeliveryList, which onResume sends each time the screen returns.
            List<DeliveryUser> users = deliveryService.getDeliveryUsers();
            // An empty or null reply leaves the adapter showing its previous rows, and
            // deliveryList keeps holding those same rows.
            if (users != null && users.size() > 0) {
                deliveryList = users;
                addressAdapter.setDeliveryUsers(deliveryList);
                addressAdapter.notifyDataSetChanged();
            }
        } else if (ResponseUtil.isEqual(tag, "DeliverySetDefaultRequsetTag")) {
            // After the server accepts a new default, the cached user's delivery data becomes the
            // selected address; only mode 124 goes on to return a result and close.
            User user = UserCache.getInstance().getUser();
            DeliveryLocal local = toDeliveryLocal(selectedAddress);

            user.setDeliveryData(local);
            UserCache.getInstance().setUser(user);
            if (whereFrom == 124) {
                DeliveryLocal localDelivery = DeliveryCacheUtil.getLocalDelivery(lunchOrder);
                // Only consignee, mobile and address are copied into the meal's cached delivery,
                // so its city, business and building ids stay unchanged.
                if (localDelivery!=null)
                     localDelivery.setConsignee(local.getConsignee());
                if (localDelivery!=null)
                    localDelivery.setMobile(local.getMobile());
                if (localDelivery!=null)
                    localDelivery.setAddress(local.getAddress());

                DeliveryCacheUtil.saveLocalDelivery(localDelivery, lunchOrder);
                Intent intent = new Intent();
                // This path returns under "defaultDelivery", while saveSelectedAddress and
                // onActivityResult use "deliveryLocal".
                intent.putExtra("defaultDelivery", localDelivery);
                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        } else if (ResponseUtil.isEqual(tag, "DeliveryDelRequestTag")) {
            // List and adapter indices differ by one, hence the subtraction here but not in
            // notifyItemRemoved.
            deliveryList.remove(pendingPosition - 1);
            addressAdapter.setDeliveryUsers(deliveryList);
            addressAdapter.notifyItemRemoved(pendingPosition);

            ToastUtil.show("删除成功");
        }
    }

    @Override
    public void onResultWithValue(String v, String tag) {
        if (ResponseUtil.isEmpty(v)) {
            ToastUtil.show("数据异常");
        } else if (ResponseUtil.isEqual("relogin", v)) {
            finish();
        } else {
            ToastUtil.show(v);
        }
    }



    @Override
    public void onMinusClick(int position) {
        if (deliveryList == null || deliveryList.size() <= 0)
            return;
        addressAdapter.setDeliveryUsers(deliveryList);
        addressAdapter.notifyDataSetChanged();
        selectedAddress = deliveryList.get(position - 1);

        if (whereFrom == 123) {
            // Mode 123 only asks the server to make the row the default; the change is applied
            // when onResult receives "DeliverySetDefaultRequsetTag".
            deliveryService.requestDeliverySetDefault(selectedAddress.getId());
        } else {
            // A missing service city id makes the tap do nothing, while a missing business id
            // sends the user to edit the address.
            if (selectedAddress.getServcity_id()==null)
                return;
            if (selectedAddress.getServbusiness_id() == null) {
                ToastUtil.show("地址失效");
                ActivityNavigator.startAddressAdd(this, toDeliveryLocal(deliveryList.get(position - 1)), 3, false);
                return;
            }
            DeliveryLocal local = DeliveryCacheUtil.getLocalDelivery(lunchOrder);
            if (selectedAddress.getServcity_id().equals("0")&&selectedAddress.getServbuilding_id().equals("0")&&selectedAddress.getServbusiness_id().equals("0")) {
                //旧地址 无效
                ToastUtil.show("旧地址失效");
                ActivityNavigator.startAddressAdd(this, toDeliveryLocal(deliveryList.get(position - 1)), 3, false);
                return;
            }
            // With no cached address for this meal nothing happens. A different city (checked only
            // when the cached city id is set) or business goes through confirmAddressChange; the
            // same business with a different building or address text is saved at once; an
            // identical address does nothing. Example: cached business "5", selected "7" reaches
            // confirmAddressChange.
            if (local!=null) {
                if ((local.getServcity_id()!=null)&&!selectedAddress.getServcity_id().equals(local.getServcity_id())) {
                    confirmAddressChange();
                } else if (!local.getServbusiness_id().equals(selectedAddress.getServbusiness_id())) {
                    confirmAddressChange();
                } else if (!local.getServbuilding_id().equals(selectedAddress.getServbuilding_id())) {
                    saveSelectedAddress();
                } else if (!local.getAddress().equals(selectedAddress.getContent())) {
                    saveSelectedAddress();
                }
            }
        }
    }

    @Override
    public void onEditClick(int position) {
        confirmDialog = new SweetAlertDialog(this, 3);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setTitleText("小提示").setContentText("删除该条地址？").setCancelText("取消").setConfirmText("确认")
                .setCancelClickListener(new AddressListDismissListener(this)).setConfirmClickListener(new AddressDeleteListener(this, position)).showCancelButton(true).show();
    }

    @Override
    public void onDeleteClick(int position) {
        if (whereFrom == 123) {
            ActivityNavigator.startAddressAdd(this, null, 3, false);
        } else if (whereFrom == 124) {
            ActivityNavigator.startAddressAdd(this, null, 1, lunchOrder);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            DeliveryLocal deliveryLocal = (DeliveryLocal) intent.getExtras().getSerializable("deliveryLocal");
            selectedAddress = toDeliveryUser(deliveryLocal);
            Intent priIntent = new Intent();
            priIntent.putExtra("deliveryLocal", deliveryLocal);
            setResult(Activity.RESULT_OK, priIntent);

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whereFrom = getIntent().getIntExtra("whereFrom", 123);
        lunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        deliveryService = new ServiceRepository(this, this);
        initViews();
    }

    /**
     * Field initializers run before onCreate, so this listener exists when initViews registers it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new AddressRefreshListener(this);


    boolean refreshing = false;

    @Override
    protected void onResume() {
        super.onResume();
        deliveryService.requestDeliveryList();
    }

    /**
     * Factory used by createPresenter, so both return a ServiceRepository reporting to the given
     * listener.
     */
    protected ServiceRepository createService(Context context, StringResultListener view) {
        return new ServiceRepository(context, view);
    }
}
