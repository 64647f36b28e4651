package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.BannerGallery;

/**
 * Header row holding the banner gallery, its dot indicator and the frame that setupBanner hides
 * when there are no banners.
 */
public class HomeImageAdapter$ViewHolderHeader extends RecyclerView.ViewHolder {

    @InjectView(R.id.bannergallery)
    BannerGallery bannergallery;
    @InjectView(R.id.bannerIndicator)
    LinearLayout bannerIndicator;
    @InjectView(R.id.bannerLayout)
    FrameLayout bannerLayout;

    public HomeImageAdapter$ViewHolderHeader(View itemView) {
        super(itemView);
        // Injecting in the constructor ensures the fields are set before onBindViewHolder reads
        // them.
        ButterKnife.inject(this, itemView);
    }
}
