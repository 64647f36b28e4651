/*
 * Shows the user's coupons in a paged, pull-to-refresh list and hands the tapped coupon back to
 * the caller. onCreate builds the list, then asks the ServiceRepository presenter for the first
 * page. Results arrive through onResult or onResultWithValue, keyed by request name. offset is the
 * shared paging state: reloadFirstPage sets it to 0, loadNextPage moves it forward by pageSize,
 * and a failed list request moves it back. onResult uses offset to choose between replacing and
 * appending. hasMore is set from each page's size and gates further appends; a redeemed code's
 * result reloads page one.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.InjectView;

import anim.recycler.item.animators.ListItemAnimator;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.adapter.OnCouponClickListener;
import com.bravavio.adapter.UserCouponAdapter;
import com.bravavio.service.ServiceRepository;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.TextHolder;
import com.bravavio.model.UserCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面
 */
public class FoodCouponActivity extends BaseSwipeBackActivity implements StringResultListener, OnCouponClickListener {



    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    EditText conponInput;
    
    /**
     * Sent with every coupon request; set once in onCreate.
     */
    private int requestId;
    UserCouponAdapter couponAdapter;
    private List<UserCoupon> coupons;
    private int pageSize = 10;
    /**
     * Paging cursor: loadNextPage moves it forward, and onResultWithValue moves it back when a
     * list request fails.
     */
    private int offset = 0;
    /**
     * Read from the launching intent and passed to the adapter with every setCouponData call.
     */
    private int requestCode = 0;

    /**
     * Cleared by an empty or short page; while false, pages that arrive for offsets above 0 are
     * ignored.
     */
    boolean hasMore = true;
    boolean refreshing = false;
    

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new CouponRefreshListener(this);
    /**
     * A full page may have more behind it. With pageSize 10, a page of 10 gives true and a page of
     * 7 gives false. The result is also stored in hasMore.
     */
    private boolean checkHasMore(List<UserCoupon> userCoupons){
        this.hasMore = false;
        if (userCoupons.size()==this.pageSize){
            this.hasMore = true;

        }else{
            this.hasMore = false;
        }
        return hasMore;
    }

    /**
     * Resetting offset to 0 makes onResult replace the list instead of appending. Does nothing
     * until a presenter exists.
     */
    final void reloadFirstPage() {
        if (this.presenter == null)
            return;
        offset = 0;
        ((ServiceRepository) this.presenter).requestUserCoupons(offset,pageSize,requestId);
    }

    /**
     * Offset advances before the request, giving 0, 10, 20 and so on. onResult treats any offset
     * above 0 as an append.
     */
    final void loadNextPage() {
        if (this.presenter == null)
            return;
        offset = offset+pageSize;
        ((ServiceRepository) this.presenter).requestUserCoupons(offset,pageSize,requestId);
    }

