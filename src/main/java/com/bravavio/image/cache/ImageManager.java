/*
 * Lazily created singleton that builds an album list from two MediaStore queries. The first maps
 * each image id to its thumbnail path. The second reads every image and groups it by bucket id, in
 * first-seen order. init must run before the first getImagesBucketList call, since the scan needs
 * the ContentResolver. The result is kept until a refresh is asked for.
 */
package com.bravavio.image.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.bravavio.model.AppImageBucket;
import com.bravavio.model.AppImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's images from MediaStore, grouped into albums (buckets) with their thumbnails.
 */
public class ImageManager {
    private static ImageManager instance = null;
    private ContentResolver resolver;
    private LinkedHashMap<String, AppImageBucket> buckets = new LinkedHashMap<>();
    private boolean built = false;

    public synchronized static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    /**
     * Only the first context's resolver is kept; later calls change nothing.
     */
    public void init(Context context) {
        if (resolver == null) {
            resolver = context.getContentResolver();
        }
    }

    /**
     * Scans again when refresh is true or no scan has run yet; otherwise returns the last scan.
     */
    public List<AppImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !built) {
            buildBuckets();
        }
        // A new list on each call, but it holds the cached bucket objects. A rescan clears the map
        // and builds new buckets, leaving lists already handed out as they were.
        return new ArrayList<>(buckets.values());
    }

    private void buildBuckets() {
        buckets.clear();
        // Images with no thumbnail row get a null thumbnailPath below.
        HashMap<String, String> thumbnails = new HashMap<>();
        Cursor cur = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA}, null, null, null);
        if (cur != null) {
            while (cur.moveToNext()) {
                // Keyed by image id as a string, to match the media _ID read below. A later row
                // for the same id replaces the earlier one.
                thumbnails.put(cur.getString(0), cur.getString(1));
            }
            cur.close();
        }
        cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null, null);
        if (cur != null) {
            while (cur.moveToNext()) {
                // Column 2 is the bucket id, and a bucket's display name is taken from its first
                // image.
                AppImageBucket bucket = buckets.get(cur.getString(2));
                if (bucket == null) {
                    bucket = new AppImageBucket();
                    bucket.bucketName = cur.getString(3);
                    bucket.imageList = new ArrayList<>();
                    buckets.put(cur.getString(2), bucket);
                }
                AppImageItem item = new AppImageItem();
                item.imageId = cur.getString(0);
                item.imagePath = cur.getString(1);
                item.thumbnailPath = thumbnails.get(item.imageId);
                bucket.imageList.add(item);
                // For buckets built here, count always equals the size of imageList.
                bucket.count++;
            }
            cur.close();
        }
        // Set even when a query returned null, so an empty result stays cached until a refresh.
        built = true;
    }
}
