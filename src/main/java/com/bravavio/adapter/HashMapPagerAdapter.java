/*
 * ViewPager adapter that builds a fresh image page for each position from a list of string maps,
 * loading each map's "imageUrl" entry through the shared ImageLoader. The inflated view itself is
 * the page key: instantiateItem adds and returns it, isViewFromObject compares by identity, and
 * destroyItem removes it. Taps on a page go through PagerItemClickListener to the listener set by
 * setPageClickListener.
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

import java.util.HashMap;
import java.util.List;

public class HashMapPagerAdapter extends PagerAdapter {

    private Activity activity;
    private List<HashMap<String, String>> items;
    /**
     * Package-visible so PagerItemClickListener can reach it; it must be set before a page is
     * tapped, since the click handler calls it directly.
     */
    PagerPageListener listener;

    public HashMapPagerAdapter(Activity activity,
                               List<HashMap<String, String>> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild pages
        // already created.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setPageClickListener(PagerPageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View createPageView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.detail_page_item, null);
        ImageView image = (ImageView) view.findViewById(R.id.photo_image);
        image.setOnClickListener(new PagerItemClickListener(this, position));
        final ProgressBar progress = (ProgressBar) view
                .findViewById(R.id.photo_progress);
        // Hidden until PagerImageLoadListener shows it when loading starts.
        progress.setVisibility(View.GONE);

        HashMap<String, String> item = items.get(position);
        ImageLoader.getInstance().displayImage(item.get("imageUrl"), image,
                AppUtils.getDefaultImageOptions(),
                new PagerImageLoadListener(this, progress, image));

        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

}
