/*
 * Base adapter that can put a caller-supplied header view at position 0 and a progress footer
 * after the data rows. Whether the header exists is fixed at construction by headerView being
 * non-null, while the footer depends on hasFooter(). View types are fixed at 0, 1 and 2, so
 * subclasses get a single item type, and every position passed to them is an adapter position,
 * shifted by one when a header exists.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bravavio.adapter.AnimatedItemAdapter;
import com.bravavio.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public abstract class BaseHeaderFooterRecyclerViewAdapter extends AnimatedItemAdapter {

    private Context context;
    private boolean showFooter = false;
    /**
     * header view
     */
    private View headerView;

    public BaseHeaderFooterRecyclerViewAdapter(Context context, View headerView) {
        this.context = context;
        this.headerView = headerView;
    }

    /**
     * The footer sits at getDataCount(), or one further down when a header takes position 0.
     */
    public void setFooterVisible(boolean visible) {
        showFooter = visible;
        if (headerView == null) {
            notifyItemChanged(getDataCount());
        } else {
            notifyItemChanged(getDataCount() + 1);
        }
    }

    public abstract boolean hasFooter();

    /**
     * With five data items and a footer, the count is 6 without a header and 7 with one.
     */
    @Override
    public int getItemCount() {
        int i = 0;
        if (headerView == null) {
            i = getDataCount();
            if (hasFooter()) {
                return i + 1;
            } else {
                return i;
            }
        } else {
            i = getDataCount();
            if (hasFooter()) {
                return i + 2;
            } else {
                return i + 1;
            }
        }
    }

    public abstract int getDataCount();

    // view types: 0 header, 1 item, 2 footer
    @Override
    public int getItemViewType(int position) {
        if (headerView != null) {
            // With a header and five items, position 0 is the header, 1 to 5 are items and 6 is
            // the footer.
            if (position == 0) {
                return 0;
            } else if (position == getDataCount() + 1 && hasFooter()) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (position == getDataCount() && hasFooter()) {
                return 2;
            } else {
                return 1;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createItemViewHolder(parent, viewType);
            case 0:
                // Wraps the stored header view itself rather than inflating one, so the adapter
                // has a single header instance.
                return new HeaderViewHolder(headerView);
            case 2:
                return createFooterViewHolder(parent, viewType);

        }
        // Any type other than 0, 1 or 2 also gets an item holder.
        return createItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);


    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2130903193, parent, false);
        return new ProgressViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
        // Only the footer is routed separately; the header row at position 0 also reaches
        // bindItemViewHolder, so a subclass must recognise and skip it.
        if (headerView != null) {
            if (pos == getDataCount() + 1 && holder.getItemViewType() == 2) {
                bindFooterViewHolder(holder, pos);
            } else {
                bindItemViewHolder(holder, pos);
            }
        } else {
            if (pos == getDataCount() && holder.getItemViewType() == 2) {
                bindFooterViewHolder(holder, pos);
            } else {
                bindItemViewHolder(holder, pos);
            }
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.progress_bar) ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, itemView);
        }
    }
}
