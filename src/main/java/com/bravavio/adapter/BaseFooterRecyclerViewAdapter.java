package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ProgressBar;
import com.bravavio.R;
import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Rows are the data items followed by an optional footer at position getDataCount(). There is no
 * header, so a data position equals the adapter position.
 */
public abstract class BaseFooterRecyclerViewAdapter extends AnimatedItemAdapter {
    /**
     * Starts true, so the footer first shows the no-more-content text.
     */
    private boolean loadMoreEnabled = true;

    protected BaseFooterRecyclerViewAdapter(Context context) {
    }

    /**
     * 返回数据源中数据项的数量
     *
     * @return
     */
    public abstract int getDataCount();

    /**
     * 是否显示底部
     *
     * @return
     */
    public abstract boolean isFooterShown();

    /**
     * 返回分类中的项目类型
     *
     * @param dataPosition 要查询的项目类型的dataPosition
     * @return 项目类型
     */
    public abstract int getDataItemType(int dataPosition);

    @Override
    public int getItemCount() {
        final int dataCount = getDataCount();
        if (isFooterShown()) {
            // The footer adds one row, e.g. 10 items give 11 rows.
            return dataCount + 1;
        } else {
            return dataCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        final int dataCount = getDataCount();
        // The footer uses Integer.MIN_VALUE. Data types are shifted by 2 and shifted back in
        // onCreateViewHolder, e.g. data type 0 becomes view type 2 and back.
        if (position == dataCount && isFooterShown()) {
            // We are at the end, return the footer view type
            return Integer.MIN_VALUE;
        } else {
            // All other types are assumed to be data items
            return getDataItemType(position) + 2;
        }
    }

    /**
     * 创建上拉加载更多视图
     *
     * @param parent
     * @return
     */
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.md_recycleview_footer, parent, false);
        return new BaseFooterRecyclerViewAdapter.ProgressViewHolder(v);
    }

    /**
     * ViewHolderItem
     *
     * @param parent
     * @param itemType
     * @return
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Has to mirror getItemViewType: MIN_VALUE is the footer, and every other value minus 2 is
        // the data type.
        if (viewType == Integer.MIN_VALUE) {
            // This is our footer view type
            return createFooterViewHolder(parent);
        } else {
            // All other view types are assumed to belong to data items so decrement position count by 2
            return createItemViewHolder(parent, viewType - 2);
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int dataPosition);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent's binding runs first for every row, the footer included.
        super.onBindViewHolder(holder, position);
        // The footer path needs both the footer position and the footer type; any other holder
        // goes to bindItemViewHolder.
        if (position == getDataCount() && holder.getItemViewType() == Integer.MIN_VALUE) {
            // This follows our footer view type value so this position is the footer
            bindFooterViewHolder(holder);
        } else {
            // All other view types are assumed to belong to data items
            bindItemViewHolder(holder, position);
        }
    }

    public void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        // False shows the spinner with the loading text; true hides it and shows the
        // no-more-content text.
        if (!loadMoreEnabled) {
            ((BaseFooterRecyclerViewAdapter.ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            ((BaseFooterRecyclerViewAdapter.ProgressViewHolder) holder).footerTitle.setText("正在加载更多...");
        } else {
            ((BaseFooterRecyclerViewAdapter.ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            ((BaseFooterRecyclerViewAdapter.ProgressViewHolder) holder).footerTitle.setText("没有更多内容了");
        }
    }

    public void setFooterEnabled(boolean nableLoadMore) {
        this.loadMoreEnabled = nableLoadMore;
        // Only the row at position getDataCount() is rebound.
        notifyItemChanged(getDataCount());
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.progressBar)
        ProgressBar progressBar;
        @InjectView(R.id.footer_title)
        AppCompatTextView footerTitle;

        public ProgressViewHolder(View v) {
            super(v);
            // Injects from itemView, which is the footer view passed to super.
            ButterKnife.inject(this, itemView);
        }
    }
}
