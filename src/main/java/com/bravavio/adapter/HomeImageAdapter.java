/*
 * Feeds a RecyclerView with aunt rows, preceded by a banner header when bannerList is non-empty.
 * In that case position 0 is the header and each data row sits one position after its auntList
 * index, so getItemCount, getItemViewType and onBindViewHolder all test the same banner condition
 * and have to stay in step. With banners, odd rows use view type 2 and even rows type 1: two
 * layouts read through one holder class. Without banners every row is type 1. Binding the header
 * runs setupBanner, which builds the indicator dots and the gallery adapter, and updateIndicator
 * moves the highlighted dot, tracking it in the shared selectedIndex field.
 */
package com.bravavio.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravavio.customview.BannerGallery;
import com.bravavio.model.BannerAd;
import com.bravavio.model.HomeAuntData;
import com.bravavio.util.AppUtils;
import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import android.widget.TextView;
import butterknife.InjectView;
import com.bravavio.R;
import com.bravavio.customview.CircleImageView;
import butterknife.ButterKnife;

public class HomeImageAdapter extends AnimatedItemAdapter {

    /**
     * Raw list whose elements are cast to HomeAuntData when bound, so any other element type fails
     * at bind time.
     */
    private List auntList;

    Activity activity;

    int screenWidth;

    List<BannerAd> bannerList;

    /**
     * Index of the dot currently drawn as selected. setupBanner resets it to 0 and updateIndicator
     * moves it.
     */
    private int selectedIndex = 0;

    public HomeImageAdapter(Activity activity) {
        if (this.activity == null)
            this.activity = activity;
        screenWidth = ScreenUtils.getScreenWidth(activity);
    }

    /**
     * Moves the highlight from the dot at the stored selectedIndex to the dot at the new index.
     * For example, with stored 0 and new 2, dot 0 gets the normal background, dot 2 gets the
     * selected one, and the field becomes 2. If either index has no child, getChildAt returns null
     * and nothing changes, so the stored index is only moved to an existing dot.
     */
    void updateIndicator(int selectedIndex,
                         LinearLayout bannerIndicator) {

        if (bannerIndicator != null) {
            View oldselected = bannerIndicator.getChildAt(this.selectedIndex);
            View currentselected = bannerIndicator.getChildAt(selectedIndex);

            if (oldselected != null && currentselected != null) {
                // The casts rely on the indicator holding only the ImageView dots that setupBanner
                // adds.
                ImageView old = (ImageView) oldselected;
                ImageView current = (ImageView) currentselected;

                old.setBackgroundResource(R.drawable.banner_dot_normal);
                current.setBackgroundResource(R.drawable.banner_dot_selected);
                this.selectedIndex = selectedIndex;
            }
        }
    }

    // 设置banner page adapter
    private void setupBanner(LinearLayout bannerIndicator,
                             FrameLayout bannerLayout, BannerGallery galery) {
        // Hides the whole banner frame when there is nothing to show or any of the three views is
        // missing.
        if (bannerList == null || bannerList.size() <= 0 || bannerLayout == null || galery == null || bannerIndicator == null) {
            assert bannerLayout != null;
            bannerLayout.setVisibility(View.GONE);
            return;
        }

        bannerLayout.setVisibility(View.VISIBLE);

        galery.setOnItemSelectedListener(new HomeIndicatorSelectedListener(this, bannerIndicator));

        // 设置Banner点击事件监听
        galery.setOnItemClickListener(new HomeBannerItemClickListener(this));

        // With one banner there is nothing to page through, so the dots are hidden and
        // auto-advance is off. INVISIBLE still keeps their space in the layout.
        if (bannerList.size() <= 1) {
            bannerIndicator.setVisibility(View.INVISIBLE);
            galery.setAutoMove(false);
        } else {
            bannerIndicator.setVisibility(View.VISIBLE);
            galery.setAutoMove(true);
        }

        // Dots are rebuilt on every header bind. Clearing first avoids duplicate dots, and
        // resetting selectedIndex to 0 matches dot 0 being drawn as selected below.
        bannerIndicator.removeAllViews();
        this.selectedIndex = 0;
        float density = AppUtils.getDensity(activity);

        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot gets a left margin of ten times the density, as an int. For example, density
            // 1.5 gives 15 px.
            params.setMargins((int) (density * 10), 0, 0, 0);
            imageView.setLayoutParams(params);
            if (i == 0)
                imageView.setBackgroundResource(R.drawable.banner_dot_selected);
            else
                imageView.setBackgroundResource(R.drawable.banner_dot_normal);
            bannerIndicator.addView(imageView);
        }

        // A new gallery adapter over the same bannerList is created on each header bind.
        BannerGalleryAdapter adapter = new BannerGalleryAdapter(activity, bannerList, galery);

        galery.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // With banners the count is the number of aunts plus one header; without banners it is
        // just the aunts. A null auntList yields 0 even when banners exist, so no header is shown
        // then. Example: 2 banners and 3 aunts give 4 rows.
        int auntcount = 0;
        if (bannerList != null && bannerList.size() > 0) {
            if (bannerList != null && bannerList.size() > 0) {
                auntcount = auntList == null ? 0 : (auntList.size() + 1);
            } else {
                auntcount = auntList == null ? 0 : auntList.size();
            }
        } else {
            auntcount = auntList == null ? 0 : auntList.size();
        }

