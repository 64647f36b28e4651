/*
 * Declares an abstract adapter base on AnimatedItemAdapter that adds only a nested holder for a
 * progress bar row.
 */
package com.bravavio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import com.bravavio.R;
import butterknife.ButterKnife;
import butterknife.InjectView;

public abstract class BaseHeaderFooterRecyclerViewAdapter extends AnimatedItemAdapter
{

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.progressBar)
        ProgressBar progressBar;

        protected ProgressViewHolder(View view) {
            super(view);
            // Injects into itemView, the view passed to super, so progressBar is set as soon as
            // the constructor returns.
            ButterKnife.inject(this, itemView);
        }
    }
}
