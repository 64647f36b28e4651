/*
 * Binds a plain list of AuntDetail rows to a RecyclerView, one row per item with no header offset,
 * and inflates the same layout id as HotFoodDetailViewAdapter. Binding picks the noon or night
 * stock string according to noonMode. It hides the quantity line when that stock is zero or less,
 * and otherwise shows the parsed count. The holder and position go to listeners built on each
 * bind. Add listeners get the stock string in both modes, but the subtract listener gets it only
 * in night mode.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.material.model.AuntDetail;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class HotFoodTypeDetailAdapter extends BaseRecyclerAdapter
{
  static FoodTypeCountListener foodCountListener;
  private List<AuntDetail> items;
  private boolean noonMode;

  @Override
  public int getItemCount()
  {
    // A null list counts as empty, so the adapter reports zero rows before setItems is called.
    return this.items == null ? 0 : this.items.size();
  }

  /**
   * Replaces the list reference without notifying any observer.
   */
  public void setItems(List<AuntDetail> items)
  {
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // viewType is ignored, because every row uses one layout.
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The position indexes items directly, with no header offset, and items must be non-null
    // whenever a bind happens.
    AuntDetail detail = this.items.get(position);
    ((ViewHolder)holder).aunntName.setText(detail.getNickname());
    ImageLoader.getInstance().displayImage(detail.getAvatar(), ((ViewHolder)holder).auntAvatar);
    ((ViewHolder)holder).auntHometown.setText(detail.getDishdesc());
    ((ViewHolder)holder).salecount.setText("已订" + detail.getOrdercount() + "份");
    ((ViewHolder)holder).cmtcount.setText(detail.getCmtcount() + "条评价");
    if (this.noonMode)
    {
      String noon_overstock = detail.getNoon_overstock();
      // A stock of 0 or a negative number hides foodNumLine; a stock of 3 shows it with a
      // remaining count of 3. A null or non-numeric string throws NumberFormatException.
      int n = Integer.parseInt(noon_overstock);
      if (n <= 0)
        ((ViewHolder)holder).foodNumLine.setVisibility(View.GONE);
      else{
        ((ViewHolder)holder).foodNumLine.setVisibility(View.VISIBLE);
        ((ViewHolder)holder).overstock.setText("剩余" + n + "份");
      }
      ((ViewHolder)holder).foodNumSub.setOnClickListener(new TypeFoodNumSubClickListener(this, holder, position));
      ((ViewHolder)holder).foodNumAdd.setOnClickListener(new TypeFoodNumAddClickListener(this, holder, noon_overstock, position));
      // Returning here stops the night listeners below from replacing the noon ones just set.
      return;
    }

    // Night mode mirrors noon mode, except that both the add and subtract listeners receive the
    // night stock string.
    String night_overstock = detail.getNight_overstock();
    int m = Integer.parseInt(night_overstock);
    if (m <= 0)
      ((ViewHolder)holder).foodNumLine.setVisibility(View.GONE);
    else{
      ((ViewHolder)holder).foodNumLine.setVisibility(View.VISIBLE);
      ((ViewHolder)holder).overstock.setText("剩余" + m + "份");
    }
    ((ViewHolder)holder).foodNumAdd.setOnClickListener(new TypeFoodNumAddNightClickListener(this, holder, night_overstock, position));
    ((ViewHolder)holder).foodNumSub.setOnClickListener(new TypeFoodNumSubNightClickListener(this, holder, night_overstock, position));
  }

  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
  {
    // Inflating with attachToRoot false lets the RecyclerView add the view itself, while parent
    // still supplies the layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(2130903176, parent, false);
    return new ViewHolder(view);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder
  {
    @InjectView(2131362092)
    CircleImageView auntAvatar;

    @InjectView(2131362227)
    AppCompatTextView auntHometown;

    @InjectView(2131362222)
    AppCompatTextView aunntName;

    @InjectView(2131362228)
    AppCompatTextView cmtcount;

    @InjectView(2131362178)
    LinearLayout foodNumAdd;

    @InjectView(2131362175)
    LinearLayout foodNumLine;

    @InjectView(2131362176)
    LinearLayout foodNumSub;

    @InjectView(2131362177)
    AppCompatTextView foodTotalNum;

    @InjectView(2131362240)
    LinearLayout orderTypeLayout;

    @InjectView(2131362229)
    TextView overstock;

    @InjectView(2131362132)
    AppCompatTextView salecount;

    public ViewHolder(View view)
    {
      super(view);
      // Injection runs before the listener calls, because cmtcount stays null until it is
      // injected.
      ButterKnife.inject(this, itemView);
      view.setOnClickListener(new ViewHolderClickListener(this));
      this.cmtcount.setOnClickListener(new TypeCmtcountClickListener(this));
    }
  }
}
