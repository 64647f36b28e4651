/*
 * Lists food package items in a RecyclerView. Each row shows a cover, title, description, the
 * aunt's avatar, nickname and dish note, comment and sales counts, stock, the chosen quantity and
 * the price. onBindViewHolder reads one FoodpackagesItem and, based on its revise flag, either
 * greys out the quantity buttons and removes their listeners or attaches click listeners carrying
 * the adapter and position. Rows slide in with an animation the first time their position is
 * bound, tracked by lastAnimatedPosition, and onViewDetachedFromWindow clears running animations.
 * The action listener is static and shared by all instances, and setItems only swaps the list
 * reference.
 */
package com.bravavio.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bravavio.R;
import com.bravavio.model.FoodpackagesItem;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.bravavio.customview.CircleImageView;

public class FoodTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FoodpackagesItem> items;
    /**
     * Static: calling setListener on any instance replaces the listener for all of them.
     */
    static FoodTypeActionListener listener;
    /**
     * The highest position animated so far. -1 means none yet, so position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;
    private Context context;

    public FoodTypeListAdapter(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    // 只对第一次出现的位置播放进入动画
    private void animateEntry(View view, int position) {
        // Only a position above the highest one animated so far plays the animation, so scrolling
        // back does not replay it. For example, after rows 0 to 5 have animated, rebinding row 3
        // does nothing but row 6 animates. The counter is never reset here, even by setItems, so a
        // new list animates only positions past the old maximum.
        if (position > lastAnimatedPosition) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.item_bottom_to_top);
            // The 1000 ms set here overrides whatever duration the animation resource declares.
            fadeInAnimation.setDuration(1000);
            view.startAnimation(fadeInAnimation);
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);
        return new FoodTypeListAdapter.ViewHolder(view);
    }

    /**
     * TargetApi only silences lint warnings about newer API calls; it does not guard them at run
     * time.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The item is read before the holder type check, so position must be valid in items even
        // for a holder of another type.
        final FoodpackagesItem foodpackagesItem = items.get(position);
        // Only holders from onCreateViewHolder are filled. Inside, a revise of 0 shows bugongying,
        // switches both quantity icons to grey and removes their listeners. Any other value, not
        // just 1, hides bugongying, uses the normal icons and attaches listeners.
        if (viewHolder instanceof FoodTypeListAdapter.ViewHolder) {
            ImageLoader.getInstance().displayImage(foodpackagesItem.getCover_imageid(), ((FoodTypeListAdapter.ViewHolder) viewHolder).foodtypeListImg);
            ((FoodTypeListAdapter.ViewHolder) viewHolder).title.setText(foodpackagesItem.getTitle());
            ((FoodTypeListAdapter.ViewHolder) viewHolder).content.setText(foodpackagesItem.getContent());
            // The avatar uses the display options from AppUtils, while the cover above uses the
            // loader's defaults.
            ImageLoader.getInstance().displayImage(foodpackagesItem.getMidr_avator(), ((FoodTypeListAdapter.ViewHolder) viewHolder).auntAvatar, AppUtils.getDisplayOptions());
            ((FoodTypeListAdapter.ViewHolder) viewHolder).auntname.setText(foodpackagesItem.getMid_nickname());
            ((FoodTypeListAdapter.ViewHolder) viewHolder).auntHometown.setText(foodpackagesItem.getMid_dishdesc());
            ((FoodTypeListAdapter.ViewHolder) viewHolder).cmtcount.setText(foodpackagesItem.getCmtcount() + "条评价");
            ((FoodTypeListAdapter.ViewHolder) viewHolder).saleCount.setText(foodpackagesItem.getSalecount() + "人品尝");
            ((FoodTypeListAdapter.ViewHolder) viewHolder).stock.setText("剩余" + foodpackagesItem.getCurStock() + "份");
            ((FoodTypeListAdapter.ViewHolder) viewHolder).totalCount.setText(String.valueOf(foodpackagesItem.getCurCount()));
            ((FoodTypeListAdapter.ViewHolder) viewHolder).priceTv.setText(foodpackagesItem.getPrice() + "/");

            // revise 0 不可以改份数 1可以改份数
            if (foodpackagesItem.getRevise() == 0) {
                ((FoodTypeListAdapter.ViewHolder) viewHolder).bugongying.setVisibility(View.VISIBLE);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).imgAdd.setImageResource(R.drawable.add_grey);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).imgSub.setImageResource(R.drawable.sub_grey);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).addBtn.setOnClickListener(null);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).subBtn.setOnClickListener(null);
            } else {
                ((FoodTypeListAdapter.ViewHolder) viewHolder).bugongying.setVisibility(View.INVISIBLE);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).imgAdd.setImageResource(R.drawable.add);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).imgSub.setImageResource(R.drawable.minus);
                ((FoodTypeListAdapter.ViewHolder) viewHolder).addBtn.setOnClickListener(new FoodTypeMinusClickListener(this, position));
                ((FoodTypeListAdapter.ViewHolder) viewHolder).subBtn.setOnClickListener(new FoodTypeEditClickListener(this, position));
            }

            ((FoodTypeListAdapter.ViewHolder) viewHolder).frameLayout.setOnClickListener(new FoodTypeDeleteClickListener(this, position));
            ((FoodTypeListAdapter.ViewHolder) viewHolder).auntAvatar.setOnClickListener(new FoodTypeDeleteConfirmClickListener(this, position));

            // The whole row gets its own listener, separate from the ones on frameLayout and the
            // avatar; each is built from this adapter and the bound position.
            viewHolder.itemView.setOnClickListener(new FoodTypeAddClickListener(this, position));

            // Animates frameLayout rather than itemView, and runs last so that the row is fully
            // filled before it slides in.
            animateEntry(((FoodTypeListAdapter.ViewHolder) viewHolder).frameLayout, position);
        }
    }

    public void setListener(FoodTypeActionListener listener) {
        FoodTypeListAdapter.listener = listener;
    }

    /**
     * Does not notify the view and does not reset lastAnimatedPosition.
     */
    public void setItems(List<FoodpackagesItem> items) {
        this.items = items;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Both itemView and frameLayout are cleared, so a holder that leaves the screen
        // mid-animation is not reused with that animation still attached.
        holder.itemView.clearAnimation();
        if (holder instanceof FoodTypeListAdapter.ViewHolder) {
            ((FoodTypeListAdapter.ViewHolder) holder).frameLayout.clearAnimation();
        }
    }

    /**
     * One row's views, all injected by ButterKnife in the constructor; frameLayout is the target
     * of the entry animation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.foodtype_list_img)
        ImageView foodtypeListImg;
        @InjectView(R.id.title)
        AppCompatTextView title;
        @InjectView(R.id.sale_count)
        AppCompatTextView saleCount;
        @InjectView(R.id.content)
        AppCompatTextView content;
        @InjectView(R.id.auntAvatar)
        CircleImageView auntAvatar;
        @InjectView(R.id.auntname)
        AppCompatTextView auntname;
        @InjectView(R.id.auntHometown)
        AppCompatTextView auntHometown;
        @InjectView(R.id.cmtcount)
        AppCompatTextView cmtcount;
        @InjectView(R.id.addBtn)
        LinearLayout addBtn;
        @InjectView(R.id.total_count)
        AppCompatTextView totalCount;
        @InjectView(R.id.subBtn)
        LinearLayout subBtn;
        @InjectView(R.id.stock)
        AppCompatTextView stock;
        @InjectView(R.id.frame_layout)
        FrameLayout frameLayout;
        @InjectView(R.id.price)
        AppCompatTextView priceTv;
        @InjectView(R.id.img_1)
        ImageView img1;
        @InjectView(R.id.img_2)
        ImageView img2;
        @InjectView(R.id.bugongying)
        ImageView bugongying;
        @InjectView(R.id.img_sub)
        ImageView imgSub;
        @InjectView(R.id.img_add)
        ImageView imgAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor, so every field is set before onBindViewHolder reads it.
            ButterKnife.inject(this, this.itemView);
        }
    }
}
