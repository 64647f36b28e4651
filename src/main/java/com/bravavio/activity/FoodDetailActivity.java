/*
 * Shows one food package with its photos, text, cart controls and reviews. onCreate reads the
 * package id from the intent extra "oid", sends the detail request through the ServiceRepository
 * presenter and draws the cart bar from the local trip store. When onResult receives the detail
 * tag, it stores the package in foodDetail and reads the delivery fee from the app cache. It then
 * fills the screen through setupPhotos, setupFoodInfo and setupReviews before redrawing the cart
 * bar, while onResultWithValue hides the body and shows a message. Scrolling fades the toolbar
 * colour in, and onResume redraws the cart bar; adding and removing items is handed to listener
 * objects that receive this activity.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.lee.devislib.customview.ProgressBarCircular;
import com.lee.devislib.observablescrollview.ObservableScrollView;
import com.lee.devislib.observablescrollview.ObservableScrollViewCallbacks;
import com.lee.devislib.observablescrollview.ScrollState;
import com.lee.devislib.observablescrollview.ScrollUtils;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.AppDataCache;
import com.bravavio.adapter.HashMapPagerAdapter;
import com.bravavio.adapter.CommentImageGridAdapter;
import com.bravavio.adapter.PagerPageListener;
import com.bravavio.customview.CircleImageView;
import com.bravavio.customview.MyScrollGridView;
import com.bravavio.db.Trip;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.FoodPackagesAuntCmt;
import com.bravavio.model.FoodpackagesDetail;
import com.bravavio.model.Image;
import com.bravavio.model.ImageWh;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.viewpager.ViewPagerCompat;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener, scroll callback, pager page listener and result listener.
 * getView hands this same object out as the StringResultListener.
 */
