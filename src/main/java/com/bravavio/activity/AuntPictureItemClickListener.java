package com.bravavio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bravavio.model.Image;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;

class AuntPictureItemClickListener implements AdapterView.OnItemClickListener {
    final AuntDetailActivity activity;

    AuntPictureItemClickListener(AuntDetailActivity paramAuntDetailActivity) {
        this.activity = paramAuntDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Collects the large URLs of all kitchen images in order. The clicked position becomes the
        // start index, so grid positions must match the order of kitchen_imgdata.
        ArrayList<String> localArrayList = new ArrayList<>();
        for (int i = 0; ; i++) {
            if (i >= this.activity.auntDetail.getKitchen_imgdata().size()) {
                ActivityNavigator.startPhoto(this.activity, localArrayList, paramInt);
                return;
            }
            localArrayList.add(((Image) this.activity.auntDetail.getKitchen_imgdata().get(i)).getPic_url_big());
        }
    }
}
