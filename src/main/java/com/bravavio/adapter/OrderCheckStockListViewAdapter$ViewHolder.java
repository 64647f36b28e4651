package com.bravavio.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * Plain holder stored in a ListView row's tag, not a RecyclerView holder. Its views are bound
 * once, when the row is first inflated.
 */
class OrderCheckStockListViewAdapter$ViewHolder {

    final OrderCheckStockListViewAdapter adapter;
    @InjectView(R.id.auntAvatar)
    CircleImageView auntAvatar;
    @InjectView(R.id.auntNickname)
    AppCompatTextView auntNickname;
    @InjectView(R.id.chooseNum)
    AppCompatTextView chooseNum;
    @InjectView(R.id.onlyLeft)
    AppCompatTextView onlyLeft;
    @InjectView(R.id.confirm_dialog_confirm_line)
    LinearLayout confirmDialogConfirmLine;

    OrderCheckStockListViewAdapter$ViewHolder(final OrderCheckStockListViewAdapter adapter, View view) {
        this.adapter = adapter;
        // Binds against the row view, not an activity, so each recycled row keeps its own views.
        ButterKnife.inject(this, view);
    }

}
