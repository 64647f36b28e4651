package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.material.model.AuntDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows one row per AuntDetail between a header and a footer. Row positions are offset by one
 * because the header takes position 0.
 */
public class HotFoodDetailViewAdapter extends BaseHeaderFooterRecyclerViewAdapter {

    private List<AuntDetail> items;
    private boolean noonMode = true; //default value
    /**
     * This field is static, so calling the setter on any instance replaces the listener for every
     * instance of this adapter.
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

    public void setItems(List<AuntDetail> items) {
        this.items = items;
    }

    @Override
    public int getDataCount() {
        // items must be non-null here. Unlike HotFoodTypeDetailAdapter, a null list is not treated
        // as empty.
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
        return new HotFoodDetailViewAdapter$ViewHolderItem(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof HotFoodDetailViewAdapter$ViewHolderItem)) {
            return;
        }
        HotFoodDetailViewAdapter$ViewHolderItem itemViewHolder = (HotFoodDetailViewAdapter$ViewHolderItem) holder;
        // position 0 is taken by the header
        int newPosition = position - 1;
        // Only the last data row shows its bottom divider. INVISIBLE keeps the other rows at the
        // same height. For example, with 3 items, position 3 maps to index 2, which is the last
        // row.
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

        // Reads the stock for the current meal period. A non-numeric string makes parseInt throw
        // NumberFormatException. Zero or less hides the quantity controls.
        String overStock = this.noonMode ? auntDetail.getNoon_overstock() : auntDetail.getNight_overstock();
        if (Integer.parseInt(overStock) <= 0) {
            itemViewHolder.frameLayout.setVisibility(View.GONE);
            itemViewHolder.overstock.setText("今天都订完啦");
        } else {
            itemViewHolder.frameLayout.setVisibility(View.VISIBLE);
            itemViewHolder.overstock.setText("剩余" + auntDetail.getCurStock() + "份");
            itemViewHolder.foodTotalNum.setText(auntDetail.getCount() + "");
        }

        // The listeners capture the data index, not the adapter position. They are replaced on
        // every bind, so a recycled row never keeps an old index.
        itemViewHolder.foodNumSub.setOnClickListener(new FoodNumSubClickListener(this, newPosition));
        itemViewHolder.foodNumAdd.setOnClickListener(new FoodNumAddClickListener(this, newPosition));

    }

}
