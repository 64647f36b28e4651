/*
 * Shows one aunt's profile: avatar, nickname, dish summary, service area, a collapsible text
 * description, kitchen and home-food photo grids and a list of food packages. onCreate reads the
 * aunt id from the intent and asks the DataRequestController presenter for the detail. The
 * controller answers through the StringResultListener callbacks: onResult with the detail tag
 * pulls the loaded AuntDetail and renders it in showAuntDetail, and onResultWithValue shows the
 * error. The static expand flag drives the description toggle, and onClick routes taps to that
 * toggle, to photo, comment and health screens, or to closing the screen.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.analytics.agent.EventAgent;
import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseNoSwipeActivity;
import com.bravavio.R;
import com.bravavio.adapter.FoodPackageItemListener;
import com.bravavio.adapter.FoodPackagesListAdapter;
import com.bravavio.adapter.ImageListAdapter;
import com.bravavio.adapter.TitledPhotoGridAdapter;
import com.bravavio.customview.CircleImageView;
import com.bravavio.customview.MyScrollGridView;
import com.bravavio.customview.ScrollLayoutManager;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.AuntDetail;
import com.bravavio.model.FoodPackages;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Acts as its own click listener, dialog callback, package-item listener and result view for the
 * presenter.
 */
public class AuntDetailActivity extends BaseNoSwipeActivity implements View.OnClickListener, DialogCallback, FoodPackageItemListener, StringResultListener {
    @InjectView(R.id.auntavatar)
    CircleImageView auntAvatar;
    @InjectView(R.id.auntnickname)
    AppCompatTextView auntNickname;
    @InjectView(R.id.auntdesc)
    AppCompatTextView auntDesc;
    @InjectView(R.id.auntaddressdata)
    AppCompatTextView auntAddressdata;
    @InjectView(R.id.auntcontent)
    AppCompatTextView auntContent;
    @InjectView(R.id.auntHealth)
    LinearLayout auntHealth;
    @InjectView(R.id.auntdetail_kitchen_gridview)
    MyScrollGridView auntdetailKitchenGridview;
    @InjectView((R.id.auntdetail_food_gridview))
    MyScrollGridView auntdetailFoodGridview;
    @InjectView(R.id.auntdetailclose)
    LinearLayout auntdetailClose;
    @InjectView(R.id.showMoreDetail)
    ImageView showMoreDetail;

    /**
     * Comes from the "id" intent extra and is passed to every follow-up screen opened from here.
     */
    private String auntId = "";

    /**
     * onCreate sets an empty placeholder, and the presenter's result replaces it once the request
     * succeeds.
     */
    AuntDetail auntDetail;
    /**
     * Static, so the expanded or collapsed state carries over from one instance of this activity
     * to the next instead of starting collapsed each time.
     */
    static boolean isContentExpanded = false;


    /**
     * 请求阿姨详情页数据
     */
    private void loadAuntDetail() {
        // The presenter is built by createPresenter, which always returns a DataRequestController,
        // so the cast holds. The answer arrives later in onResult or onResultWithValue, not here.
        if (presenter != null) {
            ((DataRequestController) presenter).loadAuntDetail(auntId);
        }
    }

