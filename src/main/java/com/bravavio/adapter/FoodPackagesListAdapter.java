/*
 * Lists food packages in a RecyclerView as cards showing a cover image, title, sales count and
 * price. setPackages supplies the data by reference. setListener stores a click listener in a
 * static field, so that listener is shared by every instance of this adapter. Each bound row gets
 * a FoodPackageClickListener built from the adapter and the row's position.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravavio.R;
import com.bravavio.model.FoodPackages;
import com.bravavio.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import butterknife.ButterKnife;
import butterknife.InjectView;

public class FoodPackagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so the listener set through one adapter is the one every instance sees.
     */
    static FoodPackageItemListener listener;
    private int selectedPosition = -1;
    private int itemWidth;
    private int screenWidth;
    private Context context;
    private List<FoodPackages> packages;

    public FoodPackagesListAdapter(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        // itemWidth is the screen width divided by 2.28 and truncated; for example, 1080 px gives
        // 1080 / 2.28 = 473.68, stored as 473.
        screenWidth = ScreenUtils.getScreenWidth(context);
        itemWidth = (int) (screenWidth / 2.28);
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_home_item, viewGroup, false);
        return new FoodPackagesListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The package is read before the holder type check, so position must be inside packages
        // even for a holder of another type.
        final FoodPackages foodPackages = packages.get(position);
        if (viewHolder instanceof FoodPackagesListAdapter.ViewHolder) {

            // 适配屏幕分辨率
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) context.getResources().getDimension(R.dimen.foodpackage_item_height));
            // The height comes from the foodpackage_item_height dimension in pixels, truncated to
            // int. The margins are 8 raw pixels on each side and are not scaled by screen density.
            params.setMargins(8, 8, 8, 8);
            ((FoodPackagesListAdapter.ViewHolder) viewHolder).frameLayout.setLayoutParams(params);

            // The cover is loaded through the shared ImageLoader with its default display options.
            ImageLoader.getInstance().displayImage(foodPackages.getCover_imageid(), ((FoodPackagesListAdapter.ViewHolder) viewHolder).foodtypeListImg);
            ((FoodPackagesListAdapter.ViewHolder) viewHolder).title.setText(foodPackages.getTitle());
            ((FoodPackagesListAdapter.ViewHolder) viewHolder).saleCount.setText(foodPackages.getSalecount() + "人品尝");
            ((FoodPackagesListAdapter.ViewHolder) viewHolder).price.setText(foodPackages.getPrice() + "/");

            // The position is captured at bind time, so a row that moves without being rebound
            // keeps its old position in this listener.
            viewHolder.itemView.setOnClickListener(new FoodPackageClickListener(this, position));
        }
    }

    public void setListener(FoodPackageItemListener listener) {
        FoodPackagesListAdapter.listener = listener;
    }

    public void setPackages(List<FoodPackages> packages) {
        this.packages = packages;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.foodtype_list_img)
        ImageView foodtypeListImg;
        @InjectView(R.id.title)
        AppCompatTextView title;
        @InjectView(R.id.sale_count)
        AppCompatTextView saleCount;
        @InjectView(R.id.price)
        AppCompatTextView price;
        @InjectView(R.id.frame_layout)
        CardView frameLayout;
        @InjectView(R.id.bugongying)
        ImageView bugongying;

        public ViewHolder(View itemView) {
            super(itemView);
            // Injects against itemView, which is the same view that was passed to super.
            ButterKnife.inject(this, this.itemView);
        }
    }
}
