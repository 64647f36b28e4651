/*
 * Base for screens that close with a swipe from the left edge. onCreate locks portrait, attaches a
 * SwipeBackActivityHelper, inflates the subclass's layout, sets up the toolbar if present, binds
 * views, registers the activity with the application and builds the presenter. The helper is fed
 * the create and post-create lifecycle steps, and it also serves as a fallback for view lookups.
 * As with the no-swipe base, Analytics is told of pause and resume, and each resume makes the
 * toolbar background opaque again.
 */
package com.bravavio;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.analytics.agent.Analytics;
import com.bravavio.base.MyApplication;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * Base Activity
 */
public abstract class MdBaseSwipeBackActivity extends MdBaseActivity {

    /**
     * Created in initSwipeBack during onCreate; getSwipeBackLayout and onPostCreate rely on it
     * being set by then.
     */
    private SwipeBackActivityHelper swipeHelper;
    /**
     * Evaluated during construction through the subclass's getActivity, before onCreate runs.
     */
    protected String activityName = getActivity().getClass().getName();
    /**
     * Holds the createPresenter result as Object for subclasses to cast, and stays null until
     * super.onCreate returns.
     */
    public Object presenter;
    public Toolbar toolbar;
    protected TextView titleView;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Init Swipe Back
        initSwipeBack();

        // The swipe helper is attached before the layout is set, and the layout must exist before
        // initToolbar and ButterKnife look views up.
        setContentView(getLayoutId());

        //init Toolbar
        initToolbar();
        ButterKnife.inject(getActivity());
        // The presenter is built last, after views are bound and the toolbar is ready.
        MyApplication.getInstance().addActivity(getActivity());

        presenter = createPresenter(getActivity(), getPresenterView());

    }

    @Override
    protected void onDestroy() {
        ButterKnife.reset(getActivity());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Analytics.onPause(getActivity());
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onResume(getActivity());
        super.onResume();
        setToolbarOpaque();
    }

    /**
     * 获取布局文件id
     */
    @Override
    protected abstract int getLayoutId();

    protected abstract <T extends BasePresenter> T createPresenter(Context context, DataCallback view);

    protected abstract DataCallback getPresenterView();

    protected abstract Activity getActivity();

    /******
     * SwipeBack
     ******/
    private void initSwipeBack() {
        swipeHelper = new SwipeBackActivityHelper(this);
        swipeHelper.onActivityCreate();
        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        // Only a swipe that starts at the left edge triggers closing.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeHelper.getSwipeBackLayout();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Forwards the post-create step to the helper after the framework's own handling.
        swipeHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // When the normal lookup finds nothing, the helper is asked; before initSwipeBack sets
        // swipeHelper, only the normal lookup is used.
        if (v == null && swipeHelper != null)
            return swipeHelper.findViewById(id);
        return v;
    }

    /******
     * Toolbar
     ******/
    private void initToolbar() {
        // Without a toolbar in the layout, the setup below is skipped and toolbar and titleView
        // stay null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            // The view must be an AppCompatTextView, or the cast throws, even though the field is
            // typed TextView.
            titleView = (AppCompatTextView) findViewById(R.id.title_txt);
            toolbar .postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 0);
            toolbar.setTitle(null);
            // Must precede the getSupportActionBar calls, which then configure this toolbar as the
            // action bar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Display-home-as-up above supplies the navigation icon that this tint needs.
            tintNavigationIcon(Color.WHITE, toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            setToolbarOpaque();
        }
    }
    private void setToolbarOpaque() {
        // The background must be a plain ColorDrawable for this cast to work; alpha 255 is fully
        // opaque.
        if (toolbar != null) {
            ((ColorDrawable) toolbar.getBackground()).setAlpha(255);
        }
    }
}
