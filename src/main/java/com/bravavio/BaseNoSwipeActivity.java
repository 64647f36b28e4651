/*
 * Base activity for screens that cannot be closed by swiping. onCreate inflates the subclass
 * layout, sets up the toolbar, injects views with ButterKnife, registers the activity with the
 * application and builds the presenter through the subclass hooks, in that order. Fonts come from
 * wrapping the base context on API 17 and above, and analytics hooks run on every pause and
 * resume. Once the toolbar has been laid out, a delayed task widens the title.
 */
package com.bravavio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import butterknife.ButterKnife;

import com.analytics.stats.StatsAgent;
import com.bravavio.account.UserCache;
import com.bravavio.base.MyApplication;
import com.bravavio.customview.CircleImageView;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseNoSwipeActivity extends AppCompatActivity {

    public Toolbar toolbar;
    protected TextView titleView;
    protected CircleImageView avatarView;
    /**
     * Holds whatever createPresenter returns. It is typed as Object, so subclasses cast it back to
     * the type they built.
     */
    protected Object presenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Called last in onCreate, after injection and registration, so the presenter is created
     * against a view whose fields are already bound.
     */
    protected  abstract <T extends ApiResultListener> T createPresenter(Context context, StringResultListener view);
    
    protected abstract int getLayoutId();

    protected abstract Activity getActivity();

    protected abstract StringResultListener getView();

    /**
     * Does its work only when the layout contains the toolbar id. Otherwise toolbar, titleView and
     * avatarView stay null.
     */
    protected void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            titleView = (TextView) findViewById(R.id.toolbar_title);
            avatarView = (CircleImageView) findViewById(R.id.toolbar_image);
            if (UserCache.getInstance().isLoggedIn()) {
                // The avatar is requested only for a logged-in user; when logged out the image
                // view keeps what the layout gives it.
                ImageLoader.getInstance().displayImage(UserCache.getInstance().getAvatarUrl(), avatarView, AppUtils.getAvatarImageOptions());
            }
            // 布局完成后调整标题宽度
            toolbar.postDelayed(new NoSwipeToolbarTask(this),100);
            // No navigation icon and no built-in title are shown; the custom toolbar_title view
            // carries the screen's text.
            toolbar.setNavigationIcon(null);
            toolbar.setTitle(null);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tintNavigationIcon(Color.WHITE,toolbar);
            // A tap on the navigation area goes to onBackPressed, acting like the back key.
            toolbar.setNavigationOnClickListener(new NoSwipeBackClickListener(this));
        }
    }

    public int getToolbarHeight(){
        return getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initToolbar();
        // Injection and registration use getActivity(), so subclasses must return this activity
        // for the bound fields to be found.
        ButterKnife.inject(getActivity());

        MyApplication.getInstance().addActivity(getActivity());

        presenter = createPresenter(getActivity(), getView());
    }

    @Override
    protected void onDestroy() {
        ButterKnife.reset(this);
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
    }

    /**
     * Scales each colour channel by the chosen colour's channel over 255, with alpha kept at
     * factor 1. For white every factor is 1, so the icon is unchanged; for 0xFF808080 each factor
     * is 128/255, about 0.5, halving red, green and blue. Nothing happens without a toolbar or a
     * navigation icon.
     */
    public void tintNavigationIcon(int color, Toolbar toolbar) {
        if(toolbar!=null && null!=toolbar.getNavigationIcon()) {
            ColorMatrix cMatrix = new ColorMatrix();
            cMatrix.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1);
            // Apply the color matrix to the icon.
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cMatrix);
            toolbar.getNavigationIcon().setColorFilter(colorFilter);
        }
    }
    
}
