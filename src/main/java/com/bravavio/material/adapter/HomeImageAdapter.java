/*
 * Builds the home screen list: an optional banner header at position 0, followed by one image row
 * per imgData entry. getItemCount counts the header only when banners is non-empty and imgData is
 * set. getItemViewType and onBindViewHolder use the non-empty-banners test to place the header and
 * shift image indexes by one. Binding the header runs setupBanner, which rebuilds the indicator
 * dots, sets auto-move and gives banners to a new BannerGalleryAdapter. selectedIndex tracks the
 * dot drawn with empty_circle, which updateIndicator moves. setBanners notifies the adapter;
 * setImageData does not.
 */
package com.bravavio.material.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravavio.R;
import com.bravavio.adapter.BannerGalleryAdapter;
import com.bravavio.customview.BannerGallery;
import com.bravavio.util.AppHelper;
import com.bravavio.material.model.HomeIndexImageData;
import com.bravavio.material.model.ImgData;
import com.bravavio.model.BannerAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 首页广告图片数据适配器
 */
public class HomeImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 首页图片接口列表数据
     */
    private List imgData;

    /**
     * Context for the indicator ImageViews, the density lookup and BannerGalleryAdapter.
     */
    Activity activity;

    /**
     * 广告数据
     */
    List<BannerAd> banners;

    public HomeImageAdapter(Activity cxt) {
        if (this.activity == null) {
            this.activity = cxt;
        }
    }


    /**
     * Index of the indicator child currently drawn with empty_circle. setupBanner resets it to 0
     * whenever it rebuilds the dots.
     */
    private int selectedIndex = 0;

    /**
     * Swaps drawables between the previous dot and the dot at position. Moving from 0 to 2 gives
     * child 0 full_circle and child 2 empty_circle. If either index has no child, nothing changes
     * and selectedIndex stays. For the same position the dot ends as empty_circle, because the new
     * drawable is set last.
     */
    void updateIndicator(int position, LinearLayout indicatorView) {

        if (indicatorView != null) {
            View oldIndicatorView = indicatorView.getChildAt(selectedIndex);
            View newIndicatorView = indicatorView.getChildAt(position);

            if (oldIndicatorView != null && newIndicatorView != null) {
                ImageView oldImgView = (ImageView) oldIndicatorView;
                ImageView newImgView = (ImageView) newIndicatorView;
                oldImgView.setBackgroundResource(R.drawable.full_circle);
                newImgView.setBackgroundResource(R.drawable.empty_circle);
                selectedIndex = position;
            }
        }
    }

    /**
     * Rebuilds the whole banner from banners on every header bind. One banner hides the dots and
     * turns auto-move off; two or more show the dots and turn it on.
     */
    private void setupBanner(final LinearLayout brIndicator, FrameLayout brLayout, final BannerGallery gallery) {

        if ((banners != null && banners.size() > 0) && brLayout != null && gallery != null && brIndicator != null) {
            brLayout.setVisibility(View.VISIBLE);

            gallery.setOnItemSelectedListener(new BannerItemSelectedListener(this, brIndicator));

            gallery.setOnItemClickListener(new BannerItemClickListener(this));

            if (banners.size() <= 1) {// 小于2条为隐藏底部点
                brIndicator.setVisibility(View.INVISIBLE);
                if (gallery != null) {
                    gallery.setAutoMove(false);
                }
            } else {
                brIndicator.setVisibility(View.VISIBLE);
                if (gallery != null) {
                    gallery.setAutoMove(true);
                }
            }

            // Clearing first stops rebinds from stacking extra dots. Resetting selectedIndex keeps
            // it in step with dot 0, which the loop draws as selected.
            brIndicator.removeAllViews();
            selectedIndex = 0;
            float density = AppHelper.getScreenDensity(activity);
            for (int i = 0; i < banners.size(); i++) {
                ImageView bv = new ImageView(activity);
                LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The cast applies to the product, so 1.5 gives 15 px and 2.75 gives 27 px.
                bParams.setMargins((int) (density * 10), 0, 0, 0);
                bv.setLayoutParams(bParams);
                if (i == 0) {
                    bv.setBackgroundResource(R.drawable.empty_circle);
                } else {
                    bv.setBackgroundResource(R.drawable.full_circle);
                }
                brIndicator.addView(bv);
            }

            // A fresh adapter on each bind makes the gallery reflect the current banners list.
            gallery.setAdapter(new BannerGalleryAdapter(activity, banners, gallery));
        } else {
            brLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The header adds a row only with non-empty banners and a set imgData. For example, 3
        // banners and 5 images give 6, no banners and 5 images give 5, and a null imgData gives 0
        // even with banners.
        int count = 0;
        if (banners != null && banners.size() > 0) {
            if (banners != null && banners.size() > 0) {
                if (imgData != null) {
                    count = imgData.size() + 1;
                }
            } else {
                if (imgData != null) {
                    count = imgData.size();
                }
            }
        } else {
            if (imgData != null) {
                count = imgData.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is the header (type 0) only while banners is non-empty. Every other case is
        // an image row (type 1).
        if ((banners == null || banners.size() <= 0) || !(banners != null && banners.size() > 0) || (position != 0)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_image_item, parent, false);
            viewHolder = new HomeImageViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false);
            viewHolder = new ViewHolderHeader(view);
        } else {
            // getItemViewType returns only 0 or 1, so this branch is reached only if that changes.
            throw new RuntimeException("Could not inflate layout");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HomeImageViewHolder) {

            // With a header, image rows start at position 1, so position 1 reads imgData index 0.
            ImgData img = null;
            if (banners != null && banners.size() > 0) {
                // imgData is a raw List, so this cast throws ClassCastException if its elements
                // are not ImgData.
                img = ((ImgData) imgData.get(position - 1));
            } else {
                img = (ImgData) imgData.get(position);
            }

            ImageLoader.getInstance().displayImage(img.getPicurl(), ((HomeImageViewHolder) holder).image,
                    AppHelper.getImageOptions(), new ImageLoadListener(this, holder));

        } else if (holder instanceof ViewHolderHeader) {
            setupBanner(((ViewHolderHeader) holder).bannerIndicator, ((ViewHolderHeader) holder).bannerLayout, ((ViewHolderHeader) holder).bannergallery);
        }
    }

    /**
     * Replaces the image list without notifying the adapter. homeIndexImageData must be non-null,
     * or this throws NullPointerException.
     */
    public void setImageData(HomeIndexImageData homeIndexImageData) {
        this.imgData = homeIndexImageData.getImgdata();
    }

    public void setBanners(List<BannerAd> banners) {
        this.banners = banners;
        // Notifying is needed because banners decide both the item count and whether position 0 is
        // the header.
        notifyDataSetChanged();
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
      @InjectView(R.id.bannergallery) BannerGallery bannergallery;
      @InjectView(R.id.banner_indicator) LinearLayout bannerIndicator;
      @InjectView(R.id.banner_layout) FrameLayout bannerLayout;

      public ViewHolderHeader(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
      }
    }
}
