/*
 * Full-screen photo pager: each page inflates a fresh image view, adds it to the ViewPager and
 * returns it as its own key, loading the photo's large picture URL. ScaledPhotoLoadListener scales
 * each loaded photo to the screen width and toggles the page's spinner, and a tap on the image
 * closes the activity through ActivityCloseListener.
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
import com.bravavio.model.Photodata;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Package-visible so ActivityCloseListener can finish it and ScaledPhotoLoadListener can read
     * the screen width from it.
     */
    Activity activity;
    private List<Photodata> photos;

    public PhotoPagerAdapter(Activity activity, List<Photodata> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the default POSITION_UNCHANGED, so pages already built are not recreated on
        // notifyDataSetChanged.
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

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View createPageView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.detail_page_item, null);
        ImageView image = (ImageView) view.findViewById(R.id.photo_image);
        image.setOnClickListener(new ActivityCloseListener(this));
        final ProgressBar progress = (ProgressBar) view
                .findViewById(R.id.photo_progress);
        // Starts hidden; the load listener shows it once loading begins.
        progress.setVisibility(View.GONE);

        Photodata photo = photos.get(position);

        ImageLoader.getInstance().displayImage(photo.getPic_url_big(), image,
                AppUtils.getDefaultImageOptions(),
                new ScaledPhotoLoadListener(this, progress, image));

        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

}
