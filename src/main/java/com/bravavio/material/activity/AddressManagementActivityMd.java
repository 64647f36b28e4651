/*
 * Lets the user manage saved delivery addresses and, depending on the "whereFrom" extra, either
 * edit them directly or pick one for an order. onCreate reads the extras and builds the list, and
 * onResume asks presenter2 for the address list. The presenter reports back through
 * onRequestSuccess or onRequestFailed with a request tag. Adapter clicks arrive through the
 * AddressSelectListener methods, which index deliveryUsers with position - 1, so adapter row 1 is
 * list entry 0. Choosing an address fills selectedUser, which initToolbar converts, saves in
 * DataManager for the current meal and returns to the caller before finishing.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.material.adapter.AddressManagerAdapter;
import com.bravavio.material.adapter.AddressSelectListener;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.data.DataManager;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.material.model.DeliveryUser;
import com.bravavio.customview.FixedRecyclerView;
import com.bravavio.model.User;
import com.bravavio.service.TripService;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 地址管理
 */
public class AddressManagementActivityMd extends MdBaseSwipeBackActivity implements
        DataCallback, AddressSelectListener {

    /**
     * Shared with the adapter via setDeliveryUsers; it is replaced by each non-empty list result
     * and changed in place by the default and delete handling.
     */
    List<DeliveryUser> deliveryUsers;
    private AddressManagerAdapter adapter;

    private FixedRecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    SweetAlertDialog alertDialog;
    /**
     * Mode chosen by the caller, with 123 used when the extra is absent. Only 123 allows edit,
     * delete and setting the default directly on the server, while 124 takes the order-selection
     * path.
     */
    private int whereFrom = 123;

    /**
     * Selects which meal's stored delivery and cart trips are read and written; true means the
     * lunch cart, as the dialog text shows.
     */
    boolean isLunchOrder = true;

    /**
     * Every request in this class goes through this instance, built in onCreate, rather than
     * through the presenter returned by createPresenter.
     */
    OrderPresenter presenter2;

    /**
     * 当从下单页面进入地址管理页面时，设置选中的默认地址
     */
    private DeliveryUser selectedUser;
    /**
     * Adapter position of the row awaiting deletion, kept between the confirm click and the delete
     * success callback, which carries no position of its own.
     */
    int deletePosition = 0;


    /**
     * Copies a server-side address into the local form, mapping content to address. The three name
     * fields and three service id fields are set only when non-null, so a missing value leaves the
     * new object's default in place.
     */
    public static DeliveryLocal toDeliveryLocal(DeliveryUser user){
        DeliveryLocal deliveryLocal = new DeliveryLocal();
        deliveryLocal.setId(user.getId());
        deliveryLocal.setAddress(user.getContent());
        deliveryLocal.setUid(user.getUid());
        deliveryLocal.setConsignee(user.getConsignee());
        deliveryLocal.setCtime(user.getCtime());
        deliveryLocal.setIs_default(user.getIs_default());
        deliveryLocal.setMobile(user.getMobile());
        if(user.getCityName() != null){
            deliveryLocal.setCityName(user.getCityName());
        }if(user.getBusinessName() != null){
            deliveryLocal.setBusinessName(user.getBusinessName());
        }if(user.getBuildName() != null){
            deliveryLocal.setBuildName(user.getBuildName());
        }
        if(user.getServcity_id() != null){
            deliveryLocal.setServcity_id(user.getServcity_id());
        }if(user.getServbusiness_id() != null){
            deliveryLocal.setServbusiness_id(user.getServbusiness_id());
        }if(user.getServbuilding_id() != null){
            deliveryLocal.setServbuilding_id(user.getServbuilding_id());
        }
        return deliveryLocal;
    }



    /**
     * 将本地地址信息转为配送地址信息
     */
    public static DeliveryUser toDeliveryUser(DeliveryLocal deliveryLocal){
        // Reverse of toDeliveryLocal, mapping address back to content; the optional name and id
        // fields follow the same only-when-non-null rule.
        DeliveryUser deliveryUser = new DeliveryUser();
        deliveryUser.setId(deliveryLocal.getId());
        deliveryUser.setContent(deliveryLocal.getAddress());
        deliveryUser.setConsignee(deliveryLocal.getConsignee());
        deliveryUser.setMobile(deliveryLocal.getMobile());
        deliveryUser.setCtime(deliveryLocal.getCtime());
        deliveryUser.setIs_default(deliveryLocal.getIs_default());
        deliveryUser.setUid(deliveryLocal.getUid());
        if(deliveryLocal.getCityName() != null){
            deliveryUser.setCityName(deliveryLocal.getCityName());
        }if(deliveryLocal.getBuildName() != null){
            deliveryUser.setBuildName(deliveryLocal.getBuildName());
        }if(deliveryLocal.getBusinessName() != null){
            deliveryUser.setBusinessName(deliveryLocal.getBusinessName());
        }
        if(deliveryLocal.getServcity_id() != null){
            deliveryUser.setServcity_id(deliveryLocal.getServcity_id());
        }
        if(deliveryLocal.getServbusiness_id() != null){
            deliveryUser.setServbusiness_id(deliveryLocal.getServbusiness_id());
        }
        if(deliveryLocal.getServbuilding_id() != null){
            deliveryUser.setServbuilding_id(deliveryLocal.getServbuilding_id());
        }
        return deliveryUser;
    }

    /**
     * 购物车中有当前餐次的商品时，提示是否清空购物车；否则直接保存选中的地址
     */
    private void initSwipeBack() {
        // Queries the cart trips stored for the current meal. Any match means the dialog must
        // first ask whether to clear that meal's cart because the business area differs; with no
        // trips the address is saved at once.
        TripService service = TripService.getInstance(getApplicationContext());

        TripDao tripDao = service.getTripDao();

        List<Trip> trips = tripDao
                .queryBuilder().where(TripDao.Properties.isLunchProperty.eq(isLunchOrder))
                .list();
        if (trips != null && trips.size() > 0) {
            // An earlier dialog is dismissed first so only one is on screen and the field points
            // at the visible one, which onDestroy relies on.
            if (null != alertDialog) {
                alertDialog.dismiss();
            }
            alertDialog = new SweetAlertDialog(AddressManagementActivityMd.this, 3);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setTitleText("小提示")
                    .setContentText("商圈不一致，是否清空当前" + (isLunchOrder ? "中饭" : "晚饭") + "购物车")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // The trips are deleted in one transaction before the address is saved
                            // and the screen closes; cancelling leaves both the cart and the
                            // stored address unchanged and keeps the screen open.
                            tripDao.deleteInTx(trips);
                            initToolbar();
                        }
                    })
                    .showCancelButton(true)
                    .show();
        } else {
            initToolbar();
        }

    }

    /**
     * 保存选中的地址并返回结果
     */
    final void initToolbar() {

        // Precondition: selectedUser is non-null, set by onDefaultClick or onActivityResult. The
        // saved copy and the copy put in the result are separate conversions of the same entry.
        DeliveryLocal deliveryLocal = toDeliveryLocal(selectedUser);

        DataManager.saveDelivery(deliveryLocal, isLunchOrder);

        Intent intent = new Intent();
        intent.putExtra("deliveryLocal", toDeliveryLocal(selectedUser));
        // The caller receives the chosen address under "deliveryLocal".
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 初始化视图
     */
    private void initViews() {
        titleView.setText(R.string.manage_delivery_address);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_address_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.materialred,
                R.color.materialpink,
                R.color.materialpurple,
                R.color.materialbg);
        recyclerView = (FixedRecyclerView) findViewById(R.id.address_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Creating an empty list here means the adapter always gets a non-null list before the
        // first load returns.
        if (deliveryUsers == null) {
            deliveryUsers = new ArrayList<>();
        }

        adapter = new AddressManagerAdapter(this);
        adapter.setMode(whereFrom);
        adapter.setDeliveryUsers(deliveryUsers);
        recyclerView.setAdapter(adapter);
        adapter.setListener(AddressManagementActivityMd.this);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

    }

    /**
     * The refreshing flag stops repeated pulls from sending overlapping loads; it is cleared when
     * the list request succeeds or when any request fails.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (!refreshing) {
                refreshing = true;
                presenter2.loadDeliveryList();
            }
        }
    };

    boolean refreshing = false;

    protected OrderPresenter createOrderPresenter(Context context, DataCallback callback) {
        return new OrderPresenter(context, callback);
    }

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback callback) {
        return createOrderPresenter(context, callback);
    }

    @Override
    public void onEditClick(int position) {
        if (whereFrom == 123) {
            // Editing is offered only in mode 123; the row is converted to the local form and then
            // through DataManager.toLive before it is handed to the address editor.
            ActivityNavigator.startAddressAdd(AddressManagementActivityMd.this, DataManager.toLive(toDeliveryLocal(deliveryUsers.get(position - 1))), 3, false);
        }

    }

    @Override
    public void onRequestFailed(String errorCode, String errorMsg) {
        // Refresh state is cleared first so a failed load can be pulled again. An empty error code
        // shows a generic message, "relogin" closes the screen, and any other code is shown as the
        // message itself.
        refreshing = false;
        swipeRefreshLayout.setRefreshing(false);
        if (StringUtil.isEmpty(errorCode)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", errorCode)) {
            finish();
        } else {
            ToastUtil.show(errorCode);
        }

    }

    @Override
    public void onRequestSuccess(String requestTag) {
        if (StringUtil.isEqual(requestTag, "DeliveryListRequsetTag")) {
            // The adapter is only updated when the result is non-empty, so an empty result leaves
            // the previous rows on screen, and deliveryUsers keeps holding them.
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            List<DeliveryUser> users = presenter2.getDeliveryUsersMd();
            if (users != null && users.size() > 0) {
                deliveryUsers = users;
                adapter.setDeliveryUsers(deliveryUsers);
                adapter.notifyDataSetChanged();
            }
        } else if (StringUtil.isEqual(requestTag, "DeliverySetDefaultRequsetTag")) {
            // The server accepted the new default, so the cached user's delivery data is replaced
            // with selectedUser in live form.
            User user = UserCache.getInstance().getUser();
            DeliveryLocal deliveryLocal = toDeliveryLocal(selectedUser);
            user.setDeliveryData(DataManager.toLive(deliveryLocal));
            UserCache.getInstance().setUser(user);

            if (whereFrom == 124) {
                // In mode 124 only the consignee, mobile and address of this meal's stored
                // delivery are overwritten, keeping its city, business and building ids. The
                // merged record is saved and returned under "defaultDelivery".
                DeliveryLocal deliveryLocalOLD = DataManager.getDelivery(isLunchOrder);
                deliveryLocalOLD.setConsignee(deliveryLocal.getConsignee());
                deliveryLocalOLD.setMobile(deliveryLocal.getMobile());
                deliveryLocalOLD.setAddress(deliveryLocal.getAddress());
                DataManager.saveDelivery(deliveryLocalOLD, isLunchOrder);
                Intent intent = new Intent();
                intent.putExtra("defaultDelivery", deliveryLocalOLD);
                AddressManagementActivityMd.this.setResult(RESULT_OK, intent);
                finish();
            }

        } else if (StringUtil.isEqual(requestTag, "DeliveryDelRequestTag")) {
            // Removes list index deletePosition - 1 but notifies adapter position deletePosition.
            // For example, confirming row 3 removes entry 2 and animates out row 3.
            deliveryUsers.remove(deletePosition - 1);
            adapter.setDeliveryUsers(deliveryUsers);
            adapter.notifyItemRemoved(deletePosition);
            ToastUtil.show("删除成功");
        }
    }

    @Override
    public void onDefaultClick(int position) {
        // Marks only the clicked entry as default. For example, position 2 in a three-entry list
        // sets entry 1 to "1", entries 0 and 2 to "0", and selectedUser to entry 1. If position -
        // 1 matches no index, every entry gets "0" and temp stays 0, so the first entry is
        // selected.
        if (deliveryUsers != null && deliveryUsers.size() > 0) {
            int index = deliveryUsers.size();
            int temp = 0;
            for (int i = 0; i < index; ++i) {
                if ((position - 1) == i) {
                    deliveryUsers.get(i).setIs_default("1");
                    temp = i;
                } else {
                    deliveryUsers.get(i).setIs_default("0");
                }
            }
            adapter.setDeliveryUsers(deliveryUsers);
            adapter.notifyDataSetChanged();

            selectedUser = deliveryUsers.get(temp);

            if (this.whereFrom == 123) {//直接更新默认地址
                presenter2.requestDeliverySetDefault(selectedUser.getId());
            } else {//判断是否需要清空购物车
                // On the order path the choice is compared with this meal's stored delivery. A
                // different city or business id goes through initSwipeBack for the cart check. A
                // different building, or the same building with different address text, is saved
                // at once by initToolbar. Otherwise nothing further happens, including when the
                // stored building id is null. Entries without a city or business id are refused
                // with a toast.
                if(selectedUser.getServcity_id()!=null&&selectedUser.getServbusiness_id()!=null){
                    DeliveryLocal deliveryLocal = DataManager.getDelivery(isLunchOrder);
                    if (! selectedUser.getServcity_id().equals(deliveryLocal.getServcity_id())) {
                        initSwipeBack();
                    } else if (! deliveryLocal.getServbusiness_id().equals(selectedUser.getServbusiness_id())) {
                        initSwipeBack();
                    }
                    //在上面保证了业务商圈和城市都相同的情况下，判断两个地址是不是同一个大楼
                    else if(deliveryLocal.getServbuilding_id()!= null){
                        if(! deliveryLocal.getServbuilding_id().equals(selectedUser.getServbuilding_id())){
                            initToolbar();
                        }
                        //在上面保证了业务商圈和城市都相同的情况下，再判断两个地址的具体门牌号是否相同
                        else if(deliveryLocal.getAddress()!= null){
                            if (! deliveryLocal.getAddress().equals(selectedUser.getContent())) {
                                initToolbar();
                            }
                        }
                    }

                }else {
                    ToastUtil.show("旧地址失效，请添加新的配送地址");
                }
            }


        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Deleting is offered only in mode 123. The request is sent only after confirmation, and
        // the row stays in the list until the delete success callback arrives.
        if (whereFrom == 123) {
            alertDialog = new SweetAlertDialog(this, 3);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setTitleText("小提示")
                    .setContentText("删除该条地址？")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            deletePosition = position;
                            presenter2.requestDeliveryDelete(deliveryUsers.get(position - 1).getId());
                        }
                    })
                    .showCancelButton(true)
                    .show();
        }
    }

    @Override
    public void onAddClick(int position) {
        // Mode 124 passes isLunchOrder on to the editor; any mode other than 123 or 124 does
        // nothing.
        if (whereFrom == 123) {
            ActivityNavigator.startAddressAdd((Activity) AddressManagementActivityMd.this, null, 3, false);
        } else if (whereFrom == 124) {
            ActivityNavigator.startAddressAdd((Activity) AddressManagementActivityMd.this, null, 1, isLunchOrder);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management;
    }

    @Override
    protected Activity getActivity() {
        return AddressManagementActivityMd.this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return AddressManagementActivityMd.this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is forwarded, whatever its requestCode or resultCode: its
        // "deliveryLocal" becomes selectedUser and is passed on as this screen's result before it
        // closes. A null intent leaves the screen open.
        if (data != null) {
            DeliveryLocal deliveryLocal = (DeliveryLocal)data.getExtras().getSerializable("deliveryLocal");
            selectedUser = toDeliveryUser(deliveryLocal);
            Intent intent = new Intent();
            intent.putExtra("deliveryLocal", deliveryLocal);
            AddressManagementActivityMd.this.setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be read before initViews builds the adapter.
        whereFrom = getIntent().getIntExtra("whereFrom", 123);
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        // presenter2 must exist before initViews, because the refresh listener and onResume call
        // it.
        presenter2 = new OrderPresenter(this,this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it is not left attached to a destroyed activity.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so changes made on
        // other screens appear on return; this call does not set the refreshing flag.
        presenter2.loadDeliveryList();
    }
}
