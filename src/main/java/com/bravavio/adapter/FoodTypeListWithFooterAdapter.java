/*
 * Feeds a RecyclerView with food package rows plus one trailing footer row, filling each row from
 * a FoodpackagesItem. setItems stores the list, and getDataCount and getItemCount size the rows
 * from it. createItemViewHolder inflates the row layout into a ViewHolder whose constructor
 * injects its views through ButterKnife. bindItemViewHolder copies the item's fields into those
 * views and attaches click listeners that receive this adapter and the row position. The listener
 * given to setListener is kept in a static field shared by every instance, and the frameLayout
 * view plays an enter animation that is cleared when the row detaches.
 */
package com.bravavio.adapter;

import com.bravavio.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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

/**
 * Shows one data row per item. getItemCount reports one row more than getDataCount: the footer.
 */
public class FoodTypeListWithFooterAdapter extends BaseFooterRecyclerViewAdapter{
    private List<FoodpackagesItem> items;
    /**
     * Highest position animated so far. It starts at 0 and the check is strictly greater, so row 0
     * is never animated, and nothing but playEnterAnimation ever changes it.
     */
    private int lastAnimatedPosition;
    protected FoodTypeListWithFooterAdapter(){
        super(null);
    };
    // Animates a row only the first time a position beyond the last animated one is bound
    private void playEnterAnimation(View view, int i)
    {
        if (i>this.lastAnimatedPosition){
            Animation enterAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.roate);
            // Fixes the duration at one second, whatever the animation resource declares.
            enterAnimation.setDuration(1000L);
            view.startAnimation(enterAnimation);
            // Trace: binding positions 0, 1, 2 animates 1 and 2 and leaves the mark at 2, so
            // scrolling back to 1 plays nothing.
            this.lastAnimatedPosition = i;
        }
    }

    @Override
    public boolean isFooterShown() {
        return true;
    }



    @Override
    public int getDataCount() {
        // Counts only data rows; a null list counts as zero.
        return items==null?0:items.size();
    }

    @Override
    public int getDataItemType(int position) {
        // Every data row shares view type 0, so one layout serves all of them.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_recycle_foodtypelist_item, parent, false);
        return new FoodTypeListWithFooterAdapter.ViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder cvViewHolder, int position) {
        // Any holder not made by createItemViewHolder is left untouched. position is used directly
        // as an index into items.
        if (cvViewHolder instanceof FoodTypeListWithFooterAdapter.ViewHolder&&items.size()>0){
            FoodpackagesItem item = items.get(position);
            // A null item leaves the recycled row showing whatever it was last bound with.
            if (item!=null){
                ImageLoader.getInstance().displayImage(item.getCover_imageid(), ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).foodtypeListImg);
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).title.setText(item.getTitle());
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).content.setText(item.getContent());
                ImageLoader.getInstance().displayImage(item.getMidr_avator(), ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).auntAvatar, AppUtils.getAvatarImageOptions());
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).auntname.setText(item.getMid_nickname());
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).auntHometown.setText(item.getMid_dishdesc());
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).cmtcount.setText(item.getCmtcount()+"条评价");
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).saleCount.setText(item.getSalecount()+"人品尝");
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).stock.setText("剩余"+item.getCurStock()+"份");
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).totalCount.setText(String.valueOf(item.getCurCount()));
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).priceTv.setText(item.getPrice()+"/");
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).frameLayout.setOnClickListener(new FooterFoodTypeDeleteClickListener(this, position));
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).auntAvatar.setOnClickListener(new FooterFoodTypeDeleteConfirmClickListener(this, position));
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).addBtn.setOnClickListener(new FooterFoodTypeMinusClickListener(this, position));
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).subBtn.setOnClickListener(new FooterFoodTypeEditClickListener(this, position));
                ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).itemView.setOnClickListener(new FooterFoodTypeAddClickListener(this, position));


                // The animation runs on frameLayout rather than on the whole row, which is why the
                // detach handler clears it there as well.
                this.playEnterAnimation(((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).frameLayout, position);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder cvViewHolder) {
        super.onViewDetachedFromWindow(cvViewHolder);
        // Stops any animation still running when the row leaves the window, so a recycled view
        // does not carry it into its next position.
        cvViewHolder.itemView.clearAnimation();
        if (cvViewHolder instanceof FoodTypeListWithFooterAdapter.ViewHolder){
            ((FoodTypeListWithFooterAdapter.ViewHolder) cvViewHolder).frameLayout.clearAnimation();
        }
    }

    // One row more than the data items
    @Override
    public int getItemCount()
    {
        // For example, 3 items give 4 rows and an empty list gives 1. A null list gives 0, so no
        // footer appears either.
        return (this.items == null) ? 0 : this.items.size() + 1;
    }

    public void setItems(List<FoodpackagesItem> items) {
        // Keeps the caller's list itself and notifies nothing, so the RecyclerView only picks up
        // the change after the caller calls a notify method.
        this.items = items;
    }

    public void setListener(FoodTypeActionListener listener) {
        FoodTypeListWithFooterAdapter.sharedHelper = listener;
    }
    /**
     * Static, so setListener on any instance replaces the listener for all of them.
     */
    static FoodTypeActionListener sharedHelper;

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
      @InjectView(R.id.aunt_avatar)
      CircleImageView auntAvatar;
      @InjectView(R.id.aunt_hometown)
      AppCompatTextView auntHometown;
      @InjectView(R.id.auntname)
      AppCompatTextView auntname;
      @InjectView(R.id.cmtcount)
      AppCompatTextView cmtcount;
      @InjectView(R.id.content)
      AppCompatTextView content;
      @InjectView(R.id.foodtype_list_img)
      ImageView foodtypeListImg;
      @InjectView(R.id.frameLayout_bottom)
      FrameLayout frameLayout;
      @InjectView(R.id.img1)
      ImageView img1;
      @InjectView(R.id.img2)
      ImageView img2;
      @InjectView(R.id.price)
      AppCompatTextView priceTv;
      @InjectView(R.id.sale_count)
      AppCompatTextView saleCount;
      @InjectView(R.id.stock)
      AppCompatTextView stock;
      @InjectView(R.id.sub_btn)
      LinearLayout subBtn;
      @InjectView(R.id.title)
      AppCompatTextView title;
      @InjectView(R.id.add_btn)
      LinearLayout addBtn;
      @InjectView(R.id.total_count)
      AppCompatTextView totalCount;

      public ViewHolder(View view)
      {
        super(view);
        // Passing itemView starts the view injector, which fills every annotated field or throws
        // if the layout lacks one.
        ButterKnife.inject(this, this.itemView);
      }
    }
}
