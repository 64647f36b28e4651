package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Photodata;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

class AuntPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivity activity;

    AuntPhotoItemClickListener(AuntDetailActivity paramAuntDetailActivity) {
        this.activity = paramAuntDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // This works like the kitchen grid but over photodata. The clicked position picks the
        // starting photo, so adapter order must match photodata order.
        List<String> localObject = new ArrayList<>();
        for (int i = 0; i < this.activity.auntDetail.getPhotodata().size(); i++) {
            localObject.add(((Photodata) this.activity.auntDetail.getPhotodata().get(i)).getPic_url_big());
        }
        ActivityNavigator.startPhoto(this.activity, (ArrayList) localObject, paramInt);
    }
}
