/*
 * Pages through the dish photos passed in the "data" extra and shows, below the pager, a counter
 * and the comment details of the current photo. onCreate builds the list of large-image URLs for
 * UrlPagerAdapter, clamps the start position and fills the details once. FoodDataPagerListener is
 * set as the page listener. The activity makes no requests, so getView and createPresenter return
 * null.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.UrlPagerAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Photodata;
import com.bravavio.util.AppUtils;
import com.bravavio.viewpager.ViewPagerCompat;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the dish photos in the "data" extra (a list of Photodata), opening at
 * the "position" extra, with each photo's latest comment and comment count below it.
 */
public class FoodDataWithCommentViewPagerAcitivity extends BaseSwipeBackActivity {

    List<Photodata> photos;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = (List<Photodata>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        // A missing or empty list closes the page before any view is set up, so updateCommentInfo
        // never gets an empty list.
        if (photos == null || photos.size() <= 0) {
            ToastUtil.showToast("参数有误");
            finish();
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (Photodata photo : photos) {
            urls.add(photo.getPic_url_big());
        }
        ViewPagerCompat vp = (ViewPagerCompat) findViewById(R.id.viewPager);
        vp.setAdapter(new UrlPagerAdapter(this, urls));
        vp.setOnPageChangeListener(new FoodDataPagerListener(this));
        // A start position past the end falls back to the first photo: position 5 with 3 photos
        // opens at 1/3.
        if (position >= photos.size()) {
            position = 0;
        }
        vp.setCurrentItem(position);
        updateCommentInfo(position);
    }

    /**
     * Shows the counter and the comment info of the photo at this index.
     */
    final void updateCommentInfo(int index) {
        // index must be inside photos. The counter is 1-based, so index 0 of 3 photos shows 1/3.
        Photodata photo = photos.get(index);
        ((TextView) findViewById(R.id.pageCounter)).setText((index + 1) + "/" + photos.size());
        ((TextView) findViewById(R.id.comment_item_nickname)).setText(photo.getNickname());
        ((TextView) findViewById(R.id.comment_item_content)).setText(photo.getLatestcomment());
        ((TextView) findViewById(R.id.cmt_count_tv)).setText(photo.getCmtcount());
        // The avatar loads asynchronously through the shared ImageLoader with the app's avatar
        // display options.
        ImageLoader.getInstance().displayImage(photo.getAvatar(), (ImageView) findViewById(R.id.comment_item_avatar), AppUtils.getAvatarOptions());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_with_comment;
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
    protected <T extends ApiResultListener> T createPresenter(Context context, StringResultListener view) {
        return null;
    }
}
