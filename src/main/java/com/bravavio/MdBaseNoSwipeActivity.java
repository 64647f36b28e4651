/*
 * Base for screens without swipe-back. onCreate inflates the subclass's layout, sets up the
 * toolbar if the layout has one, binds views with ButterKnife, registers the activity with the
 * application and then builds the presenter from the subclass's view callback. Analytics is told
 * of every pause and resume, and each resume makes the toolbar background fully opaque again.
 * Subclasses implement the layout id, presenter factory, view callback and the activity instance
 * that all of these calls receive.
 */
package com.bravavio;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.analytics.agent.Analytics;
import com.bravavio.base.MyApplication;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

/**
 * Base Activity
 *
 */
public abstract class MdBaseNoSwipeActivity extends MdBaseActivity {

    /**
     * Set only when the layout has a toolbar; otherwise it stays null.
     */
    protected TextView titleView;

    protected Toolbar toolbar;

    @Override
    public int getToolbarHeight() {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{2130772161};
        int indexOfAttrTextSize = 0;
        TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        int toolBarHeight = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return toolBarHeight;
    }
    /**
     * Holds whatever createPresenter returns, typed as Object so each subclass casts it to its own
     * presenter type; it is null until super.onCreate returns.
     */
    protected Object presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initToolbar and ButterKnife both look views up in
        // it.
        setContentView(getLayoutId());
        initToolbar();
        ButterKnife.inject(getActivity());
        MyApplication.getInstance().addActivity(getActivity());
        // Runs last, after views are bound and the toolbar is configured.
        presenter = createPresenter(getActivity(), getPresenterView());
    }

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife bindings before the activity is torn down.
        ButterKnife.reset(this);
        super.onDestroy();
    }

    /**
     * 获取布局文件id
     */
    @Override
    protected abstract int getLayoutId();

    @Override
    protected void onPause() {
        Analytics.onPause(getActivity());
        super.onPause();
    }

    protected abstract <T extends BasePresenter> T createPresenter(Context context, DataCallback view);

    @Override
    protected void onResume() {
        Analytics.onResume(getActivity());
        super.onResume();
        // Runs on every resume, so any alpha change made to the toolbar background while the
        // screen was away is undone.
        setToolbarOpaque();
    }

    /******
     * Toolbar
     ******/
    private void initToolbar() {
        // If the layout has no toolbar view, the whole setup below is skipped and both toolbar and
        // titleView stay null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            titleView = (TextView) findViewById(R.id.title_txt);
            toolbar .postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 0);
            toolbar.setTitle(null);
            // Must come before the getSupportActionBar calls, which then configure this toolbar as
            // the action bar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden; screen titles go into titleView instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tintNavigationIcon(Color.WHITE, toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow simply closes this screen.
                    finish();
                }
            });
            setToolbarOpaque();
        }
    }
    /**
     * The background is cast to ColorDrawable, so the toolbar's background must be a plain color;
     * alpha 255 is fully opaque.
     */
    private void setToolbarOpaque() {
        if (toolbar != null) {
            ((ColorDrawable) toolbar.getBackground()).setAlpha(255);
        }
    }

    protected abstract DataCallback getPresenterView();

    protected abstract Activity getActivity();


}
