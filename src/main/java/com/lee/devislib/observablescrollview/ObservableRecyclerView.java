package com.lee.devislib.observablescrollview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView under the name the layouts use; its caller listens through
 * addOnScrollListener.
 */
public class ObservableRecyclerView extends RecyclerView {
	public ObservableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
