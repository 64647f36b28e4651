/*
 * Opens the photo viewer when a photo cell is tapped, passing the large-image URLs of all photos
 * in list order and the tapped position.
 */
package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView Item Click时的事件监听
 */
class FoodPhotosItemClickListener implements AdapterView.OnItemClickListener {

    final FoodPhotosActivity activity;

    FoodPhotosItemClickListener(FoodPhotosActivity activity) {
        this.activity = activity;
    }

    /**
     * @param parent   表示被点击的Item所在的父容器
     * @param view     表示被点击的项的根View对象
     * @param position 点击的Item在Adapter中的位置，如：被点击的是第一个Item，就是0
     * @param id       点击的Item的行id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rebuilt from the current photos list on every tap. Each element must be a Photodata, or
        // the cast throws ClassCastException.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < activity.photos.size(); i++) {
            images.add(((Photodata) activity.photos.get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(activity, (ArrayList<String>) images, position);

    }
}