        return auntcount;
    }

    // 0: banner header, 1 and 2: alternating item layouts
    @Override
    public int getItemViewType(int position) {
        // Defaults to type 1. Only with banners do position 0 (header) and odd positions (type 2)
        // differ. Example with banners: positions 0, 1, 2, 3 map to types 0, 2, 1, 2. Without
        // banners every row is type 1.
        int viewType = 1;
        if (bannerList != null && bannerList.size() > 0 && bannerList != null && bannerList.size() > 0) {
            if (position == 0) {
                viewType = 0;
            } else if (position % 2 != 0) {
                viewType = 2;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Types 1 and 2 share HomeImageAdapter.ViewHolderItem but use different layouts. Any other
        // type throws.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_home_index_item2,
                    parent, false);
            holder = new HomeImageAdapter.ViewHolderItem(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_home_index_item,
                    parent, false);
            holder = new HomeImageAdapter.ViewHolderItem(v);
        } else if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_custom_banner_header,
                    parent, false);
            holder = new HomeImageAdapter.ViewHolderHeader(v);
        } else {
            throw new RuntimeException("Could not inflate layout");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When banners exist, data rows read auntList at position minus one to skip the header, so
        // position 3 reads element 2. Without banners the position is the index.
        if (holder instanceof HomeImageAdapter.ViewHolderItem) {
            HomeAuntData aunt;
            if (bannerList != null && bannerList.size() > 0) {
                aunt = (HomeAuntData) auntList.get(position - 1);
            } else {
                aunt = (HomeAuntData) auntList.get(position);
            }
            // Below, the nickname is wrapped in full-width brackets, the text description is
            // indented by three spaces, and the order count gets a fixed suffix.
            ImageLoader.getInstance().displayImage(aunt.getAvatar(), ((HomeImageAdapter.ViewHolderItem) holder).homeIndexImg);
            ((HomeImageAdapter.ViewHolderItem) holder).auntName.setText("【" + aunt.getNickname() + "】");
            ((HomeImageAdapter.ViewHolderItem) holder).auntHometown.setText(aunt.getDishdesc());
            ((HomeImageAdapter.ViewHolderItem) holder).auntContent.setText("   " + aunt.getTxtdesc());
            ((HomeImageAdapter.ViewHolderItem) holder).saleCount.setText(aunt.getOrdercount() + "人尝过");
        } else if (holder instanceof HomeImageAdapter.ViewHolder) {
            HomeAuntData aunt;
            if (bannerList != null && bannerList.size() > 0) {
                aunt = (HomeAuntData) auntList.get(position - 1);
            } else {
                aunt = (HomeAuntData) auntList.get(position);
            }
            // This branch fills the same fields as the item branch, but loads the avatar with
            // AppUtils display options and a HomeBannerImageLoadListener that receives this
            // adapter and the holder.
            ImageLoader.getInstance().displayImage(aunt.getAvatar(), ((HomeImageAdapter.ViewHolder) holder).homeIndexImg, AppUtils.getDisplayOptions(),
                    new HomeBannerImageLoadListener(this, holder));

            ((HomeImageAdapter.ViewHolder) holder).auntName.setText("【" + aunt.getNickname() + "】");
            ((HomeImageAdapter.ViewHolder) holder).auntHometown.setText(aunt.getDishdesc());
            ((HomeImageAdapter.ViewHolder) holder).auntContent.setText("   " + aunt.getTxtdesc());
            ((HomeImageAdapter.ViewHolder) holder).saleCount.setText(aunt.getOrdercount() + "人尝过");

        } else if (holder instanceof HomeImageAdapter.ViewHolderHeader) {
            LinearLayout bannerIndicator = ((HomeImageAdapter.ViewHolderHeader) holder).bannerIndicator;
            FrameLayout bannerLayout = ((HomeImageAdapter.ViewHolderHeader) holder).bannerLayout;
            BannerGallery galery = ((HomeImageAdapter.ViewHolderHeader) holder).bannergallery;
            // The header is rebuilt from bannerList by setupBanner each time it is bound.
            setupBanner(bannerIndicator, bannerLayout, galery);
        }
    }

    /**
     * Replaces the banners and refreshes the whole list, since adding or removing banners shifts
     * every row by one and changes the view types.
     */
    public void setBannerList(List<BannerAd> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    /**
     * Unlike setBannerList, this does not call notifyDataSetChanged, so the new list appears only
     * once the RecyclerView rebinds or is notified.
     */
    public void setAuntList(List auntList) {
        this.auntList = auntList;
    }

    /**
     * Holds the same five views as HomeImageAdapter.ViewHolderItem. The constructor injects nothing,
     * so the fields are set only through its ViewInjector.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.auntName)
        TextView auntName;
        @InjectView(R.id.auntHometown)
        TextView auntHometown;
        @InjectView(R.id.saleCount)
        TextView saleCount;
        @InjectView(R.id.auntContent)
        TextView auntContent;
        @InjectView(R.id.homeIndexImg)
        CircleImageView homeIndexImg;

        protected ViewHolder() {
            super(null);
        }

    }

    /**
     * Holder for view type 0, created in onCreateViewHolder from the banner header layout.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        @InjectView(R.id.bannergallery)
        BannerGallery bannergallery;
        @InjectView(R.id.bannerIndicator)
        LinearLayout bannerIndicator;
        @InjectView(R.id.bannerLayout)
        FrameLayout bannerLayout;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holder shared by view types 1 and 2, whose two layouts differ but are read through the same
     * five fields.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        @InjectView(R.id.homeIndexImg)
        CircleImageView homeIndexImg;
        @InjectView(R.id.auntName)
        TextView auntName;
        @InjectView(R.id.auntHometown)
        TextView auntHometown;
        @InjectView(R.id.saleCount)
        TextView saleCount;
        @InjectView(R.id.auntContent)
        TextView auntContent;

        ViewHolderItem(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }
}
