/*
 * Shows photo albums in a grid, and each cell gets the album name, its count and a cover taken
 * from the album's first image. getView tags the cover view with that image's path, then asks the
 * ImageLoader to display the thumbnail with this adapter as the LoadCallback. onImageLoaded
 * applies the bitmap only if the view's tag still matches, which keeps a late load from landing on
 * a cell that has been rebound to another album.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.image.cache.ImageLoader;
import com.bravavio.image.cache.LoadCallback;
import com.bravavio.model.AppImageBucket;
import com.bravavio.model.AppImageItem;

import java.util.List;

/**
 * Grid of photo albums: the first image as cover, the album name and its image count.
 */
public class ImageBucketAdapter extends BaseAdapter implements LoadCallback {
    private Context context;
    private List<AppImageBucket> buckets;
    /**
     * One loader per adapter, shared by all its cells.
     */
    private ImageLoader imageLoader = new ImageLoader();

    public ImageBucketAdapter(Context context, List<AppImageBucket> buckets) {
        this.context = context;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        return buckets == null ? 0 : buckets.size();
    }

    @Override
    public Object getItem(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbnailViewHolder holder;
        if (convertView == null) {
            holder = new ThumbnailViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.pick_bucket_image_item, parent, false);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.image);
            holder.checkIconView = (ImageView) convertView.findViewById(R.id.isselected);
            holder.titleView = (TextView) convertView.findViewById(R.id.name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (ThumbnailViewHolder) convertView.getTag();
        }
        AppImageBucket bucket = buckets.get(position);
        holder.titleView.setText(bucket.bucketName);
        holder.subtitleView.setText(String.valueOf(bucket.count));
        // This grid has no selection, so the check icon is hidden on each bind.
        holder.checkIconView.setVisibility(View.GONE);
        if (bucket.imageList != null && bucket.imageList.size() > 0) {
            AppImageItem cover = bucket.imageList.get(0);
            holder.thumbnailView.setTag(cover.imagePath);
            imageLoader.display(holder.thumbnailView, cover.thumbnailPath, cover.imagePath, this);
        } else {
            // An album without images clears the cover, so a recycled cell does not keep the
            // previous album's picture.
            holder.thumbnailView.setImageBitmap(null);
        }
        return convertView;
    }

    /**
     * Sets the cover only while the view still shows the album it was loaded for.
     */
    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... extObj) {
        // A null bitmap is ignored, leaving whatever the view showed; only the first extra value
        // is compared with the tag.
        if (bitmap != null && extObj[0] != null && extObj[0].equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
