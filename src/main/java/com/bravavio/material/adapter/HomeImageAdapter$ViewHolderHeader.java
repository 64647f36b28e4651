package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.BannerGallery;

/**
 * Holds the header views that setupBanner fills on each bind.
 */
public class HomeImageAdapter$ViewHolderHeader extends RecyclerView.ViewHolder {
  @InjectView(R.id.bannergallery) BannerGallery bannergallery;
  @InjectView(R.id.banner_indicator) LinearLayout bannerIndicator;
  @InjectView(R.id.banner_layout) FrameLayout bannerLayout;

  public HomeImageAdapter$ViewHolderHeader(View itemView) {
    super(itemView);
    // Fields are null until this runs.
    ButterKnife.inject(this, itemView);
  }
}
