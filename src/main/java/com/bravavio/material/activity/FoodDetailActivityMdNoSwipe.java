/*
 * Shows one dish taken from the intent's FoodType: its photo, title, sales and photo counts,
 * description, price line, delivery fee and a buy button. Scrolling inside the current pager
 * page's fragment drives applyScrollOffset, which fades the toolbar background, moves the photo
 * and caption texts at half speed and slides the tab strip. syncFragmentsScroll then pushes the
 * same offset to the other pages. onCreate runs initToolbar, which reads the intent extras into
 * static fields, fills the texts, wires clicks, refreshes the cart count and loads the photo, and
 * onResume rereads the extras. The buy button checks the cart total for the current meal through
 * TripService.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.db.Trip;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppHelper;
import com.bravavio.util.Navigator;
import com.bravavio.material.fragment.CartRefreshListener;
import com.bravavio.material.fragment.FlexibleSpaceWithImageBaseFragment;
import com.bravavio.material.fragment.FoodDetailHost;
import com.bravavio.material.model.FoodType;
import com.bravavio.service.TripService;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 详情 页面
 */
public class FoodDetailActivityMdNoSwipe extends MdBaseSwipeBackActivity  implements View.OnClickListener,FoodDetailHost,CartRefreshListener {


    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.radio_hot)
    RadioButton radioHot;
    @InjectView(R.id.radio_no_hot)
    RadioButton radioNoHot;
    @InjectView(R.id.radiogroup)
    RadioGroup radioGroup;
    @InjectView(R.id.radiogroup_line)
    LinearLayout radioGroupLine;

    @InjectView(R.id.photo)
    ImageView image;

    /**
     * Null until setupPager runs, and onScrollChanged and syncFragmentsScroll dereference it, so
     * setupPager must be called before any scroll callback arrives.
     */
    private FoodDetailPagerAdapter pagerAdapter;
    private int toolbarHeight;

    /**
     * These are static, so a second instance of this page overwrites the food, area, meal flag and
     * scroll limit for both. onResume restores the food, area and meal flag from this page's intent.
     */
    static FoodType foodType;
    static String areaId;
    static boolean isLunchOrder = true;
    static int maxScroll;

    
    @InjectView(R.id.salecount)
    AppCompatTextView salecount;
    @InjectView(R.id.photocount)
    AppCompatTextView photocount;
    @InjectView(R.id.content)
    AppCompatTextView content;

    @InjectView(R.id.price)
    AppCompatTextView price;
    @InjectView(R.id.num)
    AppCompatTextView num;
    @InjectView(R.id.root)
    FrameLayout root;
    @InjectView(R.id.totalPrice)
    AppCompatTextView totalPrice;

    @InjectView(R.id.buyGoBtn)
    AppCompatTextView buyGoBtn;

    /**
     * Used as the displayed unit price until updatePriceText parses the app info value, and also
     * as that method's fallback when parsing fails.
     */
    float unitPrice = 22.0f;



    @InjectView(R.id.pager_wrapper)
    FrameLayout pagerWrapper;
    @InjectView(R.id.deliveryPrice)
    AppCompatTextView deliveryPrice;
    /**
     * Holds the parsed delivery fee, where zero selects the free-delivery text.
     */
    int deliveryFee = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * The offset is recorded in the adapter first. It is then applied only to pages other than the
     * current one whose fragment exists and has a view, so pages not yet created are skipped. The
     * current page needs nothing here because its own scroll view produced the offset.
     */
    private void syncFragmentsScroll(int scrollY) {
        this.pagerAdapter.setCurrentScrollY(scrollY);
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            if (i != pager.getCurrentItem()) {
                FlexibleSpaceWithImageBaseFragment f = (FlexibleSpaceWithImageBaseFragment) this.pagerAdapter.getItemAt(i);
                if (f != null && f.getView() != null) {
                    f.setScrollY(scrollY, maxScroll);
                    f.updateFlexibleSpace(scrollY);
                }
            }
        }
    }
    @Override
    protected <T extends BasePresenter> T createPresenter(Context context, DataCallback dataCallback) {
        return null;
    }

    /**
     * Events from any scroll view other than the current page's view with id scroll are ignored,
     * so background pages cannot move the header. The offset is capped at maxScroll; for example,
     * i = 900 with maxScroll = 700 gives 700, which is applied directly without animation and then
     * synced.
     */
    public void onScrollChanged(int i, Scrollable scrollView) {
        FlexibleSpaceWithImageBaseFragment currentFragment = (FlexibleSpaceWithImageBaseFragment) this.pagerAdapter.getItemAt(pager.getCurrentItem());
        if (currentFragment == null)
            return;
        View view = currentFragment.getView();
        if (view == null)
            return ;

        Scrollable currentScrollView = (Scrollable) view.findViewById(R.id.scroll);
        if (currentScrollView == null || currentScrollView != scrollView)
            return ;
        int scrollY = Math.min(i, maxScroll);

        applyScrollOffset(scrollY, false);
        syncFragmentsScroll(scrollY);
        
    }


    /**
     * The header height minus the toolbar height gives the travel distance; with a photo 600 high
     * and a toolbar 100 high it is 500. At scrollY 250, alpha = 255 × (1 − 250/500) = 127.5,
     * clamped to 0–255 and truncated to 127, so the toolbar is half opaque.
     */
    void applyScrollOffset(int scrollY, boolean b) {
        View flexibleSpace = findViewById(R.id.photo);
        int adjustedScrollY = getToolbarHeight();
        float flexibleSpaceHeight = flexibleSpace.getHeight() - getToolbarHeight();
        ColorDrawable d = (ColorDrawable) toolbar.getBackground();
        double a = 255.0 * (1 - ((double) flexibleSpaceHeight - scrollY) / flexibleSpaceHeight);
        if (a < 0) {
            a = 0;
        } else if (a > 255) {
            a = 255;
        }
        d.setAlpha((int) a);

        // d0 is the most negative shift, the toolbar height minus the photo height, which is −500
        // in the example above. The photo and texts move by −scrollY/2 in integer division, so
        // scrollY 251 gives −125, clamped between d0 and 0, while the texts fade by 1 −
        // scrollY/500.
        int d0 = adjustedScrollY - flexibleSpace.getHeight();
        ViewHelper.setTranslationY(flexibleSpace, ScrollUtils.getFloat(-scrollY / 2, d0, 0));
        ViewHelper.setTranslationY(salecount, ScrollUtils.getFloat(-scrollY / 2, d0, 0));
        ViewHelper.setTranslationY(photocount, ScrollUtils.getFloat(-scrollY / 2, d0, 0));
        ViewHelper.setTranslationY(content, ScrollUtils.getFloat(-scrollY / 2, d0, 0));
        ViewHelper.setAlpha(salecount, ScrollUtils.getFloat(1 - (float) scrollY / flexibleSpaceHeight, 0.0f, 1.0f));
        ViewHelper.setAlpha(photocount, ScrollUtils.getFloat(1 - (float) scrollY / flexibleSpaceHeight, 0.0f, 1.0f));
        ViewHelper.setAlpha(content, ScrollUtils.getFloat(1 - (float) scrollY / flexibleSpaceHeight, 0.0f, 1.0f));

        // Any running strip animation is cancelled first so that it cannot finish after the new
        // position is set. The strip sits at maxScroll − toolbar height − scrollY, clamped to
        // between 0 and that top value; with maxScroll 700 and scrollY 250 this gives 350. When b
        // is true the strip animates there over 200 ms, otherwise it jumps.
        ViewPropertyAnimator.animate(radioGroupLine).cancel();
        float ty = ScrollUtils.getFloat(-scrollY + maxScroll - adjustedScrollY, 0, maxScroll - adjustedScrollY);
        if (b) {
            ViewPropertyAnimator.animate(radioGroupLine).translationY(ty).setDuration(200L).start();
        } else {
            ViewHelper.setTranslationY(radioGroupLine, ty);
        }
    }

    /**
     * The extras must be read before updatePriceText, which uses isLunchOrder. The meal title set
     * inside updatePriceText is then replaced by the dish title. A missing foodType extra would
     * fail at the first getTitle call.
     */
    private void initToolbar() {
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        areaId = getIntent().getStringExtra("areaId");
        foodType = (FoodType) getIntent().getSerializableExtra("foodType");
        updatePriceText();
        titleView.setText(foodType.getTitle());

        salecount.setText(foodType.getSalecount() + "人尝过");
        photocount.setText("查看" + foodType.getPhotocount() + "张菜品美图 >");
        content.setText(foodType.getContent());
        content.setOnClickListener(this);
        photocount.setOnClickListener(this);
        buyGoBtn.setOnClickListener(this);
        new CartCountTask(FoodDetailActivityMdNoSwipe.this).execute();
        this.toolbarHeight = getToolbarHeight();
        ImageLoader.getInstance().displayImage(foodType.getMain_picurl(), image, AppHelper.getDisplayOptions(), new ImageLoadListener(this) );
    }

    @Override
    public void initSwipeBack() {
        new CartCountTask(FoodDetailActivityMdNoSwipe.this).execute();
    }


    /**
     * The pager found here replaces the injected one with the view of the same id. Radio changes
     * and page changes are wired to each other through the two listeners, the first page is
     * selected, and the tab strip gets a layout listener.
     */
    final void setupPager() {
        this.pagerAdapter = new FoodDetailPagerAdapter(this.getSupportFragmentManager(), this);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(this.pagerAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        pager.addOnPageChangeListener(new PagerChangeListener(this));
        pager.setCurrentItem(0);
        ScrollUtils.addOnGlobalLayoutListener(radioGroupLine, new RadioLineLayoutListener(this));
    }

    /**
     * A non-numeric price text falls back to 22.0, but the delivery fee is parsed with no
     * fallback. A fee of "3" shows 运费3元 and "0" shows 免运费, and the price line reads like 中饭 22.0元
     * x.
     */
    private void updatePriceText() {
        String unitPriceTxt = AppDataCache.getInstance().getAppInfo().getPrice();
        deliveryFee =Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());

        deliveryPrice.setText((deliveryFee==0)?"免运费":"运费"+deliveryFee+"元");

        try {
            unitPrice = Float.parseFloat(unitPriceTxt);
        } catch (NumberFormatException e) {
            unitPrice = 22.0f;
        }
        if (isLunchOrder) {
            this.price.setText("中饭 " + unitPrice + "元"+ " x ");
            titleView.setText("订中饭");
        } else {
            this.price.setText("晚饭 " + unitPrice + "元"+ " x ");
            titleView.setText("定晚饭");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.food_detail_layout_no_swipe;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return null;
    }


    /**
     * The photo count and the description both open the photo list with the dish id and text. The
     * buy button goes to order confirmation for the current meal only when the cart count is above
     * zero, otherwise it shows an empty-cart toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.photocount:
            case R.id.content:
                Navigator.toFoodPhotos(this, foodType.getId(),foodType.getContent());
                break;

            case R.id.buyGoBtn:
                if (getTotalCount()>0) {
                    ActivityNavigator.startOrderConfirm(this,isLunchOrder);
                }else{
                    ToastUtil.show( "你的购物车是空哒");
                }
                break;


            default:
                break;
        }
    }
    /**
     * Sums the count field of every Trip stored for the current meal flag, so the result is 0 for
     * an empty list. It reads the static isLunchOrder, which onResume resets from this page's own
     * intent.
     */
    final Integer getTotalCount() {
        int total = 0;
        TripService tripService = TripService.getInstance(this.getApplicationContext());
        List<Trip> listType = tripService.findTrips(isLunchOrder);
        int len = listType.size();
        for (int i = 0; i < len; i++) {
            Trip trip = listType.get(i);
            int count = trip.getCount();
            total += count;
        }
        Log.e("getTotal","计算总价");
        return total;
    }
    /**
     * initToolbar dereferences the injected views, so they must already be bound when
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       initToolbar();
    }
    /**
     * The extras are restored before super.onResume so the shared statics belong to this page
     * again before the cart count is refreshed.
     */
    @Override
    protected void onResume() {
        isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
        areaId = getIntent().getStringExtra("areaId");
        foodType = (FoodType) getIntent().getSerializableExtra("foodType");
        super.onResume();
        new CartCountTask(FoodDetailActivityMdNoSwipe.this).execute();
    }


}
