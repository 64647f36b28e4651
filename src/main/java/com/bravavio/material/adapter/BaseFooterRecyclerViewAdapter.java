/*
 * Base adapter that places an optional progress footer after the data rows, at position
 * getDataCount(), whenever hasFooter() is true. Subclasses supply the data count, their own view
 * types, holders and binding; this class reserves Integer.MIN_VALUE for the footer and routes
 * creation and binding to the matching hook.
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

public abstract class BaseFooterRecyclerViewAdapter extends AnimatedItemAdapter {

    private Context context;
    private boolean showFooter = false;

    protected BaseFooterRecyclerViewAdapter(Context ctx) {
        this.context = ctx;

    }

    /**
     * Notifies the row at index getDataCount(), which is the footer position; the row count itself
     * follows hasFooter().
     */
    public void setFooterVisible(boolean visible) {
        showFooter = visible;
        notifyItemChanged(getDataCount());
    }

    public abstract boolean hasFooter();

    @Override
    public int getItemCount() {
        int dataCount = getDataCount();
        if (hasFooter()) {
            return dataCount + 1;
        } else {
            return dataCount;
        }
    }

    public abstract int getDataCount();

    // the footer uses Integer.MIN_VALUE; data view types are shifted by 2
    @Override
    public int getItemViewType(int position) {
        if (position == getDataCount() && hasFooter()) {
            return Integer.MIN_VALUE;
        } else {
            return getDataItemViewType(position) + 2;
        }
    }

    public abstract int getDataItemViewType(int position);


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            return createFooterViewHolder(parent, viewType);
        } else {
            // Undoes the shift from getItemViewType, so a subclass type 0 travels as 2 and arrives
            // back here as 0.
            return createItemViewHolder(parent, viewType - 2);
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);


    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2130903193, parent, false);
        return new ProgressViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Superclass binding runs first; the footer is bound only when both position and type
        // match, and every other row goes to bindItemViewHolder with its position unchanged.
        super.onBindViewHolder(holder, pos);
        if (pos == getDataCount() && holder.getItemViewType() == Integer.MIN_VALUE) {
            bindFooterViewHolder(holder, pos);
        } else {
            bindItemViewHolder(holder, pos);
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Empty by default; a subclass overrides it to update the footer.
     */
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
