/*
 * Feeds a list of AuntDetail rows into a RecyclerView that has a header view, and hasFooter
 * returns true so a footer is always requested. Adapter positions are offset by one from list
 * indices, so bindItemViewHolder shifts each position before it reads items. It shows noon or
 * night stock according to the mode fixed in the constructor. Each bind attaches add and subtract
 * listeners that carry the row's list index, while the holder constructor wires its other per-view
 * listeners once.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.material.model.AuntDetail;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class HotFoodDetailViewAdapter extends BaseHeaderFooterRecyclerViewAdapter {

    private List<AuntDetail> items;
    private boolean noonMode = true; //default value
    /**
     * Static, so a single listener is shared by every instance of this adapter, and the last call
     * to setFoodCountListener applies to all of them.
     */
    static FoodCountListener foodCountListener;

    public HotFoodDetailViewAdapter(Context context, List<AuntDetail> items, View header, boolean noonMode) {
        super(context, header);
        this.noonMode = noonMode;
        this.items = items;
    }

    public void setFoodCountListener(FoodCountListener listener) {
        this.foodCountListener = listener;
    }

    /**
     * Only the reference is swapped; nothing here notifies the RecyclerView of the change.
     */
    public void setItems(List<AuntDetail> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        // items must be non-null here, because size() is called on it directly.
        return items.size();
    }

    @Override
    public boolean hasFooter() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(2130903176, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a ViewHolderItem is skipped and left unbound.
        if (!(holder instanceof ViewHolderItem)) {
            return;
        }
        ViewHolderItem itemViewHolder = (ViewHolderItem) holder;
        // position 0 is taken by the header
        int newPosition = position - 1;
        // Only the last data row shows its bottom divider. With three items, position 3 gives
        // newPosition 2, which equals size - 1, so the divider is VISIBLE; positions 1 and 2 get
        // INVISIBLE, which keeps the row's height unchanged.
        if (newPosition == items.size() - 1) {
            itemViewHolder.dividerBootom.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.dividerBootom.setVisibility(View.INVISIBLE);
        }
        AuntDetail auntDetail = items.get(newPosition);
        itemViewHolder.aunntName.setText(auntDetail.getNickname());
        ImageLoader.getInstance().displayImage(auntDetail.getAvatar(), itemViewHolder.auntAvatar);
        itemViewHolder.auntHometown.setText(auntDetail.getDishdesc());
        itemViewHolder.salecount.setText(auntDetail.getOrdercount() + "人尝过");
        itemViewHolder.cmtcount.setText(auntDetail.getCmtcount() + "条评价");

        // The sold-out test reads the noon or night stock string according to the mode, but the
        // remaining count shown in the else branch comes from getCurStock. parseInt throws
        // NumberFormatException on a null or non-numeric string.
        String overStock = this.noonMode ? auntDetail.getNoon_overstock() : auntDetail.getNight_overstock();
        if (Integer.parseInt(overStock) <= 0) {
            // GONE hides frameLayout and frees its space, and the overstock text switches to the
            // sold-out message.
            itemViewHolder.frameLayout.setVisibility(View.GONE);
            itemViewHolder.overstock.setText("今天都订完啦");
        } else {
            itemViewHolder.frameLayout.setVisibility(View.VISIBLE);
            itemViewHolder.overstock.setText("剩余" + auntDetail.getCurStock() + "份");
            itemViewHolder.foodTotalNum.setText(auntDetail.getCount() + "");
        }

        // Fresh listeners are built on every bind, so the index each one carries matches the row
        // now shown in this recycled holder.
        itemViewHolder.foodNumSub.setOnClickListener(new FoodNumSubClickListener(this, newPosition));
        itemViewHolder.foodNumAdd.setOnClickListener(new FoodNumAddClickListener(this, newPosition));

    }

    public static class ViewHolderItem extends RecyclerView.ViewHolder
    {

      @InjectView(2131362092)
      CircleImageView auntAvatar;

      @InjectView(2131362227)
      AppCompatTextView auntHometown;

      @InjectView(2131362222)
      AppCompatTextView aunntName;

      @InjectView(2131362228)
      AppCompatTextView cmtcount;

      @InjectView(2131362202)
      View dividerBootom;

      @InjectView(2131362178)
      LinearLayout foodNumAdd;

      @InjectView(2131362176)
      LinearLayout foodNumSub;

      @InjectView(2131362177)
      AppCompatTextView foodTotalNum;

      @InjectView(2131362174)
      FrameLayout frameLayout;

      @InjectView(2131362175)
      LinearLayout linearLayout;

      @InjectView(2131362229)
      TextView overstock;

      @InjectView(2131362132)
      AppCompatTextView salecount;

      public ViewHolderItem(View view)
      {
        super(view);
        // Injection has to run first, because the listener calls below dereference the injected
        // fields and would hit null otherwise.
        ButterKnife.inject(this, itemView);
        view.setOnClickListener(new ItemViewClickListener(this));
        this.linearLayout.setOnClickListener(null);
        this.aunntName.setOnClickListener(new NameClickListener(this));
        this.salecount.setOnClickListener(new SalecountClickListener(this));
        this.auntHometown.setOnClickListener(new HometownClickListener(this));
        this.cmtcount.setOnClickListener(new ItemCmtcountClickListener(this));
      }
    }
}
