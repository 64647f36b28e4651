/*
 * ViewPager adapter that turns a list of image URLs into full-screen pages, inflating a fresh view
 * per position that serves as its own page key. ScaledUrlLoadListener scales each loaded image to
 * the screen width and drives the page's spinner; tapping the image closes the activity via
 * UrlPagerCloseListener.
 */
package com.bravavio.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravavio.R;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class UrlPagerAdapter extends PagerAdapter {

    /**
     * Package-visible for UrlPagerCloseListener, which finishes it, and ScaledUrlLoadListener,
     * which measures the screen through it.
     */
    Activity activity;
    private ArrayList<String> urls;

    public UrlPagerAdapter(Activity activity, ArrayList urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Default POSITION_UNCHANGED: pages already instantiated survive notifyDataSetChanged
        // untouched.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, which is also the object it returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View createPageView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.detail_page_item, null);
        ImageView image = (ImageView) view.findViewById(R.id.photo_image);
        image.setOnClickListener(new UrlPagerCloseListener(this));
        final ProgressBar progress = (ProgressBar) view
                .findViewById(R.id.photo_progress);
        // Hidden until loading starts.
        progress.setVisibility(View.GONE);

        String item = urls.get(position);

        ImageLoader.getInstance().displayImage(item, image,
                AppUtils.getDefaultImageOptions(),
                new ScaledUrlLoadListener(this, progress, image));

        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

}
