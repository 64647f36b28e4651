/*
 * Base activity for screens that can be dismissed by swiping from the left edge. onCreate locks
 * portrait and creates the SwipeBackActivityHelper before the content is set. It then inflates the
 * layout, sets up a toolbar with a back arrow, injects views, registers with the application and
 * builds the presenter. onPostCreate then lets the helper bind its layout. findViewById falls back
 * to the helper so views it owns are still found, and the toolbar background is forced opaque at
 * setup and on every resume.
 */
package com.bravavio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import butterknife.ButterKnife;

import com.analytics.stats.StatsAgent;
import com.bravavio.base.MyApplication;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BaseSwipeBackActivity extends AppCompatActivity {

    public Toolbar toolbar;

    protected TextView titleView;

    public Object presenter;

    /**
     * Evaluated while the object is constructed, before onCreate, so the subclass's getActivity
     * must already work then; returning this does.
     */
    public String className = getActivity().getClass().getName();

    /**
     * Null until initSwipeBack runs in onCreate; findViewById checks for that case.
     */
    private SwipeBackActivityHelper swipeHelper;

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    // 必须重写, 否则view无法找到,因为使用了该工具
    @Override
    public View findViewById(int resid) {
        View view = super.findViewById(resid);
        if (view == null && swipeHelper != null) {
            return swipeHelper.findViewById(resid);
        } else {
            return view;
        }
    }

    protected  abstract <T extends ApiResultListener> T createPresenter(Context context, StringResultListener view);

    protected abstract int getLayoutId();
    protected abstract Activity getActivity();
    protected abstract StringResultListener getView();

    /**
     * Must run before setContentView in onCreate. Only the left edge starts a swipe.
     */
    public void initSwipeBack() {
        // 实例化工具
        swipeHelper = new SwipeBackActivityHelper(this);
        // 初始化
        swipeHelper.onActivityCreate();
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    /**
     * Reads swipeHelper directly, so it requires initSwipeBack to have run.
     */
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeHelper.getSwipeBackLayout();
    }
    
    @SuppressLint("PrivateResource")
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Cast to AppCompatTextView but stored as a plain TextView; the layout's title view
            // must be of that type.
            titleView = (AppCompatTextView) findViewById(R.id.toolbar_title);
            // 布局完成后调整标题宽度
            toolbar.postDelayed(new SwipeBackToolbarTask(this),200);
            toolbar.setTitle(null);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tintNavigationIcon(Color.WHITE,toolbar);
            // The support library's back arrow; the PrivateResource suppression on this method
            // covers its use.
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            toolbar.setNavigationOnClickListener(new SwipeBackClickListener(this));
            // Makes the toolbar opaque right away instead of waiting for onResume.
            updateToolbarAlpha();
        }
    }

    /** 更新Toolbar透明度 */
    private void updateToolbarAlpha() {
        if (toolbar != null) {
            ColorDrawable background = (ColorDrawable) toolbar.getBackground();
            if (background.getAlpha() < 255) {
                background.setAlpha(255);
            }
        }
    }

    /**
     * Same per-channel scaling as the no-swipe base. It has no null check, so the toolbar must
     * already have a navigation icon.
     */
    public void tintNavigationIcon(int color,Toolbar toolbar) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1);
        // Apply the color matrix to the icon.
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cMatrix);
        toolbar.getNavigationIcon().setColorFilter(colorFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initSwipeBack();
        setContentView(getLayoutId());
        setupToolbar();
        ButterKnife.inject(getActivity());

        MyApplication.getInstance().addActivity(getActivity());

        presenter = createPresenter(getActivity(), getView());
    }

    @Override
    protected void onDestroy() {
        ButterKnife.reset(getActivity());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        StatsAgent.onPause(getActivity());
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatsAgent.onResume(getActivity());
        super.onResume();
        // Runs after super.onResume, so an alpha lowered while the screen was hidden is restored
        // to opaque each time it returns.
        updateToolbarAlpha();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 绑定元素, 使生效
        swipeHelper.onPostCreate();
    }

}