    /**
     * 展示获取到的阿姨详细信息
     */
    private void showAuntDetail() {
        if (auntDetail != null) {
            // A null or empty avatar URL hides the avatar view entirely rather than showing a
            // blank circle.
            if (auntDetail.getAvatar() != null &&
                    !ResponseUtil.isEmpty(auntDetail.getAvatar())) {
                auntAvatar.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(auntDetail.getAvatar(), auntAvatar, AppUtils.getAvatarOptions());
            } else {
                auntAvatar.setVisibility(View.GONE);
            }
            auntNickname.setText(auntDetail.getNickname());
            // For example, a dish description "Home cooking" and an order count of 35 render as
            // "Home cooking    35人尝过".
            auntDesc.setText(auntDetail.getDishdesc()
                    + "    " + auntDetail.getOrdercount() + "人尝过");
            // The business name falls back to an empty string when it is null. The address data
            // object itself is read without a check.
            auntAddressdata.setText(auntDetail.getAddressdata().getServbusiness_name() == null ? "" : auntDetail.getAddressdata().getServbusiness_name());
            auntContent.setText(auntDetail.getTxtdesc());
            auntContent.setOnClickListener(this);
            new AuntContentMeasureTask(this).start();
            showMoreDetail.setOnClickListener(this);
            auntdetailClose.setOnClickListener(this);
            auntHealth.setOnClickListener(this);

            // 处理厨房图片
            if (auntDetail.getKitchen_imgdata() != null && auntDetail.getKitchen_imgdata().size() > 0) {
                findViewById(R.id.auntdetail_kitchen_layout).setVisibility(View.VISIBLE);
                // Looks the grid up again by the same id as the injected field and stores it back
                // in that field.
                auntdetailKitchenGridview = (MyScrollGridView) findViewById(R.id.auntdetail_kitchen_gridview);
                ImageListAdapter adapter = new ImageListAdapter(this, auntDetail.getKitchen_imgdata());
                auntdetailKitchenGridview.setAdapter(adapter);
                auntdetailKitchenGridview.setOnItemClickListener(new AuntPictureItemClickListener(this));
                TextView auntDetailKitchenFooterView = (TextView) findViewById(R.id.auntdetail_kitchen_footer);
                int photoCount = 0;
                // A missing or non-numeric total count leaves photoCount at 0, which hides the
                // footer.
                try {
                    photoCount = Integer.parseInt(auntDetail.getKitchen_imgcount());
                } catch (Exception e) {

                }
                // The footer appears only when the server reports more photos than it sent. For
                // example, a count of "12" with 6 images shows "全部12张图片 >", and tapping it opens
                // the full grid through onClick.
                if (photoCount > auntDetail.getKitchen_imgdata().size()) {
                    auntDetailKitchenFooterView.setVisibility(View.VISIBLE);
                    auntDetailKitchenFooterView.setText("全部" + String.valueOf(photoCount) + "张图片 >");
                    auntDetailKitchenFooterView.setOnClickListener(this);
                } else {
                    auntDetailKitchenFooterView.setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.auntdetail_kitchen_layout).setVisibility(View.GONE);
            }

            // 处理家常菜图片
            if (auntDetail.getPhotodata() != null && auntDetail.getPhotodata().size() > 0) {
                findViewById(R.id.auntdetail_food_layout).setVisibility(View.VISIBLE);
                auntdetailFoodGridview = (MyScrollGridView) findViewById(R.id.auntdetail_food_gridview);
                TitledPhotoGridAdapter adapter = new TitledPhotoGridAdapter(this, auntDetail.getPhotodata());
                auntdetailFoodGridview.setAdapter(adapter);
                auntdetailFoodGridview.setOnItemClickListener(new AuntPhotoItemClickListener(this));
                TextView auntDetailGoodsFooterView = (TextView) findViewById(R.id.auntdetail_food_footer);
                int photoCount = 0;
                try {
                    photoCount = Integer.parseInt(auntDetail.getPhoto_count());
                } catch (Exception e) {

                }
                // Same rule as the kitchen footer, using the photo count field and the photo list.
                if (photoCount > auntDetail.getPhotodata().size()) {
                    auntDetailGoodsFooterView.setVisibility(View.VISIBLE);
                    auntDetailGoodsFooterView.setText("全部" + String.valueOf(photoCount) + "张图片 >");
                    auntDetailGoodsFooterView.setOnClickListener(this);
                } else {
                    auntDetailGoodsFooterView.setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.auntdetail_food_layout).setVisibility(View.GONE);
            }

            // 菜品套餐详情列表
            findViewById(R.id.auntdetail_package_layout).setVisibility(View.VISIBLE);
            RecyclerView packageList = (RecyclerView) findViewById(R.id.auntdetail_package_list);
            ScrollLayoutManager layoutManager = new ScrollLayoutManager(this);
            packageList.setLayoutManager(layoutManager);
            packageList.setHasFixedSize(false);
            packageList.setItemAnimator(new DefaultItemAnimator());
            FoodPackagesListAdapter packageAdapter = new FoodPackagesListAdapter(this);
            // The adapter gets the same list that onPackageClick indexes, so a clicked position
            // maps straight to an entry of auntDetail.
            packageAdapter.setPackages(auntDetail.getFoodpackages());
            packageList.setAdapter(packageAdapter);
            packageAdapter.setListener(this);
        }
    }

