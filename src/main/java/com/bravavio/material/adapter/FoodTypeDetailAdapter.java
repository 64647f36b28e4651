/*
 * Shows a list of AuntDetail entries in a RecyclerView, one layout_aunt_item row per entry, and
 * getItemCount treats a null list as empty. setAuntDetails only swaps the list reference, so the
 * adapter must be notified separately before new data shows. onBindViewHolder fills the name, the
 * avatar (through the shared ImageLoader), the dish description, and the order and comment counts.
 * It shows the remaining-stock line only when noon_overstock parses above zero, and picks the
 * add/subtract listener classes by stockEditable. Row clicks and comment-count clicks are wired
 * once per holder in ViewHolder's constructor, not on each bind.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.material.model.AuntDetail;
import com.bravavio.customview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 菜品和阿姨信息的Adapter
 */
public class FoodTypeDetailAdapter extends RecyclerView.Adapter<FoodTypeDetailAdapter.ViewHolder> {

    private List<AuntDetail> auntDetails;

    /**
     * Static, so every instance of this adapter sees the same listener.
     */
    static AuntDetailClickListener clickListener;

    //是否可以编辑库存
    private boolean stockEditable;

    @Override
    public int getItemCount() {
        return auntDetails == null ? 0 : auntDetails.size();
    }

    /**
     * Stores the reference only. getItemCount and onBindViewHolder read this list live, so later
     * changes to it appear once the adapter is notified.
     */
    public void setAuntDetails(List<AuntDetail> auntDetails) {
        this.auntDetails = auntDetails;
    }

    /**
     * 创建自定义的ViewHolder
     *
     * @param parent   ItemView的ViewGroup
     * @param viewType ItemView的类型
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's root get layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aunt_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    /**
     * 绑定自定义的ViewHolder
     *
     * @param holder   自定义ViewHolder对象
     * @param position ItemView在Adapter中的位置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView passes only positions below getItemCount, so the list is non-null here.
        AuntDetail detail = auntDetails.get(position);

        Log.e("auntDetail", "" + detail.getNickname());

        holder.aunntName.setText(detail.getNickname());

        ImageLoader.getInstance().displayImage(detail.getAvatar(), holder.auntAvatar);

        holder.auntHometown.setText(detail.getDishdesc());
        holder.salecount.setText("已订" + detail.getOrdercount() + "份");
        holder.cmtcount.setText(detail.getCmtcount() + "条评价");


        /*
        *     判断阿姨餐是否可以编辑
         */
        if (stockEditable) {
            String noon_overstock = detail.getNoon_overstock();
            // Integer.parseInt throws NumberFormatException for a null, empty or non-integer
            // value. For example, "3" gives 3 and shows 剩余3份, while "0" or "-1" hides the line.
            int overstock = Integer.parseInt(noon_overstock);
            // In the hiding branch the overstock text is left untouched, so it keeps whatever an
            // earlier bind of this holder set.
            if (overstock <= 0) {
                holder.foodNumLine.setVisibility(View.GONE);
            } else {
                holder.foodNumLine.setVisibility(View.VISIBLE);
                holder.overstock.setText("剩余" + overstock + "份");
            }

            // setOnClickListener replaces the listener, so rebinding a recycled holder swaps in
            // listeners for the new position instead of adding more.
            holder.foodNumSub.setOnClickListener(new EditableSubClickListener(this, holder, position));

            // The editable add listener gets the unparsed noon_overstock string, but the editable
            // subtract listener does not; the fixed subtract listener does.
            holder.foodNumAdd.setOnClickListener(new EditableAddClickListener(this, holder, noon_overstock, position));
        } else {

            String noon_overstock = detail.getNoon_overstock();
            int overstock = Integer.parseInt(noon_overstock);
            if (overstock <= 0) {
                holder.foodNumLine.setVisibility(View.GONE);
            } else {
                holder.foodNumLine.setVisibility(View.VISIBLE);
                holder.overstock.setText("剩余" + overstock + "份");
            }


    /*
            *     加菜
    */

            holder.foodNumAdd.setOnClickListener(new FixedAddClickListener(this, holder, noon_overstock, position));

    /*
            *     减菜
    */

            holder.foodNumSub.setOnClickListener(new FixedSubClickListener(this, holder, noon_overstock, position));

        }
    }

    /**
     * The fields stay null until ButterKnife.inject runs, which is why the constructor injects
     * before touching cmtcount.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
      @InjectView(R.id.aunt_avatar) CircleImageView auntAvatar;
      @InjectView(R.id.aunt_name) AppCompatTextView aunntName;
      @InjectView(R.id.aunt_hometown) AppCompatTextView auntHometown;
      @InjectView(R.id.salecount) AppCompatTextView salecount;
      @InjectView(R.id.cmtcount) AppCompatTextView cmtcount;
      @InjectView(R.id.food_num_sub) LinearLayout foodNumSub;
      @InjectView(R.id.food_total_num) AppCompatTextView foodTotalNum;
      @InjectView(R.id.food_num_add) LinearLayout foodNumAdd;
      @InjectView(R.id.food_num_line) LinearLayout foodNumLine;
      @InjectView(R.id.overstock) TextView overstock;
      @InjectView(R.id.orderTypeLayout) LinearLayout orderTypeLayout;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // These listeners are set once per holder and receive only the holder, not a bound
        // position.
        itemView.setOnClickListener(new DetailItemClickListener(this));
        cmtcount.setOnClickListener(new CommentCountClickListener(this));
      }
    }
}
