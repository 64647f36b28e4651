package com.bravavio.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.customview.CircleImageView;
import com.bravavio.customview.MyScrollGridView;

/**
 * Caches the subviews of one comment_item row so CommentAdapter can refill a recycled row without
 * repeating findViewById lookups.
 */
class CommentViewHolder {
    CircleImageView avatar;
    TextView nickname;
    TextView content;
    TextView senderName;
    MyScrollGridView imageGrid;
    LinearLayout replyLayout;

}