    private void toggleContentExpanded() {
        // Collapsed shows two lines cut with an ellipsis and the expand icon. Expanded lifts the
        // line limit, removes the ellipsis and shows the collapse icon. The flag flips after the
        // views are updated.
        if (isContentExpanded) {
            showMoreDetail.setImageDrawable(getResources().getDrawable(R.drawable.icon_more_show_60));
            auntContent.setMaxLines(2);
            auntContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            showMoreDetail.setImageDrawable(getResources().getDrawable(R.drawable.icon_more_hide_60));
            auntContent.setMaxLines(Integer.MAX_VALUE);
            auntContent.setEllipsize(null);
        }
        isContentExpanded = !isContentExpanded;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auntdetail;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled, and it just logs the returned "address" extra.
        if (resultCode == 2) {
            String address = data.getStringExtra("address");
            Log.e("AuntDetailActivityTTTT", address);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auntcontent:
            // Tapping either the description text or the arrow icon toggles the description.
            case R.id.showMoreDetail:
                toggleContentExpanded();
                break;
            case R.id.auntdetailclose:
                finish();
                // Called after finish so the closing screen uses the slide animations instead of
                // the default transition.
                overridePendingTransition(R.anim.slide_in_anim, R.anim.slide_out_anim);
                break;
            case R.id.auntdetail_kitchen_footer:
                EventAgent.onEvent(this, "ChickKitchenPic");
                // Opens the photo grid for this aunt with the type argument "2". The home-food
                // footer below opens a different grid screen.
                ActivityNavigator.startPhotoGrid(this, auntId, "2");
                break;
            case R.id.auntdetail_food_footer:
                EventAgent.onEvent(this, "ChickHomeFoodPic");
                ActivityNavigator.startFoodDataGrid(this, auntId, null);
                break;
            // This view's listener is set in onCreate rather than in showAuntDetail, so it works
            // before the detail has loaded.
            case R.id.evaluate_detail_text://查看评论
                EventAgent.onEvent(this, "ChickComment");
                ActivityNavigator.startAuntCommentList(this, auntId, true);
                break;
            case R.id.auntHealth:
                EventAgent.onEvent(this, "ChickHealth");
                ConfirmDialog.getInstance().showImageDialog(this, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(int resultCode, Bundle arguments) {
        // Only result code 146 dismisses the shared health image dialog; any other code leaves it
        // open.
        if (resultCode == 146) {
            ConfirmDialog.getInstance().dismissDialog();
        }
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    /**
     * Kept separate from createPresenter so that loadAuntDetail and onResult can rely on the
     * concrete DataRequestController type.
     */
    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    @Override
    public void onPackageClick(int position) {
        // The position comes from the adapter built over this same package list, and each entry is
        // cast to FoodPackages to read its id.
        FoodPackages foodPackage = (FoodPackages) auntDetail.getFoodpackages().get(position);
        ActivityNavigator.startFoodDetail(this, String.valueOf(foodPackage.getOid()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // A missing extra makes auntId null, and the request is sent with that value.
        auntId = i.getStringExtra("id");
        auntDetail = new AuntDetail();
        findViewById(R.id.evaluate_detail_text).setOnClickListener(this);

        loadAuntDetail();
        // Marks the aunt-detail tip as seen on the first visit; later visits find the flag already
        // set and skip the write.
        if (!PreferenceStore.isTipsAuntDetail()) {
            PreferenceStore.saveTipsAuntDetail(true);
        }

    }

    @Override
    public void onResult(String tag) {
        // Only the detail request is handled here. Results with other tags are ignored.
        if (ResponseUtil.isEqual(tag, "AuntDetailRequestTag")) {
            // Replaces the placeholder with the controller's loaded detail before rendering it.
            auntDetail = ((DataRequestController) presenter).getAuntDetail();
            showAuntDetail();
        }
    }

    @Override
    public void onResultWithValue(String message, String tag) {
        // A failed detail request shows the message and closes the screen, because there is
        // nothing to show. Other failures keep the screen open and show the message, or "数据异常"
        // when the message is empty.
        if (ResponseUtil.isEqual(tag, "AuntDetailRequestTag")) {
            ToastUtil.show(message);
            finish();
        } else {
            if (ResponseUtil.isEmpty(message)) {
                ToastUtil.show("数据异常");
            } else {
                ToastUtil.show(message);
            }

        }
    }
}
