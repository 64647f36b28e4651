package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.material.model.AuntDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * List of AuntDetail rows with no header, so positions map directly to list indexes. It uses the
 * same row layout as HotFoodDetailViewAdapter.
 */
public class HotFoodTypeDetailAdapter extends BaseRecyclerAdapter
{
  /**
   * This field is static, so one listener is shared by all instances.
   */
  static FoodTypeCountListener foodCountListener;
  private List<AuntDetail> items;
  /**
   * Defaults to false. While it is false, binding takes the night branch.
   */
  private boolean noonMode;

  @Override
  public int getItemCount()
  {
    // A null list counts as empty instead of failing.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The position is used directly as the list index because there is no header row.
    AuntDetail detail = this.items.get(position);
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).aunntName.setText(detail.getNickname());
    ImageLoader.getInstance().displayImage(detail.getAvatar(), ((HotFoodTypeDetailAdapter$ViewHolder)holder).auntAvatar);
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).auntHometown.setText(detail.getDishdesc());
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).salecount.setText("已订" + detail.getOrdercount() + "份");
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).cmtcount.setText(detail.getCmtcount() + "条评价");
    if (this.noonMode)
    {
      String noon_overstock = detail.getNoon_overstock();
      // A non-numeric string throws NumberFormatException. Zero or less hides the quantity line
      // and leaves the previous stock text in place.
      int n = Integer.parseInt(noon_overstock);
      if (n <= 0)
        ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumLine.setVisibility(View.GONE);
      else{
        ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumLine.setVisibility(View.VISIBLE);
        ((HotFoodTypeDetailAdapter$ViewHolder)holder).overstock.setText("剩余" + n + "份");
      }
      ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumSub.setOnClickListener(new TypeFoodNumSubClickListener(this, holder, position));
      ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumAdd.setOnClickListener(new TypeFoodNumAddClickListener(this, holder, noon_overstock, position));
      // Returning here skips the night listeners. Each branch replaces both the add and sub
      // listeners on every bind.
      return;
    }

    // The night branch mirrors the noon branch but passes the stock string to both listeners.
    String night_overstock = detail.getNight_overstock();
    int m = Integer.parseInt(night_overstock);
    if (m <= 0)
      ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumLine.setVisibility(View.GONE);
    else{
      ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumLine.setVisibility(View.VISIBLE);
      ((HotFoodTypeDetailAdapter$ViewHolder)holder).overstock.setText("剩余" + m + "份");
    }
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumAdd.setOnClickListener(new TypeFoodNumAddNightClickListener(this, holder, night_overstock, position));
    ((HotFoodTypeDetailAdapter$ViewHolder)holder).foodNumSub.setOnClickListener(new TypeFoodNumSubNightClickListener(this, holder, night_overstock, position));
  }

  public HotFoodTypeDetailAdapter$ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
  {
    // Same layout id as HotFoodDetailViewAdapter, so both holder types must find their ids in this
    // one layout.
    View view = LayoutInflater.from(parent.getContext()).inflate(2130903176, parent, false);
    return new HotFoodTypeDetailAdapter$ViewHolder(view);
  }

}