public class FoodDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener, ObservableScrollViewCallbacks, PagerPageListener,StringResultListener {
        /** UI ELEMENTS */
            @InjectView(value = R.id.foodTitle)
            AppCompatTextView foodTitle;
            @InjectView(value = R.id.salecount)
            AppCompatTextView salecount;
            @InjectView(value = R.id.price)
            AppCompatTextView price;
            @InjectView(value = R.id.curprice)
            AppCompatTextView curprice;
            @InjectView(value = R.id.add_btn)
            LinearLayout addBtn;
            @InjectView(value = R.id.totalCount)
            AppCompatTextView totalCount;
            @InjectView(value = R.id.sub_btn)
            LinearLayout subBtn;
            @InjectView(value = R.id.fooddesc)
            AppCompatTextView fooddesc;
            @InjectView(value = R.id.tastedesc)
            AppCompatTextView tastedesc;
            @InjectView(value = R.id.content)
            AppCompatTextView content;
            @InjectView(value = R.id.aunt_avatar)
            CircleImageView auntAvatar;
            @InjectView(value = R.id.auntname)
            AppCompatTextView auntname;
            @InjectView(value = R.id.aunt_hometown)
            AppCompatTextView auntHometown;
            @InjectView(value = R.id.auntdetail_commentdetail_layout)
            LinearLayout auntdetailCommentDetailLayout;
            @InjectView(value = R.id.auntdetail_comment_count)
            AppCompatTextView auntdetailCommentCount;
            @InjectView(value = R.id.auntdetail_comment_layout)
            LinearLayout auntdetailCommentLayout;
            @InjectView(value = R.id.scrollView)
            ObservableScrollView scrollView;
            @InjectView(R.id.aunt_salecount)
            AppCompatTextView auntsalecount;
            @InjectView(R.id.cmt_img)
            ImageView cmtImg;
            @InjectView(R.id.foodbox)
            AppCompatTextView foodbox;
            /**
             * tripIsNull and tripNotNull are the empty and filled states of the cart bar, and
             * refreshTripCart keeps exactly one of them visible.
             */
            @InjectView(R.id.trip_is_null)
            LinearLayout tripIsNull;
            @InjectView(R.id.num)
            AppCompatTextView num;
            @InjectView(R.id.view2)
            AppCompatTextView view2;
            @InjectView(R.id.delivery_price)
            AppCompatTextView deliveryPrice;
            @InjectView(R.id.total_price_tv)
            AppCompatTextView totalPriceTv;
            @InjectView(R.id.view)
            AppCompatTextView view;
            @InjectView(R.id.buyGo_btn)
            AppCompatTextView buyGoBtn;
            @InjectView(R.id.trip_not_null)
            RelativeLayout tripNotNull;
            @InjectView(R.id.stock)
            TextView stock;
            @InjectView(R.id.view_pager)
            ViewPagerCompat viewPager;
            @InjectView(R.id.photo_indicator)
            TextView photoIndicator;
            @InjectView(R.id.headerImage)
            RelativeLayout headerImage;
            @InjectView(R.id.progressBar)
            ProgressBarCircular progressBar;
            @InjectView(R.id.layout_body)
            LinearLayout layoutBody;
            @InjectView(R.id.user_data_layout)
            LinearLayout userDataLayout;
            @InjectView(R.id.img_add)
            ImageView imgAdd;
            @InjectView(R.id.img_sub)
            ImageView imgSub;
            /**
             * Assigned in onCreate and read by setupFoodInfo, so it must be set before the
             * detail result is handled.
             */
            TripStore tripService;
            /** ATTRIBUTES */
            FoodpackagesDetail foodDetail;
            /**
             * Created only when the package has at least one main photo, and stays null otherwise.
             */
            private HashMapPagerAdapter photoPagerAdapter;
            int quantity = 1;
            /**
             * Action bar height in pixels, read in onCreate. onScrollChanged subtracts the num_78
             * dimension from it to get the scroll distance over which the toolbar becomes opaque.
             */
            private int titleBarHeight;
            /**
             * Package id from the launching intent, used only to send the detail request. Later
             * code reads the id from foodDetail instead.
             */
            private String oid;
            /**
             * Count of this package already in the cart. setupFoodInfo takes it from the stored
             * trip, or sets 0 when no trip is stored or revise is not 1.
             */
            int cartCount = 0;
            /**
             * Set to noonstock minus cartCount only when revise is 1; otherwise it keeps its
             * previous value.
             */
            int remainingStock = 0;
            boolean isLoaded=false;
            /**
             * Stays 0 until a detail result is parsed, so the cart bar drawn in onCreate shows the
             * zero-fee label. A delivery price that fails to parse becomes 1.
             */
            private int deliveryFee;
            /**
             * Builds the review list under the comment header. Old rows are
             * removed first so a repeated call does not duplicate them. A null or empty review
             * list hides both comment layouts.
             */
            private void setupReviews() {
                // Looks the two layouts up again by id, although the injected fields
                // auntdetailCommentLayout and auntdetailCommentDetailLayout refer to the same ids.
                LinearLayout auntdetail_comment_layout = (LinearLayout) this.findViewById(R.id.auntdetail_comment_layout);
                LinearLayout auntdetail_commentdetail_layout = (LinearLayout) this.findViewById(R.id.auntdetail_commentdetail_layout);
                auntdetail_commentdetail_layout.removeAllViews();
                List<FoodPackagesAuntCmt> mReviewList = foodDetail.getReview();
                if (mReviewList == null || mReviewList.size() <= 0) {
                    auntdetail_comment_layout.setVisibility(View.GONE);
                    auntdetail_commentdetail_layout.setVisibility(View.GONE);
                } else {
                    auntdetail_comment_layout.setVisibility(View.VISIBLE);
                    auntdetail_commentdetail_layout.setVisibility(View.VISIBLE);
                    int len = mReviewList.size();
                    for (int i = 0; i < len; i++) {
                        final FoodPackagesAuntCmt comment = mReviewList.get(i);
                        // Each row is inflated without a parent and added at the end of its loop
                        // pass, so rows appear in the order of the review list.
                        final View cmtitem = LayoutInflater.from(this).inflate(R.layout.auntdetail_comment_item_layout, null);
                        auntdetail_commentdetail_layout.setBackgroundColor(getResources().getColor(R.color.bg_card));
                        CircleImageView imageHead = (CircleImageView) cmtitem.findViewById(R.id.auntdetail_cmt_image_head);
                        TextView tv_auntdetail_cmt_item_content = (TextView) cmtitem.findViewById(R.id.tv_auntdetail_cmt_item_content);
                        TextView tv_auntdetail_cmt_item_name = (TextView) cmtitem.findViewById(R.id.tv_auntdetail_cmt_item_name);
                        LinearLayout nickname_layout = (LinearLayout) cmtitem.findViewById(R.id.nickname_layout);
                            // A comment with no receiver nickname is shown as a plain comment with
                            // the sender's name and avatar. With a receiver, the row shows the
                            // receiver's name and avatar and puts the sender's name plus a colon
                            // into reply_name. For example, sender A and receiver B give name B
                            // and reply_name A:.
                            if (comment.getReceiver_nickname() == null || comment.getReceiver_nickname().length() <= 0) {
                                tv_auntdetail_cmt_item_name.setText(comment.getSender_nickname());
                                nickname_layout.setVisibility(View.GONE);
                                ImageLoader.getInstance().displayImage(comment.getSender_avatar(),
                                        imageHead, AppUtils.getAvatarOptions());
                            } else {
                                tv_auntdetail_cmt_item_name.setText(comment.getReceiver_nickname());
                                TextView replythename = (TextView) cmtitem.findViewById(R.id.reply_name);
                                replythename.setText((comment.getSender_nickname()) + ":");
                                nickname_layout.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().displayImage(comment.getReceiver_avatar(),
                                        imageHead, AppUtils.getAvatarOptions());
                            }


                        String content = comment.getContent();
                        // The stored text may contain the two characters backslash and n instead
                        // of a line break. These are turned into real newlines, so stored text
                        // a\nb displays on two lines.
                        if (content.contains("\\n")) {
                            content = content.replace("\\n", "\n");
                        }
                        tv_auntdetail_cmt_item_content.setText(content);
                        List<ImageWh> cmtImageGrid = comment.getImageids();
                        List<Image> cmtImages = new ArrayList<>();
                        // Copies each ImageWh into an Image for the grid adapter, turning the
                        // numeric id into a string. The click listener still receives the original
                        // ImageWh list and its size.
                        for (int j = 0; j < cmtImageGrid.size(); j++) {
                                Image image = new Image();
                                ImageWh img = cmtImageGrid.get(j);
                                image.setImageid(String.valueOf(img.getId()));
                                image.setPic_url(img.getPic_url());
                                image.setPic_url_big(img.getPic_url_big());
                                cmtImages.add(image);
                            }

                        final int imgnum = cmtImageGrid.size();
                        MyScrollGridView cmtImageGridView = (MyScrollGridView) cmtitem.findViewById(R.id.grid_cmt_images);
                        CommentImageGridAdapter adapter2 = new CommentImageGridAdapter(AppUtils.getAppContext(),cmtImages);
                        cmtImageGridView.setAdapter(adapter2);
                        cmtImageGridView.setOnItemClickListener(new FoodDetailPhotoItemClickListener(this, imgnum, cmtImageGrid));
                        auntdetail_commentdetail_layout.addView(cmtitem);

                    }
                    // The label shows getReviewcount, which is independent of how many rows were
                    // built above. Tapping it goes through onClick to the full comment list.
                    TextView allcomment = (TextView) this.findViewById(R.id.auntdetail_comment_count);
                    allcomment.setTextColor(getResources().getColor(R.color.primary_red));
                    allcomment.setOnClickListener(this);
                    allcomment.setText("全部共" + foodDetail.getReviewcount() + "条评论");
                }
            }
            /**
             * Fills the package text fields and wires the cart buttons.
             * Call it only after foodDetail and tripService are both set.
             */
            private void setupFoodInfo() {
                foodTitle.setText(foodDetail.getTitle());
                salecount.setText(foodDetail.getSalecount() + "次品尝");
                curprice.setText(foodDetail.getPrice());
                fooddesc.setText(foodDetail.getFooddesc());
                auntname.setText(foodDetail.getMid_nickname());
                tastedesc.setText(foodDetail.getTastedesc());
                auntHometown.setText(foodDetail.getMid_dishdesc());
                auntsalecount.setText(foodDetail.getReviewcount()+"人尝过");
                content.setText(foodDetail.getContent());
                ImageLoader.getInstance().displayImage(foodDetail.getMid_avatar(),auntAvatar);
                auntAvatar.setOnClickListener(this);
                userDataLayout.setOnClickListener(this);
                int noonstock = foodDetail.getNoonstock();
                // The cart entry is keyed by the package id followed by the aunt id in ten digits.
                final long tripKey = Long.parseLong(foodDetail.getOid()) * 10000000000L + Long.parseLong(foodDetail.getMid());
                // A stored trip under this key restores how many of this package are already in
                // the cart.
                Trip trip = tripService.loadTrip(tripKey);
                if (trip != null) {
                    cartCount = trip.getCount();
                } else {
                    cartCount = 0;
                }
                // With revise equal to 1, the buttons get add and remove listeners and the stock
                // text shows noonstock minus the cart count. For example, noonstock 10 with 3 in
                // the cart shows 7.
                if (foodDetail.getRevise() == 1) {
                    imgAdd.setImageResource(R.drawable.bs_add);
                    imgSub.setImageResource(R.drawable.bs_sub);
                    addBtn.setOnClickListener(new FoodDetailAddToCartClickListener(this,noonstock,tripKey));
                    subBtn.setOnClickListener(new FoodDetailRemoveFromCartClickListener(this));
                    remainingStock = noonstock - cartCount;
                    totalCount.setText(String.valueOf(cartCount));
                    stock.setText("剩余" + String.valueOf(remainingStock) + "份");
                } else {

                    // Any other revise value deletes this package's stored trip, zeroes cartCount,
                    // swaps in the no_ images and removes both listeners. The refreshTripCart call
                    // after setupReviews then leaves the deleted trip out of the totals.
                    if (trip != null) {
                        TripStore.getInstance(getActivity()).deleteTrip(tripKey);
                    }
                    cartCount = 0;
                    imgAdd.setImageResource(R.drawable.no_add);
                    imgSub.setImageResource(R.drawable.no_sub);
                    subBtn.setOnClickListener(null);
                    addBtn.setOnClickListener(null);
                    stock.setText("明天休息");
                }
            }
            private void setupPhotos() {
                // A null or empty main photo list takes the else branch, which hides the pager and
                // makes the toolbar fully opaque at once.
                if (foodDetail.getMain_imageids() != null && foodDetail.getMain_imageids().size() > 0) {
                    photoIndicator.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    List<ImageWh> mPhotos = foodDetail.getMain_imageids();

                    List<HashMap<String, String>> mPagerData = new ArrayList<>();
                    // The pager list holds photosize + 2 entries: the last photo, every photo in
                    // order, then the first photo. With photos A, B, C the pages are C, A, B, C,
                    // A, and page 1 is A.
                    final int photosize = mPhotos.size();
                    // Add first item to view "fake loop" of photos.
                    HashMap<String, String> lastItem = new HashMap<>();
                    lastItem.put("imageUrl", mPhotos.get(photosize - 1).getPic_url());
                    mPagerData.add(lastItem);

                    // Add the photos
                    for (int i = 0; i < mPhotos.size(); i++) {
                        HashMap<String, String> photoItem = new HashMap<>();
                        photoItem.put("imageUrl", mPhotos.get(i).getPic_url());
                        mPagerData.add(photoItem);
                    }

                    // Add last item to view "fake loop" of photos.
                    HashMap<String, String> firstItem = new HashMap<>();
                    firstItem.put("imageUrl", mPhotos.get(0).getPic_url());
                    mPagerData.add(firstItem);

                    photoPagerAdapter = new HashMapPagerAdapter(this, mPagerData);
                    viewPager.setAdapter(photoPagerAdapter);
                    // Page clicks come back to onPageClick, whose body is empty.
                    photoPagerAdapter.setPageClickListener(this);

                    // Set the photo index to 1
                    photoIndicator.setText("1/" + photosize);

                    // Set the view pager change listener to set the page number.
                    viewPager.setOnPageChangeListener(new FoodDetailPageChangeListener(this,photosize));

                    // Set the current page to 1 because 0 is the last photo
                    // which is used for "fake loop"
                    viewPager.setCurrentItem(1, false);
                } else {
                    int baseColor = ContextCompat.getColor(this, R.color.navi_red);
                    toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, baseColor));
                    viewPager.setVisibility(View.GONE);
                    // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
                    photoIndicator.setVisibility(View.INVISIBLE);
                }
            }
            /**
             * Refresh the Trip Cart view with the total cost of all the products
             * and the information about the products in trip.
             */
            final void refreshTripCart() {
                // Get information from the database.
                List<Trip> trips = TripStore.getInstance(getApplicationContext()).findTrips(true);
                // Totals cover every trip returned by findTrips(true), not only this package.
                // Example: trips priced 15 × 2 and 20 × 1 give total 50 and total_number 3, so
                // with deliveryFee 5 the bar shows 3 items and 55.
                int total = 0;
                int total_number = 0;
                for (int i = 0, len = trips.size(); i < len; i++) {
                    Trip trip = trips.get(i);
                    total += (trip.getPrice() * trip.getCount());
                    total_number += trip.getCount();
                }

                // The buy button listener is attached only in this branch; an empty cart just
                // switches which state is visible.
                if (total_number > 0) {
                    tripNotNull.setVisibility(View.VISIBLE);
                    tripIsNull.setVisibility(View.GONE);
                    num.setText(String.valueOf(total_number));
                    price.setText("共");
                    deliveryPrice.setText(deliveryFee == 0 ? "免运费" : "运费" + deliveryFee + "元");
                    totalPriceTv.setText(String.valueOf(total + deliveryFee));
                    buyGoBtn.setOnClickListener(new FoodDetailBasketClickListener(this));
                }else{
                    tripIsNull.setVisibility(View.VISIBLE);
                    tripNotNull.setVisibility(View.GONE);
                }
            }


            @Override
            protected ApiResultListener createPresenter(Context context, StringResultListener stringResultListener) {
                // Delegates to createService, which returns a ServiceRepository, the type onCreate
                // and onResult cast presenter to.
                return createService(context,stringResultListener);
            }

            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                int baseColor = getResources().getColor(R.color.navi_red);
                // Alpha grows linearly with scroll and is capped at 1. Example: if titleBarHeight
                // minus num_78 is 200 px, scrollY 50 gives 0.25, and 200 or more gives full
                // opacity.
                float alpha = Math.min(1, (float) scrollY / (titleBarHeight - getResources().getDimension(R.dimen.num_78)));
                toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
            }

            /**
             * The motion callbacks required by ObservableScrollViewCallbacks are left empty; only
             * onScrollChanged drives the toolbar.
             */
            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
            @Override
            protected int getLayoutId() {
                return R.layout.activity_foodpackages_detail_main;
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
            public void onPageClick(int position) {

            }

            @Override
            public void onClick(View v) {
                // The user data row and the avatar both lead to the same aunt detail screen. The
                // comment count label opens the comment list for this package's oid.
                switch (v.getId()) {
                    case R.id.user_data_layout:
                    case R.id.aunt_avatar:
                            ActivityNavigator.startAuntDetail(this,foodDetail.getMid(),foodDetail.getMid_nickname());
                        break;
                    case R.id.auntdetail_comment_count:
                        com.c.a.b_2.a(this,"ChickComment");
                        ActivityNavigator.startAuntCommentList(this,foodDetail.getOid(),true);
                          break;
                }
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                titleView.setText("套餐详情");
                titleBarHeight = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
                // The toolbar starts fully transparent. onScrollChanged fades it in, and
                // setupPhotos with no photos or onResultWithValue make it opaque at once.
                toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, getResources().getColor(R.color.navi_red)));
                oid = getIntent().getStringExtra("oid");
                ((ServiceRepository)presenter).requestFoodpackagesDetail(oid);
                // tripService is assigned after the request is sent, so setupFoodInfo depends on
                // onResult arriving after onCreate returns.
                tripService = TripStore.getInstance(getActivity());
                // Draws the cart bar from stored trips before any detail arrives, with deliveryFee
                // still 0.
                refreshTripCart();
            }

            @Override
            public void onResult(String tag) {
                // Results with any other tag are ignored here.
                if ("FoodpackagesDetailRequestTag".equals(tag)){
                        foodDetail=((ServiceRepository)presenter).getFoodpackagesDetail();
                        // Nothing is filled unless both the package and the cached app info exist;
                        // otherwise the screen is left as it is.
                        if(foodDetail!=null && AppDataCache.getInstance().getAppInfo()!=null){
                            // A delivery price that is null or not an integer shows a toast and
                            // falls back to a fee of 1.
                            try{deliveryFee = Integer.parseInt(AppDataCache.getInstance().getAppInfo().getDelivery_price());}catch (Exception e){
                                ToastUtil.show("数据异常");
                                deliveryFee =1;
                            }
                            // The scroll callbacks are attached only once the body is shown, so
                            // the toolbar fade starts together with the content.
                            if(layoutBody!=null){
                                layoutBody.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                scrollView.setScrollViewCallbacks(this);}
                            // Photos, then text fields and cart buttons, then reviews.
                            // setupFoodInfo relies on tripService having been set in
                            // onCreate.
                            setupPhotos();
                            setupFoodInfo();
                            setupReviews();
                            refreshTripCart();
                        }
                }

            }

            @Override
            public void onResultWithValue(String result, String tag) {
                // Makes the toolbar opaque and hides both body and progress bar, so only the toast
                // remains. For the detail tag an empty result gets a longer fallback text, while
                // other tags test emptiness with ResponseUtil.isEmpty.
                int baseColor = getResources().getColor(R.color.navi_red);
                toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, baseColor));
                layoutBody.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if ("FoodpackagesDetailRequestTag".equals(tag)){
                if (!TextUtils.isEmpty(result))
                    ToastUtil.show(result);
                else ToastUtil.show("数据异常,请检查网络情况");
                } else if(ResponseUtil.isEmpty(result)){
                    ToastUtil.show("数据异常");
                }else{
                    ToastUtil.show(result);
                }
            }

            protected ServiceRepository createService(Context context, StringResultListener stringResultListener) {
                // Builds the repository with this activity's context and result listener.
                return new ServiceRepository(context,stringResultListener);
            }

            @Override
            protected void onResume() {
                super.onResume();
                // Redraws the cart bar from the trip store each time the activity returns to the
                // foreground.
                refreshTripCart();
            }
        }
