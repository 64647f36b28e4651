/*
 * Feeds a Gallery an endless loop of banner ads by reporting Integer.MAX_VALUE items and wrapping
 * every position onto the ad list by modulo. Each cell is an image as wide as the screen, with its
 * height scaled from the ad's own width and height, loaded through the shared ImageLoader.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.model.BannerAd;
import com.bravavio.model.ImageWh;
import com.bravavio.util.AppUtils;
import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BannerGalleryAdapter extends BaseAdapter {

    private Context context;
    private List<BannerAd> ads;
    private Gallery gallery;
    /**
     * Screen width in pixels, read once in the constructor and used as every banner's width.
     */
    private int width = 0;

    public BannerGalleryAdapter(Context context, List<BannerAd> ads,
                                Gallery gallery) {
        this.context = context;
        this.ads = ads;
        this.gallery = gallery;

        width = ScreenUtils.getScreenWidth(this.context);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position % ads.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BannerViewHolder holder = null;
        if (convertView == null) {
            holder = new BannerViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.headergellery_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_gallery_image);

            convertView.setTag(holder);
        } else {
            holder = (BannerViewHolder) convertView.getTag();

        }
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Wraps the position onto the list: with 3 ads, position 7 shows ad 1. An empty list makes
        // the modulo throw ArithmeticException, so at least one ad is required.
        BannerAd ad = ads.get(position % ads.size());
        ImageWh wh = ad.getImageid();

        // 得到宽高比，然后乘以宽度来计算高度
        int w = ad.getW();
        int h = ad.getH();
        // For example w=750 and h=300 on a 1080-pixel screen give 0.4 × 1080 = 432; the float cast
        // keeps the ratio from truncating to zero.
        int height = (int) ((((float) h) / w) * width);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,
                height);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.image.setLayoutParams(params);

        ImageLoader.getInstance().displayImage(wh.getPic_url_big(),
                holder.image, AppUtils.getDefaultImageOptions());

        return convertView;
    }

}
