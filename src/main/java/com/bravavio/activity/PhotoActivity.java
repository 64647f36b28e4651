/*
 * Shows a full-screen pager of photos, given as a list of path strings, starting at a chosen
 * position and showing a page counter. onCreate reads the list and start index from the intent and
 * closes at once when the list is missing or empty; otherwise setupPager builds the pager. Back
 * closes the screen with a hold-and-fade transition.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.analytics.agent.StatsAgent;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.UrlPagerAdapter;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.viewpager.RotatePageTransformer;
import com.bravavio.viewpager.ViewPagerCompat;

import java.util.ArrayList;

public class PhotoActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Set from the data extra; it is non-empty whenever setupPager runs.
     */
    ArrayList<String> photoPaths = null;

    TextView pageCounter;

    /**
     * Zero-based start page from the position extra, with 0 as the default.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        photoPaths = getIntent().getStringArrayListExtra("data");
        position = getIntent().getIntExtra("position", 0);
        if(photoPaths == null || photoPaths.size() <= 0) {
            ToastUtil.showToast("参数有误");
            finish();
            // Returning right after finish keeps setupPager from running with no photos.
            return;
        }
        setupPager();
    }

    @Override
    protected void onPause() {
        StatsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatsAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
        // The transition is overridden straight after finish so the exit uses the hold and
        // fade-out animations.
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }


    private void setupPager() {
        pageCounter = (TextView) findViewById(R.id.pageCounter);
        // The counter is one-based: position 2 with 5 photos shows 3/5.
        pageCounter.setText(position + 1 + "/" + photoPaths.size());
        ViewPagerCompat vp = (ViewPagerCompat) findViewById(R.id.viewPager);
        UrlPagerAdapter adapter = new UrlPagerAdapter(this,photoPaths);
        vp.setAdapter(adapter);
        // Passing true makes the pager draw its pages in reverse order while RotatePageTransformer
        // animates them.
        vp.setPageTransformer(true,new RotatePageTransformer());
        vp.setOnPageChangeListener(new PhotoPageChangeListener(this));
        // An out-of-range start index leaves the pager on its first page.
        if (position < photoPaths.size()) {
            vp.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
