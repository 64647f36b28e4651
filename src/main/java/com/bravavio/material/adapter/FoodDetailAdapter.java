/*
 * Lists the aunts offering a dish, one row per AuntDetail, on top of
 * BaseHeaderFooterRecyclerViewAdapter. It overrides that class's createItemViewHolder,
 * bindItemViewHolder, hasFooter and getDataCount hooks. Each bound row shows profile text and
 * counts, plus either the remaining portions with quantity controls or a sold-out note, using the
 * noon or night stock chosen by noonMode. The minus and plus buttons get listeners holding the
 * row's data index, and row-level taps are wired once per holder in its constructor.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.customview.CircleImageView;
import com.bravavio.R;
import com.bravavio.material.model.AuntDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FoodDetailAdapter extends BaseHeaderFooterRecyclerViewAdapter {
    /**
     * The listener is static, so setFoodDetailListener on any instance replaces it for every
     * FoodDetailAdapter.
     */
    static FoodDetailListener listener;
    private List<AuntDetail> details;
    private boolean noonMode = true;//是否午餐模式
    public FoodDetailAdapter(Context context, List<AuntDetail> details, View footerView, boolean noonMode) {
        super(context, footerView);
        this.noonMode = noonMode;
        this.details = details;
    }

    public void setFoodDetailListener(FoodDetailListener listener) {
        this.listener = listener;
    }
    /**
     * Only swaps the list reference; the shown rows change after the next notify and rebind.
     */
    public void setDetails(List<AuntDetail> details){
        this.details = details;
    }
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_detail_item, parent, false);
        return new ViewHolderItem(view);
    }
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof ViewHolderItem){
            ViewHolderItem foodDetailViewHolderItem = (ViewHolderItem) viewHolder;
            // Bound positions start one past the data index, so position 1 reads details.get(0).
            int realPosition = position - 1;
            AuntDetail auntDetail = details.get(realPosition);
            foodDetailViewHolderItem.aunntName.setText(auntDetail.getNickname());
            ImageLoader.getInstance().displayImage(auntDetail.getAvatar(), foodDetailViewHolderItem.auntAvatar);
            foodDetailViewHolderItem.auntHometown.setText(auntDetail.getDishdesc());
            foodDetailViewHolderItem.salecount.setText(auntDetail.getOrdercount() + "人尝过");//已售
            foodDetailViewHolderItem.cmtcount.setText(auntDetail.getCmtcount() +"条评价" );//评论

            //剩余量
            int nightOverstock = 0;
            // nightOverstock holds the noon figure when noonMode is true and the night figure
            // otherwise; parseInt throws NumberFormatException if the string is null or not a
            // whole number.
            if(noonMode){
                nightOverstock = Integer.parseInt(auntDetail.getNoon_overstock());
            }else{
                nightOverstock = Integer.parseInt(auntDetail.getNight_overstock());
            }

            // Zero or negative stock hides the quantity controls' container and shows the sold-out
            // note; for example a parsed value of 0 takes this branch, while 2 shows the container
            // and the getCurStock text.
            if(nightOverstock <= 0){
                foodDetailViewHolderItem.frameLayout.setVisibility(View.GONE);
                foodDetailViewHolderItem.overstock.setText("今天都订完啦");
            }else {
                foodDetailViewHolderItem.frameLayout.setVisibility(View.VISIBLE);
                // The displayed remaining count comes from getCurStock, not from the parsed
                // overstock value that chose this branch.
                foodDetailViewHolderItem.overstock.setText("剩余" + auntDetail.getCurStock() + "份");
                //订单总数
                foodDetailViewHolderItem.foodTotalNum.setText(auntDetail.getCount() + "");
            }
            //添加点击事件
            foodDetailViewHolderItem.foodNumSub.setOnClickListener(new FoodSubClickListener(this,
                    realPosition));
            // Both listeners are attached even in the sold-out branch, and they receive the data
            // index realPosition rather than the bound position.
            foodDetailViewHolderItem.foodNumAdd.setOnClickListener(new FoodAddClickListener(this,
                    realPosition));
        }
    }
    @Override
    public boolean hasFooter() {
        return true;
    }

    @Override
    public int getDataCount() {
        return details.size();
    }

    /**
     * 阿姨菜单详情，ViewHolder
     */
    public static class ViewHolderItem  extends RecyclerView.ViewHolder {
        //头像部分
        @InjectView(R.id.aunt_avatar)CircleImageView auntAvatar;//阿姨头像
        @InjectView(R.id.aunt_name)AppCompatTextView aunntName;//阿姨的名字
        @InjectView(R.id.aunt_hometown)AppCompatTextView auntHometown;//阿姨的家乡
        @InjectView(R.id.sale_num)AppCompatTextView salecount;//已售部分
        @InjectView(R.id.comment_num)AppCompatTextView cmtcount;//已评部分

        //底部部分
        @InjectView(R.id.foodNum_sub)LinearLayout foodNumSub;//减号
        @InjectView(R.id.foodNum_total)AppCompatTextView foodTotalNum;//订单总数
        @InjectView(R.id.foodNum_add)LinearLayout foodNumAdd;//加号
        @InjectView(R.id.foodNum_container) FrameLayout frameLayout;//剩余总数的容器
        @InjectView(R.id.overstock)TextView overstock;//剩余量
        @InjectView(R.id.linear_layout)LinearLayout linearLayout;//下面的linearLayout
        public ViewHolderItem(View itemView) {
            super(itemView);
            // Injection must run first, since the lines below read linearLayout, aunntName,
            // salecount, auntHometown and cmtcount, which stay null until inject fills them.
            ButterKnife.inject(this,itemView);
            itemView.setOnClickListener(new RootClickListener(this));//点击行item
            // setOnClickListener marks the view clickable even with a null listener, so taps on
            // the lower block are consumed there and do not reach the row's RootClickListener.
            linearLayout.setOnClickListener(null);//下面那块采用空的点击
            aunntName.setOnClickListener(new FoodDetailNameClickListener(this));
            salecount.setOnClickListener(new SaleCountClickListener(this));
            auntHometown.setOnClickListener(new FoodDetailHometownClickListener(this));
            cmtcount.setOnClickListener(new CommentClickListener(this));
        }
    }
}