    /**
     * Every other method casts presenter to ServiceRepository, so any override of newPresenter
     * must still return one.
     */
    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener dataCallback) {
        return newPresenter(context, dataCallback);
    }

    @Override
    public void onCouponClick(int position) {
        // Stays 0 if position matches no index, so the first coupon is then returned.
        int couponSelected = 0;
        for (int i = 0; i < coupons.size(); i++) {
            UserCoupon c = coupons.get(i);
            if(position==i){
                c.setSelected(true);
                couponSelected = i;
            }else {
                c.setSelected(false);
            }
        }
        couponAdapter.notifyItemChanged(position);
        // The chosen coupon goes back under the "userCoupon" extra with RESULT_OK, and the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("userCoupon",coupons.get(couponSelected));
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onResultWithValue(String errorCode, String requestName) {
        couponAdapter.setFooterEnabled(true);
        // Undoes loadNextPage's advance so a retry asks for the same page. For example, a failed
        // request at offset 20 leaves offset at 10. History-list requests are not rolled back.
        if (requestName.equals("UserCouponListRequest") && offset > 0) {
            offset -= pageSize;
        }

        if (refreshing){
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }

        // An empty code shows a generic toast, "relogin" closes the screen, and any other code is
        // shown as the toast text.
        if (StringUtil.isEmpty(errorCode)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", errorCode)) {
            finish();
        } else {
            ToastUtil.show(errorCode);
        }
    }

    @Override
    public void onResult(String requestName) {
        // Both callbacks re-enable the footer and stop a running pull-to-refresh before they look
        // at the result.
        couponAdapter.setFooterEnabled(true);
        if (refreshing){
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
        }
        // List and history-list results take the same path; offset decides between replacing and
        // appending.
        if (requestName.equals("UserCouponListRequest") || requestName.equals("UserCouponHistoryListRequest")) {
            // An empty or null page returns early, ending paging and clearing the list when it
            // was a first page.
            if (((ServiceRepository) this.presenter).getUserCoupons() == null || ((ServiceRepository) this.presenter).getUserCoupons().size() <= 0) {
                hasMore = false;
                if (offset == 0) {
                    coupons = new ArrayList<UserCoupon>();
                    couponAdapter.setCouponData(coupons,requestCode);
                    couponAdapter.notifyDataSetChanged();
                }
                return;
            }
            if (offset > 0){
                //有更多的时候
                if (hasMore){
                    if (((ServiceRepository) this.presenter).getUserCoupons() == null && ((ServiceRepository) this.presenter).getUserCoupons().size() <= 0)
                        return;
                    // Each coupon is added and announced as a single insert at the list's new last
                    // index. After that, hasMore is recomputed from this page's size.
                    for (UserCoupon coupon:((ServiceRepository) this.presenter).getUserCoupons()){
                        coupons.add(coupon);
                        couponAdapter.setCouponData(coupons,requestCode);
                        couponAdapter.notifyItemInserted(coupons.size() - 1);
                    }
                    checkHasMore(((ServiceRepository) this.presenter).getUserCoupons());
                }
            }
            else {
                // First page: the list is replaced, then exactly one coupon is marked selected.
                coupons = ((ServiceRepository) this.presenter).getUserCoupons();
                couponAdapter.setCouponData(coupons,requestCode);
                checkHasMore(coupons);
                CouponInfo couponInfo = (CouponInfo) getIntent().getSerializableExtra("couponinfo");
                // With a "couponinfo" extra, the coupon whose hashid parses to that CouponInfo's
                // hashid is selected; without it, the first coupon is.
                if(couponInfo != null){
                    long hashid = couponInfo.getHashid();
                    if(couponInfo != null){
                        for (int i = 0; i < coupons.size(); i++) {
                            if (Long.parseLong(coupons.get(i).getHashid()) == hashid) {
                                coupons.get(i).setSelected(true);
                            } else {
                                coupons.get(i).setSelected(false);
                            }
                        }
                        couponAdapter.setCouponData(coupons,requestCode);
                    }
                }else{
                    for (int i = 0; i < coupons.size(); i++) {
                        if (i == 0) {
                            coupons.get(i).setSelected(true);
                        } else {
                            coupons.get(i).setSelected(false);
                        }
                    }
                }
                // The footer is turned off while more pages may follow and on once the list is
                // complete.
                couponAdapter.setFooterEnabled(!hasMore);
                couponAdapter.notifyDataSetChanged();
            }

        } else if (requestName.equals("UserCouponExchangeResquestTag")) {
            // A redeemed friend's code: show the server's text and reload the first page.
            TextHolder info = ((ServiceRepository) this.presenter).getExtraInfo();
            if (info != null) {
                ToastUtil.show(info.getText());
            }
            reloadFirstPage();
        }
    }

    /**
     * Builds the presenter that carries out the coupon requests and reports back to dataCallback.
     */
    protected ServiceRepository newPresenter(Context context, StringResultListener dataCallback) {
        return new ServiceRepository(context, dataCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_food_ticket;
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
        titleView.setText(R.string.coupon);
        // Defaults to 0 when the intent has no such extra.
        requestCode = getIntent().getIntExtra("requestCode",0);
        swipeRefreshLayout.setColorSchemeResources(R.color.cornflower_blue_two, R.color.orange, R.color.cornflower_blue, R.color.warm_grey_two);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setHasFixedSize(false);
        // current time in seconds
        requestId = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(0,10));
        couponAdapter = new UserCouponAdapter(this);
        // adapter and coupons must exist before reloadFirstPage, since both result callbacks use
        // them.
        coupons = new ArrayList<UserCoupon>();
        couponAdapter.setCouponData(coupons,requestCode);
        recyclerView.setAdapter(couponAdapter);
        reloadFirstPage();
        // Scroll Listener
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.setOnScrollListener(new CouponScrollListener(this, layoutManager));

        couponAdapter.setSelectListener(this);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // The code input is looked up here rather than injected, so the injector's reset does not
        // clear it.
        conponInput = (EditText) findViewById(R.id.conpon_input);
        findViewById(R.id.get_coupon).setOnClickListener(new CouponSubmitClickListener(this));
        findViewById(R.id.share_your_coupon).setOnClickListener(new CouponActionClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_food_ticket, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The help item opens the coupon history screen through ActivityNavigator; other items go
        // to the base class.
        if (id == R.id.action_help) {
            ActivityNavigator.startFoodHistoryCoupon(this, null,-1);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
